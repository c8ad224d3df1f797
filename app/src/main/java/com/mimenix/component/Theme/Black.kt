package com.mimenix.component.Theme

import androidx.compose.ui.graphics.Color

/**
 * The 9 tones of the theme's Black colour group, in the order getColorSchema passes them.
 */
class Black(
    tone1: Color,
    tone2: Color,
    tone3: Color,
    tone4: Color,
    tone5: Color,
    tone6: Color,
    tone7: Color,
    tone8: Color,
    tone9: Color,
) {
    private val tone1 = tone1
    private val tone2 = tone2
    private val tone3 = tone3
    private val tone4 = tone4
    private val tone5 = tone5
    private val tone6 = tone6
    private val tone7 = tone7
    private val tone8 = tone8
    private val tone9 = tone9
}
