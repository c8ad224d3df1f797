package com.bytedance.pippit.profileimpl.data.network

import com.google.gson.annotations.SerializedName

/**
 * Defines the wire request body for the personal page API.
 * 定义个人页接口的请求体。
 */
data class PersonalPageInfoRequest(
    /**
     * Secure uid of the viewed user.
     * 被查看用户的 sec_uid。
     */
    @SerializedName("target_sec_uid")
    val targetSecUid: String? = null,
)
