package com.bytedance.dreamina.bean.ext

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Optional client trace fields that Gson maps to snake_case JSON keys, covering impression,
 * activity, hashtag and profile IDs, a regenerate flag, and origin and last submit IDs; every
 * field defaults to null.
 */
public data class ClientTraceDataExt(
    @SerializedName("impression_id")
    val impressionId: String? = null,
    @SerializedName("activity_id")
    val activityId: String? = null,
    @SerializedName("hashtag_id")
    val hashtagId: String? = null,
    @SerializedName("profile_id")
    val profileId: String? = null,
    @SerializedName("is_regenerate")
    val isRegenerate: Boolean? = null,
    @SerializedName("origin_submit_id")
    val originSubmitId: String? = null,
    @SerializedName("last_submit_id")
    val lastSubmitId: String? = null
): Serializable {
}
