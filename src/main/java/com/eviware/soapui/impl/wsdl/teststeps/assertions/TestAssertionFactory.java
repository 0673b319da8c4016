/*
 * A single-method interface, so a lambda returning the label can serve as a factory.
 */
package com.eviware.soapui.impl.wsdl.teststeps.assertions;

/**
 * Makes one kind of assertion; its label names that kind.
 */
public interface TestAssertionFactory {
    String getAssertionLabel();
}
