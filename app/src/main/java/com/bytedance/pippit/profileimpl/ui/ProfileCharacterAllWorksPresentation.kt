package com.bytedance.pippit.profileimpl.ui

import com.bytedance.pippit.profileimpl.data.ProfileCharacter
import com.bytedance.pippit.profileimpl.data.ProfileCharacterVisibility

// True when a public character shows fewer recent works than its appearance count.
internal fun ProfileCharacter.hasMoreWorks(visibility: ProfileCharacterVisibility): Boolean {
    if (visibility != ProfileCharacterVisibility.PUBLIC || recentWorks.isEmpty()) {
        return false
    }
    // A non-integer count gives false instead of throwing; for example, 3 works against "5" gives
    // true.
    val appearanceCountValue = appearanceCount.toIntOrNull() ?: return false
    return recentWorks.size < appearanceCountValue
}
