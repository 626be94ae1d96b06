/*
 * Deletes shared preference entries whose keys end in a small number, applying one edit per
 * removed key.
 */
package eu.ixtero.battery.util;

import android.content.SharedPreferences;

import java.util.Map;

class PreferenceCleaner {
    private final SharedPreferences preferences;

    private final int keepCount;

    public PreferenceCleaner(SharedPreferences preferences, int keepCount) {
        this.preferences = preferences;
        this.keepCount = keepCount;
    }

    public void removeOldEntries() {
        Map<String, ?> preferencesMap = preferences.getAll();
        for (String key : preferencesMap.keySet()) {
            // With keepCount 3, keys ending in "1" or "2" are removed; a count of 1 or less
            // removes nothing.
            for (int i = 1; i < keepCount; i++) {
                if (key.endsWith(String.valueOf(i))) {
                    preferences.edit().remove(key).apply();
                }
            }
        }
    }
}
