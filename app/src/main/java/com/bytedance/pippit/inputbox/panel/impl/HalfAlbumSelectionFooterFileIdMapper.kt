/*
 * Function object returning a LocalPickedFile's id as an untyped Any? value.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.widget.LocalPickedFile

object HalfAlbumSelectionFooterFileIdMapper : (LocalPickedFile) -> Any? {
    override fun invoke(item: LocalPickedFile) = item.id
}
