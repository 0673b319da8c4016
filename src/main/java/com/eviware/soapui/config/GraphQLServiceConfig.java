package com.eviware.soapui.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML type.
 *
 * This is a complex type.
 */
public interface GraphQLServiceConfig extends InterfaceConfig
{
    /**
     * This is an XML Schema type, or a type in another Schema Type system.
     */
    SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(GraphQLServiceConfig.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sEF36EB9694EFFE195B9838D464C78C34")
                    .resolveHandle("graphqlservice5244type");

    /**
     * Gets a List of "OperationGroup" elements
     */
    java.util.List<GraphQLOperationGroupConfig> getOperationGroupList();

    /**
     * Gets array of all "OperationGroup" elements
     *
     * @deprecated
     */
    @Deprecated
    GraphQLOperationGroupConfig[] getOperationGroupArray();

    /**
     * Gets ith "OperationGroup" element
     */
    GraphQLOperationGroupConfig getOperationGroupArray(int i);

    /**
     * Returns number of "OperationGroup" element
     */
    int sizeOfOperationGroupArray();

    /**
     * Sets array of all "OperationGroup" element
     */
    void setOperationGroupArray(GraphQLOperationGroupConfig[] operationGroupArray);

    /**
     * Sets ith "OperationGroup" element
     */
    void setOperationGroupArray(int i, GraphQLOperationGroupConfig operationGroup);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "OperationGroup" element
     */
    GraphQLOperationGroupConfig insertNewOperationGroup(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "OperationGroup" element
     */
    GraphQLOperationGroupConfig addNewOperationGroup();

    /**
     * Removes the ith "OperationGroup" element
     */
    void removeOperationGroup(int i);

    /**
     * Gets the "inferredSchema" element
     */
    String getInferredSchema();

    /**
     * Gets (as xml) the "inferredSchema" element
     */
    XmlString xgetInferredSchema();

    /**
     * True if has "inferredSchema" element
     */
    boolean isSetInferredSchema();

    /**
     * Sets the "inferredSchema" element
     */
    void setInferredSchema(String inferredSchema);

    /**
     * Sets (as xml) the "inferredSchema" element
     */
    void xsetInferredSchema(XmlString inferredSchema);

    /**
     * Unsets the "inferredSchema" element
     */
    void unsetInferredSchema();

    /**
     * Gets the "definitionUrl" element
     */
    String getDefinitionUrl();

    /**
     * Gets (as xml) the "definitionUrl" element
     */
    XmlString xgetDefinitionUrl();

    /**
     * True if has "definitionUrl" element
     */
    boolean isSetDefinitionUrl();

    /**
     * Sets the "definitionUrl" element
     */
    void setDefinitionUrl(String definitionUrl);

    /**
     * Sets (as xml) the "definitionUrl" element
     */
    void xsetDefinitionUrl(XmlString definitionUrl);

    /**
     * Unsets the "definitionUrl" element
     */
    void unsetDefinitionUrl();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory
    {
        /**
         * The new instance has no OperationGroup elements, and inferredSchema and definitionUrl
         * are unset. Use addNewOperationGroup or insertNewOperationGroup to add groups.
         */
        public static GraphQLServiceConfig newInstance()
        {
            // GraphQLServiceConfig.type is the same constant that the unqualified name type would
            // resolve to inside this nested class. The cast fails with ClassCastException if the
            // context loader holds a different copy of this interface than the one that resolved
            // type.
            return (GraphQLServiceConfig) XmlBeans.getContextTypeLoader().newInstance(GraphQLServiceConfig.type,
                    null);
        }

        /**
         * Options are applied to the new empty instance. A null argument behaves like the
         * no-argument form.
         */
        public static GraphQLServiceConfig newInstance(XmlOptions options)
        {
            return (GraphQLServiceConfig) XmlBeans.getContextTypeLoader().newInstance(GraphQLServiceConfig.type,
                    options);
        }

        /**
         * Parses the XML text in the given token sequence
         */
        public static GraphQLServiceConfig parse(String xmlAsString) throws XmlException
        {
            // Throws XmlException when the text cannot be parsed for this type, and nothing
            // partial is returned. Every one-argument parse form passes null options.
            return (GraphQLServiceConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString, GraphQLServiceConfig.type,
                    null);
        }

        public static GraphQLServiceConfig parse(String xmlAsString, XmlOptions options) throws XmlException
        {
            return (GraphQLServiceConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString, GraphQLServiceConfig.type,
                    options);
        }

        /**
         * File, URL, InputStream and Reader sources may also fail with IOException while being
         * opened or read, separately from XmlException for bad content.
         */
        public static GraphQLServiceConfig parse(File file) throws XmlException, IOException
        {
            return (GraphQLServiceConfig) XmlBeans.getContextTypeLoader().parse(file, GraphQLServiceConfig.type,
                    null);
        }

        public static GraphQLServiceConfig parse(File file, XmlOptions options) throws XmlException, IOException
        {
            return (GraphQLServiceConfig) XmlBeans.getContextTypeLoader().parse(file, GraphQLServiceConfig.type,
                    options);
        }

        public static GraphQLServiceConfig parse(URL u) throws XmlException, IOException
        {
            return (GraphQLServiceConfig) XmlBeans.getContextTypeLoader().parse(u, GraphQLServiceConfig.type, null);
        }

        public static GraphQLServiceConfig parse(URL u, XmlOptions options) throws XmlException, IOException
        {
            return (GraphQLServiceConfig) XmlBeans.getContextTypeLoader().parse(u, GraphQLServiceConfig.type, options);
        }

        /**
         * A byte stream lets the parser detect the encoding from the XML. The Reader form takes
         * characters that are already decoded.
         */
        public static GraphQLServiceConfig parse(InputStream is) throws XmlException, IOException
        {
            return (GraphQLServiceConfig) XmlBeans.getContextTypeLoader().parse(is, GraphQLServiceConfig.type, null);
        }

        public static GraphQLServiceConfig parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
            return (GraphQLServiceConfig) XmlBeans.getContextTypeLoader().parse(is, GraphQLServiceConfig.type, options);
        }

        public static GraphQLServiceConfig parse(Reader r) throws XmlException, IOException
        {
            return (GraphQLServiceConfig) XmlBeans.getContextTypeLoader().parse(r, GraphQLServiceConfig.type, null);
        }

        public static GraphQLServiceConfig parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
            return (GraphQLServiceConfig) XmlBeans.getContextTypeLoader().parse(r, GraphQLServiceConfig.type, options);
        }

        /**
         * Only XmlException is declared, because the StAX reader handles its own I/O and only its
         * events are consumed here.
         */
        public static GraphQLServiceConfig parse(XMLStreamReader sr) throws XmlException
        {
            return (GraphQLServiceConfig) XmlBeans.getContextTypeLoader().parse(sr, GraphQLServiceConfig.type, null);
        }

        public static GraphQLServiceConfig parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            return (GraphQLServiceConfig) XmlBeans.getContextTypeLoader().parse(sr, GraphQLServiceConfig.type, options);
        }

        /**
         * Reads the content of an existing DOM node, so no IOException can arise.
         */
        public static GraphQLServiceConfig parse(Node node) throws XmlException
        {
            return (GraphQLServiceConfig) XmlBeans.getContextTypeLoader().parse(node, GraphQLServiceConfig.type, null);
        }

        public static GraphQLServiceConfig parse(Node node, XmlOptions options) throws XmlException
        {
            return (GraphQLServiceConfig) XmlBeans.getContextTypeLoader().parse(node, GraphQLServiceConfig.type,
                    options);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static GraphQLServiceConfig parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            // This deprecated form also declares the old XMLBeans XMLStreamException, so callers
            // must handle both exception types.
            return (GraphQLServiceConfig) XmlBeans.getContextTypeLoader().parse(xis, GraphQLServiceConfig.type, null);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static GraphQLServiceConfig parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return (GraphQLServiceConfig) XmlBeans.getContextTypeLoader().parse(xis, GraphQLServiceConfig.type,
                    options);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            // Wraps the stream so that its events are validated against this type while they are
            // read. No GraphQLServiceConfig instance is built.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, GraphQLServiceConfig.type, null);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, GraphQLServiceConfig.type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
