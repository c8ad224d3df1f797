/*
 * Wraps a topic reply: an error number, optional tips text and optional hashtag data.
 */
package com.mimenix.ug_share.model

import com.google.gson.annotations.SerializedName

data class TopicResponse(
    @SerializedName(value = "err_no") val errNo: Int,
    @SerializedName(value = "err_tips") val errTips: String?,
    @SerializedName(value = "data") val data: TopicData?
)
