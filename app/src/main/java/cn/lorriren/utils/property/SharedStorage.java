/*
 * Minimal key-value backend for PropertyStore: typed reads with a fallback default, and writes
 * through a SharedPreferences editor.
 */
package cn.lorriren.utils.property;

import android.content.SharedPreferences;

public interface SharedStorage {
    String getString(String key, String def);

    boolean getBoolean(String key, boolean def);

    SharedPreferences.Editor edit();

    long getLong(String key, long def);
}
