package com.mimenix.component.Theme

import androidx.compose.ui.graphics.Color

/**
 * The 6 tones of the theme's Default colour group, in the order getColorSchema passes them.
 */
class Default(
    tone1: Color,
    tone2: Color,
    tone3: Color,
    tone4: Color,
    tone5: Color,
    tone6: Color,
) {
    val tone1 = tone1
    val tone2 = tone2
    val tone3 = tone3
    private val tone4 = tone4
    private val tone5 = tone5
    private val tone6 = tone6
}
