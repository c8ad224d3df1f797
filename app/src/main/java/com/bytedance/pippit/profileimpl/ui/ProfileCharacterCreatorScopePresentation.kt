/*
 * Builds the creator-scope choices, whose count, order and labels depend on whether the viewed
 * profile belongs to the owner.
 */
package com.bytedance.pippit.profileimpl.ui

import com.bytedance.pippit.profileimpl.data.ProfileCharacterCreatorScope

internal fun createScopeOptions(isOwnerProfile: Boolean): List<ProfileCharacterCreatorScopeOption> {
    // An owner profile gets two options, OWNER then OTHERS. Any other profile gets three options,
    // starting with SELF, and SELF reuses the title that OWNER has in the owner case.
    return if (isOwnerProfile) {
        listOf(
            ProfileCharacterCreatorScopeOption(ProfileCharacterCreatorScope.OWNER, R.string.profile_manage_owner),
            ProfileCharacterCreatorScopeOption(ProfileCharacterCreatorScope.OTHERS, R.string.profile_manage_others),
        )
    } else {
        listOf(
            ProfileCharacterCreatorScopeOption(ProfileCharacterCreatorScope.SELF, R.string.profile_manage_owner),
            ProfileCharacterCreatorScopeOption(ProfileCharacterCreatorScope.OWNER, R.string.profile_manage_owner_authorized),
            ProfileCharacterCreatorScopeOption(ProfileCharacterCreatorScope.OTHERS, R.string.profile_manage_others),
        )
    }
}
