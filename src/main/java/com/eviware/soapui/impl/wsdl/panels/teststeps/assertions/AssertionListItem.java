/*
 * Base of the list rows: a JPanel that holds one assertion, shows its label in infoLabel, sets
 * that label semibold while selected, and turns mouse input into selection changes, configuration,
 * popup menus and drags on its AssertionList. The constructor drives the template steps in order:
 * buildListItem, then updateItem (text, then updateBackground), then the unselected font, and only
 * then registers as a listener of the assertion. The selection itself lives in the list's model,
 * and the list calls setSelected to mirror it here.
 */
package com.eviware.soapui.impl.wsdl.panels.teststeps.assertions;

import com.eviware.soapui.model.testsuite.TestAssertion;
import com.smartbear.soapui.ui.components.FontFactory;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionAdapter;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler;

/**
 * One row of an AssertionList. It shows its assertion's label and follows the assertion's changes.
 */
public abstract class AssertionListItem<T extends TestAssertion> extends JPanel implements PropertyChangeListener {

    protected final AssertionList assertionList;
    protected final T testAssertion;
    protected JPanel headerPanel;
    protected JLabel infoLabel;
    private boolean selected;
    /**
     * Made on the first request through the list's factory and then kept for this row.
     */
    private JPanel filterComboBoxPanel;

    public AssertionListItem(AssertionList assertionList, T testAssertion) {
        this.assertionList = assertionList;
        this.testAssertion = testAssertion;
        // Created before buildListItem so that subclasses can place it while building.
        infoLabel = new JLabel();
        // buildListItem and updateBackground run inside this constructor, before the subclass's
        // own field initializers; a subclass field set here must have no initializer, and a field
        // read here still holds null or zero.
        buildListItem();
        updateItem();
        updateSelection(false);
        // Registered last, after the row is fully built.
        testAssertion.addPropertyChangeListener(this);
    }

    protected abstract void buildListItem();

    protected abstract void updateBackground();

    public T getTestAssertion() {
        return testAssertion;
    }

    /**
     * Both updateItem and label change events take their text from here, so an override changes
     * both.
     */
    protected String getInfoText() {
        return testAssertion.getLabel();
    }

    protected void updateItem() {
        infoLabel.setText(getInfoText());
        updateBackground();
    }

    public void propertyChange(PropertyChangeEvent evt) {
        // Other property names, such as status or errors, change nothing at this level.
        if (TestAssertion.LABEL_PROPERTY.equals(evt.getPropertyName())) {
            infoLabel.setText(getInfoText());
        }
    }

    public void setSelected(boolean isSelected) {
        // Called by the list's selection listener; it updates only this row and never the model.
        selected = isSelected;
        updateSelection(isSelected);
    }

    public boolean isSelected() {
        return selected;
    }

    protected void updateSelection(boolean isSelected) {
        // Semibold when selected, regular otherwise; the constructor applies the regular font
        // before any selection.
        infoLabel.setFont(isSelected ? FontFactory.createSemibold() : FontFactory.createRegular());
    }

    /**
     * A plain click selects only this row, a ctrl click toggles it and a shift click extends the
     * selection from its anchor to this row.
     */
    protected void adjustSelection(MouseEvent e) {
        ListSelectionModel selection = assertionList.getSelectionModel();
        // Position in the Assertable's list, which equals the row's position while the rows match
        // that list.
        int index = assertionList.getAssertionIndex(testAssertion);
        // With rows 0 to 5 and anchor 1: shift on row 4 selects 1 to 4 and drops any other
        // selection; ctrl on selected row 2 removes only it; ctrl on unselected row 5 adds it and
        // makes 5 the anchor; a plain click on row 3 selects only 3. Without an anchor (a fresh
        // model has -1), shift falls through to the ctrl or plain cases.
        if (e.isShiftDown() && selection.getAnchorSelectionIndex() >= 0) {
            selection.setSelectionInterval(selection.getAnchorSelectionIndex(), index);
        } else if (e.isControlDown() && selection.isSelectedIndex(index)) {
            selection.removeSelectionInterval(index, index);
        } else if (e.isControlDown()) {
            selection.addSelectionInterval(index, index);
        } else {
            selection.setSelectionInterval(index, index);
        }
    }

    protected void configure() {
        // What configuring does is up to the assertion: ExampleAssertion flips its status, and
        // AssertionGroup asks for a new name.
        testAssertion.configure();
    }

    /**
     * The panel that the list's caller made for this row, or null when it makes none.
     */
    protected JPanel getFilterComboBoxPanel() {
        // A null result from the factory is not cached, so the factory is asked again on the next
        // call.
        if (filterComboBoxPanel == null && assertionList.getFilterComboBoxPanelFactory() != null) {
            filterComboBoxPanel = assertionList.getFilterComboBoxPanelFactory().apply(testAssertion);
        }
        return filterComboBoxPanel;
    }

    protected MouseListener getAssertionFilterMouseListener() {
        // Read from the list on every call rather than kept in the row.
        return assertionList.getAssertionFilterMouseListener();
    }

    /**
     * Dragging the component carries the assertion; dropping it on another row of the same list
     * moves it there.
     */
    protected void setupDragAndDrop(JComponent component, TestAssertion assertion) {
        // Each component gets its own handler, an inner instance of the list's handler bound to
        // this list and this assertion.
        component.setTransferHandler(assertionList.new AssertionTransferHandler(assertion));
        component.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseDragged(MouseEvent e) {
                // A panel starts no drag by itself, so each drag event exports one with MOVE.
                component.getTransferHandler().exportAsDrag(component, e, TransferHandler.MOVE);
            }
        });
    }

    /**
     * Shows the list's popup menu on a popup trigger, so that its actions take every selected row.
     */
    protected class BaseMouseListener extends MouseAdapter {
        /**
         * Popup triggers arrive on press on some platforms and on release on others, so both are
         * checked.
         */
        @Override
        public void mousePressed(MouseEvent e) {
            showPopup(e);
        }

        @Override
        public void mouseReleased(MouseEvent e) {
            showPopup(e);
        }

        private void showPopup(MouseEvent e) {
            JPopupMenu popupMenu = assertionList.getComponentPopupMenu();
            // Nothing is shown when the caller set no menu on the list; the menu appears at the
            // mouse, inside the clicked component.
            if (e.isPopupTrigger() && popupMenu != null) {
                popupMenu.show(e.getComponent(), e.getX(), e.getY());
            }
        }
    }

    /**
     * A double click opens the configuration. A right click on an item that is already selected
     * keeps the current selection, so a context menu acts on every selected item.
     */
    protected class InternalMouseListener extends BaseMouseListener {
        @Override
        public void mouseClicked(MouseEvent e) {
            // The first click of a double click has already selected the row in mousePressed.
            if (e.getClickCount() == 2) {
                configure();
            }
            super.mouseClicked(e);
        }

        @Override
        public void mousePressed(MouseEvent e) {
            // A right press on a selected row leaves the selection alone; any other press,
            // including a right press on an unselected row, selects as adjustSelection decides.
            if (!SwingUtilities.isRightMouseButton(e) || !isSelected()) {
                adjustSelection(e);
            }
            // The selection is settled before the popup may show, so the popup's actions see the
            // new selection.
            super.mousePressed(e);
        }
    }
}
