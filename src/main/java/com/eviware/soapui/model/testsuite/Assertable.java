/*
 * Contract for holders of an ordered, reorderable assertion list, together with the three statuses
 * an assertion can have.
 */
package com.eviware.soapui.model.testsuite;

import java.util.List;

/**
 * Something that holds assertions, in order.
 */
public interface Assertable {
    enum AssertionStatus {
        UNKNOWN, VALID, FAILED
    }

    List<TestAssertion> getAssertionList();

    /**
     * Moves the assertion at fromIndex to toIndex; those between shift by one.
     */
    void moveAssertion(int fromIndex, int toIndex);
}
