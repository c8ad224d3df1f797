package com.bytedance.news.common.settings;

import android.content.Context;

import com.bytedance.news.common.settings.api.SettingsData;
import com.bytedance.news.common.settings.api.Storage;
import com.bytedance.news.common.settings.api.annotation.ISettings;
import com.bytedance.news.common.settings.api.annotation.Settings;
import com.bytedance.news.common.settings.internal.LocalCache;
import com.bytedance.news.common.settings.storage.SharedFreferenceStorageFactory;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands out one instance per settings interface: its generated implementation (X$$Impl, or XImpl)
 * built over the storage the interface's @Settings names, filled from the local settings data.
 */
public class SettingsManager {
    private static final ConcurrentHashMap<Class<?>, Object> settings = new ConcurrentHashMap<>();
    private static final SharedFreferenceStorageFactory storageFactory = new SharedFreferenceStorageFactory();
    private static final CopyOnWriteArrayList<SettingsUpdateListener> listeners = new CopyOnWriteArrayList<>();
    private static volatile Context lastContext;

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
        lastContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return LocalCache.a(context).a("");
    }

    /** Registers a listener for settings data; the flag (main thread or not) is the listener's concern. */
    public static void a(SettingsUpdateListener listener, boolean mainThread) {
        listeners.addIfAbsent(listener);
    }

    /**
     * An update request. There is no settings server here, so an update hands the locally saved
     * data (once a context has opened it) to the settings instances and the listeners.
     */
    public static void a(boolean force) {
        Context context = lastContext;
        if (context == null) {
            return;
        }
        SettingsData data = LocalCache.a(context).a("");
        if (data == null) {
            return;
        }
        handOut(data);
        for (SettingsUpdateListener listener : listeners) {
            listener.onSettingsUpdate(data);
        }
    }

    public static SettingsData getSettingsData(Context context) {
        return a(context);
    }

    /** Hands the local settings data to every settings instance already handed out. */
    public static void updateSettings(Context context) {
        SettingsData data = a(context);
        if (data == null) {
            return;
        }
        handOut(data);
    }

    private static void handOut(SettingsData data) {
        for (Object instance : settings.values()) {
            if (instance instanceof ISettings) {
                ((ISettings) instance).updateSettings(data);
            }
        }
    }
}
