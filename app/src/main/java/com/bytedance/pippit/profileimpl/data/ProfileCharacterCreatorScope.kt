package com.bytedance.pippit.profileimpl.data

/** Whose works of a character are listed. */
enum class ProfileCharacterCreatorScope { OWNER, SELF, OTHERS }
