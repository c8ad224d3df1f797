/*
 * Gson body for the brainstorm POST, sending the trimmed inspiration id under the insp_id key.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.data

import com.google.gson.annotations.SerializedName

data class DramaRemakeBrainstormRequest(
    @SerializedName("insp_id")
    val inspirationId: String,
)
