/*
 * Declares the settings contract, under the common_settings annotation, whose only value is the
 * skill menu config.
 */
package com.bytedance.dreamina.settings.inputbox

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface InputPanelSkillMenuSettings : IConfigSetting<InputPanelSkillMenuConfig> {
    /**
     * Narrows IConfigSetting's config to the concrete skill menu type.
     */
    override val config: InputPanelSkillMenuConfig
}
