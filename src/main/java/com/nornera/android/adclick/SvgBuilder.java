package com.nornera.android.adclick;

import com.larvalabs.svgandroid.SVGBuilder;
import com.larvalabs.svgandroid.SVGParseException;

import java.io.InputStream;

/**
 * Builds an {@link SvgDocument} with svg-android's {@link SVGBuilder}.
 */
public class SvgBuilder
{
    private final SVGBuilder builder = new SVGBuilder();

    public SvgBuilder readFromInputStream(InputStream input)
    {
        builder.readFromInputStream(input);
        return this;
    }

    public SvgDocument build() throws SvgException
    {
        try {
            return new SvgDocument(builder.build());
        } catch (SVGParseException e) {
            throw new SvgException(e);
        }
    }
}
