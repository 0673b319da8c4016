/*
 * Callback that Settings calls after a stored value changes, with the new value before the old
 * one.
 */
package com.eviware.soapui.model.settings;

/**
 * Told of every change of a setting's value.
 */
public interface SettingsListener {
    void settingChanged(String name, String newValue, String oldValue);

    void settingsReloaded();
}
