package com.bytedance.pippit.profileapi.content

/** Which inspiration list of a profile a page comes from. */
enum class ProfileInspirationPageSource { PUBLISHED, LIKED }
