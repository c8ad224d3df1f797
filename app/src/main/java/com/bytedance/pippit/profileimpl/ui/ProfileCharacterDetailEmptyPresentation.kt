/*
 * Holds the resource ids and the actionable flag for an empty character detail state.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

internal data class ProfileCharacterDetailEmptyPresentation(
    @param:DrawableRes val illustrationRes: Int,
    @param:StringRes val messageRes: Int,
    val isActionable: Boolean,
)
