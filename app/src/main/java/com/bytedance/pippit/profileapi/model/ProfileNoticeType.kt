package com.bytedance.pippit.profileapi.model

/** The kinds of notice in the notice center. */
enum class ProfileNoticeType { LIKE, COMMENT, FOLLOW, REMAKE, INSPIRATION_PUBLISH, THEATER_PUBLISH, SYSTEM, ACTIVITY_ASSISTANT }
