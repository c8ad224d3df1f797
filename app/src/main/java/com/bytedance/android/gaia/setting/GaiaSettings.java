/*
 * Declares the settings group stored under gaia_settings, whose only getter returns the parsed
 * GaiaConfig.
 */
package com.bytedance.android.gaia.setting;

import com.bytedance.news.common.settings.api.annotation.ISettings;
import com.bytedance.news.common.settings.api.annotation.Settings;

@Settings(storageKey = "gaia_settings")
public interface GaiaSettings extends ISettings {
  GaiaConfig getGaiaSettings();
}
