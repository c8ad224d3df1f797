/*
 * Handles selection and on-preview editing of the video, sticker and subtitle segments in the
 * current shot of a multi-shot draft. When the project is prepared, it passes the session to the
 * video and sticker view models, subscribes to draft callbacks so the selected segments are looked
 * up again after every edit, and creates the click, video and sticker preview operations once. The
 * manager's operationAdapter decides which operation receives preview touches. handleVideoMaterial
 * and handleStickerMaterial switch it to the video or sticker operation, and each dismissal
 * callback hands it back to the click operation. A playback-position observer keeps the visible
 * selection frame in step with time, and move, rotate, scale and button events are reported with a
 * label from getSegmentKind.
 */
package com.ralmedor.edit.operation.component

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import com.ralmedor.edit.ability.shotsubtitle.IShotSubtitle
import com.ralmedor.edit.operation.PreviewClickOperation
import com.ralmedor.edit.operation.VideoPreviewOperation
import com.ralmedor.edit.operation.action.StickerPreviewOperation
import com.ralmedor.edit.operation.inteface.IOperationServer
import com.ralmedor.edit.operation.viewmodel.OperationViewModel
import com.ralmedor.edit.operation.viewmodel.OperationViewModelActions
import com.ralmedor.edit.operation.viewmodel.StickerSegmentEvent
import com.ralmedor.edit.operation.viewmodel.StickerSegmentIntent
import com.ralmedor.edit.operation.viewmodel.StickerViewModel
import com.ralmedor.edit.operation.viewmodel.VideoSegmentEvent
import com.ralmedor.edit.operation.viewmodel.VideoSegmentIntent
import com.ralmedor.edit.operation.viewmodel.VideoViewModel
import com.ralmedor.edit.report.IEditorReport
import com.ralmedor.edit.shots.getAdcubeAt
import com.ralmedor.edit.shots.getSubDrafts
import com.ralmedor.edit.shots.viewmodel.ShotsDraftUiIntent
import com.ralmedor.edit.shots.viewmodel.ShotsDraftUiState
import com.ralmedor.edit.shots.viewmodel.ShotsDraftViewModel
import com.mimenix.container.EditBizComponent
import com.mimenix.container.EditContainer
import com.mimenix.container.previewer.IPlayController
import com.mimenix.container.previewer.IPreviewSurface
import com.mimenix.container.previewer.PreviewOperationManager
import com.mimenix.container.session.core.ISession
import com.mimenix.container.session.ext.DraftCallbackResult
import com.mimenix.log.BLog
import com.mimenix.middlebridge.client.DraftClient
import com.mimenix.middlebridge.expand.collectVideoSegments
import com.mimenix.middlebridge.expand.getStickerTrackSegments
import com.mimenix.middlebridge.expand.getSubtitleSegments
import com.mimenix.middlebridge.swig.ActionType
import com.mimenix.middlebridge.swig.LVVEMetaType
import com.mimenix.middlebridge.swig.SegmentSticker
import com.mimenix.middlebridge.swig.SegmentText
import com.mimenix.middlebridge.swig.SegmentTextTemplate
import com.mimenix.middlebridge.swig.SegmentVideo
import com.mimenix.ui.mvi.MviView
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Is listed under IOperationServer through getComponentClasses. The three preview operations stay
 * null until onProjectPrepared runs, so every use of them goes through a safe call.
 */
class IOperationComponent : EditBizComponent(), IOperationServer, MviView {

    /**
     *  预览区域点击
     */
    var previewClickOperation: PreviewClickOperation ?= null

    /**
     * Is created only if still null, so a second onProjectPrepared reuses the existing instance
     * and the callback it was built with.
     */
    var videoPreviewOperation: VideoPreviewOperation ?= null

    var stickerPreviewOperation: StickerPreviewOperation ?= null

    /**
     * Its currentState.isSelected is the value isEnabled reports;
     * OperationViewModelActions.selectOperation sets it on tap, deselect and dismissal.
     */
    val operationViewModel by lazyViewModel<OperationViewModel>()

    private val videoViewModel by lazyViewModel<VideoViewModel>()

    val stickerViewModel by lazyViewModel<StickerViewModel>()

    /**
     * Starts with no adapter. The handle*Material methods and the dismissal callbacks assign
     * operationAdapter, and the position observer checks it to decide whether to refresh the
     * sticker frame.
     */
    private var previewOperationManager = PreviewOperationManager()

    /**
     * Holds curShotIndex and curSelectItemId, the shot and item identity that almost every lookup
     * and report in this class reads.
     */
    private val shotsDraftViewModel by lazyViewModel<ShotsDraftViewModel>()

    /**
     * Returns null when there is no session, the id is not found, or the segment is of another
     * type. The first matching is branch wins, so the order of the checks decides the label when a
     * segment fits more than one type.
     */
    private fun getSegmentKind(segmentId: String): String ?{
        val session = session2
        var kind: String ?= null
        session?.findSegment(segmentId)?.let {
            kind = when (it) {
                is SegmentVideo -> {
                    // A null digitalHuman makes this comparison false, so such a video is labelled
                    // "media" rather than "avater".
                    val hasHuman = it.digitalHuman?.type == LVVEMetaType.MetaTypeDigitalHuman
                    if (hasHuman) {
                        "avater"
                    } else {
                        "media"
                    }
                }
                is SegmentSticker -> {
                    "sticker"
                }
                is SegmentTextTemplate -> {
                    "text_template"
                }
                is SegmentText -> {
                    "subtitle"
                }
                else -> {
                    null
                }
            }
        }
        return kind
    }

    /**
     * The component counts as enabled only while a segment is selected.
     */
    override val isEnabled: Boolean
        get() = operationViewModel.currentState.isSelected

    override fun getComponentClasses(): List<KClass<*>> {
        return listOf(IOperationServer::class)
    }

    override fun onContainerStart(container: EditContainer) {
        super.onContainerStart(container)
        getComponent(IPlayController::class) {
            this@IOperationComponent.context?.viewModelActivity?.apply {
                statusLiveData.observe(this as LifecycleOwner) {
                }
                positionLiveData.observe(this as LifecycleOwner) {
                }
            }
        }
    }

    override fun getPreviewOperationManager(): PreviewOperationManager {
        return this.previewOperationManager
    }

    /**
     * Both groups of action names lead to the same delayed refresh of the sticker frame; any other
     * action name is ignored. It is called only from updateSegmentInfo, after the segment id
     * check.
     */
    private fun handleDraftAction(result: DraftCallbackResult) {
        when (result.actionName) {
            "ROTATE_SEGMENT", "SCALE_SEGMENT", "TRANSLATE_SEGMENT" -> {
                stickerPreviewOperation?.delayUpdate()
            }
            "DELETE_TEXTS_VIDEOS_ACTION",
            "REMOVE_SEGMENT_ACTION",
            "UPDATE_TEXT_MATERIAL",
            "UPDATE_TEXT_TEMPLATE_TEXT_MATERIAL",
            "LVVE_UPDATE_TEXT_MATERIAL_COMBO_ACTION" -> {
                stickerPreviewOperation?.delayUpdate()
            }
        }
    }

    /**
     * Runs on every draft callback. It looks up the selected video segment and the tracked sticker
     * segment again in the current shot's sub-draft, so the view models hold fresh objects. A
     * segment that is no longer found, for example after a delete or an out-of-range shot index,
     * is sent as null.
     */
    fun updateSegmentInfo(result: DraftCallbackResult) {
        val index = shotsDraftViewModel.currentState.curShotIndex
        val curSelectItemId = shotsDraftViewModel.currentState.curSelectItemId
        videoViewModel.sendIntent(VideoSegmentIntent.UpdateSegment(session2?.draft?.getSubDrafts()?.getOrNull(index)?.collectVideoSegments()?.firstOrNull {
            it.getId() == curSelectItemId
        }))
        val stickerSegment = session2?.draft?.getSubDrafts()?.getOrNull(index)?.getStickerTrackSegments()
            ?.firstOrNull {
                // Matches against the id the sticker view model already holds, so the sticker
                // refreshed here is the one shown before the edit, not curSelectItemId.
                it.getId() == stickerViewModel.currentState.segment?.getId()
            }
        stickerViewModel.sendIntent(
            StickerSegmentIntent.UpdateSegment(stickerSegment)
        )
        // If the callback carries no segmentId and no sticker was found, both sides are null and
        // the action is still passed to handleDraftAction.
        if (result.extraParam["segmentId"] == stickerSegment?.getId()) {
            handleDraftAction(result)
        }
        // Only undo or redo that touches the selected item redraws the frames, because those steps
        // can replace the segment's transform without a gesture.
        if (listOf(
                ActionType.REDO,
                ActionType.UNDO
            ).contains(result.actionType) && result.extraParam["segmentId"] == curSelectItemId
        ) {
            videoPreviewOperation?.let { b ->
                val draft = b.container.context?.session?.lyraSession?.let { lyraSession ->
                    DraftClient.getDraft(lyraSession)
                }
                val segment = draft?.getSubDrafts()?.getOrNull(index)?.collectVideoSegments()
                    ?.firstOrNull {
                        it.getId() == curSelectItemId
                    }
                if (draft != null && segment != null) {
                    // When updateFrameOnTimestampChanged reports true the frame info is redrawn;
                    // otherwise the frame is reset.
                    if (b.updateFrameOnTimestampChanged(draft, segment)) {
                        b.updateFrameInfo()
                    } else {
                        b.resetFrame()
                    }
                }
            }
            stickerPreviewOperation?.let { c ->
                val draft = c.container.context?.session?.lyraSession?.let { lyraSession ->
                    DraftClient.getDraft(lyraSession)
                }
                val segment = draft?.getSubDrafts()?.getOrNull(index)?.getStickerTrackSegments()
                    ?.firstOrNull {
                        it.getId() == stickerSegment?.getId()
                    }
                if (draft != null && segment != null) {
                    // The delayed update is launched in the activity's lifecycle scope, so it is
                    // cancelled if the activity is destroyed first.
                    c.activity.lifecycle.coroutineScope.launch {
                        c.delayUpdate(segment.id)
                    }
                }
            }
        }
    }

    /**
     * The session is pushed to both view models before the subscriptions and operations are set
     * up, so their segment intents have a session to resolve against.
     */
    override fun onProjectPrepared(container: EditContainer, session: ISession) {
        videoViewModel.sendIntent(VideoSegmentIntent.UpdateSession(session))
        stickerViewModel.sendIntent(StickerSegmentIntent.UpdateSession(session))

        // The subscription is registered through addDisposable, which ties its lifetime to this
        // component's disposables.
        session.observable.draftCallbackResultSubject.subscribe {
            BLog.i(EditBizComponent.TAG, "action: $it")
            updateSegmentInfo(it)
        }.addDisposable()


        container.context?.viewModelActivity?.apply {
            previewClickOperation = previewClickOperation ?: PreviewClickOperation(
                activity = this,
                session = session,
                previewSurface = getComponent(IPreviewSurface::class),
                playController = getComponent(IPlayController::class)
            ) { segmentId ->
                if (segmentId != null) {
                    // A tap on a segment marks the operation as selected, pauses playback, stores
                    // the tapped id as the current item and reports "select" with the segment's
                    // kind.
                    OperationViewModelActions.selectOperation(operationViewModel, true)
                    this@IOperationComponent.getComponent(IPlayController::class)?.pause()
                    shotsDraftViewModel.sendIntent(ShotsDraftUiIntent.UpdateCurSelectItemId(segmentId))

                    val segmentKind = getSegmentKind(segmentId)
                    this@IOperationComponent.getComponent(IEditorReport::class)
                        ?.reportVideoEditorPage("select", segmentKind)
                } else {
                    // A null id means the tap hit no segment, so the selection is cleared instead.
                    BLog.e(EditBizComponent.TAG, "PreviewClickOperation: segmentId is null")
                    // 取消选中
                    OperationViewModelActions.selectOperation(operationViewModel, false)
                }
            }

            videoPreviewOperation = videoPreviewOperation
                ?: VideoPreviewOperation(this, session, videoViewModel, container, getComponent(
                    IPlayController::class)) {

                    // This dismissal callback clears the selection. It stores an empty id, drops
                    // the video segment, gives touches back to the click operation and deselects.
                    // After this, getSegmentKind on the empty id finds nothing and reports null.
                    shotsDraftViewModel.sendIntent(ShotsDraftUiIntent.UpdateCurSelectItemId(""))
                    videoViewModel.sendIntent(VideoSegmentIntent.UpdateSegment(null))
                    previewOperationManager.operationAdapter = previewClickOperation
                    OperationViewModelActions.selectOperation(operationViewModel, false)

                }

            stickerPreviewOperation = stickerPreviewOperation
                ?: StickerPreviewOperation(this, session, stickerViewModel,
                    getComponent(IPreviewSurface::class),
                    container) {

                        // While the current shot has a subtitle, dismissing the sticker controls
                        // does nothing, so the selection, the segment and the adapter all stay as
                        // they were.
                        val status = getComponent(IShotSubtitle::class)?.hasSubtitle()
                        if (status == true) {
                            // 文本贴纸控制条不退出
                            return@StickerPreviewOperation
                        }
                        // Sends the same reset steps as the video dismissal, applied to the
                        // sticker view model.
                        shotsDraftViewModel.sendIntent(ShotsDraftUiIntent.UpdateCurSelectItemId(""))
                        stickerViewModel.sendIntent(StickerSegmentIntent.UpdateSegment(null))
                        previewOperationManager.operationAdapter = previewClickOperation
                        OperationViewModelActions.selectOperation(operationViewModel, false)

                }
        }

        bindStates(
            model = shotsDraftViewModel,
            prop1 = ShotsDraftUiState::curSelectItemId,
            prop2 = ShotsDraftUiState::shots,
            prop3 = ShotsDraftUiState::curShotIndex
        ) { _, _, _-> }

        context?.viewModelActivity?.apply {
            // Runs on every playback position change: the video frame is moved first, then either
            // the subtitle or the selected sticker.
            getComponent(IPlayController::class)?.positionLiveData?.observe(this as LifecycleOwner) { time ->
                val draft = context?.session?.draft ?: return@observe

                // Only runs when the video view model holds a segment; the value passed along is
                // the new playback time.
                videoViewModel.currentState.segment?.let { segment ->
                    videoPreviewOperation?.updateFrameOnTimestampChanged(draft, segment, time)
                }

                // 当前镜头存在字幕时，优先定位到字幕片段
                val shotSubtitle = getComponent(IShotSubtitle::class)?.getShotSubtitle()
                // A subtitle in the current shot takes priority, and the early return skips the
                // sticker lookup below for every tick while it exists.
                if (shotSubtitle != null && getComponent(IShotSubtitle::class)?.hasSubtitle() == true) {
                    val index = shotsDraftViewModel.currentState.curShotIndex
                    // The subtitle is searched in the nested draft of the shot's material returned
                    // by getAdcubeAt, not in getSubDrafts.
                    val subtitleSegment = context?.session?.draft?.let { getAdcubeAt(it, index) }
                        ?.getMaterial()?.getDraft()?.getSubtitleSegments()
                        ?.firstOrNull {
                            it.getId() == shotSubtitle.segmentId
                        }
                    if (subtitleSegment != null) {
                        stickerPreviewOperation?.let {
                            stickerViewModel.sendIntent(StickerSegmentIntent.UpdateSegment(subtitleSegment))
                            // If the frame cannot be updated for this time, the sticker segment is
                            // cleared so no stale frame stays shown.
                            if (!it.updateFrameOnTimestampChanged(draft, subtitleSegment, time)) {
                                stickerViewModel.sendIntent(StickerSegmentIntent.UpdateSegment(null))
                            }
                        }
                    }
                    return@observe
                }

                // Finds the sticker by the current item id. It is pushed and redrawn only while
                // the sticker operation is the active adapter, so a selected video never moves a
                // sticker frame.
                val stickerSegment = context?.session?.draft
                    ?.let { getAdcubeAt(it, shotsDraftViewModel.currentState.curShotIndex) }
                    ?.getMaterial()?.getDraft()?.getStickerTrackSegments()
                    ?.firstOrNull {
                        it.getId() == shotsDraftViewModel.currentState.curSelectItemId
                    }
                if (previewOperationManager.operationAdapter is StickerPreviewOperation && stickerSegment != null) {
                    stickerViewModel.sendIntent(StickerSegmentIntent.UpdateSegment(stickerSegment))
                    stickerPreviewOperation?.updateFrameOnTimestampChanged(draft, stickerSegment, time)
                }
            }
        }

        // Maps each gesture-end event to a report action. The kind comes from curSelectItemId at
        // the moment the event arrives.
        observeEvents(videoViewModel) {
            when (it) {
                is VideoSegmentEvent.OnMoveEnd -> {
                    val segmentKind = getSegmentKind(shotsDraftViewModel.currentState.curSelectItemId)
                    getComponent(IEditorReport::class)?.reportVideoEditorPage("move", segmentKind)
                }
                is VideoSegmentEvent.OnRotateEnd -> {
                    val segmentKind = getSegmentKind(shotsDraftViewModel.currentState.curSelectItemId)
                    getComponent(IEditorReport::class)?.reportVideoEditorPage("rotate", segmentKind)
                }
                is VideoSegmentEvent.OnScaleEnd -> {
                    val segmentKind = getSegmentKind(shotsDraftViewModel.currentState.curSelectItemId)
                    getComponent(IEditorReport::class)?.reportVideoEditorPage("resize", segmentKind)
                }
            }
        }

        // Same mapping as for video events, plus the delete, hide and edit buttons that only the
        // sticker controls raise.
        observeEvents(stickerViewModel) {
            when (it) {
                is StickerSegmentEvent.OnMoveEnd -> {
                    val segmentKind = getSegmentKind(shotsDraftViewModel.currentState.curSelectItemId)
                    getComponent(IEditorReport::class)?.reportVideoEditorPage("move", segmentKind)
                }
                is StickerSegmentEvent.OnRotateEnd -> {
                    val segmentKind = getSegmentKind(shotsDraftViewModel.currentState.curSelectItemId)
                    getComponent(IEditorReport::class)?.reportVideoEditorPage("rotate", segmentKind)
                }
                is StickerSegmentEvent.OnScaleEnd -> {
                    val segmentKind = getSegmentKind(shotsDraftViewModel.currentState.curSelectItemId)
                    getComponent(IEditorReport::class)?.reportVideoEditorPage("resize", segmentKind)
                }
                is StickerSegmentEvent.OnDeleteClick -> {
                    val segmentKind = getSegmentKind(shotsDraftViewModel.currentState.curSelectItemId)
                    getComponent(IEditorReport::class)?.reportVideoEditorPage("delete", segmentKind)
                }
                is StickerSegmentEvent.OnHideClick -> {
                    val segmentKind = getSegmentKind(shotsDraftViewModel.currentState.curSelectItemId)
                    getComponent(IEditorReport::class)?.reportVideoEditorPage("hide", segmentKind)
                }
                is StickerSegmentEvent.OnEditClick -> {
                    val segmentKind = getSegmentKind(shotsDraftViewModel.currentState.curSelectItemId)
                    getComponent(IEditorReport::class)?.reportVideoEditorPage("edit", segmentKind)
                }
            }
        }
    }

    /**
     * The adapter is switched before any lookup, so touches go to the sticker operation even if
     * the method returns early. For example, when curShot is null, nothing is sent and no update
     * is launched.
     */
    fun handleStickerMaterial(container: EditContainer, shotIndex: Int, segmentId: String) {
        previewOperationManager.operationAdapter = stickerPreviewOperation
        stickerPreviewOperation?.let { c ->
            val draft = container.context?.session?.lyraSession?.let { lyraSession ->
                DraftClient.getDraft(lyraSession)
            }
            val shotId = shotsDraftViewModel.currentState.curShot?.id ?: return@let
            stickerViewModel.sendIntent(
                StickerSegmentIntent.UpdateCurrentShotIndex(
                    shotIndex,
                    shotId
                )
            )
            // An unknown shot index or segment id leaves segment null; draft and segment are
            // passed on nullable either way.
            val segment = draft?.getSubDrafts()?.getOrNull(shotIndex)
                ?.getStickerTrackSegments()
                ?.firstOrNull {
                    it.getId() == segmentId
                }
            // With no play controller the position falls back to 0.
            val time = getComponent(IPlayController::class)?.getPosition() ?: 0L
            // Runs on Dispatchers.Default inside the activity's lifecycle scope, so the update
            // leaves the main thread and is cancelled with the activity.
            c.activity.lifecycle.coroutineScope.launch(Dispatchers.Default) {
                updateStickerMaterial(draft, segment, c, time)
            }
        }
    }

    /**
     * The adapter is switched first. If the draft or the segment cannot be found, nothing else
     * changes.
     */
    fun handleVideoMaterial(container: EditContainer, shotIndex: Int, segmentId: String) {
        previewOperationManager.operationAdapter = videoPreviewOperation
        videoPreviewOperation?.let b@{ b ->
            val session = container.context?.session
            val draft = session?.lyraSession?.let { lyraSession ->
                DraftClient.getDraft(lyraSession)
            }
            val segment = draft?.getSubDrafts()?.getOrNull(shotIndex)?.collectVideoSegments()
                ?.firstOrNull {
                    it.getId() == segmentId
                }
            if (draft != null && segment != null) {
                // Uses the current playback position, or 0 when there is no play controller, to
                // decide whether the segment is visible.
                if (b.updateFrameOnTimestampChanged(
                        draft, segment,
                        getComponent(IPlayController::class)?.getPosition() ?: 0L
                    )
                ) {
                    // The shot index is sent before the segment, and both are sent before the
                    // frame info is drawn, so the view model already holds the shot and segment
                    // when updateFrameInfo runs.
                    videoViewModel.sendIntent(VideoSegmentIntent.UpdateCurrentShotIndex(shotIndex))
                    videoViewModel.sendIntent(VideoSegmentIntent.UpdateSegment(segment))
                    b.updateFrameInfo()
                } else {
                    // A segment that is not visible at the current time gets its frame reset, and
                    // the view models keep their previous segment.
                    b.resetFrame()
                }
            }
        }

    }
}
