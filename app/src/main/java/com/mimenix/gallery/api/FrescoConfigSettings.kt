/*
 * Declares the settings entry point that supplies a FrescoConfig, implemented by
 * FrescoConfigSettings$$Impl.
 */
package com.mimenix.gallery.api

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "prod_settings")
interface FrescoConfigSettings: IConfigSetting<FrescoConfig> {
    override val config: FrescoConfig
}
