/*
 * Row for a full test assertion: a status header, followed by detail panels that are rebuilt on
 * every status update. Each refresh removes the old panels and then adds either one statistics
 * panel, when the assertion has a statistics aggregator, or one panel per error, when the
 * assertion has FAILED. At most one detail panel is marked selected at a time, tracked in
 * selectedInfoPanel. That mark is cleared whenever the row's own selection changes, the header is
 * pressed or the panels are rebuilt. Clicks on the detail text reach the panel behind it because
 * InfoTextArea takes no mouse input.
 */
package com.eviware.soapui.impl.wsdl.panels.teststeps.assertions;

import com.eviware.soapui.model.testsuite.Assertable;
import com.eviware.soapui.model.testsuite.AssertionError;
import com.eviware.soapui.model.testsuite.MultipleMessageStatisticsAggregator;
import com.eviware.soapui.model.testsuite.TestAssertion;
import com.smartbear.soapui.ui.assertiongroup.Utils;
import com.smartbear.soapui.ui.components.FontFactory;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;

import net.miginfocom.swing.MigLayout;

class TestAssertionListItem extends ExtendableAssertionListItem<TestAssertion> {

    /**
     * Detail panels currently added below the header; created in buildListItem after the header is
     * built.
     */
    private List<InfoPanel<?>> infoPanels;
    /**
     * The one detail panel shown in semibold, or null when none is marked.
     */
    private InfoPanel<?> selectedInfoPanel;

    public TestAssertionListItem(AssertionList assertionList, TestAssertion testAssertion) {
        super(assertionList, testAssertion);
    }

    @Override
    protected void buildListItem() {
        super.buildListItem();
        infoPanels = new ArrayList<>();
    }

    protected JPanel buildHeaderPanel() {
        // Columns are icon, status and info label, plus a pushed fourth column only when a filter
        // panel exists; with one the spec reads "8[16::]4[70::]7[]push[]8", without it
        // "8[16::]4[70::]7[]8".
        JPanel headerPanel = new JPanel(new MigLayout("", String.format("8[16::]4[70::]7[]%s8", getFilterComboBoxPanel() == null ? "" : "push[]"), "0[grow]0"));
        headerPanel.setBackground(Utils.getBackgroundColor(testAssertion.getStatus()));
        Dimension headerSize = new Dimension(0, 30);
        headerPanel.setPreferredSize(headerSize);
        headerPanel.setMinimumSize(headerSize);

        headerPanel.addMouseListener(new InternalMouseListener());

        headerPanel.add(iconLabel);
        headerPanel.add(statusLabel);
        headerPanel.add(infoLabel, "wmin 0");

        if (getFilterComboBoxPanel() != null) {
            headerPanel.add(getFilterComboBoxPanel());
        }
        return headerPanel;
    }

    @Override
    protected void updateBackground() {
        headerPanel.setBackground(Utils.getBackgroundColor(testAssertion.getStatus()));
    }

    @Override
    protected void updateStatus() {
        super.updateStatus();
        // Detail panels follow the status, so they are rebuilt on every status refresh.
        updateExtendedInfo();
    }

    @Override
    public void setSelected(boolean isSelected) {
        super.setSelected(isSelected);
        // Any change of the row's selection drops the marked detail panel.
        clearInfoPanelSelection();
    }

    @Override
    protected boolean shouldUpdateStatus(String propertyName) {
        // Statistics and error changes also trigger a refresh, since both alter the detail panels.
        return super.shouldUpdateStatus(propertyName) ||
                TestAssertion.MESSAGES_STATISTIC_PROPERTY.equals(propertyName) ||
                TestAssertion.ERRORS_PROPERTY.equals(propertyName);
    }

    private void updateExtendedInfo() {
        // Old panels go first, so repeated updates never pile up duplicates.
        removeInfoPanels();
        boolean isStatisticsAdded = addStatisticsPanel();
        // Statistics take precedence: errors are listed only when there is no aggregator.
        if (!isStatisticsAdded) {
            addAssertionErrors();
        }
    }

    private void addAssertionErrors() {
        AssertionError[] assertionErrors = testAssertion.getErrors();
        // Errors are shown only for FAILED status with a non-null error array; an empty array adds
        // no panels but still revalidates.
        if (testAssertion.getStatus() == Assertable.AssertionStatus.FAILED && assertionErrors != null) {
            Arrays.asList(assertionErrors).forEach(assertionError -> {
                AssertionErrorInfoPanel infoPanel = new AssertionErrorInfoPanel(assertionError);
                if (getAssertionFilterMouseListener() != null) {
                    infoPanel.addMouseListener(getAssertionFilterMouseListener());
                }
                infoPanels.add(infoPanel);
                add(infoPanel);
            });
            // Layout and paint are refreshed once, after every error panel has been added.
            revalidate();
            repaint();
        }
    }

    private boolean addStatisticsPanel() {
        MultipleMessageStatisticsAggregator statistics = testAssertion.getMultipleMessageStatisticsAggregator();
        if (statistics == null) {
            return false;
        }

        StatisticsInfoPanel infoPanel = new StatisticsInfoPanel(statistics);
        if (getAssertionFilterMouseListener() != null) {
            infoPanel.addMouseListener(getAssertionFilterMouseListener());
        }
        infoPanels.add(infoPanel);
        add(infoPanel);
        return true;
    }

    private void removeInfoPanels() {
        // The filter listener is detached from each panel as it is removed, matching the attach
        // done in the add methods.
        if (getAssertionFilterMouseListener() != null) {
            for (InfoPanel<?> infoPanel : infoPanels) {
                infoPanel.removeMouseListener(getAssertionFilterMouseListener());
                remove(infoPanel);
            }
        } else {
            infoPanels.forEach(this::remove);
        }
        infoPanels.clear();
        // Removed panels can no longer be marked, so the reference is dropped with them.
        selectedInfoPanel = null;
    }

    private void clearInfoPanelSelection() {
        if (selectedInfoPanel != null) {
            selectedInfoPanel.setSelected(false);
        }
        selectedInfoPanel = null;
    }

    private class AssertionErrorInfoPanel extends InfoPanel<AssertionError> {
        public AssertionErrorInfoPanel(AssertionError assertionError) {
            super(assertionError);
        }

        @Override
        protected Color getBackgroundColor() {
            return Utils.getBackgroundColor(Assertable.AssertionStatus.FAILED);
        }

        @Override
        protected String getInfoMessage() {
            return " -> " + getInfoHolder().toString();
        }

        @Override
        protected MouseListener createMouseListener() {
            return new AssertionErrorMouseListener();
        }

        private class AssertionErrorMouseListener extends InfoPanelMouseListener {
            @Override
            public void mouseClicked(MouseEvent e) {
                // Only double clicks act; the single press is already handled by the inherited
                // mousePressed.
                if (e.getClickCount() < 2) {
                    return;
                }
                AssertionError infoHolder = getInfoHolder();
                // A negative line number means there is no location to jump to, so the toolkit
                // beeps instead; for example -1 beeps, while 0 or more is passed to the list's
                // error selector if one is set.
                if (infoHolder.getLineNumber() >= 0) {
                    Consumer<AssertionError> selectError = assertionList.getSelectError();
                    if (selectError != null) {
                        selectError.accept(infoHolder);
                    }
                } else {
                    Toolkit.getDefaultToolkit().beep();
                }
            }
        }
    }

    private class StatisticsInfoPanel extends InfoPanel<MultipleMessageStatisticsAggregator> {
        public StatisticsInfoPanel(MultipleMessageStatisticsAggregator statisticsAggregator) {
            super(statisticsAggregator);
        }

        @Override
        protected Color getBackgroundColor() {
            return Utils.getBackgroundColor(getInfoHolder().getAssertionStatus());
        }

        @Override
        protected String getInfoMessage() {
            return getInfoHolder().toString();
        }

        @Override
        public void setSelected(boolean isSelected) {
            // Statistics panels never become marked: the call always passes false and also clears
            // any other marked panel.
            super.setSelected(false);
            clearInfoPanelSelection();
        }
    }

    private abstract class InfoPanel<T> extends JPanel {

        private final T infoHolder;
        private final InfoTextArea info = new InfoTextArea();
        private boolean selected = false;

        public InfoPanel(T infoHolder) {
            this.infoHolder = infoHolder;

            // Repeats the header's first three column specs and puts the text in cell 2 0, the
            // third column, which is where the header shows its info label.
            setLayout(new MigLayout("", "8[16::]4[70::]7[grow, fill]8", "3[grow]3"));

            // Runs overridable getters from the constructor, which works only because infoHolder
            // is assigned above.
            setBackground(getBackgroundColor());

            info.setText(getInfoMessage());
            add(info, "cell 2 0, wmin 0");

            addMouseListener(createMouseListener());

            updateSelection(selected);
        }

        protected abstract Color getBackgroundColor();

        protected abstract String getInfoMessage();

        protected MouseListener createMouseListener() {
            return new InfoPanelMouseListener();
        }

        protected class InfoPanelMouseListener extends MouseAdapter {
            @Override
            public void mousePressed(MouseEvent e) {
                // Selecting the row in the list first matters if that selection reaches this
                // item's setSelected, which would otherwise clear the panel marked next.
                if (!TestAssertionListItem.this.isSelected()) {
                    int index = assertionList.getAssertionIndex(testAssertion);
                    assertionList.setSelectionInterval(index, index);
                }
                setSelected(true);
            }
        }

        public T getInfoHolder() {
            return infoHolder;
        }

        public void setSelected(boolean isSelected) {
            // Assigning the field before clearInfoPanelSelection stops recursion: when the marked
            // panel is unmarked, the nested setSelected(false) call finds the state already equal
            // and returns.
            if (selected == isSelected) {
                return;
            }

            selected = isSelected;
            clearInfoPanelSelection();
            if (selected) {
                selectedInfoPanel = this;
            }
            updateSelection(selected);
        }

        private void updateSelection(boolean isSelected) {
            if (isSelected) {
                info.setFont(FontFactory.createSemibold());
            } else {
                info.setFont(FontFactory.createRegular());
            }
        }
    }

    private class InternalMouseListener extends BaseMouseListener {
        @Override
        public void mouseClicked(MouseEvent e) {
            // A double click on the header opens the configuration before the base handling runs.
            if (e.getClickCount() == 2) {
                configure();
            }
            super.mouseClicked(e);
        }

        @Override
        public void mousePressed(MouseEvent e) {
            // A right click on an already selected row keeps the current selection; any other
            // press adjusts it.
            if (!SwingUtilities.isRightMouseButton(e) || !isSelected()) {
                adjustSelection(e);
            }
            clearInfoPanelSelection();
            super.mousePressed(e);
        }
    }

    protected static class InfoTextArea extends JTextArea {
        public InfoTextArea() {
            setEditable(false);
            setOpaque(false);
            setBorder(null);
            setFocusable(false);
            setRequestFocusEnabled(false);
            setDragEnabled(false);
            setLineWrap(true);
            // The tooltip manager registers its own mouse listeners, so it is detached too.
            ToolTipManager.sharedInstance().unregisterComponent(this);
        }

        /**
         * Ignoring listener registration keeps the text UI from installing mouse handlers, so with
         * no listeners and events disabled AWT passes mouse input to the enclosing InfoPanel.
         */
        @Override
        public synchronized void addMouseListener(MouseListener l) {

        }

        @Override
        public synchronized void addMouseMotionListener(MouseMotionListener l) {

        }

        @Override
        public synchronized void addMouseWheelListener(MouseWheelListener l) {

        }

        @Override
        public void addNotify() {
            disableEvents(AWTEvent.MOUSE_EVENT_MASK |
                    AWTEvent.MOUSE_MOTION_EVENT_MASK |
                    AWTEvent.MOUSE_WHEEL_EVENT_MASK);
            super.addNotify();
        }
    }
}
