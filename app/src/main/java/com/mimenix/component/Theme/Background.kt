package com.mimenix.component.Theme

import androidx.compose.ui.graphics.Color

/**
 * The 5 tones of the theme's Background colour group, in the order getColorSchema passes them.
 */
class Background(
    tone1: Color,
    tone2: Color,
    tone3: Color,
    tone4: Color,
    tone5: Color,
) {
    val tone1 = tone1
    private val tone2 = tone2
    val tone3 = tone3
    val tone4 = tone4
    val tone5 = tone5
}
