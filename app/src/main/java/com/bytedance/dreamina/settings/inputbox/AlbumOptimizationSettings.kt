/*
 * Declares a settings contract in the common_settings group that exposes one
 * AlbumOptimizationConfig through config.
 */
package com.bytedance.dreamina.settings.inputbox

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
public interface AlbumOptimizationSettings : IConfigSetting<AlbumOptimizationConfig>
{
	override val config: AlbumOptimizationConfig
}
