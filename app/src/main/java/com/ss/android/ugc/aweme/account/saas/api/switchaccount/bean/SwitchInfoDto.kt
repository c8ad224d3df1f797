/*
 * Holds one account's switch data as sent over JSON, each property bound to the key in its
 * SerializedName. Every parameter has a default, so Kotlin generates a no-arg constructor and
 * missing keys keep these defaults. An explicit JSON null still yields null, which is why the
 * strings are nullable.
 */
package com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The properties declared var (nickname, avatar, currentUser, enterpriseUserType, followersCount,
 * secret, accountCertInfo) can change after parsing, and the change affects equals and hashCode.
 * accountCertInfo is a raw JSON string that SwitchInfoData.parseAccountCertInfo parses.
 */
data class SwitchInfoDto(
    @SerializedName("user_id")
    val uid: String? = "",

    @SerializedName("sec_user_id")
    val secUid: String? = "",

    @SerializedName("name")
    var nickname: String? = "",

    @SerializedName("avatar")
    var avatar: String? = "",

    @SerializedName("mobile")
    val mobile: String? = "",

    @SerializedName("safe_mobile")
    val safeMobile: String? = "",

    //是否登录
    @SerializedName("is_login")
    val isLogin: Boolean = false,

    //是否是当前登录用户
    @SerializedName("current_user")
    var currentUser: Boolean = false,

    @SerializedName("passport_enterprise_user_type")
    var enterpriseUserType: Int = 0,

    @SerializedName("app_id")
    val appId: Long = 0,

    @SerializedName("assist_register")
    val assistRegister: Boolean = false,

    @SerializedName("business_identity_name")
    val businessIdentityName: String? = "",

    @SerializedName("relation_user_token")
    val relationUserToken: String? = "",

    // 粉丝数
    @SerializedName("mplatform_followers_count")
    var followersCount: Long = 0,

    // 隐私账号
    @SerializedName("secret")
    var secret: Int = 0,

    // 账号相关的cert更新信息Json String
    @SerializedName("account_cert_info")
    var accountCertInfo: String? = ""
) : Serializable
