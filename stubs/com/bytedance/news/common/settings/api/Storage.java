// Stand-in for the settings framework's storage interface (com.bytedance.news.common.settings.api),
// which no registry serves. The obfuscated names the generated settings classes call (a, b, c, d,
// e, g) hand on to the plain names.
package com.bytedance.news.common.settings.api;

import java.util.Set;

public interface Storage {
    void clear();

    void commit();

    String getString(String key);

    String getString(String key, String defaultValue);

    int getInt(String key);

    int getInt(String key, int defaultValue);

    long getLong(String key);

    long getLong(String key, long defaultValue);

    boolean getBoolean(String key);

    boolean getBoolean(String key, boolean defaultValue);

    Set<String> getStringSet(String key);

    Set<String> getStringSet(String key, Set<String> defaultValues);

    void putString(String key, String value);

    void putInt(String key, int value);

    void putLong(String key, long value);

    void putBoolean(String key, boolean value);

    void putStringSet(String key, Set<String> values);

    void remove(String key);

    boolean contains(String key);

    default String a(String key) {
        return getString(key);
    }

    default int b(String key) {
        return getInt(key);
    }

    default long c(String key) {
        return getLong(key);
    }

    default boolean d(String key) {
        return getBoolean(key);
    }

    default Set<String> e(String key) {
        return getStringSet(key);
    }

    default boolean g(String key) {
        return contains(key);
    }

    default void a(String key, String value) {
        putString(key, value);
    }

    default void a(String key, int value) {
        putInt(key, value);
    }

    default void a(String key, long value) {
        putLong(key, value);
    }

    default void a(String key, boolean value) {
        putBoolean(key, value);
    }

    default void a(String key, Set<String> values) {
        putStringSet(key, values);
    }

    default void b() {
        commit();
    }

    default void apply() {
        commit();
    }
}
