/*
 * Declares the settings contract whose config property returns a QuestionConfig, annotated
 * @Settings with "common_settings".
 */
package com.bytedance.dreamina.settings.questionnaire

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface QuestionConfigSetting : IConfigSetting<QuestionConfig> {
    override val config: QuestionConfig
}
