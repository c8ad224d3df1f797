/*
 * Clears the album controller's selection, or does nothing when the fragment's albumController is
 * null.
 */
package com.bytedance.pippit.inputbox.widget

private class ClearAlbumSelectionAction(private val fragment: InputBoxFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.albumController?.clearSelection()
    }
}
