/*
 * Defines the typed XML bean for a GraphQL test request, with the same shape as the plain request
 * bean: base request members inherited from GraphQLBaseRequestConfig plus one optional "Method"
 * string element. Its schema type is resolved from the same type system name but under its own
 * handle, so instances carry a type distinct from the non-test request. The nested Factory binds
 * every create, parse and validating-stream call to that type through the context type loader and
 * casts the result back to this interface.
 */
package com.eviware.soapui.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.w3c.dom.Node;

/**
 * An XML type.
 *
 * This is a complex type.
 */
public interface GraphQLTestRequestConfig extends GraphQLBaseRequestConfig
{
    /**
     * This is an XML Schema type, or a type in another Schema Type system.
     */
    SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(GraphQLTestRequestConfig.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sEF36EB9694EFFE195B9838D464C78C34")
                    .resolveHandle("graphqltestrequest885ctype");

    /**
     * Gets the "Method" element
     */
    String getMethod();

    /**
     * Gets (as xml) the "Method" element
     */
    XmlString xgetMethod();

    /**
     * True if has "Method" element
     */
    boolean isSetMethod();

    /**
     * Sets the "Method" element
     */
    void setMethod(String Method);

    /**
     * Sets (as xml) the "Method" element
     */
    void xsetMethod(XmlString Method);

    /**
     * Unsets the "Method" element
     */
    void unsetMethod();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory
    {
         /**
          * Creates an empty test request whose Method element is absent until one of the setters
          * adds it.
          */
         public static GraphQLTestRequestConfig newInstance()
        {
            // Passing `type` is what makes the loader produce this test-request type rather than a
            // generic XML object; the cast fails with ClassCastException if the loader returns
            // anything that does not implement this interface.
            return (GraphQLTestRequestConfig) XmlBeans.getContextTypeLoader().newInstance(
                    type, null);
        }

        /**
         * Forwards the options to the loader untouched; null options give the same result as the
         * no-argument form.
         */
        public static GraphQLTestRequestConfig newInstance(XmlOptions options)
        {
            return (GraphQLTestRequestConfig) XmlBeans.getContextTypeLoader().newInstance(
                    type, options);
        }

        /**
         * Parses the XML text in the given token sequence
         */
        public static GraphQLTestRequestConfig parse(String xmlAsString) throws org.apache.xmlbeans.XmlException
        {
            // Null options here mean the loader's defaults; the two-argument variant is the way to
            // pass parsing options.
            return (GraphQLTestRequestConfig) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, null);
        }

        /**
         * String input carries no encoding question, so only XML syntax or type problems can fail,
         * as XmlException.
         */
        public static GraphQLTestRequestConfig parse(String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (GraphQLTestRequestConfig) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, options);
        }

        /**
         * File access problems raise IOException, while bad XML in the file raises XmlException.
         */
        public static GraphQLTestRequestConfig parse(File file) throws org.apache.xmlbeans.XmlException, IOException
        {
            return (GraphQLTestRequestConfig) XmlBeans.getContextTypeLoader().parse(
                    file, type, null);
        }

        public static GraphQLTestRequestConfig parse(File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException
        {
            return (GraphQLTestRequestConfig) XmlBeans.getContextTypeLoader().parse(
                    file, type, options);
        }

        /**
         * Opening and reading the URL happens inside the loader call, so connection failures come
         * back as IOException.
         */
        public static GraphQLTestRequestConfig parse(URL u) throws org.apache.xmlbeans.XmlException, IOException
        {
            return (GraphQLTestRequestConfig) XmlBeans.getContextTypeLoader().parse(
                    u, type, null);
        }

        public static GraphQLTestRequestConfig parse(URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException
        {
            return (GraphQLTestRequestConfig) XmlBeans.getContextTypeLoader().parse(
                    u, type, options);
        }

        /**
         * Raw bytes are handed to the loader, which determines the character encoding while
         * parsing.
         */
        public static GraphQLTestRequestConfig parse(InputStream is) throws org.apache.xmlbeans.XmlException, IOException
        {
            return (GraphQLTestRequestConfig) XmlBeans.getContextTypeLoader().parse(
                    is, type, null);
        }

        public static GraphQLTestRequestConfig parse(InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException
        {
            return (GraphQLTestRequestConfig) XmlBeans.getContextTypeLoader().parse(
                    is, type, options);
        }

        /**
         * Characters are already decoded by the supplied Reader, so any encoding handling belongs
         * to the caller.
         */
        public static GraphQLTestRequestConfig parse(Reader r) throws org.apache.xmlbeans.XmlException, IOException
        {
            return (GraphQLTestRequestConfig) XmlBeans.getContextTypeLoader().parse(
                    r, type, null);
        }

        public static GraphQLTestRequestConfig parse(Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException
        {
            return (GraphQLTestRequestConfig) XmlBeans.getContextTypeLoader().parse(
                    r, type, options);
        }

        /**
         * StAX input declares only XmlException, so underlying read errors are reported through
         * it.
         */
        public static GraphQLTestRequestConfig parse(XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
        {
            return (GraphQLTestRequestConfig) XmlBeans.getContextTypeLoader().parse(
                    sr, type, null);
        }

        public static GraphQLTestRequestConfig parse(XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (GraphQLTestRequestConfig) XmlBeans.getContextTypeLoader().parse(
                    sr, type, options);
        }

        /**
         * Converts an existing DOM node into a typed test-request bean.
         */
        public static GraphQLTestRequestConfig parse(Node node) throws org.apache.xmlbeans.XmlException
        {
            return (GraphQLTestRequestConfig) XmlBeans.getContextTypeLoader().parse(
                    node, type, null);
        }

        public static GraphQLTestRequestConfig parse(Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (GraphQLTestRequestConfig) XmlBeans.getContextTypeLoader().parse(
                    node, type, options);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static GraphQLTestRequestConfig parse(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Deprecated XMLInputStream entry point; it may also throw the XmlBeans-specific
            // XMLStreamException while events are pulled.
            return (GraphQLTestRequestConfig) XmlBeans.getContextTypeLoader().parse(
                    xis, type, null);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static GraphQLTestRequestConfig parse(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (GraphQLTestRequestConfig) XmlBeans.getContextTypeLoader().parse(
                    xis, type, options);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Produces a stream that validates events against the test-request type on the fly,
            // without materializing a bean.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Same validating wrapper, with the caller's options forwarded to the loader.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * The private constructor means Factory is used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
