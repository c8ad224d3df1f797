/*
 * Holds a cached trusted-login account, checks whether it is fresh and complete, and converts it
 * and ShareUser into IntegratedUser.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

import java.util.concurrent.TimeUnit

data class TrustUser(
    val secUid: String?,
    val userName: String?,
    val avatarUrl: String?,
    var phone: String?,
    var lastLoginTimeInSeconds: Long? = null
) {
    var cachedAtMillis = 0L
    /**
     * Expired when never stamped (0) or more than one day old. For example, if cached at 1,000 ms,
     * it is expired once the clock passes 86,401,000 ms.
     */
    fun expired() =
        System.currentTimeMillis().let {
            cachedAtMillis == 0L || it > cachedAtMillis + TimeUnit.DAYS.toMillis(1)
        }

    /**
     * A null or 0 last login time fails; phone is not checked.
     */
    fun validate() =
        (lastLoginTimeInSeconds != null && lastLoginTimeInSeconds != 0L)
                && !secUid.isNullOrEmpty()
                && !avatarUrl.isNullOrEmpty()
                && !userName.isNullOrEmpty()
}

internal fun ShareUser.toShareInfo() =
    ShareInfo(
        accountType,
        dTicket,
        originData = originData,
    )

internal fun ShareUser.toIntegratedUser() =
    IntegratedUser(
        secUid,
        userName,
        avatarUrl,
        avatarBase64,
        shareInfo = ShareInfo(
            accountType,
            dTicket,
            originData = originData,
        )
    )

/**
 * Null fields become empty strings.
 */
internal fun TrustUser.toIntegratedUser() =
    IntegratedUser(
        secUid ?: "",
        userName ?: "",
        avatarUrl ?: "",
        trustInfo = TrustInfo(phone)
    )
