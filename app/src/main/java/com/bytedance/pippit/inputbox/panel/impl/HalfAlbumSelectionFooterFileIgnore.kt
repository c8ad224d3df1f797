/*
 * Accepts a LocalPickedFile and does nothing, serving as a no-op callback.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.widget.LocalPickedFile

object HalfAlbumSelectionFooterFileIgnore : (LocalPickedFile) -> Unit {
    override fun invoke(it: LocalPickedFile) = Unit
}
