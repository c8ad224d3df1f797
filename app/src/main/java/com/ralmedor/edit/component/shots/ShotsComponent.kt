package com.ralmedor.edit.component.shots

import android.view.ViewGroup
import com.ralmedor.edit.attachment.PippitShotsInfoAttachment
import com.ralmedor.edit.component.attachment.IPippitAttachment
import com.ralmedor.edit.report.EditorReportViewModel
import com.ralmedor.edit.shots.viewmodel.ShotsDraftUiIntent
import com.ralmedor.edit.shots.viewmodel.ShotsDraftViewModel
import com.mimenix.container.EditBizComponent
import com.mimenix.container.EditContainer
import com.mimenix.container.session.core.ISession
import com.mimenix.middlebridge.swig.Segment
import kotlin.reflect.KClass
import kotlinx.coroutines.launch

/**
 * The editor's shots: keeps the draft's shots in the shots view model, follows the shots info
 * attachment, and selects the item that matches a segment.
 */
class ShotsComponent(private val layout: ViewGroup) : EditBizComponent(), IShot {

    /** The activity's shared ShotsDraftViewModel. */
    val shotsDraftViewModel: ShotsDraftViewModel
        get() = ShotsDraftViewModelLazy(this).invoke() as ShotsDraftViewModel

    /** The activity's shared EditorReportViewModel (the editor's reports). */
    val editorReportViewModel: EditorReportViewModel
        get() = EditorReportViewModelProvider(context!!.viewModelActivity, null, null, null).invoke() as EditorReportViewModel

    /** The segment last selected in the preview, or null when none is. */
    var curSegment: Segment? = null
        private set

    override fun getComponentClasses(): List<KClass<*>> = listOf(IShot::class)

    override val shots: List<Shot>
        get() = shotsDraftViewModel.currentState.shots

    override val count: Int
        get() = shots.size

    /** Ready once every shot's resources have loaded. */
    override val isReady: Boolean
        get() {
            val loadState = shotsDraftViewModel.currentState.shotsLoadState
            return shots.all { loadState[it.id]?.state == ShotResLoadState.SUCCESS }
        }

    override fun onResourceLoaded(result: ShotResLoadResult) {
        shotsDraftViewModel.sendIntent(ShotsDraftUiIntent.UpdateShotResLoadState(result))
    }

    override fun containsShot(shotId: String): Boolean = shots.any { it.id == shotId }

    override fun release() {
        curSegment = null
        layout.removeAllViews()
    }

    override fun onProjectPrepared(container: EditContainer, session: ISession) {
        val scope = context?.coroutineScope ?: return
        scope.launch {
            getComponent(IPippitAttachment::class).collectShotsInfo(this@ShotsComponent)
        }
    }

    /** Rebuilds the shots from the session's draft with the attachment's shots info. */
    suspend fun updateShotsInfo(attachment: PippitShotsInfoAttachment) {
        val draft = session2?.draft ?: return
        val state = shotsDraftViewModel.currentState
        shotsDraftViewModel.sendIntent(ShotsDraftUiIntent.UpdateShots(state.projectId, draft.draftToShots(attachment)))
    }

    fun updateCurSegment(segment: Segment?) {
        curSegment = segment
    }

    fun selectMaterial(material: Material) = selectItem(material.id)

    fun selectOverlaySegment(segment: Segment) = selectItem(segment.id)

    fun selectScript(segment: Segment, script: Scripts) {
        // Only a segment that the script holds is selected.
        if (script.items.any { it.id == segment.id }) {
            selectItem(segment.id)
        }
    }

    /** Selects the digital human of the current shot, when it has one. */
    fun selectDigitalHuman() {
        shotsDraftViewModel.currentState.curShot?.items
            ?.filterIsInstance<ShotDetailItem.DigitalHumanAndScript>()
            ?.firstOrNull()
            ?.also { selectItem(it.digitalHuman.id) }
    }

    private fun selectItem(id: String) {
        shotsDraftViewModel.sendIntent(ShotsDraftUiIntent.UpdateCurSelectItemId(id))
    }
}
