package com.bytedance.pippit.profileapi.model

/** The kinds of work a profile lists. */
enum class ProfileWorkType { INSPIRATION, CHALLENGE }
