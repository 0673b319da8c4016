/*
 * Stand-in for the client of the Optimizely feature-flag service, which can't be reached here.
 * It reads each flag from a system property at every call: the theme feature is on when
 * optimizely.feature.theme is "true", and off otherwise.
 */
package com.smartbear.ready.core;

public class OptimizelyManager {
    public boolean isThemeEnabled() {
        return Boolean.getBoolean("optimizely.feature.theme");
    }
}
