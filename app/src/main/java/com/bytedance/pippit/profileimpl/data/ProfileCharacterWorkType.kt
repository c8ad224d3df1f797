package com.bytedance.pippit.profileimpl.data

/** Which works of a character are listed. */
enum class ProfileCharacterWorkType { ALL, INSPIRATION, DRAMA }
