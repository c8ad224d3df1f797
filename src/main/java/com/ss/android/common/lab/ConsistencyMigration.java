/*
 * Migration source that reads older values from the "app_setting" preferences supplied by
 * ConsistencySettingsHelper. Each getter returns a fixed default (false, 0, an empty string or a
 * new empty set) when the key is missing. Callers therefore check contains first to tell an absent
 * key from a default value.
 */
package com.ss.android.common.lab;

import android.content.SharedPreferences;

import com.bytedance.news.common.settings.api.Migration;

import java.util.HashSet;
import java.util.Set;

class ConsistencyMigration implements Migration {

    private SharedPreferences mSharedP;

    public ConsistencyMigration() {
        mSharedP = ConsistencySettingsHelper.getAppSettingSp();
    }

    @Override
    public boolean contains(String key) {
        return mSharedP.contains(key);
    }

    @Override
    public boolean getBoolean(String key) {
        return mSharedP.getBoolean(key, false);
    }

    public float getFloat(String key) {
        return mSharedP.getFloat(key,0);
    }

    @Override
    public int getInt(String key) {
        return mSharedP.getInt(key,0);
    }

    @Override
    public long getLong(String key) {
        return mSharedP.getLong(key,0);
    }

    @Override
    public String getString(String key) {
        return mSharedP.getString(key,"");
    }

    @Override
    public Set<String> getStringSet(String key) {
        return mSharedP.getStringSet(key,new HashSet<>());
    }
}
