/*
 * Shared account data; only avatarBase64 and originData may be null, and originData defaults to
 * null.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

data class ShareUser(
    val accountType: Int,
    val secUid: String,
    val userName: String,
    val avatarUrl: String,
    val dTicket: String,
    val avatarBase64: String?,
    val originData: AccountShareResponse? = null
)
