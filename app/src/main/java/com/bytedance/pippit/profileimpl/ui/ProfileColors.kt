/*
 * Holds the profile screen's colors as fixed ARGB values, except page. Page is read from a color
 * resource through a @Composable getter, so it can only be read during composition.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.bytedance.pippit.profileimpl.R

internal object ProfileColors {
    val primary = Color(0xFF111111)

    val page: Color
        @Composable
        get() = colorResource(R.color.profile_bg_surface_layer_1)

    val scrim = Color(0x66000000)

    val secondary = Color(0xFF9A9A9A)

    val tertiary = Color(0xE6000000)

    val divider = Color(0x99000000)

    val surface = Color(0xFFD8D8D8)

    val border = Color(0xFFE6E6E6)

    val hint = Color(0xFFE9E9E9)

    val shadow = Color(0x0D1C2B2B)

    val overlay = Color(0x4D000000)
}
