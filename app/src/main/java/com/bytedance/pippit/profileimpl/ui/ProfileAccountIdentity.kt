/*
 * Holds login state, user id and secUid. identityKey joins them with colons after trimming secUid,
 * and isValid requires both login and a non-blank secUid.
 */
package com.bytedance.pippit.profileimpl.ui

internal data class ProfileAccountIdentity(
    val isLogin: Boolean,
    val userId: Long,
    val secUid: String,
) {
    fun identityKey(): String {
        return "$isLogin:$userId:${secUid.trim()}"
    }

    val isValid: Boolean
        get() = isLogin && secUid.isNotBlank()
}
