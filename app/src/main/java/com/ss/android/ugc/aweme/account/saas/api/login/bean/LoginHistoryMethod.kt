/*
 * Records one past login, identified by uid and secUid, with display details and optional method,
 * phone and business data.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

data class LoginHistoryMethod constructor(
    val uid: String,
    val secUid: String,
    val nickname: String,
    val avatarUrl: String,
    val path: String? = null,
    val phone: String? = null,
    val enterpriseUserType: Int? = null,
    val businessIdentityName: String? = null,

    val time: Long = System.currentTimeMillis(),
    val thirdPlatform: String? = null
)
