/*
 * Declares a settings contract in the "common_settings" group whose one member exposes a
 * ClipboardReplicateRecognitionConfig.
 */
package com.bytedance.dreamina.settings.host

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface ClipboardReplicateRecognitionSettings :
    IConfigSetting<ClipboardReplicateRecognitionConfig> {
    override val config: ClipboardReplicateRecognitionConfig
}
