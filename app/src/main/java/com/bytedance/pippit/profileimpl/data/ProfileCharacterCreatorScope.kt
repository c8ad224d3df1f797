package com.bytedance.pippit.profileimpl.data

/** Whose works of a character are listed. */
enum class ProfileCharacterCreatorScope {
    OWNER, SELF, OTHERS;

    /** The value the character requests send: the lower-case name. */
    val wireValue: String get() = name.lowercase()
}
