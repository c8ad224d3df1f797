/*
 * Carries the last-login account details, which Gson serializes under the snake_case names given
 * in SerializedName. Unset values default to null, -1, 0 or an empty platform string.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

import com.google.gson.annotations.SerializedName

data class TrustUserRequestModel(
    @SerializedName(
        "last_sec_user_id"
    ) val secUid: String? = null,
    @SerializedName(
        "d_ticket"
    ) val dTicket: String? = null,
    @ServerLastLoginMethod
    @SerializedName(
        "last_login_way"
    ) val serverMethod: Int = -1,
    @SerializedName(
        "last_login_time"
    ) val lastLoginTime: Long = 0,
    @SerializedName(
        "last_login_platform"
    ) val lastThirdPartyPlatform: String? = ""
)
