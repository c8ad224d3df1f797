package com.bytedance.pippit.profileimpl.mvi

/** Which empty state a profile list shows. */
enum class ProfileContentEmptyState { GENERIC, ALL_WORKS, ALL_LIKED, CHALLENGE, INSPIRATION, LIKED_CHALLENGE, LIKED_INSPIRATION, ACCOUNT_BANNED, ACCOUNT_CANCELLED, ACCOUNT_FAKE }
