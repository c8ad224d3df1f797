/*
 * Resolves an account's avatar URL by reading two candidates: the aweme avatar from account info
 * and the service's own avatar. Each read is guarded so any failure yields an empty string, and
 * the aweme URL wins when it is not blank.
 */
package com.bytedance.pippit.homepageimpl.account

import com.bytedance.dreamina.account.IAccountService

fun IAccountService.getAccountAvatarUrl(): String = getAvatarUrl().orEmpty().trim()

fun IAccountService.resolveAvatarUrl(): String {
    val awemeAvatarUrl =
        runCatching {
            // A null account info throws at !!, and runCatching turns that into an empty string.
            getAccountInfo()!!
                .optJSONObject("aweme_info")
                ?.optString("aweme_avatar_url")
                .orEmpty()
                .trim()
        }.getOrDefault("")
    val accountAvatarUrl =
        runCatching {
            getAccountAvatarUrl()
        }.getOrDefault("")

    return pickAvatarUrl(accountAvatarUrl = accountAvatarUrl, awemeAvatarUrl = awemeAvatarUrl)
}

// Prefers the aweme avatar; falls back to the account avatar when it is blank.
fun pickAvatarUrl(
    accountAvatarUrl: String,
    awemeAvatarUrl: String,
): String {
    val awemeNormalized = awemeAvatarUrl.trim()
    return if (awemeNormalized.isNotBlank()) {
        awemeNormalized
    } else {
        accountAvatarUrl.trim()
    }
}
