/*
 * Gson-mapped current-user payload that reads only sec_uid, which may be null.
 */
package com.bytedance.pippit.profileimpl.data.network

import com.google.gson.annotations.SerializedName

data class CurrentUserInfoData(
    @SerializedName("sec_uid")
    val secUid: String? = null
)
