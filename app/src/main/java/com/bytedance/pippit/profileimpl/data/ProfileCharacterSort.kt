package com.bytedance.pippit.profileimpl.data

/** How a character's works are sorted. */
enum class ProfileCharacterSort {
    CREATE_TIME, POPULARITY;

    /** The value the character requests send: the lower-case name. */
    val wireValue: String get() = name.lowercase()
}
