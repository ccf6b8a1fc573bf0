package com.nornera.android.adclick;

import java.io.InputStream;

import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Parses an SVG source with svg-android.
 */
public final class SvgParser
{
    /** The SAX handler of the parse: svg-android's own, which draws the SVG into its picture. */
    public static class SvgContentHandler extends DefaultHandler
    {
    }

    public static SvgDocument parse(InputSource source, SvgContentHandler handler) throws SvgException
    {
        InputStream input = source.getByteStream();
        return new SvgBuilder().readFromInputStream(input).build();
    }
}
