package com.ss.android.metaplayer.settings;

import com.bytedance.news.common.settings.api.SettingsData;
import com.bytedance.news.common.settings.api.Storage;

import org.json.JSONObject;

/**
 * Keeps the delivered "meta_video_sdk_settings" object in the settings storage and reads it back
 * through MetaVideoSDKSettingsImpl's converter.
 */
public class MetaVideoSDKSettings$$Impl implements MetaVideoSDKSettings {
    private static final String KEY = "meta_video_sdk_settings";
    private final Storage storage;

    public MetaVideoSDKSettings$$Impl(Storage storage) {
        this.storage = storage;
    }

    @Override
    public MetaVideoSDKSettingsImpl getMetaVideoSdkSettings() {
        String text = storage == null ? null : storage.getString(KEY);
        if (text == null || text.isEmpty()) {
            return null;
        }
        return new MetaVideoSDKSettingsImpl.Converter().to(text);
    }

    @Override
    public void updateSettings(SettingsData data) {
        JSONObject app = data == null ? null : data.getAppSettings();
        if (app == null || storage == null || !app.has(KEY)) {
            return;
        }
        storage.putString(KEY, String.valueOf(app.opt(KEY)));
        storage.commit();
    }
}
