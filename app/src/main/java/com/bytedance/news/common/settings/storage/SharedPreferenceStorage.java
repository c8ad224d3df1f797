package com.bytedance.news.common.settings.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.news.common.settings.api.Storage;

import java.util.Set;

/**
 * A settings Storage kept in one SharedPreferences file per storage name. Writes collect in one
 * editor until commit().
 */
public class SharedPreferenceStorage implements Storage {
    private final SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    public SharedPreferenceStorage(Context context, String name, boolean shared, boolean multi) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private synchronized SharedPreferences.Editor edit() {
        if (editor == null) {
            editor = prefs.edit();
        }
        return editor;
    }

    @Override
    public synchronized void commit() {
        if (editor != null) {
            editor.apply();
            editor = null;
        }
    }

    @Override
    public void clear() {
        edit().clear();
    }

    @Override
    public String getString(String key) {
        return getString(key, "");
    }

    @Override
    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    @Override
    public int getInt(String key) {
        return getInt(key, 0);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    @Override
    public long getLong(String key) {
        return getLong(key, 0L);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    @Override
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    @Override
    public Set<String> getStringSet(String key) {
        return getStringSet(key, null);
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defaultValues) {
        return prefs.getStringSet(key, defaultValues);
    }

    @Override
    public void putString(String key, String value) {
        edit().putString(key, value);
    }

    @Override
    public void putInt(String key, int value) {
        edit().putInt(key, value);
    }

    @Override
    public void putLong(String key, long value) {
        edit().putLong(key, value);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        edit().putBoolean(key, value);
    }

    @Override
    public void putStringSet(String key, Set<String> values) {
        edit().putStringSet(key, values);
    }

    @Override
    public void remove(String key) {
        edit().remove(key);
    }

    @Override
    public boolean contains(String key) {
        return prefs.contains(key);
    }
}
