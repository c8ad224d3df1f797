/*
 * Holds one boolean flag about subtitle batch editing, read from and written to JSON.
 */
package com.mimenix.draft.data.template.extraInfo

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Gson uses the snake_case key; a missing key leaves the flag false.
 */
@Serializable
data class SubtitleBatchEditingInfo(
    @SerializedName("has_subtitle_batch_edit_detail")
    var hasSubtitleBatchEditDetail: Boolean = false
)
