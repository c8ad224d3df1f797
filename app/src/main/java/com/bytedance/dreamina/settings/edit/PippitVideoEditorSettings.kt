/*
 * Declares a common_settings settings interface that exposes a PippitVideoEditorConfig through
 * config.
 */
package com.bytedance.dreamina.settings.edit

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface PippitVideoEditorSettings : IConfigSetting<PippitVideoEditorConfig> {

    override val config: PippitVideoEditorConfig
}
