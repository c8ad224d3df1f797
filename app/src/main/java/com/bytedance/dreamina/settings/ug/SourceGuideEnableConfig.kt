/*
 * Declares a settings interface, registered under "common_settings", that exposes one
 * SourceGuideConfig value.
 */
package com.bytedance.dreamina.settings.ug

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface SourceGuideEnableConfig: IConfigSetting<SourceGuideConfig> {
    override val config: SourceGuideConfig
}
