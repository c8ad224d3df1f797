// Stand-in for the settings framework's ISettings (com.bytedance.news.common.settings.api.annotation):
// a settings interface that takes new settings data.
package com.bytedance.news.common.settings.api.annotation;

import com.bytedance.news.common.settings.api.SettingsData;

public interface ISettings {
    void updateSettings(SettingsData data);
}
