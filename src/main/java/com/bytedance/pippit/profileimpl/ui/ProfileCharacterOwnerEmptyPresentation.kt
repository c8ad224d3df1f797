/*
 * Describes how the owner's empty character state appears: its text, its arrow and whether it can
 * be tapped.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.annotation.StringRes

data class ProfileCharacterOwnerEmptyPresentation(
    @StringRes val textRes: Int,
    val showsArrow: Boolean,
    val isActionable: Boolean
)
