/*
 * Builds a small tree of assertions and shows it twice, side by side: in an AssertionList with
 * status rows and every caller hook set, and in a plain one. main stores the theme from the first
 * argument in the shared settings, optionally parses the service file named by the second and
 * prints three of its values, registers a factory for ExampleAssertion, builds the tree, and hands
 * it to show on the Swing event thread. Both lists register their rows as listeners on the same
 * assertion objects, while each list keeps its own rows and its own selection.
 */
import com.eviware.soapui.config.GraphQLServiceConfig;
import com.eviware.soapui.impl.wsdl.panels.teststeps.assertions.AssertionList;
import com.eviware.soapui.impl.wsdl.panels.teststeps.assertions.AssertionListItem;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.TestAssertionRegistry;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.basic.AssertionGroup;
import com.eviware.soapui.model.testsuite.Assertable.AssertionStatus;
import com.eviware.soapui.model.testsuite.AssertionError;
import com.eviware.soapui.model.testsuite.MultipleMessageStatisticsAggregator;
import com.eviware.soapui.model.testsuite.TestAssertion;
import com.eviware.soapui.settings.UISettings;
import com.eviware.soapui.ui.common.ThemeUtils;
import com.smartbear.ready.core.ApplicationEnvironment;
import com.smartbear.soapui.ui.assertiongroup.Utils;

import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.util.stream.Collectors;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.apache.xmlbeans.XmlOptions;

/**
 * A caller of the library: shows an assertion group in a list with status and in one without.
 * Arguments: the theme (Light or Dark), then optionally a GraphQL service XML file to read.
 */
public class AssertionListExample {

    /**
     * The caller's own assertion: configuring it flips it between passed and failed.
     */
    static class ExampleAssertion implements TestAssertion {
        /**
         * Events from this support name this assertion as their source; its listeners are the rows
         * showing it and every group it was added to, which relays status changes upward.
         */
        private final PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);
        private final String label;
        /**
         * Holds the varargs array as given; with no errors passed it is an empty array rather than
         * null, so AssertionGroup.getErrors adds nothing for it.
         */
        private final AssertionError[] errors;
        private AssertionStatus status;
        /**
         * Stays null unless main assigns it directly, which the enclosing class may do with a
         * private field of its nested class; the getter passes null on, which TestAssertion
         * allows.
         */
        private MultipleMessageStatisticsAggregator statistics;

        ExampleAssertion(String label, AssertionStatus status, AssertionError... errors) {
            this.label = label;
            this.status = status;
            this.errors = errors;
        }

        public AssertionStatus getStatus() {
            return status;
        }

        public ImageIcon getIcon() {
            // Computed from the current status on each call, so the icon follows every configure.
            return Utils.getStatusIcon(status);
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
            AssertionStatus oldStatus = status;
            // Two states in a cycle: FAILED becomes VALID, while VALID and UNKNOWN both become
            // FAILED; e.g. "Has ETag" goes UNKNOWN, FAILED, VALID over two calls. The event
            // carries the old and new status, and the group holding the assertion answers it by
            // firing its own status and errors.
            status = status == AssertionStatus.FAILED ? AssertionStatus.VALID : AssertionStatus.FAILED;
            propertyChangeSupport.firePropertyChange(STATUS_PROPERTY, oldStatus, status);
        }

        public void addPropertyChangeListener(PropertyChangeListener listener) {
            propertyChangeSupport.addPropertyChangeListener(listener);
        }

        public void removePropertyChangeListener(PropertyChangeListener listener) {
            propertyChangeSupport.removePropertyChangeListener(listener);
        }
    }

    public static void main(String[] args) throws Exception {
        // A missing first argument falls back to "Light"; the setting is stored before
        // ThemeUtils.updatePrefs runs and before any window exists.
        ApplicationEnvironment.getSettings().setString(UISettings.THEME, args.length > 0 ? args[0] : "Light");
        ThemeUtils.updatePrefs(true);

        // Parse failures leave main through its throws clause, before any assertion or window is
        // made.
        if (args.length > 1) {
            // The file's root element is the service itself, whatever its name.
            GraphQLServiceConfig service = GraphQLServiceConfig.Factory.parse(new File(args[1]),
                    new XmlOptions().setLoadReplaceDocumentElement(null));
            System.out.println("Definition URL: " + service.getDefinitionUrl());
            System.out.println("Operation groups: " + service.sizeOfOperationGroupArray());
            System.out.println("Inferred schema: " + service.getInferredSchema());
        }

        // The lambda serves as the factory because TestAssertionFactory has one method; the
        // registry keys it by the exact class ExampleAssertion.
        TestAssertionRegistry.getInstance().addAssertionFactory(ExampleAssertion.class, () -> "Example");
        // Derived states of this tree: the group holds VALID, FAILED, FAILED and "Headers", whose
        // VALID and UNKNOWN make it UNKNOWN; any FAILED child makes "Response checks" FAILED, and
        // its errors are the two of "Contains greeting".
        AssertionGroup group = new AssertionGroup("Response checks");
        group.addAssertion(new ExampleAssertion("Status is 200", AssertionStatus.VALID));
        // Only the first error has a line number (3); the one-argument constructor gives the
        // second -1.
        group.addAssertion(new ExampleAssertion("Contains greeting", AssertionStatus.FAILED,
                new AssertionError("'hello' not found", 3), new AssertionError("Response is empty")));
        ExampleAssertion everyMessage = new ExampleAssertion("Every message is valid", AssertionStatus.FAILED);
        // Counts 2 VALID and 1 FAILED, for which the aggregator reports FAILED and prints
        // "Messages: 2 passed, 1 failed, 0 unknown"; getStatus still returns the status given to
        // the constructor and never reads these counts.
        everyMessage.statistics = new MultipleMessageStatisticsAggregator();
        everyMessage.statistics.addMessageStatus(AssertionStatus.VALID);
        everyMessage.statistics.addMessageStatus(AssertionStatus.VALID);
        everyMessage.statistics.addMessageStatus(AssertionStatus.FAILED);
        group.addAssertion(everyMessage);
        AssertionGroup headers = new AssertionGroup("Headers");
        headers.addAssertion(new ExampleAssertion("Has Content-Type", AssertionStatus.VALID));
        headers.addAssertion(new ExampleAssertion("Has ETag", AssertionStatus.UNKNOWN));
        // A group is itself a TestAssertion, so it nests; the outer group now also relays the
        // inner group's status and error events.
        group.addAssertion(headers);

        // The Swing components are built and shown on the event dispatch thread, after all
        // assertions exist.
        SwingUtilities.invokeLater(() -> show(group));
    }

    private static void show(AssertionGroup group) {
        // true makes every row a status row, groups included.
        AssertionList statusList = new AssertionList(group, true);
        statusList.setSelectError(error -> System.out.println("Selected error: " + error));
        JMenuItem printItem = new JMenuItem("Print selected");
        // Labels come in row order, joined by commas; with nothing selected the line ends after
        // "Selected: ".
        printItem.addActionListener(e -> System.out.println("Selected: " + statusList.getSelectedAssertions()
                .stream().map(TestAssertion::getLabel).collect(Collectors.joining(", "))));
        JPopupMenu popupMenu = new JPopupMenu();
        popupMenu.add(printItem);
        // Rows fetch this menu from the list in their mouse listeners and show it on a popup
        // trigger.
        statusList.setComponentPopupMenu(popupMenu);
        // Setting the factory rebuilds the rows, which clears any selection; each row calls the
        // factory once for a non-null result, when it first asks for its panel. The panel is not
        // opaque, so the row's own background shows behind the combo box.
        statusList.setFilterComboBoxPanelFactory(assertion -> {
            JPanel panel = new JPanel();
            panel.setOpaque(false);
            panel.add(new JComboBox<>(new String[] {"All", "Failed only"}));
            return panel;
        });
        statusList.setAssertionFilterMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // The clicked component sits inside a row, so its nearest AssertionListItem
                // ancestor is the row whose info panel was clicked.
                AssertionListItem<?> row = (AssertionListItem<?>) SwingUtilities.getAncestorOfClass(
                        AssertionListItem.class, e.getComponent());
                System.out.println("Info panel of " + row.getTestAssertion().getLabel());
            }
        });

        // One row of two equal-width columns, 8 pixels apart.
        JPanel lists = new JPanel(new GridLayout(1, 2, 8, 0));
        lists.add(new JScrollPane(statusList));
        // The plain list gets its own rows and selection model over the same group, and none of
        // the hooks set above.
        lists.add(new JScrollPane(new AssertionList(group, false)));
        JFrame frame = new JFrame("Assertion lists");
        // Closing the window ends the process.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setContentPane(lists);
        frame.setSize(1000, 420);
        frame.setVisible(true);
    }
}
