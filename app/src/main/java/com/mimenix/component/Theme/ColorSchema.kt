/*
 * Groups a theme's palette sections into one object; only track, text, fill and state can be read
 * from outside, while the rest stay private.
 */
package com.mimenix.component.Theme

class ColorSchema(
    main: Main,
    text: Text,
    fill: Fill,
    line: Line,
    black: Black,
    white: White,
    secondaryColor: SecondaryColor,
    val track: Track,
    state: State
) {
    private val main = main
    val text = text
    val fill = fill
    private val line = line
    private val black = black
    private val white = white
    private val secondaryColor = secondaryColor
    val state = state
}
