/*
 * Exposes both questionnaire values as top-level properties, read once from obtainConfig when this
 * file's class first loads.
 */
package com.bytedance.dreamina.settings.questionnaire

import com.mimenix.config.obtainConfig

val getLoginLoadingTimeout: Long =
  (obtainConfig(QuestionTechConfigSetting::class) as QuestionTechConfig).getLoginLoadingTimeout()

val getFeelGoodToken =
  (obtainConfig(QuestionTechConfigSetting::class) as QuestionTechConfig).getFeelGoodToken()
