/*
 * Process-wide map from an assertion class to the factory of that kind. The single instance is
 * created when the class is initialized and starts with the factory for AssertionGroup. Callers
 * add more factories, and lookups use the exact runtime class of an assertion.
 */
package com.eviware.soapui.impl.wsdl.teststeps.assertions;

import com.eviware.soapui.impl.wsdl.teststeps.assertions.basic.AssertionGroup;
import com.eviware.soapui.model.testsuite.TestAssertion;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The factories of the assertion kinds, each under the class of the assertions it makes.
 */
public class TestAssertionRegistry {
    private static final TestAssertionRegistry instance = new TestAssertionRegistry();

    /**
     * ConcurrentHashMap rejects null keys and values, so neither argument of addAssertionFactory
     * may be null; a second factory for the same class replaces the first.
     */
    private final Map<Class<? extends TestAssertion>, TestAssertionFactory> factories = new ConcurrentHashMap<>();

    private TestAssertionRegistry() {
        addAssertionFactory(AssertionGroup.class, () -> AssertionGroup.LABEL);
    }

    public static TestAssertionRegistry getInstance() {
        return instance;
    }

    public void addAssertionFactory(Class<? extends TestAssertion> assertionClass, TestAssertionFactory factory) {
        factories.put(assertionClass, factory);
    }

    /**
     * The factory of the assertion's kind, or null when none is registered for it.
     */
    public TestAssertionFactory getAssertionFactory(TestAssertion assertion) {
        // Exact class only: an instance of a subclass of a registered class finds nothing unless
        // the subclass is registered too.
        return factories.get(assertion.getClass());
    }
}
