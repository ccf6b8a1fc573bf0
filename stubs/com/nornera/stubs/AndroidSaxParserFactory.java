// Stand-in for Android's SAX parser factory on the JVM host: Android's parser reports the elements' local names
// (namespaces on), as svg-android (the map SVGs) expects; the JDK's default one does not. install() selects it.
package com.nornera.stubs;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;

public class AndroidSaxParserFactory extends SAXParserFactory
{
    private final SAXParserFactory factory = SAXParserFactory.newDefaultInstance();

    public AndroidSaxParserFactory()
    {
        factory.setNamespaceAware(true);
    }

    public static void install()
    {
        System.setProperty("javax.xml.parsers.SAXParserFactory", AndroidSaxParserFactory.class.getName());
    }

    @Override
    public SAXParser newSAXParser() throws ParserConfigurationException, SAXException
    {
        return factory.newSAXParser();
    }

    @Override
    public void setFeature(String name, boolean value) throws ParserConfigurationException, SAXNotRecognizedException, SAXNotSupportedException
    {
        factory.setFeature(name, value);
    }

    @Override
    public boolean getFeature(String name) throws ParserConfigurationException, SAXNotRecognizedException, SAXNotSupportedException
    {
        return factory.getFeature(name);
    }
}
