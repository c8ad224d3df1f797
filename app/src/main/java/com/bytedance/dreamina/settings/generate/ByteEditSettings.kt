/*
 * Declares the setting that exposes one ByteEditConfig under the common_settings group.
 */
package com.bytedance.dreamina.settings.generate

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface ByteEditSettings : IConfigSetting<ByteEditConfig> {
    override val config: ByteEditConfig
}
