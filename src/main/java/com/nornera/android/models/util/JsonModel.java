package com.nornera.android.models.util;

import com.nornera.android.models.exceptions.InvalidMappingException;

import java.io.Serializable;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Model read from and written to JSON through its fields annotated with {@link JsonField}.
 */
public abstract class JsonModel implements Serializable
{
    private static final long serialVersionUID = 1L;

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface JsonField
    {
        String name();
    }

    public void parseFromJSON(JSONObject json) throws InvalidMappingException
    {
        for (Field field : jsonFields(getClass())) {
            String key = field.getAnnotation(JsonField.class).name();
            if (json.has(key) && !json.isNull(key)) {
                try {
                    field.set(this, fromJson(field, json, key));
                } catch (JSONException | ReflectiveOperationException e) {
                    throw new InvalidMappingException("Invalid value for " + key + " in " + getClass().getSimpleName(), e);
                }
            }
        }
    }

    public JSONObject parseToJSON() throws InvalidMappingException
    {
        JSONObject json = new JSONObject();
        for (Field field : jsonFields(getClass())) {
            String key = field.getAnnotation(JsonField.class).name();
            try {
                Object value = field.get(this);
                if (value instanceof JsonModel) {
                    value = ((JsonModel) value).parseToJSON();
                } else if (value instanceof List) {
                    JSONArray array = new JSONArray();
                    for (Object item : (List<?>) value) {
                        array.put(item instanceof JsonModel ? ((JsonModel) item).parseToJSON() : item);
                    }
                    value = array;
                }
                if (value != null) {
                    json.put(key, value);
                }
            } catch (JSONException | IllegalAccessException e) {
                throw new InvalidMappingException("Invalid value for " + key + " in " + getClass().getSimpleName(), e);
            }
        }
        return json;
    }

    private static List<Field> jsonFields(Class<?> type)
    {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != JsonModel.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(JsonField.class) && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Object fromJson(Field field, JSONObject json, String key) throws JSONException, InvalidMappingException, ReflectiveOperationException
    {
        Class<?> type = field.getType();
        if (type == String.class) return json.getString(key);
        if (type == long.class || type == Long.class) return json.getLong(key);
        if (type == int.class || type == Integer.class) return json.getInt(key);
        if (type == float.class || type == Float.class) return (float) json.getDouble(key);
        if (type == double.class || type == Double.class) return json.getDouble(key);
        if (type == boolean.class || type == Boolean.class) return json.getBoolean(key);
        if (JsonModel.class.isAssignableFrom(type)) return newModel(type, json.getJSONObject(key));
        if (List.class.isAssignableFrom(type)) {
            Class<?> itemType = (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
            JSONArray array = json.getJSONArray(key);
            List<Object> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(JsonModel.class.isAssignableFrom(itemType) ? newModel(itemType, array.getJSONObject(i)) : array.get(i));
            }
            return list;
        }
        return json.get(key);
    }

    private static JsonModel newModel(Class<?> type, JSONObject json) throws InvalidMappingException, ReflectiveOperationException
    {
        Constructor<?> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        JsonModel model = (JsonModel) constructor.newInstance();
        model.parseFromJSON(json);
        return model;
    }
}
