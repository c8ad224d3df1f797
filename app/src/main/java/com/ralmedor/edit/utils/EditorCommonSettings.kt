/*
 * Declares the common_settings interface for EditorCommonConfig, implemented by
 * EditorCommonSettings$$Impl, which reads and caches it.
 */
package com.ralmedor.edit.utils

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(
    "common_settings"
)
interface EditorCommonSettings : IConfigSetting<EditorCommonConfig> {
    override val config: EditorCommonConfig
}
