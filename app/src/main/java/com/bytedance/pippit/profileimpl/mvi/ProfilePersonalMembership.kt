/*
 * Holds membership status, level and an optional expiry in epoch seconds.
 */
package com.bytedance.pippit.profileimpl.mvi

data class ProfilePersonalMembership(
    val isMember: Boolean,
    val level: String,
    val expiryEpochSeconds: Long?,
)
