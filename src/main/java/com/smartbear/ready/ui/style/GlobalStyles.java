/*
 * Process-wide store of Color values in static fields: five private ones reached through setters,
 * and public fields in nested classes that are written and read directly. Nothing here derives a
 * colour or reacts when one is stored; a reader gets the last value stored. Because Color objects
 * are immutable, a component that read a field earlier keeps the old colour after the field is
 * reassigned.
 */
package com.smartbear.ready.ui.style;

import java.awt.Color;

/**
 * The colours that the user interface is painted with. The theme switch assigns them, all but
 * ProgressBar.BACKGROUND, which stays white; until the first switch the others are unset.
 */
public class GlobalStyles {
    /**
     * These five can be stored through their setters; of them, only the default font colour can be
     * read back through this class.
     */
    private static Color defaultPanelBackgroundColor;
    private static Color toolbarBackgroundColor;
    private static Color activeBackgroundColor;
    private static Color defaultFontColor;
    private static Color emptyPanelBackgroundColor;

    public static void setDefaultPanelBackgroundColor(Color color) {
        defaultPanelBackgroundColor = color;
    }

    public static void setToolbarBackgroundColor(Color color) {
        toolbarBackgroundColor = color;
    }

    public static void setActiveBackgroundColor(Color color) {
        activeBackgroundColor = color;
    }

    public static void setDefaultFontColor(Color color) {
        defaultFontColor = color;
    }

    /**
     * Null until setDefaultFontColor has been called.
     */
    public static Color getDefaultFontColor() {
        return defaultFontColor;
    }

    public static void setEmptyPanelBackgroundColor(Color color) {
        emptyPanelBackgroundColor = color;
    }

    /**
     * Each nested class only groups public, non-final static fields; writing one takes effect for
     * every later reader, with no setter or event in between, and a field read before any write
     * gives null.
     */
    public static class Common {
        public static Color BACKGROUND_COLOR;
        public static Color BACKGROUND_HOVERED_COLOR;
        public static Color BACKGROUND_SELECTED_COLOR;
        public static Color BACKGROUND_SELECTED_PANEL_COLOR;
        public static Color BACKGROUND_DISABLED_COLOR;
        public static Color ENABLED_TEXT_COLOR;
        public static Color INSPECTOR_HEADER_BACKGROUND;
        public static Color TEXT_FIELD_BACKGROUND;
    }

    public static class Text {
        public static Color HEADER_COLOR;
    }

    public static class Dialog {
        public static Color DARK_BACKGROUND_COLOR;
    }

    public static class Button {
        public static Color ENABLED_COLOR_WHITE;
        public static Color ENABLED_TEXT_COLOR_WHITE;
        public static Color DISABLED_COLOR;
        public static Color DISABLED_TEXT_COLOR;
        public static Color ENABLED_COLOR_USUAL;
    }

    public static class TextField {
        public static Color ENABLED_COLOR;
    }

    public static class ComboBox {
        public static Color ENABLED_COLOR;
        public static Color BACKGROUND_HOVERED_COLOR;
        public static Color FOREGROUND_HOVERED_COLOR;
        public static Color SELECTED_COLOR;
        public static Color FOREGROUND_COLOR;
        public static Color BORDER_COLOR;
        public static Color HOVERED_COLOR;
    }

    public static class Toolbar {
        public static Color ENABLED_COLOR;
        public static Color ENABLED_TEXT_COLOR;
    }

    public static class Fonts {
        public static Color REGULAR_COLOR;
        public static Color LIGHT_COLOR;
    }

    public static class Table {
        public static Color HEADER_ALT_BACKGROUND_COLOR;
        public static Color HEADER_BACKGROUND_COLOR;
        public static Color HOVERED_BACKGROUND_COLOR;
        public static Color LOCKED_HOVERED_BACKGROUND_COLOR;
        public static Color SELECTED_BACKGROUND_COLOR;
        public static Color EDITED_BACKGROUND_COLOR;
        public static Color FOREGROUND_COLOR;
        public static Color HOVERED_FOREGROUND_COLOR;
        public static Color EDITED_FOREGROUND_COLOR;
        public static Color BACKGROUND_COLOR;
        public static Color LOCKED_BACKGROUND_COLOR;
    }

    public static class TreeStyle {
        public static Color OUTER_BORDER_COLOR;
        public static Color BACKGROUND_COLOR;
        public static Color BORDER_COLOR;
        public static Color CHILD_LINE_COLOR;
        public static Color SELECTED_ROOT_FOREGROUND_COLOR;
    }

    public static class TreeNodeStyle {
        public static Color FOREGROUND_COLOR;
        public static Color SEPARATOR_COLOR;
        public static Color HOVER_FOREGROUND_COLOR;
        public static Color HOVER_BACKGROUND_COLOR;
        public static Color SELECTED_FOREGROUND_COLOR;
        public static Color SELECTED_BACKGROUND_COLOR;
        public static Color INACTIVE_SELECTED_FOREGROUND_COLOR;
        public static Color INACTIVE_SELECTED_BACKGROUND_COLOR;
    }

    public static class NavigatorStyle {
        public static Color HEADER_BACKGROUND;
    }

    public static class SplitPane {
        public static Color DEFAULT_BACKGROUNT_COLOR;
    }

    public static class MenuItems {
        public static Color MAINMENU_FOREGROUND;
        public static Color BACKGROUND;
        public static Color FOREGROUND;
        public static Color SELECTION_BACKGROUND;
        public static Color SELECTION_FOREGROUND;
        public static Color DISABLED_FOREGROUND;
    }

    public static class AutomationPanel {
        public static Color PANEL_BACKGROUND_COLOR;
    }

    public static class Wizard {
        public static Color COMMON_ASSERTION_ITEM_BACKGROUND;
        public static Color SELECTOR_BACKGROUND;
        public static Color SELECTOR_BORDER_COLOR;
        public static Color HEADER_COLOR;
        public static Color SELECT_BUTTON_BACKGROUND_COLOR;
        public static Color SELECT_BUTTON_FOREGROUND_COLOR;
        public static Color SELECT_BUTTON_HOVERED_BACKGROUND_COLOR;
        public static Color SELECT_BUTTON_HOVERED_FOREGROUND_COLOR;
        public static Color SELECT_BUTTON_BORDER_COLOR;
        public static Color SELECT_BUTTON_HOVERED_BORDER_COLOR;
    }

    public static class ManageResourcesDialog {
        public static Color BACKGROUND_COLOR;
    }

    /**
     * Nested classes are initialized on their own first use, so this class's initializer runs when
     * ProgressBar is first touched, not together with GlobalStyles.
     */
    public static class ProgressBar {
        public static Color FOREGROUND;
        /**
         * Non-final like the rest, so a direct write still replaces the white; FOREGROUND beside
         * it reads null until it is stored.
         */
        public static Color BACKGROUND = Color.WHITE;
    }
}
