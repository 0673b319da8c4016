/*
 * Row for an AssertionGroup that adds, below what the base row builds, a second plain
 * AssertionList over the group's own assertions. buildListItem runs from the base constructor and
 * creates that list hidden. buildAssertionGroupComponents fills a header panel that the caller
 * passes in with a count and a toggle that shows or hides the nested list.
 */
package com.eviware.soapui.impl.wsdl.panels.teststeps.assertions;

import com.eviware.soapui.impl.wsdl.teststeps.assertions.basic.AssertionGroup;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

/**
 * Row of an assertion group: its header tells how many assertions the group holds, and a toggle
 * shows them in a list of their own under it.
 */
public abstract class AssertionGroupListItem extends ExtendableAssertionListItem<AssertionGroup> {

    /**
     * Assigned in buildListItem during the superclass constructor; it has no initializer, which
     * would otherwise run afterwards and overwrite the list.
     */
    private AssertionList groupAssertionList;

    public AssertionGroupListItem(AssertionList assertionList, AssertionGroup assertionGroup) {
        super(assertionList, assertionGroup);
    }

    @Override
    protected void buildListItem() {
        super.buildListItem();
        // The nested list is always plain and has its own selection model, so selecting or
        // dropping in it acts only on the group's assertions.
        groupAssertionList = new AssertionList(testAssertion, false);
        groupAssertionList.setVisible(false);
        add(groupAssertionList);
    }

    protected void buildAssertionGroupComponents(JPanel headerPanel) {
        // The count is read once, when the header is built, and a nested group counts as one
        // assertion.
        headerPanel.add(new JLabel(testAssertion.getAssertionList().size() + " assertions"));
        JToggleButton toggle = new JToggleButton("Show");
        toggle.addActionListener(e -> {
            groupAssertionList.setVisible(toggle.isSelected());
            toggle.setText(toggle.isSelected() ? "Hide" : "Show");
            // Visibility changes the row's height, so layout is redone before repainting.
            revalidate();
            repaint();
        });
        headerPanel.add(toggle);
    }
}
