/*
 * Reads an item's draggingCutRange on each access as its videoCutRange.
 */
package com.mimenix.gallery.preview.compose.ui

import kotlin.ranges.ClosedFloatingPointRange

private val PreviewState.ItemState.videoCutRange: ClosedFloatingPointRange<Float>
    get() = draggingCutRange
