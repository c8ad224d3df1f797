package com.bytedance.pippit.profileimpl.data.network

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * The liked content list response; data stays raw JSON so the caller can read both the typed page
 * and each item's labels from it.
 */
data class LikedContentResponse(
    @SerializedName("ret")
    override val ret: String? = null,
    @SerializedName("errmsg")
    override val errmsg: String? = null,
    @SerializedName("log_id")
    override val logId: String? = null,
    @SerializedName("data")
    val data: JsonObject? = null,
) : ProfileRemoteResponse
