/*
 * Zero-argument callback that, when invoked, passes its stored LocalPickedFile to the given
 * onClick handler.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.widget.LocalPickedFile

class HalfAlbumSelectionFooterFileClick(
    private val onClick: (LocalPickedFile) -> Unit,
    private val file: LocalPickedFile
) : () -> Unit {
    override fun invoke() = onClick(file)
}
