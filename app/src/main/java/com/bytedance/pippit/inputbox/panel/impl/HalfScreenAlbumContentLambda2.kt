package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.widget.LocalPickedFile

/**
 * Object that serves as a callback for a picked local file; it ignores the file.
 */
object HalfScreenAlbumContentLambda2 : (LocalPickedFile) -> Unit {
    override fun invoke(file: LocalPickedFile) { }
}
