/*
 * The component keeps a draft's shot attachment data (shots, background music, digital human and
 * AI materials) in a PippitAttachmentViewModel and serves it through IPippitAttachment. When a
 * session starts it loads the stored shots info through PippitShotsAttachmentControl, or builds it
 * from the package storyboard if nothing is stored. It then prefetches asset info for every
 * referenced material, seeds the view model with an Init intent, and observes shotsInfo so each
 * new value is passed back to the control. The setter methods turn caller edits into view model
 * intents that carry the session's draft duration. Both view models are resolved lazily from the
 * container's activity, so the first access needs a live container and context.
 */
package com.ralmedor.edit.component.attachment

import androidx.activity.ComponentActivity
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.GetPackageInfoRequest
import com.ralmedor.edit.ability.materials.viewmodel.MaterialsViewModel
import com.ralmedor.edit.ability.materials.viewmodel.MaterialsViewModelActions
import com.ralmedor.edit.attachment.AiMaterialAttachment
import com.ralmedor.edit.attachment.DigitalHumanAttachment
import com.ralmedor.edit.attachment.PippitBgmAttachment
import com.ralmedor.edit.attachment.PippitShotAttachment
import com.ralmedor.edit.attachment.PippitShotsAttachmentControl
import com.ralmedor.edit.attachment.PippitShotsInfoAttachment
import com.ralmedor.edit.component.IDraftService
import com.ralmedor.edit.draft.DraftResourceRepository
import com.ralmedor.edit.shots.findAdcubeById
import com.mimenix.container.EditBizComponent
import com.mimenix.container.EditContainer
import com.mimenix.container.session.core.ISession
import com.mimenix.log.BLog
import com.mimenix.middlebridge.swig.SegmentAdcube
import com.mimenix.ui.mvi.MviView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ext.android.viewModel

class AttachmentComponent : EditBizComponent(), IPippitAttachment, MviView {

    override fun onSessionStart(container: EditContainer, session: ISession) {
        // A session without a draft id loads nothing, and the view model keeps its default state.
        val draftId = session.draft?.id ?: return

        loadAttachment(PippitShotsAttachmentControl(session.lyraSession, draftId))
    }

    override fun getComponentClasses(): List<KClass<*>> {
        return listOf(IPippitAttachment::class)
    }

    val viewModel: PippitAttachmentViewModel by lazy {
        // The double-bang calls and the cast throw if this runs before the container has a
        // context, or if viewModelActivity is not a ComponentActivity. Koin scopes the view model
        // to that activity, so other code using the same activity shares this instance.
        val activity = container!!.context!!.viewModelActivity as ComponentActivity
        activity.viewModel<PippitAttachmentViewModel>().value
    }

    val materialsViewModel: MaterialsViewModel by lazy {
        val activity = container!!.context!!.viewModelActivity as ComponentActivity
        activity.viewModel<MaterialsViewModel>().value
    }

    /**
     * distinctUntilChanged holds back emissions when other state fields change but shotsInfo stays
     * equal.
     */
    override val shotsInfoFlow: Flow<PippitShotsInfoAttachment>
        get() = viewModel.state.map { it.shotsInfo }.distinctUntilChanged()

    override val shotsInfo: PippitShotsInfoAttachment
        get() = viewModel.currentState.shotsInfo

    private fun loadAttachment(control: PippitShotsAttachmentControl) {
        // If the context or its coroutine scope is null, the whole load is skipped silently.
        context?.coroutineScope?.launch {
            var shotsInfo = control.loadAttachment()
            // Nothing stored locally: build the shots from the package storyboard instead
            if (shotsInfo == null || shotsInfo.shots.isEmpty()) {
                val draftId = getComponent(IDraftService::class)?.getDraftId()
                val response = DraftResourceRepository().fetchPackageInfo(GetPackageInfoRequest(draftKey = draftId))
                // A response with no version falls back to version 0.
                val version = response?.data?.version ?: 0
                // If initAttachment returns null, the coroutine ends here, so no asset fetch, Init
                // intent or observer happens.
                shotsInfo = control.initAttachment(response?.data?.storyboard, version) ?: return@launch
            }

            // For example, a shot whose material has id "a" and refAssetIDList ["b","c"] adds
            // "a","b","c". Empty material ids are skipped, and duplicates across shots are kept.
            val materialIds = mutableListOf<String>()
            shotsInfo.shots.forEach { shot ->
                shot.aiMaterials.forEach { material ->
                    material.materialId.takeIf { it.isNotEmpty() }?.let { materialIds.add(it) }
                    material.refAssetIDList?.let { materialIds.addAll(it) }
                }
            }
            MaterialsViewModelActions.fetchAssetInfo(materialsViewModel, materialIds)

            // The view model is seeded before the observer is registered. From then on, each
            // shotsInfo change is written back through the control.
            viewModel.handleIntent(PippitAttachmentIntent.Init(shotsInfo))
            observe(viewModel, PippitAttachmentState::shotsInfo) {
                control.updateAttachment(it)
            }
        }
    }

    override fun setBgm(bgm: PippitBgmAttachment) {
        BLog.d("MusicBGM", "updateBgm: $bgm")
        // Without a session the draft duration falls back to 0.
        val draftDuration: Long = context?.session?.draftDuration ?: 0L
        // The BGM update carries the draft duration, which is 0 when there is no session.
        viewModel.handleIntent(PippitAttachmentIntent.UpdateBgm(draftDuration, bgm))
    }

    override fun setVolume(volume: Float) {
        viewModel.handleIntent(PippitAttachmentIntent.UpdateBgmVolume(volume))
    }

    override fun setDigitalHuman(shotIndex: Int?, digitalHuman: DigitalHumanAttachment) {
        val draftDuration: Long = context?.session?.draftDuration ?: 0L
        if (shotIndex == null) {
            // A null index applies the same digital human to every shot, sending one UpdateShot
            // intent per shot.
            viewModel.currentState.shotsInfo.shots.forEachIndexed { shotIndex, shot ->
                updateShotDigitalHuman(shot, draftDuration, shotIndex, digitalHuman)
            }
        } else {
            val shot = viewModel.currentState.shotsInfo.shots.getOrNull(shotIndex)
            if (shot == null) {
                // An out-of-range index only logs, and the state is left unchanged.
                BLog.e(TAG, "updateDigitalHuman: shotIndex[$shotIndex] is not valid")
            } else {
                updateShotDigitalHuman(shot, draftDuration, shotIndex, digitalHuman)
            }
        }
    }

    private fun updateShotDigitalHuman(
        curPippitShot: PippitShotAttachment?,
        draftDuration: Long,
        shotIndex: Int,
        digitalHuman: DigitalHumanAttachment,
    ) {
        val curShot = curPippitShot ?: return

        // copy replaces only the digital human, and the shot's other fields stay as they were.
        val newShot = curShot.copy(digitalHuman = digitalHuman)
        viewModel.handleIntent(
            PippitAttachmentIntent.UpdateShot(
                shotIndex = shotIndex,
                allDuration = draftDuration,
                shot = newShot
            )
        )
    }

    override fun setAiMaterials(shotId: String, materials: List<AiMaterialAttachment>) {
        val draftDuration: Long = context?.session?.draftDuration ?: 0L
        // The adcube segment matched by shotId supplies the shot's fresh id and timing. If no
        // segment matches, the method returns before touching state.
        val curSegmentAdcube: SegmentAdcube = findAdcubeById(context?.session?.draft, shotId)?.first
            ?: run {
                BLog.e(TAG, "updateAiMaterials: curSegmentAdcube is null")
                return
            }

        val curShotIndex = viewModel
            .currentState
            .shotsInfo
            .shots
            .indexOfFirst { it.shotId == shotId }
        // A shot can exist in the draft but be missing from the view model state, and that case is
        // also a logged no-op.
        if (curShotIndex < 0) {
            BLog.e(TAG, "updateAiMaterials: curSegmentAdcube shotId[$shotId] not found")
            return
        }

        val curShot = viewModel
            .currentState
            .shotsInfo
            .shots
            .getOrNull(curShotIndex) ?: return

        // The shot id becomes the segment material's draft id, or empty if absent. The start time
        // and duration come from targetTimeRange and default to 0 when it is missing.
        val newShot = curShot.copy(
            shotId = curSegmentAdcube.material?.draft?.id.orEmpty(),
            startTime = curSegmentAdcube.targetTimeRange?.start ?: 0L,
            shotDuration = curSegmentAdcube.targetTimeRange?.duration ?: 0L,
            aiMaterials = materials
        )

        viewModel.handleIntent(
            PippitAttachmentIntent.UpdateShot(
                shotIndex = curShotIndex,
                allDuration = draftDuration,
                shot = newShot
            )
        )
    }
}
