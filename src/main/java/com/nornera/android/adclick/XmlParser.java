/*
 * Reads an XML stream into an XmlElement tree with a pull parser, keeping tag names and attributes
 * and dropping text and other tokens.
 */
package com.nornera.android.adclick;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public final class XmlParser {

  /**
   * The recursive helpers share this parser, which is why parse is synchronized.
   */
  private static XmlPullParser parser;

  public static synchronized XmlElement parse(InputStream inputStream) throws XmlPullParserException, IOException {
    if (inputStream != null) {
      XmlPullParserFactory parserFactory = XmlPullParserFactory.newInstance();
      // With namespace awareness, getName returns the local tag name without its prefix.
      parserFactory.setNamespaceAware(true);
      parser = parserFactory.newPullParser();

      InputStreamReader stream = new InputStreamReader(inputStream);
      parser.setInput(stream);

      // A null result means the stream did not start as expected; parseRoot also returns null when
      // the first token is not a start tag.
      return parser.getEventType() == XmlPullParser.START_DOCUMENT ? parseRoot() : null;
    } else {
      throw new IOException("Inputstream is null from the server");
    }
  }

  private static XmlElement parseRoot() throws XmlPullParserException, IOException {
    int tokenType = parser.next();

    if (tokenType == XmlPullParser.START_TAG) {
      return parseElement();
    } else {
      return null;
    }
  }

  private static XmlElement parseElement() throws XmlPullParserException, IOException {
    XmlElement element = new XmlElement();
    element.setTagName(parser.getName());
    int attr_count = parser.getAttributeCount();
    if (attr_count > 0) {
      HashMap<String, String> attrs = new HashMap<>(attr_count);
      for (int i = 0; i < attr_count; i++) {
        attrs.put(parser.getAttributeName(i), parser.getAttributeValue(i));
      }
      element.setAttributes(attrs);
    }

    // Each nested start tag recurses, and the recursive call consumes its own end tag, so this
    // loop stops only at this element's end tag; text is skipped.
    for (int token = parser.next(); token != XmlPullParser.END_TAG; token = parser.next()) {
      if (token == XmlPullParser.START_TAG) {
        element.getChildren().add(parseElement());
      }
    }

    return element;
  }

}
