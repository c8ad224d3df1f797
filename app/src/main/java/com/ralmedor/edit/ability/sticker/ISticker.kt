/*
 * Declares the sticker contract: building a dock menu bound to one focused segment, and deleting a
 * segment through a draft edit scope.
 */
package com.ralmedor.edit.ability.sticker

import com.ralmedor.edit.ability.shotscript.DraftEditScope
import com.ralmedor.edit.component.dock.DockMenu

interface ISticker {
    fun getDockMenu(
        onOpen: () -> Unit = {},
        onClose: () -> Unit = {},
        draftEditScope: DraftEditScope,
        focusSegmentId: String,
    ): DockMenu


    fun deleteSticker(draftEditScope: DraftEditScope, segId: String)
}
