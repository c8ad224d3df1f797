/*
 * Stores a background color and a pressed color, both kept private.
 */
package com.mimenix.component.Theme

import androidx.compose.ui.graphics.Color

class Solid(
    background: Color,
    pressed: Color,
) {

    private val background = background
    private val pressed = pressed
}
