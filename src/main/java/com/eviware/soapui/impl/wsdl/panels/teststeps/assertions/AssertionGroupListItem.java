package com.eviware.soapui.impl.wsdl.panels.teststeps.assertions;

import com.eviware.soapui.impl.wsdl.teststeps.assertions.basic.AssertionGroup;

import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

/**
 * Row of an assertion group: its header tells how many assertions the group holds, and a toggle
 * shows them in a list of their own under it.
 */
public abstract class AssertionGroupListItem extends ExtendableAssertionListItem<AssertionGroup> {

    private AssertionList groupAssertionList;

    public AssertionGroupListItem(AssertionList assertionList, AssertionGroup assertionGroup) {
        super(assertionList, assertionGroup);
    }

    @Override
    protected void buildListItem() {
        super.buildListItem();
        groupAssertionList = new AssertionList(testAssertion, false);
        groupAssertionList.setVisible(false);
        add(groupAssertionList);
    }

    protected void buildAssertionGroupComponents(JPanel headerPanel) {
        headerPanel.add(new JLabel(testAssertion.getAssertionList().size() + " assertions"));
        JToggleButton toggle = new JToggleButton("Show");
        toggle.addActionListener(e -> {
            groupAssertionList.setVisible(toggle.isSelected());
            toggle.setText(toggle.isSelected() ? "Hide" : "Show");
            revalidate();
            repaint();
        });
        headerPanel.add(toggle);
    }

    /**
     * A double click configures the group; a press selects as in the other rows.
     */
    protected class InternalMouseListener extends BaseMouseListener {
        @Override
        public void mouseClicked(MouseEvent e) {
            if (e.getClickCount() == 2) {
                configure();
            }
            super.mouseClicked(e);
        }

        @Override
        public void mousePressed(MouseEvent e) {
            if (!SwingUtilities.isRightMouseButton(e) || !isSelected()) {
                adjustSelection(e);
            }
            super.mousePressed(e);
        }
    }
}
