/*
 * Key-value store of strings kept in a HashMap; setString notifies the listeners synchronously
 * whenever the value stored under a key changes.
 */
package com.eviware.soapui.model.settings;

import com.eviware.soapui.support.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * String settings held in memory. Listeners hear of a value only when it really changes.
 */
public class Settings {
    private final Map<String, String> values = new HashMap<>();
    /**
     * Notification iterates over a snapshot, so a listener added during a notification is not
     * called for that change.
     */
    private final List<SettingsListener> listeners = new CopyOnWriteArrayList<>();

    public String getString(String key, String defaultValue) {
        // A key stored with null returns null rather than the default, since the key is present.
        return values.getOrDefault(key, defaultValue);
    }

    public void setString(String key, String value) {
        String oldValue = values.put(key, value);
        // put returns the previous value, null for a new key, so the first set of a non-null value
        // always notifies, while setting the same text again does not.
        if (!StringUtils.sameString(oldValue, value)) {
            listeners.forEach(listener -> listener.settingChanged(key, value, oldValue));
        }
    }

    public void addSettingsListener(SettingsListener listener) {
        listeners.add(listener);
    }
}
