/*
 * Declares a settings interface annotated with "common_settings" that exposes a LynxSchemaConfig
 * as its config property.
 */
package com.bytedance.dreamina.settings.lynx

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface LynxSchemaConfigSettings : IConfigSetting<LynxSchemaConfig> {
    override val config: LynxSchemaConfig
}
