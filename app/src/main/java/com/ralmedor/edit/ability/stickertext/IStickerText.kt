/*
 * Declares the text operations an editor draft calls through a DraftEditScope and a uuid: building
 * an optional dock menu, then adding, editing or deleting a text segment.
 */
package com.ralmedor.edit.ability.stickertext

import com.ralmedor.edit.ability.shotscript.DraftEditScope
import com.ralmedor.edit.component.dock.DockMenu

interface IStickerText {

    /**
     * The nullable result lets an implementation offer no menu, and both callbacks default to
     * no-ops, so callers may pass only scope and uuid.
     */
    fun getDockMenu(onClick: () -> Unit = {}, onDismiss: () -> Unit = {}, scope: DraftEditScope, uuid: String): DockMenu?

    fun addText(scope: DraftEditScope, uuid: String)

    fun editText(scope: DraftEditScope, uuid: String)

    /** Removes the text segment (the sticker preview's delete button). */
    fun deleteText(scope: DraftEditScope, uuid: String)
}
