package com.bytedance.news.common.settings;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.news.common.settings.api.SettingsData;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Settings kept under their own key (an individual settings id such as "common_settings"): one manager per
 * key hands out that key's settings instances and tells its listeners of each update of the key's data.
 */
public class IndividualManager {
    public interface UpdateListener {
        void onSettingsUpdate(SettingsData data);
    }

    private static final Map<String, IndividualManager> managers = new ConcurrentHashMap<>();

    private final String key;
    private final List<UpdateListener> listeners = new CopyOnWriteArrayList<>();
    private final List<UpdateListener> mainThreadListeners = new CopyOnWriteArrayList<>();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private IndividualManager(String key) {
        this.key = key;
    }

    public static IndividualManager a(String key) {
        return managers.computeIfAbsent(key, IndividualManager::new);
    }

    public static IndividualManager obtainManager(String key) {
        return a(key);
    }

    /** The settings instance of an interface, as SettingsManager hands it out. */
    public <T> T a(Class<T> clazz) {
        return SettingsManager.a(clazz);
    }

    /** Adds a listener of this key's updates; mainThread asks for the call on the main thread. */
    public void a(UpdateListener listener, boolean mainThread) {
        if (mainThread) {
            mainThreadListeners.add(listener);
        }
        listeners.add(listener);
    }

    /** Hands this key's new data to its listeners. */
    public void notifyUpdate(SettingsData data) {
        for (UpdateListener listener : listeners) {
            if (mainThreadListeners.contains(listener) && Looper.myLooper() != Looper.getMainLooper()) {
                mainHandler.post(() -> listener.onSettingsUpdate(data));
            } else {
                listener.onSettingsUpdate(data);
            }
        }
    }

    public String getKey() {
        return key;
    }
}
