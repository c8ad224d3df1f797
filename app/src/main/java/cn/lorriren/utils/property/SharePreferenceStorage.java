/*
 * Adapts an Android SharedPreferences file, opened in private mode through KevaSpAopHook, to the
 * SharedStorage interface that PropertyStore reads and writes.
 */
package cn.lorriren.utils.property;

import android.content.Context;
import android.content.SharedPreferences;

import com.mimenix.kv.keva.KevaSpAopHook;

public class SharePreferenceStorage implements SharedStorage {
    @Override
    public SharedPreferences.Editor edit() {
        // All writes go through this Editor; PropertyStore commits each edit right away.
        return preferences.edit();
    }

    @Override
    public long getLong(String key, long def) {
        return preferences.getLong(key, def);
    }

    private SharedPreferences preferences;

    public SharePreferenceStorage(Context context, String name) {
        // Each instance opens the file given by name, so each PropertyStore that PropertyProxy
        // builds gets a separate file.
        preferences = KevaSpAopHook.getSharedPreferences(context, name, Context.MODE_PRIVATE);
    }

    @Override
    public String getString(String key, String def) {
        return preferences.getString(key, def);
    }

    @Override
    public boolean getBoolean(String key, boolean def) {
        return preferences.getBoolean(key, def);
    }

}
