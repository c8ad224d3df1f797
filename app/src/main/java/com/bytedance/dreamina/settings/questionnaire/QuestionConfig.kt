/*
 * Holds the questionnaire switch; Gson maps JSON "enable" to enable, whose default is false.
 */
package com.bytedance.dreamina.settings.questionnaire

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class QuestionConfig(
    @SerializedName("enable")
    val enable: Boolean = false,
) : IConfig<QuestionConfig>
