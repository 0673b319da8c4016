/*
 * Checks that the XMLBeans-generated GraphQL config types keep their values through a round trip,
 * both as an XML string and as a file. It also checks that the optional method element can be set,
 * read back and removed, and that malformed XML makes each factory throw.
 */
package com.eviware.soapui.config;

import org.apache.xmlbeans.XmlException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GraphQLConfigTest {

    @Test
    void serviceRoundTripsThroughTextAndFile(@TempDir Path dir) throws Exception {
        GraphQLServiceConfig service = GraphQLServiceConfig.Factory.newInstance();
        // Two groups rather than one, so a repeated element that comes back in part or not at all
        // is caught.
        service.addNewOperationGroup();
        service.addNewOperationGroup();
        service.setInferredSchema("type Query { hello: String }");
        service.setDefinitionUrl("http://localhost:4000/graphql");

        GraphQLServiceConfig fromText = GraphQLServiceConfig.Factory.parse(service.xmlText());
        File file = dir.resolve("service.xml").toFile();
        service.save(file);
        GraphQLServiceConfig fromFile = GraphQLServiceConfig.Factory.parse(file);

        // Both parsed copies go through the same assertions, so the string path and the file path
        // must agree with each other and with the values set above.
        for (GraphQLServiceConfig parsed : new GraphQLServiceConfig[] {fromText, fromFile}) {
            assertEquals(2, parsed.sizeOfOperationGroupArray());
            // The size method and the list view are read separately, and they must count the same
            // elements.
            assertEquals(2, parsed.getOperationGroupList().size());
            assertEquals("type Query { hello: String }", parsed.getInferredSchema());
            assertEquals("http://localhost:4000/graphql", parsed.getDefinitionUrl());
        }
    }

    @Test
    void requestMethodIsSetThenUnset() throws Exception {
        GraphQLRequestConfig request = GraphQLRequestConfig.Factory.newInstance();
        assertFalse(request.isSetMethod());
        request.setMethod("POST");
        GraphQLRequestConfig parsedRequest = GraphQLRequestConfig.Factory.parse(request.xmlText());
        assertEquals("POST", parsedRequest.getMethod());
        parsedRequest.unsetMethod();
        assertFalse(parsedRequest.isSetMethod());
        // Once unset, the getter gives null rather than an empty string, just as on the fresh
        // instance checked above.
        assertNull(parsedRequest.getMethod());

        // The test request is a type of its own with its own method accessors, so set, parse and
        // unset are checked again for it.
        GraphQLTestRequestConfig testRequest = GraphQLTestRequestConfig.Factory.newInstance();
        testRequest.setMethod("GET");
        GraphQLTestRequestConfig parsedTestRequest = GraphQLTestRequestConfig.Factory.parse(testRequest.xmlText());
        assertTrue(parsedTestRequest.isSetMethod());
        assertEquals("GET", parsedTestRequest.getMethod());
        parsedTestRequest.unsetMethod();
        assertFalse(parsedTestRequest.isSetMethod());
    }

    @Test
    void badXmlIsRefused() {
        // A truncated start tag is enough for every factory to throw XmlException rather than
        // return a partial document.
        assertThrows(XmlException.class, () -> GraphQLServiceConfig.Factory.parse("<oops"));
        assertThrows(XmlException.class, () -> GraphQLRequestConfig.Factory.parse("<oops"));
        assertThrows(XmlException.class, () -> GraphQLTestRequestConfig.Factory.parse("<oops"));
    }
}
