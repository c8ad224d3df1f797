/*
 * Declares the settings contract exposing IntelligentEditConfig under the "common_settings"
 * annotation value; the $$Impl class supplies the getter.
 */
package com.bytedance.dreamina.settings.imageedit

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface IntelligentEditConfigSetting : IConfigSetting<IntelligentEditConfig> {
    override val config: IntelligentEditConfig

}
