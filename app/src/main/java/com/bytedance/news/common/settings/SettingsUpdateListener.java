package com.bytedance.news.common.settings;

import com.bytedance.news.common.settings.api.SettingsData;

/** Told each time settings data arrive. */
public interface SettingsUpdateListener {
    void onSettingsUpdate(SettingsData data);
}
