/*
 * Declares the settings interface, tagged common_settings, whose config property supplies the
 * QuestionTechConfig.
 */
package com.bytedance.dreamina.settings.questionnaire

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface QuestionTechConfigSetting : IConfigSetting<QuestionTechConfig> {

    override val config: QuestionTechConfig

}
