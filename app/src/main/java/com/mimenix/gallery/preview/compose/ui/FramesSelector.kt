/*
 * Singleton function object returning the list of image bitmap frames held by an item state.
 */
package com.mimenix.gallery.preview.compose.ui

import androidx.compose.ui.graphics.ImageBitmap

object FramesSelector : (PreviewState.ItemState) -> List<ImageBitmap> {
    override fun invoke(state: PreviewState.ItemState): List<ImageBitmap> {
        return state.frames
    }
}
