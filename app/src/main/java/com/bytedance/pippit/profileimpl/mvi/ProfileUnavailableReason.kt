package com.bytedance.pippit.profileimpl.mvi

/**
 * Why a profile or its content can't be shown: network failure, hidden from this viewer, a fake,
 * banned or cancelled account, or a route that names no valid profile.
 */
enum class ProfileUnavailableReason {
    NETWORK,
    INVISIBLE,
    FAKE,
    BANNED,
    CANCELLED,
    ILLEGAL_ROUTE,
}
