package com.bytedance.pippit.profileapi.model

/** The profile page's primary tabs. */
enum class ProfilePrimaryTab { WORKS, LIKED }
