/*
 * Base for assertion list rows whose header panel can carry an icon label and a status label
 * beside the info label. buildListItem creates the labels first, asks the subclass for its header,
 * adds it as the first row and sets up drag and drop on it. propertyChange runs updateStatus on
 * the event dispatch thread, refreshing the icon, the status text and the header background.
 * Subclasses that null the labels in initStatusComponents turn the status refresh and the
 * selection font change into no-ops.
 */
package com.eviware.soapui.impl.wsdl.panels.teststeps.assertions;

import com.eviware.soapui.model.testsuite.TestAssertion;
import com.smartbear.soapui.ui.assertiongroup.Utils;
import com.smartbear.soapui.ui.components.FontFactory;

import java.beans.PropertyChangeEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import net.miginfocom.swing.MigLayout;

public abstract class ExtendableAssertionListItem<T extends TestAssertion> extends AssertionListItem<T> {

    protected JLabel iconLabel;
    protected JLabel statusLabel;

    public ExtendableAssertionListItem(AssertionList assertionList, T testAssertion) {
        super(assertionList, testAssertion);

        addMouseListener(new BaseMouseListener());
    }

    protected void buildListItem() {
        // One full-width column with no side insets; "wrap" puts every added component on its own
        // row, so panels added later stack under the header.
        setLayout(new MigLayout("wrap, hidemode 3", "0[grow,fill]0", "0[]0"));

        // The labels must exist before buildHeaderPanel runs, because header builders add them to
        // the header.
        initStatusComponents();

        headerPanel = buildHeaderPanel();
        headerPanel.setName("assertionHeader");
        add(headerPanel);

        setupDragAndDrop(headerPanel, getTestAssertion());
    }

    protected void initStatusComponents() {
        iconLabel = new JLabel();
        statusLabel = new JLabel();
    }

    protected abstract JPanel buildHeaderPanel();

    protected void updateBackground() {
        headerPanel.setBackground(Utils.getBackgroundColor(testAssertion.getStatus()));
    }

    protected void updateStatus() {
        // Null labels mean the row shows no status, so the background is not refreshed through
        // this path either.
        if (iconLabel == null || statusLabel == null) {
            return;
        }
        iconLabel.setIcon(testAssertion.getIcon());
        statusLabel.setText(testAssertion.getStatus().toString());
        updateBackground();
    }

    @Override
    protected void updateItem() {
        super.updateItem();
        updateStatus();
    }

    @Override
    protected void updateSelection(boolean isSelected) {
        super.updateSelection(isSelected);
        if (statusLabel != null) {
            if (isSelected) {
                statusLabel.setFont(FontFactory.createSemibold());
            } else {
                statusLabel.setFont(FontFactory.createRegular());
            }
        }
    }

    protected boolean shouldUpdateStatus(String propertyName) {
        return TestAssertion.STATUS_PROPERTY.equals(propertyName);
    }

    public void propertyChange(final PropertyChangeEvent evt) {
        super.propertyChange(evt);
        if (shouldUpdateStatus(evt.getPropertyName())) {
            // Swing components must be changed on the event dispatch thread, so events fired from
            // other threads are queued with invokeLater.
            if (SwingUtilities.isEventDispatchThread()) {
                updateStatus();
            } else {
                SwingUtilities.invokeLater(this::updateStatus);
            }
        }
    }
}
