/*
 * Declares the "common_settings" entry whose config property supplies the parsed
 * ProducerImageConfig.
 */
package com.bytedance.ralmedor.config

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface ProducerImageConfigSettings : IConfigSetting<ProducerImageConfig> {
    override val config: ProducerImageConfig
}
