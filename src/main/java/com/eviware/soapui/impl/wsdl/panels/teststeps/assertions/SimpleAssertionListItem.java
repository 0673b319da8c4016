/*
 * List row for a plain assertion that has no header panel. The info label is added straight to the
 * item, which is also the drag source, the mouse target and the component whose background is set.
 * The background always uses the UNKNOWN status color, and the text gets the factory label as a
 * prefix when the registry finds a factory.
 */
package com.eviware.soapui.impl.wsdl.panels.teststeps.assertions;

import com.eviware.soapui.impl.wsdl.teststeps.assertions.TestAssertionFactory;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.TestAssertionRegistry;
import com.eviware.soapui.model.testsuite.Assertable;
import com.eviware.soapui.model.testsuite.TestAssertion;
import com.smartbear.soapui.ui.assertiongroup.Utils;

import net.miginfocom.swing.MigLayout;

public class SimpleAssertionListItem extends AssertionListItem<TestAssertion> {

    public SimpleAssertionListItem(AssertionList assertionList, TestAssertion testAssertion) {
        super(assertionList, testAssertion);
    }

    protected void buildListItem() {
        // Only the row constraint is given: one row with 3 pixel gaps above and below.
        setLayout(new MigLayout("", "", "3[]3"));

        add(infoLabel, "wmin 0");

        // Drag and drop and the mouse listener go on the whole item, since no header panel exists
        // here.
        setupDragAndDrop(this, getTestAssertion());

        addMouseListener(new InternalMouseListener());
    }

    @Override
    protected void updateBackground() {
        //Simple assertions are having a constant UNKNOWN status
        setBackground(Utils.getBackgroundColor(Assertable.AssertionStatus.UNKNOWN));
    }

    @Override
    protected String getInfoText() {
        String label = testAssertion.getLabel();
        TestAssertionFactory assertionFactory = TestAssertionRegistry.getInstance().
                getAssertionFactory(testAssertion);
        if (assertionFactory != null) {
            //If assertion factory can be extracted from the container, show a label with assertion/group factory name
            label = "[" + assertionFactory.getAssertionLabel() + "] " + label;
        }
        return label;
    }
}
