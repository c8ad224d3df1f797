/*
 * Pairs a drawable resource with the background colour of a notice badge.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

data class ProfileNoticeBadgeSpec(
    @DrawableRes val iconRes: Int,
    val background: Color
)
