/*
 * Decorates another Storage so that every typed read or write also records the key and value in
 * the shared AllLocalSettingsDataCache singleton. All operations are forwarded to the delegate.
 * Getters put into the cache whatever the delegate returned, and setters put in the value written.
 * clear, commit, remove and contains go only to the delegate and leave the cache as it is.
 */
package com.bytedance.news.common.settings.storage;

import com.bytedance.news.common.settings.api.Storage;
import com.bytedance.news.common.settings.internal.AllLocalSettingsDataCache;

import java.util.HashSet;
import java.util.Set;

public class LocalSettingsStorage implements Storage {
    private String storageName;
    private Storage delegate;
    private AllLocalSettingsDataCache dataCache;

    @Override
    public void clear() {
        delegate.clear();
    }

    @Override
    public void commit() {
        delegate.commit();
    }

    @Override
    public String getString(String key) {
        // The one-argument getters use the defaults "", 0, 0L, false and a new empty HashSet. They
        // route through the two-argument versions, so their reads are also cached.
        return getString(key, "");
    }

    @Override
    public int getInt(String key) {
        return getInt(key, 0);
    }

    @Override
    public long getLong(String key) {
        return getLong(key, 0L);
    }

    @Override
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    @Override
    public void remove(String key) {
        delegate.remove(key);
    }

    @Override
    public boolean contains(String key) {
        return delegate.contains(key);
    }

    @Override
    public Set<String> getStringSet(String key) {
        return getStringSet(key, new HashSet<String>());
    }

    public LocalSettingsStorage(String name, Storage storage) {
        delegate = storage;
        storageName = name;
        // Every instance writes to the same process-wide cache object.
        dataCache = AllLocalSettingsDataCache.getInstance();
    }

    @Override
    public int getInt(String key, int defaultValue) {
        final int v = delegate.getInt(key, defaultValue);
        // The returned value is cached even when it is only the default. For example, getInt("k",
        // 5) with no stored "k" puts 5 into the cache under "k".
        dataCache.put(key,v);
        return v;
    }

    @Override
    public void putInt(String key, int value) {
        delegate.putInt(key, value);
        // The delegate is written first, so the cache only sees the value after the delegate call
        // returns without throwing.
        dataCache.put(key, value);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        final long v = delegate.getLong(key, defaultValue);
        dataCache.put(key, v);
        return v;
    }

    @Override
    public void putLong(String key, long value) {
        delegate.putLong(key, value);
        dataCache.put(key, value);
    }

    @Override
    public String getString(String key, String defaultValue) {
        final String v = delegate.getString(key, defaultValue);
        dataCache.put(key, v);
        return v;
    }

    @Override
    public void putString(String key, String value) {
        delegate.putString(key, value);
        dataCache.put(key, value);
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defaultValues) {
        final Set<String> v = delegate.getStringSet(key, defaultValues);
        dataCache.put(key, v);
        return v;
    }

    @Override
    public void putStringSet(String key, Set<String> values) {
        delegate.putStringSet(key, values);
        dataCache.put(key, values);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        delegate.putBoolean(key, value);
        dataCache.put(key, value);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        final boolean v = delegate.getBoolean(key, defaultValue);
        dataCache.put(key,v);
        return v;
    }
}
