/*
 * One remix element's placement: a position offset and a width ratio, both given as fractions in
 * the layout helper.
 */
package com.bytedance.dreamina.storyimpl.widget.input.display

import androidx.compose.ui.geometry.Offset

data class RemixElementLayout(
    val position: Offset,
    val widthRatio: Float
)
