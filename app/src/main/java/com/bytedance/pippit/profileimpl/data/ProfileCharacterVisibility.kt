package com.bytedance.pippit.profileimpl.data

/** Who may see a character. */
enum class ProfileCharacterVisibility {
    PUBLIC, PRIVATE;

    /** The value the character requests send: the lower-case name. */
    val wireValue: String get() = name.lowercase()
}
