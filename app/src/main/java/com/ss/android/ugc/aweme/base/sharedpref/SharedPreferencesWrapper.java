/*
 * Wraps one named preference file opened through KevaSpAopHook.getSharedPreferences and exposes
 * typed getters and setters over it. Reads go straight to the SharedPreferences object. Every
 * write goes through one Editor that is created lazily, kept for the wrapper's life and applied
 * after each change. Lists and objects are stored as JSON strings via JsonParseUtils and parsed
 * back on read.
 */
package com.ss.android.ugc.aweme.base.sharedpref;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ss.android.ugc.aweme.utils.JsonParseUtils;
import com.mimenix.kv.keva.KevaSpAopHook;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class SharedPreferencesWrapper {

    private SharedPreferences.Editor editor;

    private SharedPreferences sharedPreferences;

    private SharedPreferences getSharedPreferencesObject() {
        return this.sharedPreferences;
    }

    /**
     * The editor is created on the first write and then reused; because each write calls apply at
     * once, no change stays pending in it between calls.
     */
    private SharedPreferences.Editor getEditorObject() {
        if (this.editor == null) {
            this.editor = this.sharedPreferences.edit();
        }
        return this.editor;
    }

    public void clear() {
        getEditorObject().clear().apply();
    }

    public void remove(String key) {
        getEditorObject().remove(key).apply();
    }

    public SharedPreferencesWrapper(Context context, String name) {
        this.sharedPreferences = KevaSpAopHook.getSharedPreferences(context.getApplicationContext(), name, 0);
    }

    public int get(String key, int defValue) {
        return getSharedPreferencesObject().getInt(key, defValue);
    }

    public Set<String> getStringSet(String key, Set<String> defValues) {
        return getSharedPreferencesObject().getStringSet(key, defValues);
    }

    public void set(String key, int value) {
        getEditorObject().putInt(key, value).apply();
    }

    /**
     * Uses the same serialization as setObj, storing the JSON text as a string that getArray and
     * getObj read back through get(key, "").
     */
    public void setArray(String key, Object value) {
        getEditorObject().putString(key, JsonParseUtils.toJSONString(value)).apply();
    }

    public void setObj(String key, Object value) {
        getEditorObject().putString(key, JsonParseUtils.toJSONString(value)).apply();
    }

    public void setStringSet(String key, Set<String> values) {
        getEditorObject().putStringSet(key, values).apply();
    }

    public long get(String key, long defValue) {
        return getSharedPreferencesObject().getLong(key, defValue);
    }

    /**
     * Returns a new empty ArrayList rather than null when the key is missing, the stored string is
     * empty, or parsing throws, so callers can iterate without a null check.
     */
    public <T> List<T> getArray(String key, Class<T> cls) {
        List list;
        String json = get(key, "");
        if (!TextUtils.isEmpty(json)) {
            try {
                list = JsonParseUtils.parseArray(json, cls);
            } catch (Exception e) {
                e.printStackTrace();
                list = null;
            }
        } else {
            list = null;
        }
        if (list == null) {
            list = new ArrayList();
        }
        return list;
    }

    public void set(String key, long value) {
        getEditorObject().putLong(key, value).apply();
    }

    /**
     * Unlike getArray, this returns null when nothing is stored or the JSON cannot be parsed into
     * cls; parse errors are printed, not rethrown.
     */
    public <T> T getObj(String key, Class<T> cls) {
        String json = get(key, "");
        if (!TextUtils.isEmpty(json)) {
            try {
                return JsonParseUtils.parseObject(json, cls);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public void set(String key, String value) {
        getEditorObject().putString(key, value).apply();
    }

    public String get(String key, String defValue) {
        return getSharedPreferencesObject().getString(key, defValue);
    }

    public void set(String key, boolean value) {
        getEditorObject().putBoolean(key, value).apply();
    }

    public boolean get(String key, boolean defValue) {
        return getSharedPreferencesObject().getBoolean(key, defValue);
    }
}
