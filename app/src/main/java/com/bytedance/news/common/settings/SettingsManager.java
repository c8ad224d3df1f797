package com.bytedance.news.common.settings;

import android.content.Context;

import com.bytedance.news.common.settings.api.SettingsData;
import com.bytedance.news.common.settings.api.Storage;
import com.bytedance.news.common.settings.api.annotation.ISettings;
import com.bytedance.news.common.settings.api.annotation.Settings;
import com.bytedance.news.common.settings.internal.LocalCache;
import com.bytedance.news.common.settings.storage.SharedFreferenceStorageFactory;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands out one instance per settings interface: its generated implementation (X$$Impl, or XImpl)
 * built over the storage the interface's @Settings names, filled from the local settings data.
 */
public class SettingsManager {
    private static final ConcurrentHashMap<Class<?>, Object> settings = new ConcurrentHashMap<>();
    private static final SharedFreferenceStorageFactory storageFactory = new SharedFreferenceStorageFactory();

    @SuppressWarnings("unchecked")
    public static <T> T a(Class<T> clazz) {
        Object instance = settings.get(clazz);
        if (instance == null) {
            synchronized (SettingsManager.class) {
                instance = settings.get(clazz);
                if (instance == null) {
                    instance = create(clazz);
                    settings.put(clazz, instance);
                }
            }
        }
        return (T) instance;
    }

    public static <T> T obtain(Class<T> clazz) {
        return a(clazz);
    }

    private static Object create(Class<?> clazz) {
        Settings annotation = clazz.getAnnotation(Settings.class);
        String name = annotation == null ? ""
                : !annotation.storageKey().isEmpty() ? annotation.storageKey() : annotation.a();
        if (name.isEmpty()) {
            name = clazz.getName();
        }
        Storage storage = storageFactory.getStorage(name, false);
        Object instance;
        try {
            Class<?> impl;
            try {
                impl = Class.forName(clazz.getName() + "$$Impl", true, clazz.getClassLoader());
            } catch (ClassNotFoundException e) {
                impl = Class.forName(clazz.getName() + "Impl", true, clazz.getClassLoader());
            }
            instance = impl.getConstructor(Storage.class).newInstance(storage);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no settings implementation for " + clazz.getName(), e);
        }
        if (instance instanceof ISettings) {
            ((ISettings) instance).updateSettings(null);
        }
        return instance;
    }

    public static SettingsData a(Context context) {
        return LocalCache.a(context).a("");
    }

    public static SettingsData getSettingsData(Context context) {
        return a(context);
    }

    /** Hands the local settings data to every settings instance already handed out. */
    public static void updateSettings(Context context) {
        SettingsData data = LocalCache.a(context).a("");
        if (data == null) {
            return;
        }
        for (Object instance : settings.values()) {
            if (instance instanceof ISettings) {
                ((ISettings) instance).updateSettings(data);
            }
        }
    }
}
