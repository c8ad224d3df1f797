/*
 * Top-level helpers that get the account service through Broker and read its login state. A
 * missing service or a throwing property read gives null or false.
 */
@file:JvmName("HomepageRepositoryKt")

package com.bytedance.pippit.homepageimpl.data

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService

internal fun getCurrentUserId(): Long? {
    val accountService = Broker.get()
        .createAgent(IAccountService::class.java)
        .get() ?: return null
    return runCatching {
        // Returns updateTime only when logged in and positive; otherwise null.
        if (accountService.isLoggedIn) accountService.updateTime.takeIf { it > 0 } else null
    }.getOrNull()
}

internal fun currentUserId(): Long? = getCurrentUserId()

internal fun isUserLoggedIn(): Boolean {
    val accountService = Broker.get()
        .createAgent(IAccountService::class.java)
        .get() ?: return false
    return runCatching {
        // Reads isAuthorized, not the isLoggedIn flag used above.
        accountService.isAuthorized
    }.getOrDefault(false)
}
