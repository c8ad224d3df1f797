package com.bytedance.pippit.profileimpl.mvi

/** What a click on the follow button leads to. */
enum class ProfileFollowAction { FOLLOW, REQUEST_UNFOLLOW_CONFIRMATION }
