/*
 * Holds one Settings and one manager object, each created with the core and returned as the same
 * instance on every call.
 */
package com.smartbear.ready.core;

import com.eviware.soapui.model.settings.Settings;

/**
 * The core of the running application: its settings and its feature flags.
 */
public class ApplicationCore {
    private final Settings settings = new Settings();
    private final OptimizelyManager optimizelyManager = new OptimizelyManager();

    public Settings getSettings() {
        return settings;
    }

    public OptimizelyManager getOptimizelyManager() {
        return optimizelyManager;
    }
}
