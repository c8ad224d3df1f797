/*
 * Exposes a process-wide settings object: getInstance builds it once from the SDK context, and
 * getOption looks up a key in the current settings snapshot. The snapshot is whatever
 * SettingsProvider last pushed through its listener or, before that happens, what SettingsStore
 * returns on first read. Each lookup logs the key with the snapshot version and then passes the
 * provider a non-instant update named opt_ plus the key.
 */
package com.bytedance.sdk.open.douyin.settings;

import android.content.Context;

import com.bytedance.sdk.open.aweme.init.DouYinSdkContext;
import com.bytedance.sdk.open.tt.EventTracker;

public class OpenSettings {
    private SettingsStore store;
    private SettingsProvider settingsProvider;
    private Context context;
    private static volatile OpenSettings instance = null;
    private SettingsSnapshot cachedSettings = null;

    public static OpenSettings getInstance() {
        if (instance == null) {
            synchronized (OpenSettings.class) {
                if (instance == null) {
                    instance = new OpenSettings(DouYinSdkContext.inst().getContext());
                }
            }
        }
        return instance;
    }

    private OpenSettings(Context context) {
        this.context = context;
        this.store = new SettingsStore(context);
        this.settingsProvider = new SettingsProvider(this.context, this.store, new SettingsProvider.SettingsListener() {
            @Override
            public void onSettingsUpdated(SettingsSnapshot settings) {
                cachedSettings = settings;
            }
        });
    }

    private SettingsSnapshot getCachedSettings() {
        // The listener may replace the field at any time, so copying it into a local keeps this
        // call on a single snapshot.
        SettingsSnapshot snapshot = this.cachedSettings;
        if (snapshot == null) {
            snapshot = store.readSettings();
            this.cachedSettings = snapshot;
        }
        return snapshot;
    }

    public Object getOption(String key) {
        SettingsSnapshot cachedSettings = this.getCachedSettings();
        EventTracker.getInstance(context).track(key, cachedSettings.getVersion());
        Object result = cachedSettings.getSettingsJson().opt(key);
        recordEvent(false, "opt_" + key);
        return result;
    }

    public void recordEvent(boolean instant, String eventName) {
        settingsProvider.update(null, instant, eventName);
    }

}
