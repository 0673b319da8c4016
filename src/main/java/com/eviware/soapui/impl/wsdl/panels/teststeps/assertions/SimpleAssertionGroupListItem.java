/*
 * List row for an assertion group that shows no status. The header holds the info label followed
 * by whatever buildAssertionGroupComponents adds, and its background is fixed. Because
 * initStatusComponents leaves both labels null, the inherited updateStatus returns early and the
 * selection font change is skipped.
 */
package com.eviware.soapui.impl.wsdl.panels.teststeps.assertions;

import com.eviware.soapui.impl.wsdl.teststeps.assertions.TestAssertionFactory;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.TestAssertionRegistry;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.basic.AssertionGroup;
import com.eviware.soapui.model.testsuite.Assertable;
import com.smartbear.soapui.ui.assertiongroup.Utils;

import java.awt.Dimension;

import javax.swing.JPanel;

import net.miginfocom.swing.MigLayout;

public class SimpleAssertionGroupListItem extends AssertionGroupListItem {
    public SimpleAssertionGroupListItem(AssertionList assertionList, AssertionGroup assertionGroup) {
        super(assertionList, assertionGroup);
    }

    @Override
    protected JPanel buildHeaderPanel() {
        JPanel headerPanel = new JPanel(new MigLayout("", "[]7:push[]24[]4", "3[center]3"));
        // A width of 0 leaves the horizontal size to the layout while fixing the header height at
        // 30 pixels.
        Dimension headerSize = new Dimension(0, 30);
        headerPanel.setPreferredSize(headerSize);
        headerPanel.setMinimumSize(headerSize);

        headerPanel.addMouseListener(new InternalMouseListener());

        // "wmin 0" lets a long label shrink below its preferred width instead of widening the row.
        headerPanel.add(infoLabel, "growy, wmin 0");
        buildAssertionGroupComponents(headerPanel);
        return headerPanel;
    }

    @Override
    protected void updateBackground() {
        //SimpleAssertionGroup are having a constant UNKNOWN status
        headerPanel.setBackground(Utils.getBackgroundColor(Assertable.AssertionStatus.UNKNOWN));
    }

    @Override
    protected void initStatusComponents() {
        //SimpleAssertionGroups do not display status
        iconLabel = null;
        statusLabel = null;
    }

    @Override
    protected String getInfoText() {
        // Example: a label "Check" whose factory reports the assertion label "Group" becomes
        // "[Group] Check"; if the registry returns no factory, the plain label is shown.
        String label = testAssertion.getLabel();
        TestAssertionFactory assertionFactory = TestAssertionRegistry.getInstance().getAssertionFactory(testAssertion);
        if (assertionFactory != null) {
            //If assertion factory can be extracted from the container, show a label with assertion/group factory name
            label = "[" + assertionFactory.getAssertionLabel() + "] " + label;
        }
        return label;
    }

}
