package com.mimenix.component.Theme

import androidx.compose.ui.graphics.Color

/**
 * The 3 tones of the theme's Information colour group, in the order getColorSchema passes them.
 */
class Information(
    tone1: Color,
    tone2: Color,
    tone3: Color,
) {
    private val tone1 = tone1
    private val tone2 = tone2
    private val tone3 = tone3
}
