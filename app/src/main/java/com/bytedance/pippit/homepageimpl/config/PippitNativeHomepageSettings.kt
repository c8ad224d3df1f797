/*
 * Settings contract registered under "common_settings" whose only member exposes the native
 * homepage config object.
 */
package com.bytedance.pippit.homepageimpl.config

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface PippitNativeHomepageSettings : IConfigSetting<PippitNativeHomepageConfig> {
    override val config: PippitNativeHomepageConfig
}
