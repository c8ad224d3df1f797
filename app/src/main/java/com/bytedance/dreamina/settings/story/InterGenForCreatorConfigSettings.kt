/*
 * Declares the settings group whose config the implementation above reads from
 * lv_dynamic_enable_intergen_for_creator.
 */
package com.bytedance.dreamina.settings.story

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface InterGenForCreatorConfigSettings : IConfigSetting<InterGenForCreatorConfig> {
    override val config: InterGenForCreatorConfig?
}
