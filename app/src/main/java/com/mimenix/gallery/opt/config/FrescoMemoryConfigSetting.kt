/*
 * Declares the common_settings group interface that exposes a single FrescoMemoryConfig value.
 */
package com.mimenix.gallery.opt.config

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface FrescoMemoryConfigSetting: IConfigSetting<FrescoMemoryConfig> {

    override val config: FrescoMemoryConfig
}
