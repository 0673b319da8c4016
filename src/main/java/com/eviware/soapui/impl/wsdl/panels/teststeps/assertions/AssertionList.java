/*
 * Swing panel that stacks one row component per assertion of an Assertable and keeps selection,
 * row order and drag-and-drop moves in step with that Assertable's list. Rows are made only in
 * rebuild, which picks the row class from showStatus and the assertion's type; rows built there
 * read the current caller hooks, which is why two of the hook setters rebuild. The selection model
 * is indexed by position in the Assertable's list, and its listener pushes each index's state onto
 * the row at that position. The inner transfer handler moves an assertion inside the Assertable
 * and then rebuilds.
 */
package com.eviware.soapui.impl.wsdl.panels.teststeps.assertions;

import com.eviware.soapui.impl.wsdl.teststeps.assertions.basic.AssertionGroup;
import com.eviware.soapui.model.testsuite.Assertable;
import com.eviware.soapui.model.testsuite.AssertionError;
import com.eviware.soapui.model.testsuite.TestAssertion;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.MouseListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.TransferHandler;

import net.miginfocom.swing.MigLayout;

/**
 * One row per assertion of an Assertable. With status, each row shows its assertion's status and
 * errors; without, each row shows only its label, and a group can show its own assertions.
 */
public class AssertionList extends JPanel {
    /**
     * One flavor is shared by every list, so a row of any list accepts the drag; importData then
     * rejects assertions its own list does not hold.
     */
    private static final DataFlavor ASSERTION_FLAVOR = new DataFlavor(TestAssertion.class, "Test assertion");

    private final Assertable assertable;
    private final boolean showStatus;
    /**
     * The default mode of DefaultListSelectionModel allows several intervals, which ctrl and shift
     * clicks rely on.
     */
    private final DefaultListSelectionModel selectionModel = new DefaultListSelectionModel();
    /**
     * Rows in the order of assertable.getAssertionList() at the last rebuild; selection indices
     * and getAssertionIndex line up only while that holds, so a change to the Assertable's list
     * needs a rebuild.
     */
    private final List<AssertionListItem<?>> items = new ArrayList<>();
    private Consumer<AssertionError> selectError;
    private Function<TestAssertion, JPanel> filterComboBoxPanelFactory;
    private MouseListener assertionFilterMouseListener;

    public AssertionList(Assertable assertable, boolean showStatus) {
        // One column that grows to fill the width; each row wraps to its own line with no insets
        // or gaps, and hidden components take no space.
        super(new MigLayout("wrap, ins 0, gap 0, hidemode 3", "[grow,fill]"));
        this.assertable = assertable;
        this.showStatus = showStatus;
        // On every change each row is set from the model at its own index; e.g. selecting 1 to 3
        // of five rows marks rows 1 to 3 selected and rows 0 and 4 unselected.
        selectionModel.addListSelectionListener(e -> {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setSelected(selectionModel.isSelectedIndex(i));
            }
        });
        rebuild();
    }

    /**
     * Builds the rows anew from the assertions, with none selected.
     */
    public void rebuild() {
        // The rows are cleared before the selection, so the listener fired by clearSelection finds
        // no old rows to update.
        removeAll();
        items.clear();
        selectionModel.clearSelection();
        for (TestAssertion assertion : assertable.getAssertionList()) {
            // Status rows are used for every assertion, groups included; without status a group
            // gets a group row and any other assertion a simple row.
            AssertionListItem<?> item = showStatus ? new TestAssertionListItem(this, assertion)
                    : assertion instanceof AssertionGroup ? new SimpleAssertionGroupListItem(this, (AssertionGroup) assertion)
                    : new SimpleAssertionListItem(this, assertion);
            items.add(item);
            add(item);
        }
        // The rows were replaced, so layout and painting are redone.
        revalidate();
        repaint();
    }

    public ListSelectionModel getSelectionModel() {
        return selectionModel;
    }

    /**
     * Both ends are included and may come in either order; index0 becomes the anchor that shift
     * clicks extend from.
     */
    public void setSelectionInterval(int index0, int index1) {
        selectionModel.setSelectionInterval(index0, index1);
    }

    public int getAssertionIndex(TestAssertion assertion) {
        // Uses the list's indexOf; the assertion classes shown here keep Object.equals, so this
        // finds the identical entry, and -1 when the assertion is not held.
        return assertable.getAssertionList().indexOf(assertion);
    }

    public List<TestAssertion> getSelectedAssertions() {
        // Walks the rows in order and keeps those whose index is selected; e.g. indices 0 and 2
        // give the first and third assertions, and an empty selection gives an empty list.
        return IntStream.range(0, items.size()).filter(selectionModel::isSelectedIndex)
                .mapToObj(i -> items.get(i).getTestAssertion()).collect(Collectors.toList());
    }

    /**
     * The consumer of the errors that are double-clicked and have a line number.
     */
    public Consumer<AssertionError> getSelectError() {
        return selectError;
    }

    /**
     * Unlike the other two hook setters this does not rebuild; the getter returns whatever was set
     * last.
     */
    public void setSelectError(Consumer<AssertionError> selectError) {
        this.selectError = selectError;
    }

    public Function<TestAssertion, JPanel> getFilterComboBoxPanelFactory() {
        return filterComboBoxPanelFactory;
    }

    /**
     * Each status row gets a panel from the factory at the right of its header.
     */
    public void setFilterComboBoxPanelFactory(Function<TestAssertion, JPanel> filterComboBoxPanelFactory) {
        this.filterComboBoxPanelFactory = filterComboBoxPanelFactory;
        // Rows cache their panel, so only rows made after the change would see the new factory;
        // rebuilding makes them all anew and clears the selection.
        rebuild();
    }

    public MouseListener getAssertionFilterMouseListener() {
        return assertionFilterMouseListener;
    }

    /**
     * The listener hears the mouse on each info panel of the status rows.
     */
    public void setAssertionFilterMouseListener(MouseListener assertionFilterMouseListener) {
        this.assertionFilterMouseListener = assertionFilterMouseListener;
        // Rebuilt so that every row is made again while this listener is the one the list returns;
        // the selection is cleared as a side effect.
        rebuild();
    }

    /**
     * Carries the assertion of the row it is set on, and takes a drop of another assertion of this
     * list on that row.
     */
    class AssertionTransferHandler extends TransferHandler {
        /**
         * The assertion of the row this handler is set on: it is carried when that row is dragged
         * and is the drop target when another row is dropped on it.
         */
        private final TestAssertion assertion;

        AssertionTransferHandler(TestAssertion assertion) {
            this.assertion = assertion;
        }

        @Override
        public int getSourceActions(JComponent c) {
            // Only moving is offered, matching the MOVE that setupDragAndDrop passes to
            // exportAsDrag.
            return MOVE;
        }

        @Override
        protected Transferable createTransferable(JComponent c) {
            // The component argument is not consulted; the data is this handler's assertion,
            // whatever flavor is asked for.
            return new Transferable() {
                public DataFlavor[] getTransferDataFlavors() {
                    return new DataFlavor[] {ASSERTION_FLAVOR};
                }

                public boolean isDataFlavorSupported(DataFlavor flavor) {
                    return ASSERTION_FLAVOR.equals(flavor);
                }

                public Object getTransferData(DataFlavor flavor) {
                    return assertion;
                }
            };
        }

        @Override
        public boolean canImport(TransferSupport support) {
            // Accepts any drag that carries the flavor; whether the assertion belongs here is
            // decided in importData.
            return support.isDataFlavorSupported(ASSERTION_FLAVOR);
        }

        @Override
        public boolean importData(TransferSupport support) {
            try {
                List<TestAssertion> assertions = assertable.getAssertionList();
                // Both positions come from the Assertable, not from the rows; an assertion dragged
                // from another list gives -1.
                int fromIndex = assertions.indexOf(support.getTransferable().getTransferData(ASSERTION_FLAVOR));
                int toIndex = assertions.indexOf(assertion);
                // A refused drop changes nothing and keeps the selection, since rebuild is not
                // reached.
                if (fromIndex < 0 || toIndex < 0 || fromIndex == toIndex) {
                    return false;
                }
                // Remove then insert: in [A, B, C, D], dropping A (0) on C (2) gives [B, C, A, D],
                // after C, while dropping D (3) on B (1) gives [A, D, B, C], before B.
                assertable.moveAssertion(fromIndex, toIndex);
                // The rows are remade to match the new order, which also clears the selection.
                rebuild();
                return true;
            } catch (UnsupportedFlavorException | IOException e) {
                return false;
            }
        }
    }
}
