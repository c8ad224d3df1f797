/*
 * Declares the settings interface, grouped under "common_settings", whose implementation returns a
 * FixLoadMaxLengthBugsConfig through config.
 */
package com.mimenix.libeffect.settings

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface FixLoadMaxLengthBugsConfigSettings : IConfigSetting<FixLoadMaxLengthBugsConfig> {

    override val config: FixLoadMaxLengthBugsConfig

}
