package com.ss.android.ugc.aweme.base.sharedpref;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ss.android.ugc.aweme.utils.JsonParseUtils;
import com.mimenix.kv.keva.KevaSpAopHook;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Each write goes through a single shared editor and is applied at once, so writes are not
 * batched.
 */
public class SharedPreferencesWrapper {

    private SharedPreferences.Editor editor;

    private SharedPreferences sharedPreferences;

    private SharedPreferences getSharedPreferencesObject() {
        return this.sharedPreferences;
    }

    /**
     * The editor is created lazily on first use and then reused for every later write.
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

    public void remove(String str) {
        getEditorObject().remove(str).apply();
    }

    public SharedPreferencesWrapper(Context context, String str) {
        this.sharedPreferences = KevaSpAopHook.getSharedPreferences(context.getApplicationContext(), str, 0);
    }

    public int get(String str, int i) {
        return getSharedPreferencesObject().getInt(str, i);
    }

    /**
     * The returned set comes from SharedPreferences and must not be modified by the caller.
     */
    public Set<String> getStringSet(String str, Set<String> set) {
        return getSharedPreferencesObject().getStringSet(str, set);
    }

    public void set(String str, int i) {
        getEditorObject().putInt(str, i).apply();
    }

    /**
     * Stores the value as a JSON string, the same way setObj does. Read it back with getArray.
     */
    public void setArray(String str, Object obj) {
        getEditorObject().putString(str, JsonParseUtils.toJSONString(obj)).apply();
    }

    public void setObj(String str, Object obj) {
        getEditorObject().putString(str, JsonParseUtils.toJSONString(obj)).apply();
    }

    public void setStringSet(String str, Set<String> set) {
        getEditorObject().putStringSet(str, set).apply();
    }

    public long get(String str, long j) {
        return getSharedPreferencesObject().getLong(str, j);
    }

    /**
     * Never returns null. A missing, empty or unparseable value gives a new empty ArrayList, and a
     * parse failure is only logged.
     */
    public <T> List<T> getArray(String str, Class<T> cls) {
        List list;
        String str2 = get(str, "");
        if (!TextUtils.isEmpty(str2)) {
            try {
                list = JsonParseUtils.parseArray(str2, cls);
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

    public void set(String str, long j) {
        getEditorObject().putLong(str, j).apply();
    }

    /**
     * Returns null when the value is missing, empty or fails to parse.
     */
    public <T> T getObj(String str, Class<T> cls) {
        String str2 = get(str, "");
        if (!TextUtils.isEmpty(str2)) {
            try {
                return JsonParseUtils.parseObject(str2, cls);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public void set(String str, String str2) {
        getEditorObject().putString(str, str2).apply();
    }

    public String get(String str, String str2) {
        return getSharedPreferencesObject().getString(str, str2);
    }

    public void set(String str, boolean z) {
        getEditorObject().putBoolean(str, z).apply();
    }

    public boolean get(String str, boolean z) {
        return getSharedPreferencesObject().getBoolean(str, z);
    }
}
