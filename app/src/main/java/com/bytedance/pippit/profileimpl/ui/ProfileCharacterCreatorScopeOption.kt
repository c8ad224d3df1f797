/*
 * Pairs a creator scope value with the string resource id used as its title.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.annotation.StringRes
import com.bytedance.pippit.profileimpl.data.ProfileCharacterCreatorScope

internal data class ProfileCharacterCreatorScopeOption(
    val scope: ProfileCharacterCreatorScope,
    @StringRes val titleRes: Int,
)
