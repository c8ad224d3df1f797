/*
 * Declares the settings interface for TextTemplateScriptHotUpdateConfig, annotated
 * "common_settings"; its Java implementation supplies config through getConfig().
 */
package com.mimenix.libeffect.manager

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface TextTemplateScriptHotUpdateConfigSetting : IConfigSetting<TextTemplateScriptHotUpdateConfig> {

    override val config: TextTemplateScriptHotUpdateConfig

}
