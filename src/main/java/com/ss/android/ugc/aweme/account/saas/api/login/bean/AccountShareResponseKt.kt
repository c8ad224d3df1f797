/*
 * Builds a ShareUser from a valid account share response, using 0 or empty strings for missing
 * fields.
 */
@file:JvmName("AccountShareResponseKt")

package com.ss.android.ugc.aweme.account.saas.api.login.bean

/**
 * Any non-empty error message yields null even when info is set; otherwise the source response is
 * kept as extra.
 */
fun AccountShareResponse.toShareUser(): ShareUser? {
    return if (this.isValid()) {
        ShareUser(
            accountType = info?.accountType ?: 0,
            secUid = info?.secUserId ?: "",
            userName = info?.userName ?: "",
            avatarUri = info?.userAvatar ?: "",
            dTicket = accountExtraData?.dTicket ?: "",
            avatarBase64 = accountExtraData?.avatarBase64 ?: "",
            extra = this
        )
    } else {
        null
    }
}
