/*
 * Models extra account data read by Gson, with each field bound to its JSON key through
 * SerializedName.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

import com.google.gson.annotations.SerializedName

/**
 * Most fields are nullable despite their non-null defaults, so an explicit JSON null can still
 * reach callers. hasSessionSign, lastActiveTime and lastLoginTime are non-nullable and default to
 * false and 0.
 */
data class AccountExtraData(
    @SerializedName("last_login_method_name") val lastLoginMethodName: String? = "",
    @SerializedName("linked_platforms") val linkedPlatforms: List<String>? = listOf(),
    @SerializedName("is_vcd") val isVcd: Boolean? = false,
    @SerializedName("is_teen") val isTeen: Boolean? = false,
    @SerializedName("is_danger_country_phone") val isDangerCountryPhone: Boolean? = false,
    @SerializedName("is_removing_account") val isRemovingAccount: Boolean? = false,
    @SerializedName("from_session_sign") val fromSessionSign: String? = "",
    @SerializedName("has_session_sign") val hasSessionSign: Boolean = false,
    @SerializedName("d_ticket") val dTicket: String? = "",
    @SerializedName("avatar_base64") val avatarBase64: String? = "",
    @SerializedName("last_active_time") val lastActiveTime: Long = 0L,
    @SerializedName("phone_info") val phoneInfo: PhoneInfo? = null,
    @SerializedName("last_login_platform") val lastLoginPlatform: String? = "",
    @SerializedName("last_login_time") val lastLoginTime: Long = 0L
)
