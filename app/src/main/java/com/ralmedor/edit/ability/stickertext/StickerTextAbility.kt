/*
 * Provides the sticker text editing feature: a dock menu with an edit item and a delete item, both
 * acting on the segment focused when the menu was built. Delete runs a session action on the
 * calling thread that removes the segment, labelled for undo and redo. Edit binds the activity's
 * view model to the draft scope, focuses the segment, and then shows the panel or closes the view
 * model. Adding text reuses the edit path.
 */
package com.ralmedor.edit.ability.stickertext

import androidx.activity.ComponentActivity
import com.ralmedor.edit.ability.shotscript.CommonActionDispatcher
import com.ralmedor.edit.ability.shotscript.DraftEditScope
import com.ralmedor.edit.ability.shotscript.putUndoRedoKeys
import com.ralmedor.edit.component.dock.DockMenu
import com.ralmedor.edit.component.dock.DockMenuItem
import com.mimenix.compose.icon.IconPack
import com.mimenix.compose.icon.editor.delete
import com.mimenix.compose.icon.editor.Edit
import com.mimenix.container.EditBizComponent
import com.mimenix.container.EditContainer
import com.mimenix.container.session.core.ISession
import kotlinx.coroutines.runBlocking
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.reflect.KClass

/**
 * 贴纸文字 Ability：上下文菜单 编辑 / 删除 + 面板 [StickerTextPanel]
 */
class StickerTextAbility : EditBizComponent(), IStickerText {

    override fun getComponentClasses(): List<KClass<*>> = listOf(IStickerText::class)

    /**
     * Resolved on first access, so a context must be attached by then or the !! throws; every
     * later access reuses the same instance.
     */
    val viewModel: StickerTextViewModel by lazy {
        // The view model is scoped to the hosting activity
        val activity = context!!.viewModelActivity as ComponentActivity
        activity.viewModel<StickerTextViewModel>().value
    }

    override fun deleteText(draftEditScope: DraftEditScope, segId: String) {
        // runBlocking holds the calling thread, for example a dock click, until the removal
        // finishes.
        runBlocking {
            // The first lambda sets the undo and redo labels for the action, and the second
            // removes the segment from the session.
            draftEditScope.doSessionAction(
                { putUndoRedoKeys("撤销：删除", "恢复：删除") }
            ) { session, _ ->
                CommonActionDispatcher.removeSegment(session, segId)
            }
        }
    }

    override fun editText(draftScope: DraftEditScope, segId: String) {
        val model = viewModel
        val context = context ?: return
        model.bind(context, draftScope)
        // The panel opens only when focusSegment reports success for segId.
        if (viewModel.focusSegment(segId)) {
            // Adding the view model to the panel's scope as a closeable lets that scope close it,
            // which matches the close in the else branch.
            StickerTextPanel(viewModel).createHandle()
                .setScopeCall { scope, _ -> scope.addCloseable(viewModel) }
                .bindContext(context)
                .show()
        } else {
            // The panel is never shown on this path, so nothing else closes the view model;
            // closing it here releases what bind set up.
            viewModel.close()
        }
    }

    // A text segment just added opens in the same panel as one being edited.
    override fun addText(scope: DraftEditScope, uuid: String) = editText(scope, uuid)

    override fun getDockMenu(
        onOpen: () -> Unit,
        onClose: () -> Unit,
        draftEditScope: DraftEditScope,
        focusSegmentId: String
    ): DockMenu {
        // Both items capture focusSegmentId at build time, so they act on that segment even if
        // focus changes later.
        return DockMenu(
            "StickerText",
            listOf(
                DockMenuItem("编辑", IconPack.Editor.Edit, onClick = { editText(draftEditScope, focusSegmentId) }),
                DockMenuItem("删除", IconPack.Editor.delete, onClick = { deleteText(draftEditScope, focusSegmentId) })
            ),
            onOpen,
            onClose
        )
    }

    /**
     * Nothing is prepared per session, so the view model is set up only when a text is edited.
     */
    override fun onSessionStart(container: EditContainer, session: ISession) {
    }
}
