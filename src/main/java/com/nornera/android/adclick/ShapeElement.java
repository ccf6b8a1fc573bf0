package com.nornera.android.adclick;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Hit-test index of a floor's SVG shapes: each element keeps its id, its outline (as polygons, in SVG units)
 * and its children, so that the element under a point can be found.
 */
public class ShapeElement
{
    private static final Pattern NUMBER = Pattern.compile("[-+]?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][-+]?\\d+)?");
    private static final Pattern PATH_TOKEN = Pattern.compile("[MmLlHhVvCcSsQqTtAaZz]|" + NUMBER.pattern());
    private static final int CURVE_STEPS = 8;
    private static final int ELLIPSE_STEPS = 24;

    private final String id;
    private final ShapeElement parent;
    private final List<float[]> polygons = new ArrayList<>();
    private final List<ShapeElement> children = new ArrayList<>();

    private ShapeElement(XmlElement element, ShapeElement parent)
    {
        this.id = element.getId();
        this.parent = parent;
        readOutline(element);
        for (XmlElement child : element.getChildren()) {
            children.add(new ShapeElement(child, this));
        }
    }

    public static ShapeElement createShape(XmlElement floor)
    {
        return new ShapeElement(floor, null);
    }

    /**
     * @return the id of the innermost element under the point (or of its nearest ancestor) that matches primary,
     * else one that matches secondary, else null
     */
    public String findMatchingId(PointF point, Pattern primary, Pattern secondary)
    {
        List<ShapeElement> hits = new ArrayList<>();
        collectHits(point.x, point.y, hits);
        for (Pattern pattern : new Pattern[]{primary, secondary}) {
            for (int i = hits.size() - 1; i >= 0; i--) {
                for (ShapeElement element = hits.get(i); element != null; element = element.parent) {
                    if (element.id != null && pattern.matcher(element.id).matches()) {
                        return element.id;
                    }
                }
            }
        }
        return null;
    }

    private void collectHits(float x, float y, List<ShapeElement> hits)
    {
        for (float[] polygon : polygons) {
            if (contains(polygon, x, y)) {
                hits.add(this);
                break;
            }
        }
        for (ShapeElement child : children) {
            child.collectHits(x, y, hits);
        }
    }

    private static boolean contains(float[] polygon, float x, float y)
    {
        boolean inside = false;
        for (int i = 0, j = polygon.length - 2; i < polygon.length; j = i, i += 2) {
            float xi = polygon[i], yi = polygon[i + 1], xj = polygon[j], yj = polygon[j + 1];
            if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) {
                inside = !inside;
            }
        }
        return inside;
    }

    private void readOutline(XmlElement element)
    {
        String tag = element.getTagName();
        if ("rect".equals(tag)) {
            float x = number(element, "x"), y = number(element, "y");
            float w = number(element, "width"), h = number(element, "height");
            polygons.add(new float[]{x, y, x + w, y, x + w, y + h, x, y + h});
        } else if ("polygon".equals(tag) || "polyline".equals(tag)) {
            List<Float> values = new ArrayList<>();
            Matcher matcher = NUMBER.matcher(String.valueOf(element.getAttributes().get("points")));
            while (matcher.find()) {
                values.add(Float.parseFloat(matcher.group()));
            }
            addPolygon(values);
        } else if ("circle".equals(tag) || "ellipse".equals(tag)) {
            float cx = number(element, "cx"), cy = number(element, "cy");
            float rx = "circle".equals(tag) ? number(element, "r") : number(element, "rx");
            float ry = "circle".equals(tag) ? rx : number(element, "ry");
            float[] polygon = new float[ELLIPSE_STEPS * 2];
            for (int i = 0; i < ELLIPSE_STEPS; i++) {
                double angle = 2 * Math.PI * i / ELLIPSE_STEPS;
                polygon[2 * i] = cx + (float) (rx * Math.cos(angle));
                polygon[2 * i + 1] = cy + (float) (ry * Math.sin(angle));
            }
            polygons.add(polygon);
        } else if ("path".equals(tag) && element.getAttributes().containsKey("d")) {
            readPath(element.getAttributes().get("d"));
        }
    }

    private static float number(XmlElement element, String name)
    {
        String value = element.getAttributes().get(name);
        if (value != null) {
            Matcher matcher = NUMBER.matcher(value);
            if (matcher.find()) {
                return Float.parseFloat(matcher.group());
            }
        }
        return 0f;
    }

    private void addPolygon(List<Float> values)
    {
        if (values.size() >= 6) {
            float[] polygon = new float[values.size() - values.size() % 2];
            for (int i = 0; i < polygon.length; i++) {
                polygon[i] = values.get(i);
            }
            polygons.add(polygon);
        }
    }

    /** Reads the outline of a path: lines as they are, curves flattened, arcs as lines to their end points. */
    private void readPath(String data)
    {
        List<String> tokens = new ArrayList<>();
        Matcher matcher = PATH_TOKEN.matcher(data);
        while (matcher.find()) {
            tokens.add(matcher.group());
        }
        List<Float> current = new ArrayList<>();
        float x = 0, y = 0, startX = 0, startY = 0;
        char command = 'M';
        int i = 0;
        while (i < tokens.size()) {
            if (Character.isLetter(tokens.get(i).charAt(0))) {
                command = tokens.get(i++).charAt(0);
                if (command == 'Z' || command == 'z') {
                    addPolygon(current);
                    current = new ArrayList<>();
                    x = startX;
                    y = startY;
                    continue;
                }
            }
            boolean relative = Character.isLowerCase(command);
            float baseX = relative ? x : 0, baseY = relative ? y : 0;
            int count = argumentCount(command);
            if (count == 0 || i + count > tokens.size()) {
                break;
            }
            float[] args = new float[count];
            for (int k = 0; k < count; k++) {
                args[k] = Float.parseFloat(tokens.get(i + k));
            }
            i += count;
            switch (Character.toUpperCase(command)) {
                case 'M':
                    addPolygon(current);
                    current = new ArrayList<>();
                    x = startX = baseX + args[0];
                    y = startY = baseY + args[1];
                    command = relative ? 'l' : 'L';
                    break;
                case 'H':
                    x = baseX + args[0];
                    break;
                case 'V':
                    y = baseY + args[0];
                    break;
                case 'C':
                case 'S':
                case 'Q':
                case 'T':
                    float endX = baseX + args[count - 2], endY = baseY + args[count - 1];
                    float controlX = count > 2 ? baseX + args[0] : x, controlY = count > 2 ? baseY + args[1] : y;
                    for (int step = 1; step < CURVE_STEPS; step++) {
                        float t = (float) step / CURVE_STEPS;
                        current.add((1 - t) * (1 - t) * x + 2 * t * (1 - t) * controlX + t * t * endX);
                        current.add((1 - t) * (1 - t) * y + 2 * t * (1 - t) * controlY + t * t * endY);
                    }
                    x = endX;
                    y = endY;
                    break;
                default:
                    x = baseX + args[count - 2];
                    y = baseY + args[count - 1];
                    break;
            }
            current.add(x);
            current.add(y);
        }
        addPolygon(current);
    }

    private static int argumentCount(char command)
    {
        switch (Character.toUpperCase(command)) {
            case 'H':
            case 'V':
                return 1;
            case 'M':
            case 'L':
            case 'T':
                return 2;
            case 'S':
            case 'Q':
                return 4;
            case 'C':
                return 6;
            case 'A':
                return 7;
            default:
                return 0;
        }
    }
}
