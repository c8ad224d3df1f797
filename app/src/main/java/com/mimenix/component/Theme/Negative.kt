/*
 * Holds the colors for the negative state; only primary can be read outside the class.
 */
package com.mimenix.component.Theme

import androidx.compose.ui.graphics.Color

class Negative(
    background: Color,
    primary: Color,
    active: Color,
) {

    private val background = background
    val primary = primary
    private val active = active
}
