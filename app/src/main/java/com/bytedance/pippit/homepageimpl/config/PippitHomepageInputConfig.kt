/*
 * Holds two homepage input flags read from JSON; each defaults to true when absent.
 */
package com.bytedance.pippit.homepageimpl.config

import com.google.gson.annotations.SerializedName

data class PippitHomepageInputConfig(
    @SerializedName("show_replicate_button")
    val showReplicateButton: Boolean = true,
    @SerializedName("enable")
    val isEnabled: Boolean = true,
)
