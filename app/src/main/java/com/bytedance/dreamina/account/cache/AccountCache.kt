/*
 * Immutable account snapshot; secUid may be null, loginMethod defaults to UNKNOWN.
 */
package com.bytedance.dreamina.account.cache

data class AccountCache(
    val uid: String,
    val secUid: String?,
    val nickname: String,
    val avatarUrl: String,
    val activeTs: Long,
    val loginMethod: LoginMethod = LoginMethod.UNKNOWN,
)
