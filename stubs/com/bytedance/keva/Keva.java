// Stand-in for the Keva key-value store (com.bytedance.keva), which no registry serves: each repo
// is the application's SharedPreferences file of the same name, written at once (apply).
package com.bytedance.keva;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class Keva {
    private static final ConcurrentHashMap<String, Keva> repos = new ConcurrentHashMap<>();
    private final SharedPreferences prefs;

    private Keva(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    private static Context application() {
        Context built = KevaBuilder.getInstance().getContext();
        if (built != null) return built;
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application to keep Keva repos in", e);
        }
    }

    public static Keva getRepo(String name) {
        return getRepo(name, 0);
    }

    /** mode 1 asks for a multi-process repo; SharedPreferences serves both alike. */
    public static Keva getRepo(String name, int mode) {
        return getRepoFromSp(application(), name, mode);
    }

    public static Keva getRepoSync(String name, int mode) {
        return getRepo(name, mode);
    }

    public static Keva getRepoFromSp(Context context, String name, int mode) {
        Keva repo = repos.get(name);
        if (repo == null) {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            repo = new Keva(app.getSharedPreferences(name, Context.MODE_PRIVATE));
            Keva previous = repos.putIfAbsent(name, repo);
            if (previous != null) {
                repo = previous;
            }
        }
        return repo;
    }

    public static Keva getRepoFromSpSync(Context context, String name, int mode) {
        return getRepoFromSp(context, name, mode);
    }

    /** A repo here is its SharedPreferences file, so every repo already holds what the file holds. */
    public static boolean isRepoPorted(String name) {
        return true;
    }

    public void storeString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void storeInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public void storeLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public void storeFloat(String key, float value) {
        prefs.edit().putFloat(key, value).apply();
    }

    public float getFloat(String key, float defaultValue) {
        return prefs.getFloat(key, defaultValue);
    }

    public void storeDouble(String key, double value) {
        prefs.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
    }

    public double getDouble(String key, double defaultValue) {
        return prefs.contains(key) ? Double.longBitsToDouble(prefs.getLong(key, 0L)) : defaultValue;
    }

    public void storeBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void storeStringSet(String key, Set<String> value) {
        prefs.edit().putStringSet(key, value).apply();
    }

    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        return prefs.getStringSet(key, defaultValue);
    }

    public void storeBytes(String key, byte[] value) {
        prefs.edit().putString(key, value == null ? null : Base64.encodeToString(value, Base64.NO_WRAP)).apply();
    }

    public byte[] getBytes(String key, byte[] defaultValue) {
        String value = prefs.getString(key, null);
        return value == null ? defaultValue : Base64.decode(value, Base64.NO_WRAP);
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    public void erase(String key) {
        prefs.edit().remove(key).apply();
    }

    public void clear() {
        prefs.edit().clear().apply();
    }

    public Map<String, ?> getAll() {
        return prefs.getAll();
    }
}
