/*
 * Declares the settings interface, under the common_settings group, that exposes a nullable
 * MaterialCollectABConfig.
 */
package com.mimenix.config

import com.bytedance.news.common.settings.api.annotation.Settings

@Settings(a = "common_settings")
interface MaterialCollectABConfigSetting : IConfigSetting<MaterialCollectABConfig> {
    override val config: MaterialCollectABConfig?
}
