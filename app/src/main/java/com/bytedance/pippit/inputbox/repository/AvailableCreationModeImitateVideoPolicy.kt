/*
 * Gson model holding the optional enabled flag of imitate_video_policy.
 */
package com.bytedance.pippit.inputbox.repository

import com.google.gson.annotations.SerializedName

data class AvailableCreationModeImitateVideoPolicy(
    @SerializedName("enabled")
    val enabled: Boolean? = null,
)
