package com.bytedance.pippit.profileimpl.ui

import com.bytedance.dreamina.account.IAccountService

/**
 * Builds an identity from the account service. An exception thrown by any getter yields null
 * instead of propagating, and a null avatar URL becomes an empty, trimmed string.
 */
internal fun IAccountService.toProfileAccountIdentity(): ProfileAccountIdentity? {
    return runCatching {
        ProfileAccountIdentity(
            isLogin = isLoggedIn,
            userId = updateTime,
            secUid = getAvatarUrl().orEmpty().trim(),
        )
    }.getOrNull()
}
