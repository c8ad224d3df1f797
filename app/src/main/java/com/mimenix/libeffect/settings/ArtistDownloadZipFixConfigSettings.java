/*
 * Declares the settings accessor for ArtistDownloadZipFixConfig, registered in the common_settings
 * group and returning the parsed config.
 */
package com.mimenix.libeffect.settings;

import com.bytedance.news.common.settings.api.annotation.Settings;
import com.mimenix.config.IConfigSetting;

@Settings(a = "common_settings")
public interface ArtistDownloadZipFixConfigSettings extends IConfigSetting<ArtistDownloadZipFixConfig> {

    public ArtistDownloadZipFixConfig getConfig();
}
