package com.bytedance.pippit.inputbox.repository

import com.google.gson.annotations.SerializedName

/**
 * Only "recommended_only" selection and "smart" value mode change anything; other values inherit.
 */
data class AvailableCreationModeRatioPolicy(
    @SerializedName("selection")
    val selection: String? = null,
    @SerializedName("value_mode")
    val valueMode: String? = null,
    @SerializedName("blocked_click_toast")
    val blockedClickToast: String? = null,
)
