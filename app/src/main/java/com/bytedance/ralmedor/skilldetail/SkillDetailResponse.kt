/*
 * Gson model of the response envelope; the repository reads only ret and data.
 */
package com.bytedance.ralmedor.skilldetail

import com.google.gson.annotations.SerializedName

internal data class SkillDetailResponse(
    @SerializedName("ret") val ret: String? = null,
    @SerializedName("errmsg") private val errmsg: String? = null,
    @SerializedName("log_id") private val logId: String? = null,
    @SerializedName("data") val data: SkillDetailData? = null,
)
