/*
 * Singleton function object returning an item state's duration, which may be null.
 */
package com.mimenix.gallery.preview.compose.ui

object DurationSelector : (PreviewState.ItemState) -> Long? {
    override fun invoke(state: PreviewState.ItemState): Long? {
        return state.duration
    }
}
