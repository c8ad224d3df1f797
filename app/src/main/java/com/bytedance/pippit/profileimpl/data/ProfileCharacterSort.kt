package com.bytedance.pippit.profileimpl.data

/** How a character's works are sorted. */
enum class ProfileCharacterSort { CREATE_TIME, POPULARITY }
