/*
 * Keeps the shared GlobalStyles color fields and the Swing UIManager color defaults in step with
 * the light or dark theme. A static initializer registers a settings listener, so any change to
 * the theme setting reruns initThemeColors. updatePrefs lets callers trigger the same rebuild,
 * either always or only when the answer from isLightTheme differs from the one cached in
 * isLastThemeLight. initThemeColors runs in three stages: it writes the colors for one branch,
 * then derives shared values from the Common fields that branch set, then pushes those values into
 * UIManager.
 */
package com.eviware.soapui.ui.common;

import com.eviware.soapui.model.settings.SettingsListener;
import com.eviware.soapui.settings.UISettings;
import com.eviware.soapui.support.StringUtils;
import com.smartbear.ready.core.ApplicationEnvironment;
import com.smartbear.ready.ui.style.GlobalStyles;

import java.awt.Color;

import javax.swing.UIManager;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Holds only static state and static methods, and every color change goes through initThemeColors.
 * Loading the class also registers the theme listener once, in the static block.
 */
public class ThemeUtils {
    /**
     * Each constant carries the display text that the theme setting stores. Callers compare a
     * stored setting value against a constant through equals(String), not through valueOf.
     */
    public enum ThemeType {
        THEME_LIGHT("Light"),
        THEME_DARK("Dark"),
        THEME_AUTO("Auto");

        /**
         * The text written to and read from the theme setting, for example "Dark" for THEME_DARK;
         * it is set once in the constructor and read by both equals(String) and toString.
         */
        private String strRepresentation;

        ThemeType(String strRepresentation) {
            this.strRepresentation = strRepresentation;
        }

        /**
         * Takes a String, so this overloads Object.equals instead of overriding it. Passing a
         * ThemeType still uses the enum's identity equality, and only a String argument is
         * compared against the display text.
         */
        public boolean equals(String value) {
            return StringUtils.sameString(value, this.strRepresentation);
        }

        /**
         * Returns the display text rather than the constant name, for example "Auto" rather than
         * "THEME_AUTO"; isLightTheme relies on this to build its default setting value.
         */
        @Override
        public String toString() {
            return strRepresentation;
        }
    }

    private final static Logger log = LogManager.getLogger(ThemeUtils.class);

    /**
     * Light or dark result cached by the last initThemeColors run. It starts as false, so a first
     * updatePrefs() call rebuilds when the theme is light, but it skips the rebuild when the theme
     * is dark unless reloadTheme is true.
     */
    private static boolean isLastThemeLight;

    static {
        // Runs once, when the class loads, so the listener is added a single time and is never
        // removed; the ThemeUtils methods never call removeSettingsListener.
        ApplicationEnvironment.getSettings().addSettingsListener(new SettingsListener() {
                 @Override
                 public void settingChanged(String name, String newValue, String oldValue) {
                     // Only a change to UISettings.THEME triggers a rebuild; changes to every
                     // other setting name are ignored here.
                     if (name.equals(UISettings.THEME)) {
                         log.info("Reloading theme...");
                         // Rebuilds even when the light or dark result is unchanged. A switch from
                         // "Light" to "Auto" still rewrites every color, although both count as
                         // light.
                         initThemeColors();
                     }
                 }

                 // A bulk settings reload does not rebuild the colors here; updatePrefs has to be
                 // called to pick up a theme that changed through a reload.
                 @Override
                 public void settingsReloaded() {
                 }
        });
    }

    /**
     * Rebuilds when forced or when the cached result is stale. Example: the cache holds true, the
     * feature check is on and the setting now reads "Dark"; isLightTheme returns false, the two
     * values differ, and initThemeColors runs.
     */
    public static void updatePrefs(boolean reloadTheme) {
        if (reloadTheme || isLastThemeLight != isLightTheme()) {
            initThemeColors();
        }
    }

    /**
     * Rebuilds only when the light or dark result has changed since the last rebuild.
     */
    public static void updatePrefs() {
        updatePrefs(false);
    }

    /**
     * The order of the stages matters. The branch sets the Common fields first, the shared step
     * after the branch copies from them, and the UIManager puts come last. Swing components read
     * UIManager defaults when their UI is installed, so components that already exist keep their
     * old colors until their UI is updated.
     */
    private static void initThemeColors() {
        // Cached before any color is written, so later updatePrefs comparisons match what this run
        // applies.
        isLastThemeLight = isLightTheme();
        if (isLastThemeLight) {
            GlobalStyles.setDefaultPanelBackgroundColor(Color.WHITE);
            GlobalStyles.setEmptyPanelBackgroundColor(Color.WHITE);
            GlobalStyles.setActiveBackgroundColor(new Color(255, 251, 221));
            GlobalStyles.setToolbarBackgroundColor(new Color(245, 246, 248));
            GlobalStyles.setDefaultFontColor(Color.BLACK);

            GlobalStyles.Common.BACKGROUND_COLOR = Color.WHITE;
            GlobalStyles.Common.BACKGROUND_HOVERED_COLOR = Color.decode("#EAF7F9");
            GlobalStyles.Common.BACKGROUND_SELECTED_COLOR = Color.decode("#D9EEF1");
            GlobalStyles.Common.BACKGROUND_SELECTED_PANEL_COLOR = Color.decode("#EBFAFC");
            GlobalStyles.Common.BACKGROUND_DISABLED_COLOR = Color.decode("#E8EBEF");

            GlobalStyles.Common.ENABLED_TEXT_COLOR = Color.decode("#1F2834");
            GlobalStyles.Common.INSPECTOR_HEADER_BACKGROUND = Color.WHITE;

            GlobalStyles.Text.HEADER_COLOR = Color.decode("#707070");

            GlobalStyles.Dialog.DARK_BACKGROUND_COLOR = Color.decode("#F5F6F8");

            GlobalStyles.Button.ENABLED_COLOR_WHITE = Color.WHITE;
            GlobalStyles.Button.ENABLED_TEXT_COLOR_WHITE = Color.decode("#00A0B4");
            GlobalStyles.Button.DISABLED_COLOR = Color.decode("#E8EBEF");
            GlobalStyles.Button.DISABLED_TEXT_COLOR = Color.decode("#758491");

            // Copies the reference to Common.BACKGROUND_COLOR assigned above, which is white, so
            // that assignment has to come first.
            GlobalStyles.TextField.ENABLED_COLOR = GlobalStyles.Common.BACKGROUND_COLOR;

            // The shared step after the branch assigns Common.BACKGROUND_COLOR to this field
            // again; in the light branch both values are white.
            GlobalStyles.ComboBox.ENABLED_COLOR = GlobalStyles.Common.BACKGROUND_COLOR;
            GlobalStyles.ComboBox.BACKGROUND_HOVERED_COLOR = Color.decode("#EAF7F9");
            GlobalStyles.ComboBox.FOREGROUND_HOVERED_COLOR = Color.decode("#00A0B4");
            GlobalStyles.ComboBox.SELECTED_COLOR = Color.decode("#D9EEF1");
            GlobalStyles.ComboBox.FOREGROUND_COLOR = Color.decode("#1F2834");
            GlobalStyles.ComboBox.BORDER_COLOR = Color.decode("#D8DDE4");

            // The shared step after the branch reassigns this field from Common.BACKGROUND_COLOR,
            // which is white here as well.
            GlobalStyles.Toolbar.ENABLED_COLOR = Color.WHITE;

            GlobalStyles.Common.ENABLED_TEXT_COLOR = Color.decode("#1F2834");

            GlobalStyles.Fonts.REGULAR_COLOR = Color.BLACK;
            GlobalStyles.Fonts.LIGHT_COLOR = Color.decode("#7B899E");

            GlobalStyles.Table.HEADER_ALT_BACKGROUND_COLOR = Color.decode("#E8EBEF");
            GlobalStyles.Table.HEADER_BACKGROUND_COLOR = Color.decode("#F5F6F8");
            GlobalStyles.Table.HOVERED_BACKGROUND_COLOR = Color.decode("#EAF7F9");
            // Shares the hovered color object, #EAF7F9, so locked and unlocked rows look the same
            // when hovered.
            GlobalStyles.Table.LOCKED_HOVERED_BACKGROUND_COLOR = GlobalStyles.Table.HOVERED_BACKGROUND_COLOR;
            GlobalStyles.Table.SELECTED_BACKGROUND_COLOR = Color.decode("#D9EEF1");
            GlobalStyles.Table.EDITED_BACKGROUND_COLOR = Color.WHITE;
            GlobalStyles.Table.FOREGROUND_COLOR = Color.BLACK;
            // These aliases copy Table.FOREGROUND_COLOR as it stands at this point, black, so they
            // must stay after its assignment.
            GlobalStyles.Table.HOVERED_FOREGROUND_COLOR = GlobalStyles.Table.FOREGROUND_COLOR;
            GlobalStyles.Table.EDITED_FOREGROUND_COLOR = GlobalStyles.Table.FOREGROUND_COLOR;

            GlobalStyles.TreeStyle.OUTER_BORDER_COLOR = new Color(142, 184, 207);
            GlobalStyles.TreeStyle.BACKGROUND_COLOR = Color.WHITE;
            GlobalStyles.TreeStyle.BORDER_COLOR = new Color(182, 190, 203);
            GlobalStyles.TreeStyle.CHILD_LINE_COLOR = new Color(216, 221, 228);
            GlobalStyles.TreeStyle.SELECTED_ROOT_FOREGROUND_COLOR = new Color(0, 160, 180);

            GlobalStyles.TreeNodeStyle.FOREGROUND_COLOR = new Color(31, 40, 52);
            GlobalStyles.TreeNodeStyle.SEPARATOR_COLOR = new Color(216, 221, 228);
            GlobalStyles.TreeNodeStyle.HOVER_FOREGROUND_COLOR = new Color(31, 40, 52);
            GlobalStyles.TreeNodeStyle.HOVER_BACKGROUND_COLOR = Color.decode("#EBFAFC");
            GlobalStyles.TreeNodeStyle.SELECTED_FOREGROUND_COLOR = new Color(31, 40, 52);
            GlobalStyles.TreeNodeStyle.SELECTED_BACKGROUND_COLOR = Color.decode("#8EB8CF");
            GlobalStyles.TreeNodeStyle.INACTIVE_SELECTED_FOREGROUND_COLOR = new Color(62, 80, 104);
            GlobalStyles.TreeNodeStyle.INACTIVE_SELECTED_BACKGROUND_COLOR = Color.decode("#D8DDE4");

            GlobalStyles.NavigatorStyle.HEADER_BACKGROUND = new Color(245, 246, 248);


            GlobalStyles.SplitPane.DEFAULT_BACKGROUNT_COLOR = Color.WHITE;

            GlobalStyles.Common.TEXT_FIELD_BACKGROUND = Color.WHITE;
            GlobalStyles.Button.ENABLED_COLOR_USUAL = Color.WHITE;

            GlobalStyles.MenuItems.MAINMENU_FOREGROUND = Color.BLACK;
            GlobalStyles.MenuItems.BACKGROUND = Color.WHITE;
            GlobalStyles.MenuItems.FOREGROUND = Color.BLACK;
            GlobalStyles.MenuItems.SELECTION_BACKGROUND = Color.decode("#D9EEF1");
            GlobalStyles.MenuItems.SELECTION_FOREGROUND = Color.BLACK;
            // Copies the disabled button text color set earlier in this branch, #758491, so the
            // menu and the buttons show disabled items alike.
            GlobalStyles.MenuItems.DISABLED_FOREGROUND = GlobalStyles.Button.DISABLED_TEXT_COLOR;

            GlobalStyles.AutomationPanel.PANEL_BACKGROUND_COLOR = Color.WHITE;

            GlobalStyles.Wizard.COMMON_ASSERTION_ITEM_BACKGROUND = Color.WHITE;
            GlobalStyles.Wizard.SELECTOR_BACKGROUND = Color.WHITE;
            GlobalStyles.Wizard.SELECTOR_BORDER_COLOR = Color.decode("#D8DDE4");
            // Reads getDefaultFontColor() after setDefaultFontColor has run at the start of this
            // branch, so those two steps must keep this order.
            GlobalStyles.Wizard.HEADER_COLOR = GlobalStyles.getDefaultFontColor();
            GlobalStyles.Wizard.SELECT_BUTTON_BACKGROUND_COLOR = Color.decode("#00A0B4");
            GlobalStyles.Wizard.SELECT_BUTTON_FOREGROUND_COLOR = Color.WHITE;
            GlobalStyles.Wizard.SELECT_BUTTON_HOVERED_BACKGROUND_COLOR = Color.decode("#00849E");
            GlobalStyles.Wizard.SELECT_BUTTON_HOVERED_FOREGROUND_COLOR = Color.WHITE;
            // The borders copy the select button background fills set just above, so each border
            // matches its fill in both the normal and the hovered state.
            GlobalStyles.Wizard.SELECT_BUTTON_BORDER_COLOR = GlobalStyles.Wizard.SELECT_BUTTON_BACKGROUND_COLOR;
            GlobalStyles.Wizard.SELECT_BUTTON_HOVERED_BORDER_COLOR = GlobalStyles.Wizard.SELECT_BUTTON_HOVERED_BACKGROUND_COLOR;

            GlobalStyles.ManageResourcesDialog.BACKGROUND_COLOR = GlobalStyles.Common.BACKGROUND_COLOR;

            GlobalStyles.ProgressBar.FOREGROUND = Color.decode("#00A0CC");
        } else {
            // Dark branch: sets the same groups of fields as the light branch, mostly with dark
            // values, and several fields copy from Common fields assigned earlier in this branch.
            GlobalStyles.setDefaultPanelBackgroundColor(Color.BLACK);
            GlobalStyles.setToolbarBackgroundColor(new Color(5, 6, 8));
            GlobalStyles.setActiveBackgroundColor(new Color(5, 1, 1));
            GlobalStyles.setDefaultFontColor(Color.WHITE);
            GlobalStyles.setEmptyPanelBackgroundColor(Color.BLACK);

            GlobalStyles.Common.BACKGROUND_COLOR = Color.decode("#1F2834");
            GlobalStyles.Common.BACKGROUND_HOVERED_COLOR = Color.decode("#536B8C");
            GlobalStyles.Common.BACKGROUND_SELECTED_COLOR = Color.decode("#3C4E66");
            GlobalStyles.Common.BACKGROUND_SELECTED_PANEL_COLOR = Color.BLACK;
            GlobalStyles.Common.BACKGROUND_DISABLED_COLOR = Color.BLACK;

            GlobalStyles.Common.ENABLED_TEXT_COLOR = Color.decode("#E8EBEF");
            // Copies Common.BACKGROUND_COLOR, #1F2834, whereas the light branch uses plain white
            // here.
            GlobalStyles.Common.INSPECTOR_HEADER_BACKGROUND = GlobalStyles.Common.BACKGROUND_COLOR;

            GlobalStyles.Common.TEXT_FIELD_BACKGROUND = Color.decode("#1A212B");

            GlobalStyles.Text.HEADER_COLOR = Color.WHITE;

            GlobalStyles.Dialog.DARK_BACKGROUND_COLOR = GlobalStyles.Common.BACKGROUND_COLOR;

            GlobalStyles.Button.ENABLED_COLOR_WHITE = Color.BLACK;
            GlobalStyles.Button.ENABLED_TEXT_COLOR_WHITE = Color.WHITE;
            GlobalStyles.Button.DISABLED_COLOR = Color.BLACK;
            GlobalStyles.Button.DISABLED_TEXT_COLOR = Color.GRAY;

            GlobalStyles.Button.ENABLED_COLOR_USUAL = Color.decode("#1F2834");

            // The light branch sets text fields from Common.BACKGROUND_COLOR instead.
            GlobalStyles.TextField.ENABLED_COLOR = GlobalStyles.Common.TEXT_FIELD_BACKGROUND;

            // The shared step after the branch overwrites this value, so the #1A212B text field
            // background does not last; the combo box ends up with #1F2834.
            GlobalStyles.ComboBox.ENABLED_COLOR = GlobalStyles.Common.TEXT_FIELD_BACKGROUND;
            GlobalStyles.ComboBox.BACKGROUND_HOVERED_COLOR = Color.BLACK;
            GlobalStyles.ComboBox.FOREGROUND_HOVERED_COLOR = Color.WHITE;
            // These combo box colors copy the Common values current at this point: the selected
            // color becomes #3C4E66 and the foreground becomes #E8EBEF.
            GlobalStyles.ComboBox.SELECTED_COLOR = GlobalStyles.Common.BACKGROUND_SELECTED_COLOR;
            GlobalStyles.ComboBox.FOREGROUND_COLOR = GlobalStyles.Common.ENABLED_TEXT_COLOR;
            GlobalStyles.ComboBox.BORDER_COLOR = Color.decode("#445873");

            // Overwritten after the branch by Common.BACKGROUND_COLOR, so the toolbar ends up
            // #1F2834 rather than black.
            GlobalStyles.Toolbar.ENABLED_COLOR = Color.BLACK;

            // Reassigns Common.ENABLED_TEXT_COLOR from #E8EBEF to white. ComboBox.FOREGROUND_COLOR
            // keeps the earlier value, while every read after this point gets white: the wizard
            // button foregrounds, the toolbar text and the UIManager foregrounds.
            GlobalStyles.Common.ENABLED_TEXT_COLOR = Color.WHITE;

            GlobalStyles.Fonts.REGULAR_COLOR = Color.WHITE;
            GlobalStyles.Fonts.LIGHT_COLOR = Color.LIGHT_GRAY;

            GlobalStyles.Table.HEADER_ALT_BACKGROUND_COLOR = GlobalStyles.Common.BACKGROUND_COLOR;
            GlobalStyles.Table.HEADER_BACKGROUND_COLOR = GlobalStyles.Common.BACKGROUND_COLOR;
            // The hovered color, (60, 78, 102), is also used below for locked hovered rows and for
            // selected rows, so all three share one shade.
            GlobalStyles.Table.HOVERED_BACKGROUND_COLOR = new Color(60, 78, 102);
            GlobalStyles.Table.LOCKED_HOVERED_BACKGROUND_COLOR = GlobalStyles.Table.HOVERED_BACKGROUND_COLOR;
            GlobalStyles.Table.SELECTED_BACKGROUND_COLOR = GlobalStyles.Table.HOVERED_BACKGROUND_COLOR;
            // Edited cells use the common dark background, #1F2834, rather than a separate color.
            GlobalStyles.Table.EDITED_BACKGROUND_COLOR = GlobalStyles.Common.BACKGROUND_COLOR;
            GlobalStyles.Table.FOREGROUND_COLOR = Color.WHITE;
            GlobalStyles.Table.HOVERED_FOREGROUND_COLOR = GlobalStyles.Table.FOREGROUND_COLOR;
            GlobalStyles.Table.EDITED_FOREGROUND_COLOR = GlobalStyles.Table.FOREGROUND_COLOR;

            GlobalStyles.TreeStyle.OUTER_BORDER_COLOR = new Color(142, 184, 207);
            GlobalStyles.TreeStyle.BACKGROUND_COLOR = Color.decode("#2E3A4D");
            GlobalStyles.TreeStyle.BORDER_COLOR = new Color(182, 190, 203);
            GlobalStyles.TreeStyle.CHILD_LINE_COLOR = new Color(216, 221, 228);
            GlobalStyles.TreeStyle.SELECTED_ROOT_FOREGROUND_COLOR = new Color(0, 160, 180);

            GlobalStyles.TreeNodeStyle.FOREGROUND_COLOR = Color.decode("#E8EBEF");
            GlobalStyles.TreeNodeStyle.SEPARATOR_COLOR = new Color(216, 221, 228);
            // The hover and selected node foregrounds keep the dark text color (31, 40, 52) that
            // the light branch also uses.
            GlobalStyles.TreeNodeStyle.HOVER_FOREGROUND_COLOR = new Color(31, 40, 52);
            GlobalStyles.TreeNodeStyle.HOVER_BACKGROUND_COLOR = Color.decode("#2E3A4D");
            GlobalStyles.TreeNodeStyle.SELECTED_FOREGROUND_COLOR = new Color(31, 40, 52);
            GlobalStyles.TreeNodeStyle.SELECTED_BACKGROUND_COLOR = Color.decode("#8EB8CF");
            GlobalStyles.TreeNodeStyle.INACTIVE_SELECTED_FOREGROUND_COLOR = new Color(62, 80, 104);
            GlobalStyles.TreeNodeStyle.INACTIVE_SELECTED_BACKGROUND_COLOR = Color.decode("#D8DDE4");

            GlobalStyles.NavigatorStyle.HEADER_BACKGROUND = Color.decode("#1E2733");

            GlobalStyles.SplitPane.DEFAULT_BACKGROUNT_COLOR = Color.decode("#1E2733");

            // Menu colors come from DarkThemePalette constants instead of literal values; only the
            // disabled foreground below still copies the button's disabled text color, gray.
            GlobalStyles.MenuItems.MAINMENU_FOREGROUND = DarkThemePalette.Menu.COLOR_5;
            GlobalStyles.MenuItems.BACKGROUND = DarkThemePalette.Menu.COLOR_16;
            GlobalStyles.MenuItems.FOREGROUND = DarkThemePalette.Menu.COLOR_5;
            GlobalStyles.MenuItems.SELECTION_BACKGROUND = DarkThemePalette.Menu.COLOR_17;
            GlobalStyles.MenuItems.SELECTION_FOREGROUND = DarkThemePalette.Menu.COLOR_21;
            GlobalStyles.MenuItems.DISABLED_FOREGROUND = GlobalStyles.Button.DISABLED_TEXT_COLOR;

            GlobalStyles.AutomationPanel.PANEL_BACKGROUND_COLOR = Color.BLACK;

            GlobalStyles.Wizard.COMMON_ASSERTION_ITEM_BACKGROUND = new Color(11, 11, 11);
            // The selector fill and its border use the same palette color.
            GlobalStyles.Wizard.SELECTOR_BACKGROUND = DarkThemePalette.COLOR_27;
            GlobalStyles.Wizard.SELECTOR_BORDER_COLOR = DarkThemePalette.COLOR_27;
            GlobalStyles.Wizard.HEADER_COLOR = GlobalStyles.getDefaultFontColor();
            GlobalStyles.Wizard.SELECT_BUTTON_BACKGROUND_COLOR = Color.decode("#006d84");
            // Reads Common.ENABLED_TEXT_COLOR after it was reassigned above, so the select button
            // text is white in both states.
            GlobalStyles.Wizard.SELECT_BUTTON_FOREGROUND_COLOR = GlobalStyles.Common.ENABLED_TEXT_COLOR;
            GlobalStyles.Wizard.SELECT_BUTTON_HOVERED_BACKGROUND_COLOR = Color.decode("#00849e");
            GlobalStyles.Wizard.SELECT_BUTTON_HOVERED_FOREGROUND_COLOR = GlobalStyles.Common.ENABLED_TEXT_COLOR;
            GlobalStyles.Wizard.SELECT_BUTTON_BORDER_COLOR = GlobalStyles.Wizard.SELECT_BUTTON_BACKGROUND_COLOR;
            GlobalStyles.Wizard.SELECT_BUTTON_HOVERED_BORDER_COLOR = GlobalStyles.Wizard.SELECT_BUTTON_HOVERED_BACKGROUND_COLOR;

            GlobalStyles.ManageResourcesDialog.BACKGROUND_COLOR = GlobalStyles.Common.BACKGROUND_COLOR;

            GlobalStyles.ProgressBar.FOREGROUND = Color.decode("#00A0CC");
        }

        // The shared step for both branches derives these values from the Common fields the branch
        // just set. Example: after the dark branch, the table and locked table backgrounds become
        // #1F2834; after the light branch they become white.
        GlobalStyles.Table.BACKGROUND_COLOR = GlobalStyles.Common.BACKGROUND_COLOR;
        GlobalStyles.Table.LOCKED_BACKGROUND_COLOR = GlobalStyles.Table.BACKGROUND_COLOR;
        // Replaces the combo box enabled color set inside either branch. After the dark branch,
        // #1A212B becomes #1F2834; after the light branch, the value stays white.
        GlobalStyles.ComboBox.ENABLED_COLOR = GlobalStyles.Common.BACKGROUND_COLOR;
        GlobalStyles.ComboBox.HOVERED_COLOR = GlobalStyles.Common.BACKGROUND_HOVERED_COLOR;

        // Toolbar text follows the final Common.ENABLED_TEXT_COLOR: white after the dark branch,
        // #1F2834 after the light branch.
        GlobalStyles.Toolbar.ENABLED_TEXT_COLOR = GlobalStyles.Common.ENABLED_TEXT_COLOR;
        GlobalStyles.Toolbar.ENABLED_COLOR = GlobalStyles.Common.BACKGROUND_COLOR;

        // Copies the theme colors into the Swing look-and-feel defaults, so standard components
        // created afterwards use the same text color as GlobalStyles.
        UIManager.put("Panel.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        UIManager.put("Button.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        UIManager.put("MenuBar.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        UIManager.put("ComboBox.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        UIManager.put("List.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        UIManager.put("Table.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        UIManager.put("Table.dropCellForeground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        UIManager.put("TableHeader.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        UIManager.put("ToolBar.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        // The tabbed pane text stays black in both themes instead of following
        // Common.ENABLED_TEXT_COLOR.
        UIManager.put("TabbedPane.foreground", Color.BLACK);
        UIManager.put("Label.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        UIManager.put("CheckBox.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        UIManager.put("Desktop.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        // Both branches set this to #00A0CC, so the progress bar foreground is the same in either
        // theme.
        UIManager.put("ProgressBar.foreground", GlobalStyles.ProgressBar.FOREGROUND);
        UIManager.put("InternalFrame.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        UIManager.put("SplitPane.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        UIManager.put("ScrollBar.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        UIManager.put("Spinner.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        UIManager.put("OptionPane.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        UIManager.put("OptionPane.messageForeground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        UIManager.put("ToggleButton.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        UIManager.put("Slider.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        UIManager.put("RadioButton.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        UIManager.put("ScrollPane.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        UIManager.put("TextArea.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);

        UIManager.put("Button.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("Panel.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("MenuBar.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("ComboBox.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("List.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("Table.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("Table.dropCellBackground", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("TableHeader.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("ToolBar.background", GlobalStyles.Common.BACKGROUND_COLOR);
        // The tabbed pane background stays light gray in both themes, while the selected tab
        // follows the common background.
        UIManager.put("TabbedPane.background", Color.LIGHT_GRAY);
        UIManager.put("TabbedPane.selected", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("Label.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("CheckBox.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("Desktop.background", GlobalStyles.Common.BACKGROUND_COLOR);
        // ProgressBar.BACKGROUND is never assigned in this class, so whatever value GlobalStyles
        // already holds is what gets pushed here.
        UIManager.put("ProgressBar.background", GlobalStyles.ProgressBar.BACKGROUND);
        UIManager.put("InternalFrame.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("SplitPane.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("ScrollBar.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("Spinner.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("OptionPane.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("ToggleButton.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("Slider.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("RadioButton.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("ScrollPane.background", GlobalStyles.Common.BACKGROUND_COLOR);
    }

    /**
     * Returns false only when the feature check is on and the stored setting text matches "Dark".
     * A missing setting defaults to "Auto", so "Auto", "Light" and a missing value all count as
     * light.
     */
    public static boolean isLightTheme() {

        // Asks the core's feature manager whether theme switching is enabled; this check runs
        // before the setting is read.
        boolean isThemeEnabled = ApplicationEnvironment.getSoapUICore().getOptimizelyManager().isThemeEnabled();

        if (!isThemeEnabled) {
            // With theme switching off, the theme counts as light whatever the setting holds, so a
            // stored "Dark" is ignored.
            return true;
        }

        // the setting holds the theme's display text, compared via ThemeType.equals(String)
        return !ThemeType.THEME_DARK.equals(ApplicationEnvironment.getSettings()
                .getString(UISettings.THEME, ThemeType.THEME_AUTO.toString()));
    }
}
