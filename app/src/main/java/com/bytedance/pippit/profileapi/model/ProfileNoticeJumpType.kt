package com.bytedance.pippit.profileapi.model

/** Where tapping a notice leads: nowhere, its jump url, a user's profile or a work. */
enum class ProfileNoticeJumpType { NONE, URL, PROFILE, CONTENT }
