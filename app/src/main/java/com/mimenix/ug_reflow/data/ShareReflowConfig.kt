package com.mimenix.ug_reflow.data

import com.google.gson.annotations.SerializedName

/**
 * The "share_reflow_config" setting: the token rules tried in order against clipboard text.
 */
data class ShareReflowConfig(
    @SerializedName("rules")
    val rules: List<ShareReflowRegex>? = null,
)
