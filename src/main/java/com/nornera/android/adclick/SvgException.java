package com.nornera.android.adclick;

import com.larvalabs.svgandroid.SVGParseException;

/**
 * An SVG that svg-android can not parse.
 */
public class SvgException extends SVGParseException
{
    public SvgException(Throwable cause)
    {
        super(cause);
    }
}
