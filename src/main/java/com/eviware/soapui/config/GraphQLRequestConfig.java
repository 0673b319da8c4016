/*
 * Defines the typed XML bean for a GraphQL request: on top of what it inherits from
 * GraphQLBaseRequestConfig it adds one optional "Method" element. That element can be read as a
 * plain String or as an XmlString, tested for presence, set, and unset. The schema type constant
 * `type` is resolved once, when the interface is initialized, from the type system found through
 * this interface's class loader. Every Factory method hands that same `type` to the context type
 * loader. The loader then either builds an empty instance or parses one of seven kinds of input
 * into an instance of this type. Each creation and parse form comes in two overloads, one taking
 * only the input and one taking XmlOptions.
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
public interface GraphQLRequestConfig extends GraphQLBaseRequestConfig
{
    /**
     * This is an XML Schema type, or a type in another Schema Type system.
     */
    SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(GraphQLRequestConfig.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sEF36EB9694EFFE195B9838D464C78C34")
                    .resolveHandle("graphqlrequest89aatype");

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
         * Builds a fresh, empty instance of the request type in which Method is unset until
         * setMethod or xsetMethod is called.
         */
        public static com.eviware.soapui.config.GraphQLRequestConfig newInstance()
        {
            // The context type loader is looked up through the current thread's context class
            // loader, while `type` came from the interface's own class loader; the cast throws
            // ClassCastException if the returned object does not implement this interface.
            return (com.eviware.soapui.config.GraphQLRequestConfig) XmlBeans.getContextTypeLoader().newInstance(
                    type, null);
        }

        /**
         * Same as the no-argument form, except that the caller's options reach the loader; passing
         * null here behaves exactly like the no-argument overload.
         */
        public static com.eviware.soapui.config.GraphQLRequestConfig newInstance(XmlOptions options)
        {
            return (com.eviware.soapui.config.GraphQLRequestConfig) XmlBeans.getContextTypeLoader().newInstance(
                    type, options);
        }

        /**
         * Parses the XML text in the given token sequence
         */
        public static com.eviware.soapui.config.GraphQLRequestConfig parse(String xmlAsString) throws org.apache.xmlbeans.XmlException
        {
            // The single-input parse overloads all pass null options, so the loader's default
            // parsing behaviour applies; use the matching two-argument overload to change it.
            return (com.eviware.soapui.config.GraphQLRequestConfig) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, null);
        }

        /**
         * Parses the XML text in the string with caller-supplied options; malformed or unparseable
         * text surfaces as XmlException.
         */
        public static com.eviware.soapui.config.GraphQLRequestConfig parse(String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.eviware.soapui.config.GraphQLRequestConfig) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, options);
        }

        /**
         * Reading the file can fail with IOException before any XML is examined, while problems in
         * the content itself come back as XmlException.
         */
        public static com.eviware.soapui.config.GraphQLRequestConfig parse(File file) throws org.apache.xmlbeans.XmlException, IOException
        {
            return (com.eviware.soapui.config.GraphQLRequestConfig) XmlBeans.getContextTypeLoader().parse(
                    file, type, null);
        }

        public static com.eviware.soapui.config.GraphQLRequestConfig parse(File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException
        {
            return (com.eviware.soapui.config.GraphQLRequestConfig) XmlBeans.getContextTypeLoader().parse(
                    file, type, options);
        }

        /**
         * The URL's content is fetched and parsed in one call, so network or access failures
         * arrive as IOException.
         */
        public static com.eviware.soapui.config.GraphQLRequestConfig parse(URL u) throws org.apache.xmlbeans.XmlException, IOException
        {
            return (com.eviware.soapui.config.GraphQLRequestConfig) XmlBeans.getContextTypeLoader().parse(
                    u, type, null);
        }

        public static com.eviware.soapui.config.GraphQLRequestConfig parse(URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException
        {
            return (com.eviware.soapui.config.GraphQLRequestConfig) XmlBeans.getContextTypeLoader().parse(
                    u, type, options);
        }

        /**
         * Byte input, so the character encoding is worked out during parsing rather than by the
         * caller.
         */
        public static com.eviware.soapui.config.GraphQLRequestConfig parse(InputStream is) throws org.apache.xmlbeans.XmlException, IOException
        {
            return (com.eviware.soapui.config.GraphQLRequestConfig) XmlBeans.getContextTypeLoader().parse(
                    is, type, null);
        }

        public static com.eviware.soapui.config.GraphQLRequestConfig parse(InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException
        {
            return (com.eviware.soapui.config.GraphQLRequestConfig) XmlBeans.getContextTypeLoader().parse(
                    is, type, options);
        }

        /**
         * Character input, so any decoding from bytes has already been done by the Reader the
         * caller supplies.
         */
        public static com.eviware.soapui.config.GraphQLRequestConfig parse(Reader r) throws org.apache.xmlbeans.XmlException, IOException
        {
            return (com.eviware.soapui.config.GraphQLRequestConfig) XmlBeans.getContextTypeLoader().parse(
                    r, type, null);
        }

        public static com.eviware.soapui.config.GraphQLRequestConfig parse(Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException
        {
            return (com.eviware.soapui.config.GraphQLRequestConfig) XmlBeans.getContextTypeLoader().parse(
                    r, type, options);
        }

        /**
         * Takes a StAX reader; unlike the file, URL and stream forms it declares no IOException,
         * so read failures surface as XmlException.
         */
        public static com.eviware.soapui.config.GraphQLRequestConfig parse(XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
        {
            return (com.eviware.soapui.config.GraphQLRequestConfig) XmlBeans.getContextTypeLoader().parse(
                    sr, type, null);
        }

        public static com.eviware.soapui.config.GraphQLRequestConfig parse(XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.eviware.soapui.config.GraphQLRequestConfig) XmlBeans.getContextTypeLoader().parse(
                    sr, type, options);
        }

        /**
         * Builds the bean from an existing DOM node instead of from serialized text.
         */
        public static com.eviware.soapui.config.GraphQLRequestConfig parse(Node node) throws org.apache.xmlbeans.XmlException
        {
            return (com.eviware.soapui.config.GraphQLRequestConfig) XmlBeans.getContextTypeLoader().parse(
                    node, type, null);
        }

        public static com.eviware.soapui.config.GraphQLRequestConfig parse(Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.eviware.soapui.config.GraphQLRequestConfig) XmlBeans.getContextTypeLoader().parse(
                    node, type, options);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static com.eviware.soapui.config.GraphQLRequestConfig parse(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Legacy XMLInputStream input; besides XmlException it can throw the XmlBeans-specific
            // XMLStreamException raised while the stream is consumed.
            return (com.eviware.soapui.config.GraphQLRequestConfig) XmlBeans.getContextTypeLoader().parse(
                    xis, type, null);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static com.eviware.soapui.config.GraphQLRequestConfig parse(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.eviware.soapui.config.GraphQLRequestConfig) XmlBeans.getContextTypeLoader().parse(
                    xis, type, options);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Returns a wrapping stream that checks events against `type` as they are read,
            // instead of building a bean object.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
