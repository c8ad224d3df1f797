package com.bytedance.pippit.profileimpl.data

/** Who may see a character. */
enum class ProfileCharacterVisibility { PUBLIC, PRIVATE }
