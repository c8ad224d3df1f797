/*
 * Holds nullable owner fields; description defaults to null when omitted.
 */
package com.bytedance.pippit.profileimpl.data

internal data class ProfileOwnerFallbackData(
    val uid: String?,
    val avatarUrl: String?,
    val nickname: String?,
    val description: String? = null,
)
