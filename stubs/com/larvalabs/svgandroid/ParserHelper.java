// Host stand-in for svg-android's path-data reader, whose own class needs String's internal char[] and so cannot start on Java 17: it reads the numbers and flags of SVG path data.
package com.larvalabs.svgandroid;

/**
 * Reads SVG path data from {@link #pos} on: numbers (sign, decimals, exponent) and arc flags,
 * each followed by whitespace or a comma, as {@link SVGParser} asks for them.
 */
public class ParserHelper
{
    private final String s;
    public int pos;

    public ParserHelper(String s, int pos)
    {
        this.s = s;
        this.pos = pos;
    }

    public void skipWhitespace()
    {
        while (pos < s.length() && Character.isWhitespace(s.charAt(pos)))
        {
            pos++;
        }
    }

    public void advance()
    {
        pos++;
    }

    /** The number at pos, or NaN where none stands; pos moves past it and its separator. */
    public float nextFloat()
    {
        skipWhitespace();
        int start = pos;
        skipSign();
        boolean digits = skipDigits();
        if (pos < s.length() && s.charAt(pos) == '.')
        {
            pos++;
            digits |= skipDigits();
        }
        if (digits && pos < s.length() && (s.charAt(pos) == 'e' || s.charAt(pos) == 'E'))
        {
            int mark = pos++;
            skipSign();
            if (!skipDigits())
            {
                pos = mark;
            }
        }
        if (!digits)
        {
            pos = start;
            return Float.NaN;
        }
        float value = Float.parseFloat(s.substring(start, pos));
        skipSeparator();
        return value;
    }

    /** An arc's flag, the single digit 0 or 1 (which needs no separator before the next number). */
    public int nextFlag()
    {
        skipWhitespace();
        int flag = pos < s.length() && s.charAt(pos) == '1' ? 1 : 0;
        pos++;
        skipSeparator();
        return flag;
    }

    private void skipSign()
    {
        if (pos < s.length() && (s.charAt(pos) == '+' || s.charAt(pos) == '-'))
        {
            pos++;
        }
    }

    private boolean skipDigits()
    {
        int start = pos;
        while (pos < s.length() && Character.isDigit(s.charAt(pos)))
        {
            pos++;
        }
        return pos > start;
    }

    private void skipSeparator()
    {
        skipWhitespace();
        if (pos < s.length() && s.charAt(pos) == ',')
        {
            pos++;
            skipWhitespace();
        }
    }
}
