/*
 * Opens an edit session in one of three scenes and keeps the draft state in step with it. onCreate
 * reads the render task id, project id and media paths from the activity intent, creates a session
 * and passes it to prepareSession. The "preview" scene imports through DraftImportViewModel, and
 * the observed Success state leads to createSessionWithDraftId. The "local_preview" scene opens an
 * existing project directory directly, and the "album" scene builds a draft from media files.
 * onSessionPrepared attaches the session to the container and checks shot resources; missing
 * resources start a preload and a download-state listener. After the project is prepared, draft
 * callbacks mark the draft modified and may be reported to AirPlane debug tools; on detach the
 * draft is saved.
 */
package com.ralmedor.edit.component

import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.database.LocalRepository
import com.bytedance.common.utility.io.FileUtils
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ralmedor.edit.component.shots.DebugInfoUtil
import com.ralmedor.edit.component.shots.IShot
import com.ralmedor.edit.component.shots.ShotResLoadResult
import com.ralmedor.edit.component.shots.ShotResLoadState
import com.ralmedor.edit.draft.DraftImportState
import com.ralmedor.edit.draft.DraftImportViewModel
import com.ralmedor.edit.draft.DraftUiIntent
import com.ralmedor.edit.draft.DraftUiState
import com.ralmedor.edit.draft.task.DraftDownloadTaskManager
import com.ralmedor.edit.draft.task.DraftPreloadUtils
import com.ralmedor.edit.shots.checkAllResDownloaded as checkShotsResDownloaded
import com.ralmedor.edit.shots.getSubDrafts
import com.ralmedor.edit.shots.getSubShotSegments
import com.ralmedor.editapi.IAirPlaneDebugTools
import com.mimenix.config.AirPlaneConfig
import com.mimenix.container.EditBizComponent
import com.mimenix.container.EditContainer
import com.mimenix.container.controlbar.IControlBar
import com.mimenix.container.previewer.IPreviewSurface
import com.mimenix.container.session.action.ActionParamFactory
import com.mimenix.container.session.config.ISessionSetting
import com.mimenix.container.session.core.ISession
import com.mimenix.container.session.core.SessionManager
import com.mimenix.container.session.creator.createSessionConfigFromDraftId
import com.mimenix.container.session.creator.createSessionConfigFromMetaData
import com.mimenix.container.session.ext.DraftCallbackResult
import com.mimenix.container.session.ext.bindLifecycleOwner
import com.mimenix.container.session.ext.getDraft
import com.mimenix.core.context.hostEnv
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.infrastructure.media.MediaFile
import com.mimenix.log.BLog
import com.mimenix.middlebridge.client.CanvasClient
import com.mimenix.middlebridge.client.VideoClient
import com.mimenix.middlebridge.lyrasession.LyraSession
import com.mimenix.middlebridge.swig.AddVideoReqStruct
import com.mimenix.middlebridge.swig.SetCanvasSizeWithoutSeekReqStruct
import com.mimenix.ui.mvi.MviView
import com.mimenix.util.showToast
import com.mimenix.ve.bean.MetaData
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * editScene picks the preparation path in prepareSession; any value other than the three known
 * scenes shows a toast and finishes the activity.
 */
class SessionComponent(
    private val editScene: String,
) : EditBizComponent(), IDraftService,
    MviView {

    /**
     * Set from the intent in onCreate; wherever it is null, getDraftId and the failure debug info
     * fall back to the view model's renderTaskId.
     */
    var renderTaskId: String? = null
    /**
     * Only the "local_preview" scene and the failure debug info read this id.
     */
    private var projectId: String? = null
    /**
     * Stays empty when the intent has no media list, which makes the "album" scene finish the
     * activity.
     */
    private var mediaPaths = emptyList<String>()

    /**
     * The view model is resolved on the first read of importViewModel, not at construction.
     */
    private val importViewModelLazy = lazyViewModel<DraftImportViewModel>()
    val importViewModel: DraftImportViewModel get() = importViewModelLazy.value

    /**
     * beginEditing runs in onProjectPrepared and finishEditing in onSessionDetach, both keyed by
     * the view model's renderTaskId.
     */
    private val draftPreviewEditRevision = DraftPreviewEditRevision()

    /**
     * Each download-state update for draftId is passed to a new DraftStateChangeHandler bound to
     * this component; the collection runs in the context's coroutine scope.
     */
    private fun listenToDraftChanges(draftId: String) {
        BLog.debug(TAG, "session component listenToDraftChanges: start to listen")
        DraftDownloadTaskManager.onEach(draftId, context?.coroutineScope) { DraftStateChangeHandler(draftId, this)(it) }
    }

    /**
     * Registers this component under IDraftService so other components can find it through
     * getComponent.
     */
    override fun getComponentClasses(): List<KClass<*>> = listOf(IDraftService::class)

    /**
     * The intent must be read before prepareSession, because each preparation path reads
     * renderTaskId, projectId or mediaPaths.
     */
    override fun onCreate(container: EditContainer) {
        super.onCreate(container)
        val activity = container.context?.viewModelActivity
        val intent = activity?.intent
        renderTaskId = intent?.getStringExtra("key_render_task_id")
        projectId = intent?.getStringExtra("key_project_id")
        mediaPaths = intent?.getStringArrayExtra("key_media_path_list")?.toList() ?: emptyList()

        // The session scene comes from the first ISessionSetting registered with the Broker.
        val sessionScene = (Broker.get()
            .with(ISessionSetting::class.java)
            .first() as ISessionSetting).getSessionScene()
        val session = SessionManager.newSession(sessionScene)
        // The lifecycle binding is skipped when the container has no activity.
        activity?.let { session.bindLifecycleOwner(it) }
        // The observer is installed before prepareSession so that the import started by the
        // "preview" scene has its result handled.
        initObserver(container, session)
        prepareSession(session)
    }

    private fun initObserver(container: EditContainer, session: ISession) {
        // Success opens the imported project and Fail shows the failure; Loading is only logged
        // and any other state is ignored.
        observeProperty(importViewModel, DraftUiState::importState) { importState ->
            when (importState) {
                is DraftImportState.Success -> {
                    createSessionWithDraftId(importState.projectId, session)
                }
                is DraftImportState.Loading -> {
                    BLog.debug(TAG, "initObserver: importState: $importState")
                }
                is DraftImportState.Fail -> {
                    handleImportFail(importState)
                }
                else -> {}
            }
        }
    }

    /**
     * Returns silently when no activity is available. Release builds show a toast and close at
     * once; other builds show a debug dialog whose callback closes the activity.
     */
    fun handleImportFail(importState: DraftImportState.Fail) {
        val activity = context?.viewModelActivity ?: return
        val isOutBuild = hostEnv.buildInfo.isRelease
        BLog.info(TAG, "handleImportFail isOutBuild = $isOutBuild")

        if (isOutBuild) {
            showToast("导入失败，请重试。")
            context?.viewModelActivity?.finish()
        } else {
            val response = importViewModel.currentState.responseData
            val debugInfo = DebugInfoUtil.getDebugInfo(
                response = response,
                projectId = projectId ?: importViewModel.currentState.newProjectId,
                renderTaskId = renderTaskId ?: importViewModel.currentState.renderTaskId,
                errorCode = importState.errorCode,
                errorMsg = importState.errorMsg
            )
            DebugInfoUtil.showDebugInfoDialog(
                activity = activity,
                info = debugInfo
            ) {
                context?.viewModelActivity?.finish()
            }
        }
    }

    /**
     * Requires the project directory to exist; otherwise it shows a toast and returns, leaving the
     * session unprepared and the activity open.
     */
    fun createSessionWithDraftId(
        _projectId: String,
        session: ISession
    ) {
        if (!DirectoryUtil.getProjectDir(_projectId).exists()) {
            showToast("草稿不存在")
            return
        }
        importViewModel.sendIntent(DraftUiIntent.UpdateImportState(DraftImportState.SessionLoading))

        SessionManager.setDebugEnabled(true)
        SessionManager.applySegmentJointRule()

        // Config failures are reported only by a toast inside the callback;
        // createSessionFromSession and onSessionPrepared below still run unconditionally.
        val createSessionConfig = createSessionConfigFromDraftId(_projectId) { result ->
            result.onFail("createSessionConfig：") {
                showToast("打开草稿失败" + it?.message)
            }
        }
        SessionManager.createSessionFromSession(session, createSessionConfig)
        onSessionPrepared(session)
    }

    private fun onSessionPrepared(session: ISession) {
        // Everything in this block runs through executeWithSession, so the container is attached
        // before the resource check starts.
        session.executeWithSession {
            importViewModel.sendIntent(DraftUiIntent.UpdateImportState(DraftImportState.SessionLoaded))
            addWatermark(session.lyraSession)

            container?.attachSession(session)
            BLog.debug("xcc-leak","onProjectPrepared: sessionComponent attachSession ${session.hashCode()}")

            // 检查资源是否已经下载完成
            checkAllResDownloaded(session)
        }
    }

    private fun prepareSession(session: ISession) {
        when (editScene) {
            "local_preview" -> prepareSessionForLocalPreview(session)
            "preview" -> prepareSessionForPreview(session)
            "album" -> {
                prepareSessionForAlbum(session)
                // prepareSessionForAlbum finishes the activity on an empty list, so
                // onSessionPrepared is skipped in that case.
                if (mediaPaths.isNotEmpty()) onSessionPrepared(session)
            }

            else -> {
                BLog.error(TAG, "prepareSession: unknown editScene: $editScene")
                showToast("未知的编辑场景")
                context?.viewModelActivity?.finish()
            }
        }
    }

    private fun prepareSessionForPreview(session: ISession) {
        // Copied into a local val so the null check can smart-cast the mutable property.
        val renderTaskId = this.renderTaskId
        if (renderTaskId == null) {
            BLog.error(TAG, "prepareSessionForPreview: renderTaskId is null")
            showToast("renderTaskId 为空")
            context?.viewModelActivity?.finish()
            return
        }
        importViewModel.sendIntent(DraftUiIntent.ImportDraft(renderTaskId))
    }

    /**
     * Uses projectId as the draft id and opens it directly, with no import step.
     */
    private fun prepareSessionForLocalPreview(session: ISession) {
        val draftId = projectId
        if (draftId == null) {
            BLog.error(TAG, "prepareSessionForLocalPreview: draftId is null")
            showToast("draftId 为空")
            context?.viewModelActivity?.finish()
            return
        }
        createSessionWithDraftId(draftId, session)
    }

    private fun prepareSessionForAlbum(session: ISession) {
        if (mediaPaths.isEmpty()) {
            BLog.error(TAG, "prepareSessionForAlbum: mediaPaths is empty")
            showToast("mediaPaths 为空")
            context?.viewModelActivity?.finish()
            return
        }

        // Each path becomes one MetaData whose materialId is the path itself, so two paths give
        // two entries.
        val metaDataList = mediaPaths.map { path ->
            val metaType = getMaterialVideoMetaType(path)
            MetaData(
                type = metaType,
                path = path,
                materialId = path
            )
        }
        // The same mutable list feeds both the session config and the add-video parameters.
        val realList = metaDataList.toMutableList()
        SessionManager.createSessionFromSession(session,createSessionConfigFromMetaData(realList))
        val createVideoAddParam = ActionParamFactory.createVideoAddParam(
            null,
            session.draft,
            realList,
            0L,
            0,
            false,
            false,
            null
        )
        // The media are added to the native session after it has been created from the same
        // metadata.
        VideoClient.addVideo(session.lyraSession,
            AddVideoReqStruct().apply {
                setParams(createVideoAddParam)
            })

        // The canvas takes the dimensions of the first video in the add parameters.
        createVideoAddParam.videos[0].size.let {
            adjustCanvasSize(session, it.width, it.height)
        }
    }

    private fun adjustCanvasSize(session: ISession, width: Int, height: Int) {
        // A zero dimension skips the call; for example, 0×1080 is logged and never applied.
        if (width == 0 || height == 0) {
            BLog.error(TAG, "adjustCanvasSize: canvasWidth or canvasHeight is 0")
            return
        }
        CanvasClient.setCanvasSizeWithoutSeek(
            session.lyraSession,
            SetCanvasSizeWithoutSeekReqStruct().also {
                it.setW(width)
                it.setH(height)
                it.setIsFirstSet(true)
                it.setDeque()
            },
            null,
            true
        )
        BLog.debug(TAG, "adjustCanvasSize: $width $height")
    }

    /**
     * An unrecognized path gets type -1. Images become "gif" or "photo" depending on a GIF check
     * of the file, videos become "video", and anything else gets an empty type.
     */
    fun getMaterialVideoMetaType(path: String): String {
        val mediaFileType: MediaFile.MediaFileType? = MediaFile.getFileType(path)
        val type: Int = mediaFileType?.fileType ?: -1
        val metaType: String = if (MediaFile.isImage(type)) {
            val isGif: Boolean = FileUtils.isGif(PolarisFileWrapper(path))
            if (isGif) "gif" else "photo"
        } else if (MediaFile.isVideo(type)) {
            "video"
        } else {
            ""
        }
        BLog.debug(TAG, "getMaterialVideoMetaType $path --> $metaType")
        return metaType
    }

    override fun onProjectPrepared(container: EditContainer, session: ISession) {
        // Each draft callback is handled in order: first the modified mark, then the AirPlane
        // report.
        draftPreviewEditRevision.beginEditing(importViewModel.currentState.renderTaskId, session)
        session.observable?.draftCallbackResultSubject?.subscribe { result ->
            handleUpdateDraftModified(result)
            handleAirPlaneDraftUpdateMsg(result)
        }?.let {
            // The subscription is registered as a disposable; if the observable or the subject is
            // null, nothing is subscribed.
            it.addDisposable()
        }
    }

    /**
     * Order: finish the edit revision, run the base detach, release the preview surface, then save
     * the draft; the save result is only logged.
     */
    override fun onSessionDetach(session: ISession) {
        draftPreviewEditRevision.finishEditing(importViewModel.currentState.renderTaskId, session)
        super.onSessionDetach(session)
        getComponent(IPreviewSurface::class)?.release(true)
        session.saveDraft(true) { result ->
            BLog.debug(TAG, "onSessionDetach: save draft result $result, session ${session.hashCode()}")
        }
    }

    fun addWatermark(session: LyraSession?) {
        // Runs as a fire-and-forget coroutine and does nothing when there is no context.
        context?.coroutineScope?.launch {
            addWatermarkTask(session)
        }
    }

    /**
     * Returns the view model's playUrl, or an empty name when it is null.
     */
    override fun getDraftName(): String = importViewModel.currentState.playUrl.orEmpty()

    override fun hasUnsavedChanges(): Boolean {
        // Reports unsaved changes only when draftType is 1.
        return importViewModel.currentState.draftType == 1
    }

    override fun getDraftId(): String {
            // The intent's render task id wins over the one held by the view model.
            return renderTaskId ?: importViewModel.currentState.renderTaskId
        }

    fun checkAllResDownloaded(session: ISession) {
        val lyraSession = session.lyraSession
        val currentDraft = lyraSession?.getDraft()
        val subDrafts = currentDraft?.getSubDrafts()
        // With no sub drafts, resources are downloaded on the IO dispatcher; the activity still
        // shows a toast and closes afterwards.
        if (subDrafts.isNullOrEmpty()) {
            BLog.error(TAG, "checkAllResDownloaded: subDrafts is null or empty")
            context?.coroutineScope?.launch {
                withContext(Dispatchers.IO) {
                    downloadAllResources()
                }
                showToast("打开失败，请重试")
                context?.viewModelActivity?.finish()
            }
            return
        }

        // Draft info is saved to the database only when sub drafts exist.
        importViewModel.sendIntent(DraftUiIntent.SaveDraftInfoToDB)

        val checkAllResDownloaded = session.lyraSession.checkShotsResDownloaded()
        // Falls back to an empty id when the session has no draft; that id keys both the preload
        // and the listener.
        val draftId = session.draft?.id ?: ""
        BLog.debug(TAG, "checkAllResDownloaded: $draftId $checkAllResDownloaded")

        if (checkAllResDownloaded) {
            session.draft?.getSubShotSegments()?.forEach {
                // Segments without a draft id are skipped, so no shot state is posted for them.
                val path = it.material.draft.id ?: return@forEach
                getComponent(IShot::class)?.onResourceLoaded(
                    ShotResLoadResult(
                        shotId = path,
                        state = ShotResLoadState.SUCCESS,
                    )
                )
            }
            // Enables playback only on the path where every shot resource is already downloaded.
            getComponent(IControlBar::class)?.preparedLiveData?.postValue(true)

            BLog.debug(TAG, "enablePlayBtn: checkAllResDownloaded true")
        } else {
            // Every shot is marked LOADING; the listener below delivers later state changes.
            session.draft?.getSubShotSegments()?.forEach {
                val path = it.material.draft.id ?: return@forEach
                getComponent(IShot::class)?.onResourceLoaded(
                    ShotResLoadResult(
                        shotId = path,
                        state = ShotResLoadState.LOADING,
                    )
                )
            }
            context?.coroutineScope?.launch {
                DraftPreloadUtils.preLoad(importViewModel.currentState.renderTaskId, draftId)
                BLog.info(TAG, "checkAllResDownloaded: preload: ${importViewModel.currentState.renderTaskId}")
            }
            // Listening starts right after the preload is launched, without waiting for it to
            // finish.
            listenToDraftChanges(draftId)
        }
    }

    /**
     * Fetches the render task's package again and queues the download of every resource of its
     * draft, keyed by the session's draft id.
     */
    private suspend fun downloadAllResources() {
        // The draft id is read from the context's session and is null when no session or draft is
        // present.
        DraftPreloadUtils.preLoad(importViewModel.currentState.renderTaskId, context?.session?.draft?.id)
    }

    /**
     * 处理草稿回调，将草稿标记为已修改
     */
    fun handleUpdateDraftModified(callbackResult: DraftCallbackResult) {
        // Callbacks flagged with update_shot_mark equal to "1" never mark the draft as modified.
        if (callbackResult.extraParam["update_shot_mark"] == "1") {
            BLog.debug(TAG, "handleUpdateDraftModified: isUpdateShotMark, skip update modified ${callbackResult.actionName}")
            return
        }
        context?.coroutineScope?.launch {
            // The check avoids writing the mark again; it is keyed by the view model's
            // renderTaskId, not the intent's.
            if (LocalRepository.isDraftModified(importViewModel.currentState.renderTaskId)) {
                BLog.debug(TAG, "handleUpdateDraftModified: draft is already modified, skip")
                return@launch
            }
            LocalRepository.markDraftAsModified(importViewModel.currentState.renderTaskId)
            BLog.debug(TAG, "handleUpdateDraftModified: mark draft as modified ${callbackResult.actionName}")
        }
    }

    /**
     * 将草稿回调上报给 AirPlane 调试工具
     */
    fun handleAirPlaneDraftUpdateMsg(callbackResult: DraftCallbackResult) {
        // Returns before launching anything when AirPlane is disabled.
        if (!AirPlaneConfig.isAirPlaneEnabled()) {
            return
        }
        // Runs on the Default dispatcher and stops quietly if the session, its historyId or the
        // draft id is missing; the historyId is reported as the trace id.
        context?.coroutineScope?.launch(Dispatchers.Default) {
            val session = context?.session ?: return@launch
            val traceId = session.historyId ?: return@launch
            val draftId = context?.session?.draft?.id ?: return@launch
            (Broker.get().with(IAirPlaneDebugTools::class.java).first() as IAirPlaneDebugTools).reportDraftCallback(
                callbackResult,
                traceId,
                draftId
            )
        }
    }

}
