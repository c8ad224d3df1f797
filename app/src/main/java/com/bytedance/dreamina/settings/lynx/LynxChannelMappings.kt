/*
 * Declares the common_settings setting whose config yields the Lynx schema channel config, or
 * null.
 */
package com.bytedance.dreamina.settings.lynx

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface LynxChannelMappings: IConfigSetting<LynxSchemaChannelConfig> {
    override val config: LynxSchemaChannelConfig?
}
