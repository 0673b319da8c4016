/*
 * Composite assertion that holds an ordered list of assertions and derives its status, icon and
 * errors from them on every call. It listens to each added assertion, so their status and error
 * changes are announced again as its own. Because groups are assertions they nest, and an inner
 * group's events travel up through each outer group. It is also the Assertable that AssertionList
 * shows and reorders.
 */
package com.eviware.soapui.impl.wsdl.teststeps.assertions.basic;

import com.eviware.soapui.model.testsuite.Assertable;
import com.eviware.soapui.model.testsuite.AssertionError;
import com.eviware.soapui.model.testsuite.MultipleMessageStatisticsAggregator;
import com.eviware.soapui.model.testsuite.TestAssertion;
import com.smartbear.soapui.ui.assertiongroup.Utils;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

/**
 * An assertion made of other assertions: it fails when one of them fails, passes when all of them
 * pass, and holds their errors.
 */
public class AssertionGroup implements TestAssertion, Assertable, PropertyChangeListener {
    /**
     * The label of the factory that the registry registers for groups.
     */
    public static final String LABEL = "Assertion Group";

    /**
     * Returned as is by getAssertionList, so the lists read and reorder this very list.
     */
    private final List<TestAssertion> assertions = new ArrayList<>();
    private final PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);
    private String label;

    public AssertionGroup(String label) {
        this.label = label;
    }

    public void addAssertion(TestAssertion assertion) {
        assertions.add(assertion);
        // Duplicates are allowed: adding the same assertion twice gives two entries and two
        // listener registrations.
        assertion.addPropertyChangeListener(this);
    }

    @Override
    public List<TestAssertion> getAssertionList() {
        return assertions;
    }

    @Override
    public void moveAssertion(int fromIndex, int toIndex) {
        // Removes, then inserts at toIndex in the shortened list; out-of-range indices throw from
        // the list.
        assertions.add(toIndex, assertions.remove(fromIndex));
    }

    @Override
    public AssertionStatus getStatus() {
        // Any FAILED child wins; e.g. [VALID, FAILED, UNKNOWN] gives FAILED.
        if (assertions.stream().anyMatch(assertion -> assertion.getStatus() == AssertionStatus.FAILED)) {
            return AssertionStatus.FAILED;
        }
        boolean allValid = assertions.stream().allMatch(assertion -> assertion.getStatus() == AssertionStatus.VALID);
        // allMatch is true on an empty list, so the emptiness check makes an empty group UNKNOWN;
        // [VALID, UNKNOWN] gives UNKNOWN and [VALID, VALID] gives VALID.
        return allValid && !assertions.isEmpty() ? AssertionStatus.VALID : AssertionStatus.UNKNOWN;
    }

    @Override
    public ImageIcon getIcon() {
        return Utils.getStatusIcon(getStatus());
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public AssertionError[] getErrors() {
        // Null child arrays are skipped and the rest are flattened in order into a new array; e.g.
        // children with 0, 2 and 0 errors give those 2.
        return assertions.stream().map(TestAssertion::getErrors).filter(Objects::nonNull)
                .flatMap(Arrays::stream).toArray(AssertionError[]::new);
    }

    @Override
    public MultipleMessageStatisticsAggregator getMultipleMessageStatisticsAggregator() {
        // The group keeps no per-message statistics.
        return null;
    }

    /**
     * Asks for a new name.
     */
    @Override
    public void configure() {
        String newLabel = JOptionPane.showInputDialog(null, "Name of the assertion group", label);
        // Cancel yields null and changes nothing; an empty string is kept as the new label, and an
        // unchanged label fires no event because PropertyChangeSupport skips equal old and new
        // values.
        if (newLabel != null) {
            String oldLabel = label;
            label = newLabel;
            propertyChangeSupport.firePropertyChange(LABEL_PROPERTY, oldLabel, newLabel);
        }
    }

    /**
     * A change of status or errors in one of the group's assertions is a change of the group's own.
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        if (STATUS_PROPERTY.equals(evt.getPropertyName()) || ERRORS_PROPERTY.equals(evt.getPropertyName())) {
            // A null old value makes both events fire even when the group's status is unchanged,
            // e.g. when a child goes from UNKNOWN to VALID beside a FAILED sibling. Label changes
            // of children are not relayed.
            propertyChangeSupport.firePropertyChange(STATUS_PROPERTY, null, getStatus());
            propertyChangeSupport.firePropertyChange(ERRORS_PROPERTY, null, getErrors());
        }
    }

    @Override
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(listener);
    }

    @Override
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(listener);
    }
}
