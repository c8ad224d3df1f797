/*
 * Feedback settings that Gson parses from account_feedback_config JSON. Built with no arguments,
 * as mInstanceCreator does, it is enabled with refreshInterval 1000.
 */
package com.bytedance.dreamina.settings.account

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class UserFeedbackConfig(
    @SerializedName("debug_enable")
    val enable: Boolean = true,
    @SerializedName("refresh_interval")
    val refreshInterval: Long = 1000
): IConfig<UserFeedbackConfig>
