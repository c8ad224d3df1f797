/*
 * Declares the settings accessor for CollectionInfoFetchToggle in the common_settings group,
 * returning the parsed toggle.
 */
package com.mimenix.libeffect.settings;

import com.bytedance.news.common.settings.api.annotation.Settings;
import com.mimenix.config.IConfigSetting;

@Settings(a = "common_settings")
public interface CollectionInfoFetchToggleSetting extends IConfigSetting<CollectionInfoFetchToggle> {

    public CollectionInfoFetchToggle getConfig();
}
