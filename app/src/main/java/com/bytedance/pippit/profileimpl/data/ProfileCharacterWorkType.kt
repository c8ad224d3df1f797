package com.bytedance.pippit.profileimpl.data

/** Which works of a character are listed. */
enum class ProfileCharacterWorkType {
    ALL, INSPIRATION, DRAMA;

    /** The value the character requests send: the lower-case name. */
    val wireValue: String get() = name.lowercase()
}
