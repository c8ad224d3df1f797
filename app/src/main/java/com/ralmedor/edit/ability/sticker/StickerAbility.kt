/*
 * Registers itself as the ISticker component and supplies a one-item dock menu whose click deletes
 * the focused segment. The deletion runs a draft-scope session action: its request step sets the
 * undo/redo labels, and its block removes the segment by id through CommonActionDispatcher.
 */
package com.ralmedor.edit.ability.sticker

import com.ralmedor.edit.ability.shotscript.CommonActionDispatcher
import com.ralmedor.edit.ability.shotscript.DraftEditScope
import com.ralmedor.edit.ability.shotscript.putUndoRedoKeys
import com.ralmedor.edit.component.dock.DockMenu
import com.ralmedor.edit.component.dock.DockMenuItem
import com.mimenix.compose.icon.IconPack
import com.mimenix.compose.icon.editor.delete
import com.mimenix.container.EditBizComponent
import com.mimenix.container.EditContainer
import com.mimenix.container.session.core.ISession
import kotlinx.coroutines.runBlocking
import kotlin.reflect.KClass

class StickerAbility: EditBizComponent(), ISticker {

    /**
     * Lists ISticker as the type this component is provided under.
     */
    override fun getComponentClasses(): List<KClass<*>> =
        listOf(ISticker::class)

    override fun getDockMenu(
        onOpen: () -> Unit,
        onClose: () -> Unit,
        draftEditScope: DraftEditScope,
        focusSegmentId: String,
    ): DockMenu {
        // focusSegmentId is captured when the menu is built, so the delete item targets the
        // segment that was focused at that moment.
        return DockMenu(
            id = "Sticker",
            menuList = listOf(
                DockMenuItem(
                    name = "删除",
                    icon = IconPack.Editor.delete,
                    onClick = {
                       deleteSticker(draftEditScope, focusSegmentId)
                    },
                )
            ),
            onOpen = { onOpen() },
            onClose = { onClose() }
        )
    }

    override fun deleteSticker(draftEditScope: DraftEditScope, segId: String) {
        // runBlocking makes deleteSticker return only after the suspending session action
        // completes.
        runBlocking {
            draftEditScope.doSessionAction(
                request = {
                    putUndoRedoKeys(
                        undoTips = "撤销：删除",
                        redoKey = "恢复：删除",
                    )

                },
                block = { session, _ ->
                    CommonActionDispatcher.removeSegment(
                        session, segId
                    )
                }
            )
        }

    }

    /**
     * No per-session setup is done here, and the component keeps no session state.
     */
    override fun onSessionStart(container: EditContainer, session: ISession) {
    }
}
