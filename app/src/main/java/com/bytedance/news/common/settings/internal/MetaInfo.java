package com.bytedance.news.common.settings.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Per settings class bookkeeping, kept in SharedPreferences: the key-set version it last loaded
 * (a/c), the token of the settings data it last took (b), and whether its one-file migration ran
 * (d/e). The latest token of each settings id is written by LocalCache when it saves data.
 */
public class MetaInfo {
    private static volatile MetaInfo instance;
    private final SharedPreferences prefs;

    private MetaInfo(Context context) {
        prefs = context.getSharedPreferences("__settings_meta.sp", Context.MODE_PRIVATE);
    }

    public static MetaInfo a(Context context) {
        if (instance == null) {
            synchronized (MetaInfo.class) {
                if (instance == null) {
                    instance = new MetaInfo(context);
                }
            }
        }
        return instance;
    }

    public static MetaInfo getInstance(Context context) {
        return a(context);
    }

    public void a(String key, int version) {
        prefs.edit().putInt("version_" + key, version).apply();
    }

    public int c(String key) {
        return prefs.getInt("version_" + key, 0);
    }

    public void setSettingsVersion(String key, int version) {
        a(key, version);
    }

    public int getSettingsVersion(String key) {
        return c(key);
    }

    public void setVersion(String key, int version) {
        a(key, version);
    }

    public int getVersion(String key) {
        return c(key);
    }

    public boolean isMigrated(String key) {
        return e(key);
    }

    public void markMigrated(String key) {
        d(key);
    }

    public boolean needUpdate(String key, String id) {
        return c(key, id);
    }

    public void b(String key, String token) {
        prefs.edit().putString("token_" + key, token).apply();
    }

    /** Whether settings id holds data newer than what this key last took. */
    public boolean c(String key, String id) {
        String latest = prefs.getString("latest_token_" + id, null);
        return latest != null && !latest.equals(prefs.getString("token_" + key, null));
    }

    void setLatestToken(String id, String token) {
        prefs.edit().putString("latest_token_" + id, token).apply();
    }

    public void d(String key) {
        prefs.edit().putBoolean("one_sp_migrated_" + key, true).apply();
    }

    public boolean e(String key) {
        return prefs.getBoolean("one_sp_migrated_" + key, false);
    }

    public boolean needsUpdate(String key, String id) {
        return c(key, id);
    }

    public boolean needLoadLocalCache(String key, String id) {
        return c(key, id);
    }

    public void setSettingsToken(String key, String token) {
        b(key, token);
    }

    public void setToken(String key, String token) {
        b(key, token);
    }

    public void setSettingsId(String key, String token) {
        b(key, token);
    }

    public void setOneSpMigrated(String key) {
        d(key);
    }

    public void setOneSpMigrateDone(String key) {
        d(key);
    }

    public boolean isOneSpMigrated(String key) {
        return e(key);
    }

    public boolean isOneSpMigrateDone(String key) {
        return e(key);
    }

    public void setSettingVersion(String key, int version) {
        a(key, version);
    }

    public int getSettingVersion(String key) {
        return c(key);
    }
}
