/*
 * Holds shared-account data; every field has a default, so ShareInfo() alone is valid.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

data class ShareInfo(
    val accountType: Int = 0,
    val shareTicket: String? = null,
    val phoneInfo: PhoneInfo? = null,
    val originData: AccountShareResponse? = null
)
