/*
 * Serializable envelope for the newest-reply call, wrapping an error code, a message and optional
 * reply data.
 */
package com.bytedance.nativesettings.feedback

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FeedbackResponse(
    @SerializedName("err_code")
    val errCode: Int = 0,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("data")
    val data: FeedbackReplyRsp?
): Serializable {
    /**
     * Only an err_code of zero counts as success, and the repository checks it before reading
     * data.
     */
    fun success() = errCode == 0
}
