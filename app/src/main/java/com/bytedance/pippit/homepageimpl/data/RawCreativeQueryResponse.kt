package com.bytedance.pippit.homepageimpl.data

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so absent keys stay null; check ret.
 */
data class RawCreativeQueryResponse(
    // 接口返回状态码。
    @SerializedName("ret")
    val ret: String? = null,

    // 接口返回业务数据。
    @SerializedName("data")
    val data: HomepageRemoteCreativeQueryData? = null
)
