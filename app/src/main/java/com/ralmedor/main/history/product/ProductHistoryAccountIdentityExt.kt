/*
 * Builds an identity from the account service's fields and returns null if reading them throws.
 */
package com.ralmedor.main.history.product

import com.bytedance.dreamina.account.IAccountService

fun IAccountService.toIdentity(): ProductHistoryAccountIdentity? {
    return runCatching {
        ProductHistoryAccountIdentity(isLoggedIn, updateTime)
    }.getOrNull()
}

fun IAccountService.toProductHistoryAccountIdentity(): ProductHistoryAccountIdentity? = toIdentity()
