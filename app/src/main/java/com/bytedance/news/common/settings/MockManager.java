package com.bytedance.news.common.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.news.common.settings.api.Storage;
import com.bytedance.news.common.settings.internal.GlobalConfig;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Mocked settings values for debugging, kept as JSON per settings key in their own
 * SharedPreferences file; a mocked key is read from here instead of the settings storage.
 */
public class MockManager {
    public static final MockManager f = new MockManager();
    public static final MockManager instance = f;
    public static final MockManager INSTANCE = f;

    private static final String SP_NAME = "__settings_mock.sp";
    private final Gson gson = new Gson();
    private Storage storage;

    /** Sets the store that mocked values are read from first; null goes back to the own file. */
    public void a(Storage storage) {
        this.storage = storage;
    }

    private String read(String key) {
        String mocked = storage == null ? null : storage.getString(key);
        if (mocked != null && !mocked.isEmpty()) {
            return mocked;
        }
        SharedPreferences prefs = prefs();
        return prefs == null ? null : prefs.getString(key, null);
    }

    /** The mocks' own file, or null before the settings know the app's context. */
    private SharedPreferences prefs() {
        Context context = GlobalConfig.b();
        return context == null ? null : context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /** Whether any settings key is mocked at all. */
    public boolean a() {
        SharedPreferences prefs = prefs();
        return prefs != null && !prefs.getAll().isEmpty();
    }

    public boolean a(String key) {
        return read(key) != null;
    }

    public <T> T b(String key, Type type) {
        return gson.fromJson(read(key), type);
    }

    /** Stores a mock for the key (its value as JSON), which the settings then read instead of the server's. */
    public void a(String key, Object value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(key, gson.toJson(value)).apply();
        }
    }

    /** Drops the key's mock. */
    public void b(String key) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().remove(key).apply();
        }
    }

    /** Drops every mock. */
    public void b() {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().clear().apply();
        }
    }

    /** Mocking is on while a mock is stored (see a()): turning it off drops them; turning it on waits for the first. */
    public void a(boolean enabled) {
        if (!enabled) {
            b();
        }
    }

    public boolean hasMock(String key) {
        return a(key);
    }

    public <T> T getMock(String key, Type type) {
        return b(key, type);
    }

    public <T> T getMockValue(String key, Type type) {
        return b(key, type);
    }
}
