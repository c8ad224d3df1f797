/*
 * Holds a theme's fill colors; background, scenes and block are exposed, while both transparency
 * colors stay private.
 */
package com.mimenix.component.Theme

import androidx.compose.ui.graphics.Color

class Fill(
    background: Background,
    transparencyBlock: Color,
    transparencyPressed: Color,
    scenes: Scenes,
    block: Block
) {
    val background = background
    private val transparencyBlock = transparencyBlock
    private val transparencyPressed = transparencyPressed
    val scenes = scenes
    val block = block
}
