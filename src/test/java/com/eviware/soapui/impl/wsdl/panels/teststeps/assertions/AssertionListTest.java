/*
 * Builds an AssertionList over an AssertionGroup of Check instances and tests it only through its
 * Swing components. Rows are found by walking the component tree, clicks are sent as synthetic
 * MouseEvents, and drag and drop goes through the rows' TransferHandlers. With true as the second
 * constructor argument, each row is a TestAssertionListItem with a status label and one text area
 * per error; with false the rows are the simple ones. A status change made off the event thread
 * shows in the rows only after the event queue is drained.
 */
package com.eviware.soapui.impl.wsdl.panels.teststeps.assertions;

import com.eviware.soapui.impl.wsdl.teststeps.assertions.TestAssertionRegistry;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.basic.AssertionGroup;
import com.eviware.soapui.model.testsuite.Assertable.AssertionStatus;
import com.eviware.soapui.model.testsuite.AssertionError;
import com.eviware.soapui.model.testsuite.MultipleMessageStatisticsAggregator;
import com.eviware.soapui.model.testsuite.TestAssertion;
import org.junit.jupiter.api.Test;

import java.awt.Component;
import java.awt.Container;
import java.awt.datatransfer.Clipboard;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AssertionListTest {

    /**
     * Minimal TestAssertion whose status and errors are set by hand; statistics stays null unless
     * a test assigns an aggregator, and the icon is always null.
     */
    static class Check implements TestAssertion {
        private final PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);
        private final String label;
        private AssertionStatus status;
        private AssertionError[] errors;
        MultipleMessageStatisticsAggregator statistics;

        Check(String label, AssertionStatus status, AssertionError... errors) {
            this.label = label;
            this.status = status;
            this.errors = errors;
        }

        void setStatus(AssertionStatus status, AssertionError... errors) {
            this.status = status;
            this.errors = errors;
            // With null as the old value, PropertyChangeSupport fires even when the status is
            // unchanged, because it drops an event only when old and new are equal and non-null.
            propertyChangeSupport.firePropertyChange(STATUS_PROPERTY, null, status);
        }

        public AssertionStatus getStatus() {
            return status;
        }

        public ImageIcon getIcon() {
            return null;
        }

        public String getLabel() {
            return label;
        }

        public AssertionError[] getErrors() {
            return errors;
        }

        public MultipleMessageStatisticsAggregator getMultipleMessageStatisticsAggregator() {
            return statistics;
        }

        public void configure() {
        }

        public void addPropertyChangeListener(PropertyChangeListener listener) {
            propertyChangeSupport.addPropertyChangeListener(listener);
        }

        public void removePropertyChangeListener(PropertyChangeListener listener) {
            propertyChangeSupport.removePropertyChangeListener(listener);
        }
    }

    /**
     * A subclass of its own, so a factory can be registered for this class alone while plain Check
     * rows stay without a factory label.
     */
    static class RegisteredCheck extends Check {
        RegisteredCheck(String label) {
            super(label, AssertionStatus.UNKNOWN);
        }
    }

    /**
     * Assertions are added in argument order, and that order fixes the row indices the tests use.
     */
    private static AssertionGroup group(TestAssertion... assertions) {
        AssertionGroup group = new AssertionGroup("group");
        Stream.of(assertions).forEach(group::addAssertion);
        return group;
    }

    /**
     * Depth-first over the whole tree: each match comes before its descendants, and the search
     * also goes inside matches. Results therefore follow child order, with the first check's error
     * areas before the second's.
     */
    private static <C extends Component> List<C> find(Container container, Class<C> type) {
        List<C> found = new ArrayList<>();
        for (Component child : container.getComponents()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            if (child instanceof Container) {
                found.addAll(find((Container) child, type));
            }
        }
        return found;
    }

    private static List<String> infoTexts(Container container) {
        return find(container, JTextArea.class).stream().map(JTextArea::getText).collect(Collectors.toList());
    }

    private static TestAssertionListItem statusRow(AssertionList list, int index) {
        return (TestAssertionListItem) list.getComponent(index);
    }

    private static void mouse(Component target, int id, int modifiers, int clickCount) {
        // Uses the right button when the BUTTON3 mask is among the modifiers and the left one
        // otherwise. dispatchEvent runs the component's mouse listeners at once on this thread,
        // without going through the event queue.
        int button = (modifiers & InputEvent.BUTTON3_DOWN_MASK) != 0 ? MouseEvent.BUTTON3 : MouseEvent.BUTTON1;
        target.dispatchEvent(new MouseEvent(target, id, 0, modifiers, 1, 1, clickCount, false, button));
    }

    private static void drainEventQueue() throws Exception {
        // invokeAndWait queues an empty task and waits for it to run, so every task queued before
        // it, row updates from status changes among them, has run by the time it returns.
        SwingUtilities.invokeAndWait(() -> { });
    }

    @Test
    void failedAssertionShowsItsStatusAndOnePanelPerError() {
        Check check = new Check("Contains", AssertionStatus.FAILED, new AssertionError("missing a"), new AssertionError("missing b", 3));
        TestAssertionListItem row = statusRow(new AssertionList(group(check), true), 0);

        assertEquals("FAILED", row.statusLabel.getText());
        assertEquals("Contains", row.infoLabel.getText());
        assertEquals(List.of(" -> missing a", " -> missing b"), infoTexts(row));
    }

    @Test
    void statisticsTakeThePlaceOfErrors() {
        Check check = new Check("Contains", AssertionStatus.FAILED, new AssertionError("missing a"));
        // An aggregator replaces the per-error areas with one summary line, even though the check
        // still holds an error.
        check.statistics = new MultipleMessageStatisticsAggregator();
        check.statistics.addMessageStatus(AssertionStatus.VALID);
        check.statistics.addMessageStatus(AssertionStatus.FAILED);

        assertEquals(List.of("Messages: 1 passed, 1 failed, 0 unknown"),
                infoTexts(statusRow(new AssertionList(group(check), true), 0)));
        // With one valid and one failed message, the aggregator reports FAILED.
        assertEquals(AssertionStatus.FAILED, check.statistics.getAssertionStatus());
    }

    @Test
    void statusChangeOffTheEventThreadShowsOnceTheQueueDrains() throws Exception {
        Check check = new Check("Contains", AssertionStatus.VALID);
        TestAssertionListItem row = statusRow(new AssertionList(group(check), true), 0);
        // A valid check with no errors has no text areas at all.
        assertEquals(List.of(), infoTexts(row));

        // Called on the test thread, not the event thread, so the row catches up only after the
        // drain below.
        check.setStatus(AssertionStatus.FAILED, new AssertionError("missing a"));
        drainEventQueue();

        assertEquals("FAILED", row.statusLabel.getText());
        assertEquals(List.of(" -> missing a"), infoTexts(row));
    }

    @Test
    void doubleClickOnAnErrorWithALineSelectsIt() {
        AssertionError withLine = new AssertionError("line three", 3);
        AssertionError withoutLine = new AssertionError("no line");
        AssertionList list = new AssertionList(group(new Check("Contains", AssertionStatus.FAILED, withLine, withoutLine)), true);
        List<AssertionError> selected = new ArrayList<>();
        list.setSelectError(selected::add);

        // Each click goes to the info panel that holds a text area; only the error that has a line
        // number reaches the setSelectError callback.
        for (JTextArea info : find(list, JTextArea.class)) {
            mouse(info.getParent(), MouseEvent.MOUSE_CLICKED, 0, 2);
        }
        assertEquals(List.of(withLine), selected);
    }

    @Test
    void pressingAnInfoPanelSelectsItsRowAndOnlyThatPanel() {
        Check first = new Check("first", AssertionStatus.FAILED, new AssertionError("a"), new AssertionError("b"));
        Check second = new Check("second", AssertionStatus.FAILED, new AssertionError("c"));
        AssertionList list = new AssertionList(group(first, second), true);
        // In tree order the areas are a and b of the first check, then c of the second.
        List<JTextArea> infos = find(list, JTextArea.class);

        mouse(infos.get(0).getParent(), MouseEvent.MOUSE_PRESSED, 0, 1);
        // Two presses within one row keep that row selected but move the emphasis, so only the
        // last area pressed is bold.
        mouse(infos.get(1).getParent(), MouseEvent.MOUSE_PRESSED, 0, 1);
        assertEquals(List.of(first), list.getSelectedAssertions());
        assertEquals(List.of(false, true, false), infos.stream().map(info -> info.getFont().isBold()).collect(Collectors.toList()));

        // A press in another row moves the selection there, clears the bold of the earlier areas
        // and also makes that row's info label bold.
        mouse(infos.get(2).getParent(), MouseEvent.MOUSE_PRESSED, 0, 1);
        assertEquals(List.of(second), list.getSelectedAssertions());
        assertEquals(List.of(false, false, true), infos.stream().map(info -> info.getFont().isBold()).collect(Collectors.toList()));
        assertTrue(statusRow(list, 1).infoLabel.getFont().isBold());
    }

    @Test
    void simpleRowsShowTheFactoryLabel() {
        // The registry is a shared singleton, so this registration outlasts the test. A registered
        // class shows its factory label in brackets before its name; a Check with no factory shows
        // the bare name; a nested group shows AssertionGroup.LABEL in brackets.
        TestAssertionRegistry.getInstance().addAssertionFactory(RegisteredCheck.class, () -> "Label");
        AssertionList list = new AssertionList(group(new RegisteredCheck("name"), new Check("name", AssertionStatus.FAILED),
                new AssertionGroup("inner")), false);

        List<String> labels = Stream.of(list.getComponents())
                .map(row -> ((AssertionListItem<?>) row).infoLabel.getText()).collect(Collectors.toList());
        assertEquals(List.of("[Label] name", "name", "[" + AssertionGroup.LABEL + "] inner"), labels);
    }

    @Test
    void simpleGroupRowShowsItsCountAndItsAssertionsOnToggle() {
        AssertionGroup inner = group(new Check("one", AssertionStatus.VALID), new Check("two", AssertionStatus.VALID));
        SimpleAssertionGroupListItem row = (SimpleAssertionGroupListItem) new AssertionList(group(inner), false).getComponent(0);
        // The inner group's row holds a nested list of its assertions, hidden until the toggle is
        // pressed, and a count label reading "2 assertions".
        AssertionList nested = find(row, AssertionList.class).get(0);

        assertTrue(find(row, JLabel.class).stream().anyMatch(label -> "2 assertions".equals(label.getText())));
        assertFalse(nested.isVisible());
        find(row, JToggleButton.class).get(0).doClick(0);
        assertTrue(nested.isVisible());
        assertEquals(2, nested.getComponentCount());
    }

    @Test
    void droppingOneRowOnAnotherMovesItsAssertion() {
        Check a = new Check("a", AssertionStatus.VALID);
        Check b = new Check("b", AssertionStatus.VALID);
        Check c = new Check("c", AssertionStatus.VALID);
        AssertionGroup group = group(a, b, c);
        AssertionList list = new AssertionList(group, false);
        JComponent source = (JComponent) list.getComponent(2);
        JComponent target = (JComponent) list.getComponent(0);

        Clipboard clipboard = new Clipboard("drag");
        // Drag and drop without a mouse: the source row exports its assertion to a private
        // clipboard, and the target row imports it from there.
        source.getTransferHandler().exportToClipboard(source, clipboard, TransferHandler.MOVE);
        assertTrue(target.getTransferHandler().importData(new TransferHandler.TransferSupport(target, clipboard.getContents(null))));

        // Dropping row 2 on row 0 puts c before a, so the group becomes c, a, b and the rebuilt
        // list shows c first.
        assertEquals(List.of(c, a, b), group.getAssertionList());
        assertEquals("c", ((AssertionListItem<?>) list.getComponent(0)).infoLabel.getText());
    }

    @Test
    void ctrlShiftAndRightClicksAdjustTheSelection() {
        List<TestAssertion> checks = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            checks.add(new Check("check " + i, AssertionStatus.VALID));
        }
        AssertionList list = new AssertionList(group(checks.toArray(new TestAssertion[0])), false);

        // A plain press on row 0 selects only that row, and Ctrl on row 2 adds it, giving rows 0
        // and 2. A right-click on row 2, already selected, keeps both, and Ctrl on row 0 then
        // removes it, leaving 2. A plain press on row 1 followed by Shift on row 3 selects rows 1
        // to 3, listed in row order.
        mouse(list.getComponent(0), MouseEvent.MOUSE_PRESSED, 0, 1);
        mouse(list.getComponent(2), MouseEvent.MOUSE_PRESSED, InputEvent.CTRL_DOWN_MASK, 1);
        assertEquals(List.of(checks.get(0), checks.get(2)), list.getSelectedAssertions());
        mouse(list.getComponent(2), MouseEvent.MOUSE_PRESSED, InputEvent.BUTTON3_DOWN_MASK, 1);
        assertEquals(List.of(checks.get(0), checks.get(2)), list.getSelectedAssertions());
        mouse(list.getComponent(0), MouseEvent.MOUSE_PRESSED, InputEvent.CTRL_DOWN_MASK, 1);
        assertEquals(List.of(checks.get(2)), list.getSelectedAssertions());
        mouse(list.getComponent(1), MouseEvent.MOUSE_PRESSED, 0, 1);
        mouse(list.getComponent(3), MouseEvent.MOUSE_PRESSED, InputEvent.SHIFT_DOWN_MASK, 1);
        assertEquals(checks.subList(1, 4), list.getSelectedAssertions());
        assertTrue(((AssertionListItem<?>) list.getComponent(3)).isSelected());
        assertFalse(((AssertionListItem<?>) list.getComponent(0)).isSelected());
    }

    @Test
    void groupStatusFollowsItsAssertions() throws Exception {
        Check first = new Check("first", AssertionStatus.VALID);
        Check second = new Check("second", AssertionStatus.UNKNOWN);
        AssertionGroup inner = group(first, second);
        TestAssertionListItem row = statusRow(new AssertionList(group(inner), true), 0);
        // With one UNKNOWN and one VALID member the group reports UNKNOWN. Once both are VALID it
        // reports VALID, and a single FAILED member makes it FAILED, with that member's error
        // shown in the group row.
        assertEquals("UNKNOWN", row.statusLabel.getText());

        second.setStatus(AssertionStatus.VALID);
        drainEventQueue();
        assertEquals("VALID", row.statusLabel.getText());

        first.setStatus(AssertionStatus.FAILED, new AssertionError("missing a"));
        drainEventQueue();
        assertEquals("FAILED", row.statusLabel.getText());
        assertEquals(List.of(" -> missing a"), infoTexts(row));
        // A group with no assertions reports UNKNOWN.
        assertEquals(AssertionStatus.UNKNOWN, new AssertionGroup("empty").getStatus());
    }
}
