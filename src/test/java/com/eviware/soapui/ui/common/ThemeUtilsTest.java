/*
 * Checks how ThemeUtils turns the THEME setting and the theme feature flag into the shared colours
 * of GlobalStyles and UIManager. The flag is the system property THEME_FLAG. Each test sets the
 * flag and the setting, then calls updatePrefs or changes the setting, and reads the colours back.
 * Only the flag is cleared after each test; the setting and the style fields keep whatever the
 * last test left.
 */
package com.eviware.soapui.ui.common;

import com.eviware.soapui.model.settings.Settings;
import com.eviware.soapui.settings.UISettings;
import com.smartbear.ready.core.ApplicationEnvironment;
import com.smartbear.ready.ui.style.GlobalStyles;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.awt.Color;

import javax.swing.UIManager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ThemeUtilsTest {
    private static final String THEME_FLAG = "optimizely.feature.theme";
    private static final Color DARK_BACKGROUND = Color.decode("#1F2834");

    /**
     * These are the application-wide settings, so a value written here stays for later tests.
     */
    private final Settings settings = ApplicationEnvironment.getSettings();

    @AfterEach
    void clearFlag() {
        System.clearProperty(THEME_FLAG);
    }

    private void setTheme(boolean themeEnabled, String theme) {
        System.setProperty(THEME_FLAG, String.valueOf(themeEnabled));
        settings.setString(UISettings.THEME, theme);
    }

    /**
     * The GlobalStyles field and the UIManager key must both hold the colour, so a theme applied
     * to only one of them fails.
     */
    private static void assertBackground(Color expected) {
        assertEquals(expected, GlobalStyles.Common.BACKGROUND_COLOR);
        assertEquals(expected, UIManager.getColor("Panel.background"));
    }

    @Test
    void defaultThemeIsLight() {
        // With the feature on, the automatic theme comes out light. The true argument makes the
        // theme apply even when it has not changed.
        setTheme(true, ThemeUtils.ThemeType.THEME_AUTO.toString());
        ThemeUtils.updatePrefs(true);
        assertBackground(Color.WHITE);
        assertEquals(Color.BLACK, GlobalStyles.getDefaultFontColor());
    }

    @Test
    void darkThemeAppliesDarkColours() {
        setTheme(true, "Dark");
        ThemeUtils.updatePrefs(true);
        assertBackground(DARK_BACKGROUND);
        assertEquals(Color.WHITE, UIManager.getColor("Label.foreground"));
        assertSame(DarkThemePalette.Menu.COLOR_16, GlobalStyles.MenuItems.BACKGROUND);
        assertSame(DarkThemePalette.Menu.COLOR_5, GlobalStyles.MenuItems.FOREGROUND);
        assertEquals(Color.WHITE, GlobalStyles.Wizard.HEADER_COLOR);
    }

    @Test
    void darkIsLightWhileTheFeatureIsOff() {
        setTheme(false, "Dark");
        ThemeUtils.updatePrefs(true);
        assertBackground(Color.WHITE);
    }

    @Test
    void changingTheSettingReappliesTheTheme() {
        setTheme(true, "Light");
        assertTrue(ThemeUtils.isLightTheme());
        // There is no updatePrefs call: changing the setting alone reapplies the theme, from light
        // to dark and back again.
        settings.setString(UISettings.THEME, "Dark");
        assertBackground(DARK_BACKGROUND);
        settings.setString(UISettings.THEME, "Light");
        assertBackground(Color.WHITE);
        assertEquals(Color.WHITE, GlobalStyles.MenuItems.BACKGROUND);
        assertEquals(Color.WHITE, GlobalStyles.Common.TEXT_FIELD_BACKGROUND);
        assertEquals(Color.BLACK, GlobalStyles.Wizard.HEADER_COLOR);
    }

    @Test
    void updateWithoutForceAppliesOnlyAChangeOfTheme() {
        setTheme(false, "Dark");
        ThemeUtils.updatePrefs(true);
        GlobalStyles.Common.BACKGROUND_COLOR = Color.RED;
        // Without force nothing is reapplied while the effective theme stays light, so the
        // hand-set red survives. Once the flag is on, the effective theme is dark and the same
        // call applies it.
        ThemeUtils.updatePrefs();
        assertEquals(Color.RED, GlobalStyles.Common.BACKGROUND_COLOR);

        System.setProperty(THEME_FLAG, "true");
        ThemeUtils.updatePrefs();
        assertBackground(DARK_BACKGROUND);
    }

    @Test
    void themeTypeComparesTheDisplayText() {
        assertTrue(ThemeUtils.ThemeType.THEME_DARK.equals("Dark"));
        assertFalse(ThemeUtils.ThemeType.THEME_DARK.equals("THEME_DARK"));
        // The cast picks the String overload over Object.equals. The match is on the display text,
        // so the enum name and null both give false.
        assertFalse(ThemeUtils.ThemeType.THEME_DARK.equals((String) null));
    }
}
