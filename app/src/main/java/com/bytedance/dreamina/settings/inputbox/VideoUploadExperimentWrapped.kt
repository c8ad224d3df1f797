/*
 * Gson-mapped holder for an optional "group" string, null when absent.
 */
package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName

data class VideoUploadExperimentWrapped(
    @SerializedName("group")
    val group: String? = null
)
