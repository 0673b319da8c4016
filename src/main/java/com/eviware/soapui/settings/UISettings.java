package com.eviware.soapui.settings;

/**
 * Keys of the user interface settings.
 */
public interface UISettings {
    /**
     * The theme's display text: "Light", "Dark" or "Auto".
     */
    String THEME = "UISettings.theme";
}
