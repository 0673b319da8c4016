/*
 * Contract shared by single assertions and groups: status, icon, label, errors and optional
 * statistics to read, configure to change the assertion, and bean-style property change listeners
 * that rows and groups register. The property name constants are the event names that
 * implementations fire and that listeners compare against.
 */
package com.eviware.soapui.model.testsuite;

import java.beans.PropertyChangeListener;

import javax.swing.ImageIcon;

/**
 * An assertion of a test step. It tells its listeners when a property named here changes.
 */
public interface TestAssertion {
    String STATUS_PROPERTY = "status";
    String ERRORS_PROPERTY = "errors";
    String MESSAGES_STATISTIC_PROPERTY = "messagesStatistic";
    String LABEL_PROPERTY = "label";

    Assertable.AssertionStatus getStatus();

    ImageIcon getIcon();

    String getLabel();

    /**
     * The errors of the last check, or null when there are none.
     */
    AssertionError[] getErrors();

    /**
     * The statistics over several messages, or null when the assertion keeps none.
     */
    MultipleMessageStatisticsAggregator getMultipleMessageStatisticsAggregator();

    /**
     * The effect is left to the implementation; rows call it on a double click.
     */
    void configure();

    void addPropertyChangeListener(PropertyChangeListener listener);

    void removePropertyChangeListener(PropertyChangeListener listener);
}
