/*
 * Static access point to a single ApplicationCore; getSettings is a shortcut to that core's
 * settings, so every caller shares one Settings.
 */
package com.smartbear.ready.core;

import com.eviware.soapui.model.settings.Settings;

/**
 * Gives access to the one core of the process, created when this class is first used.
 */
public class ApplicationEnvironment {
    private static final ApplicationCore core = new ApplicationCore();

    public static ApplicationCore getSoapUICore() {
        return core;
    }

    public static Settings getSettings() {
        return core.getSettings();
    }
}
