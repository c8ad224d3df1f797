/*
 * Gson maps these snake_case keys; hasReply true makes the repository show the feedback red dot.
 */
package com.bytedance.nativesettings.feedback

import com.google.gson.annotations.SerializedName

data class FeedbackReplyRsp(
    @SerializedName("has_reply")
    val hasReply: Boolean = false,
    @SerializedName("feedback_id")
    val feedbackId: Long = 0L,
)
