package com.bytedance.ralmedor

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.delegate.PortraitSeekbarDelegate
import com.bytedance.ralmedor.delegate.RemixEditDelegate
import com.bytedance.ralmedor.delegate.VideoDelegate
import com.bytedance.ralmedor.inspiration.service.InspirationLynxCommunicationService
import com.bytedance.ralmedor.report.PreviewStatusSessionStore
import com.bytedance.ralmedor.ugapi.callback.ISharePanelAbility
import com.bytedance.ralmedor.ui.ProducerImageSavePopupWindowHelper
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.Producer
import com.bytedance.ralmedor.viewmodel.ProducerData
import com.bytedance.ralmedor.viewmodel.VideoDownloadReportParams
import com.bytedance.ralmedor.viewmodel.VideoReportParams
import com.bytedance.ralmedor.viewmodel.pippitIdentity
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.report.pippit.ArtifactTrackingIdentityNormalizer
import com.bytedance.dreamina.report.pippit.IReporterCommonParamsControl
import com.bytedance.dreamina.report.pippit.getUserSubscribeType
import com.bytedance.dreamina.settings.ug.UGShareConfig
import com.bytedance.dreamina.storyimpl.strategy.IVideoPlayerABStrategy
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.ralmedor.editapi.export.ExportType
import com.mimenix.container.session.core.SessionManager
import com.mimenix.core.ext.hasText
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.log.BLog
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import com.mimenix.ug_share.model.SharePlatform
import com.mimenix.ugc.EditorUploadStatusManager
import com.mimenix.ugc.PreviewSaveTaskStatusManager
import com.mimenix.ui.mvi.MviView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

class ProducerFragment : DelegateFragment(), MviView {

    companion object

    private var actionButton: View? = null
    private lateinit var downloadTx: TextView
    private var coverImageView: ImageView? = null
    private var draftPreviewTopbarActions: ProducerDraftPreviewTopbarActions? = null
    private var isDarkDownloadStyle: Boolean = false
    private var publishEnabled: Boolean = false

    lateinit var backBtn: View
    lateinit var titleView: TextView
    lateinit var contentView2: View
    lateinit var contentView3: View
    lateinit var actionView: View
    lateinit var subtitleView: TextView

    lateinit var deleteJob: Job
    lateinit var loadJob: Job
    lateinit var pageTag: String

    private var lazyAgentData: Lazy<*>? = null
    private var activeSource: String? = null

    lateinit var videoPlayerABStrategy: IVideoPlayerABStrategy
    lateinit var videoDelegate: VideoDelegate
    lateinit var portraitSeekbarDelegate: PortraitSeekbarDelegate

    private lateinit var previewStatusStore: PreviewStatusSessionStore

    val downloadStates = ConcurrentHashMap<String, ProducerDownloadState>()
    private val downloadIdentities = ConcurrentHashMap<String, String>()

    lateinit var remixEditDelegate: RemixEditDelegate

    lateinit var imageActionHelper: ProducerActionOptionsHelper

    /**
     * With skipCheck the button is forced to disabled and not loading right after the content view
     * update.
     */
    fun refreshDownloadState(skipCheck: Boolean) {
        setContentViewVisible(skipCheck)
        if (skipCheck) {
            updateDownloadText(false, false)
        }
    }

    /**
     * Callers may be on any thread, so the UI work hops to Main. Saving is enabled in every state
     * except DOWNLOADING, and isLoading is always the inverse of canSave.
     */
    fun onDownloadStateChanged(state: ProducerDownloadState) {
        lifecycleScope.launch(Dispatchers.Main) {
            val isLoading = state == ProducerDownloadState.DOWNLOADING
            updateDownloadText(state != ProducerDownloadState.DOWNLOADING, isLoading)
            videoDownloadController.setDownloadState(state)
        }
    }

    fun putDownloadState(producer: Producer?, state: String?) {
        // Overwrites any earlier entry stored under the same producer key.
        downloadIdentities[resolveProducerKey(producer)] = state.toProducerDownloadState(producer.pippitIdentity())
    }

    fun updateDownloadText(canSave: Boolean, isLoading: Boolean) {
        // When topbar actions exist they own the download control, and the bottom button is left
        // untouched.
        val actions = draftPreviewTopbarActions
        if (actions != null) {
            actions.setDownloadEnabled(canSave)
            return
        }
        val button = actionButton ?: return
        button.isClickable = canSave
        // In both styles the background stays the same whether enabled or not. Only the text
        // colour signals the state, and disabled text is white at 0x33 alpha, about 20% opacity.
        if (isDarkDownloadStyle) {
            // dark-style download button background
            if (canSave) {
                button.setBackgroundResource(2130838175)
                downloadTx.setTextColor(Color.WHITE)
            } else {
                button.setBackgroundResource(2130838175)
                downloadTx.setTextColor(Color.parseColor("#33FFFFFF"))
            }
        } else if (canSave) {
            // light-style download button background
            button.setBackgroundResource(2130838174)
            downloadTx.setTextColor(Color.parseColor("#000000"))
        } else {
            button.setBackgroundResource(2130838174)
            downloadTx.setTextColor(Color.parseColor("#33FFFFFF"))
        }
    }

    fun setActions(actions: List<AgentImageInfo.Action>, backToHome: Long, show: Boolean) {
        val updatedActions = imageActionHelper.applyActionTipsIfNeeded(
            actions,
            backToHome,
            show,
            "ProducerFragment"
        )

        viewModel.setActions(updatedActions, true)
    }

    fun downloadResources(
        producer: Producer,
        channel: String,
        saveProjectData: String?,
        shareItemInfos: List<ShareItemInfo>,
        isSaveProject: Boolean,
        callback: ShareStateDownloadResourceCallback,
        params: VideoDownloadReportParams,
        panelListener: ISharePanelAbility?,
        mention: String?
    ) {
        // Only these three channels are handled. Any other channel returns without starting a
        // download or invoking callback.
        if (channel == SharePlatform.LOCAL_SAVE.type || channel == SharePlatform.DOUYIN.type || channel == SharePlatform.XIAOHONGSHU.type) {
            // A non-null mention takes the raw save path and skips the publish and guide logic
            // below.
            if (mention != null) {
                val reportParams = VideoReportParams(
                    producerPosition,
                    sessionId,
                    params,
                    activeSource,
                    producerPosition,
                    publishExtParams = buildPublishExtParams(producer.eventProps, params.extraParams)
                )
                PreviewRawSaveCoordinator.save(
                    producer,
                    reportParams,
                    shareItemInfos.getOrNull(0)?.metaData,
                    mention,
                    downloadManager
                )
                return
            }
            // Publishing after the save is possible only on the DOUYIN channel and only when the
            // producer allows it under the remix flag.
            val allowsPublishAfterSave =
                channel == SharePlatform.DOUYIN.type &&
                    producer.isPreviewSavePublishActionAllowed(isRemixEnabled, publishEnabled)
            // Guide feedback applies only to local saves and is gated by the preview flag instead
            // of the remix flag.
            val guideOnlySaveFeedback: PreviewGuideOnlyLocalSaveFeedback? =
                if (channel == SharePlatform.LOCAL_SAVE.type &&
                    producer.isPreviewSavePublishActionAllowed(isPreviewEnabled, publishEnabled)
                ) {
                    PreviewGuideOnlyLocalSaveFeedback(
                        requireActivity(),
                        producer.itemId,
                        PreviewSaveGuideTracking(
                            "guide_only",
                            if (panelListener == null) "generate_item_preview" else "share_panel",
                            "video",
                            producer.genMediaId
                        ),
                        {
                            // This runs later, when feedback would be shown. It yields false once
                            // the fragment is detached or its view is gone or below RESUMED.
                            isAdded && viewLifecycleOwnerLiveData.value?.lifecycle
                                ?.currentState
                                ?.isAtLeast(Lifecycle.State.RESUMED) == true
                        },
                        viewLifecycleOwner.lifecycle,
                        { from -> remixEditDelegate.openRemixEdit(producer, from) },
                    )
                } else {
                    null
                }
            // True for both platform channels, false for local save.
            val requiresXhsVipDownload = channel == SharePlatform.DOUYIN.type || channel == SharePlatform.XIAOHONGSHU.type
            val shareConfig = UGShareConfig.resolveShareConfig(
                (Broker.get().with(BusinessApi::class.java).first() as BusinessApi).getSettingValue("shareDouyin"),
                requiresXhsVipDownload
            )
            // The image save popup is offered only for local saves.
            val imageActions = if (channel == SharePlatform.DOUYIN.type || channel == SharePlatform.XIAOHONGSHU.type) {
                null
            } else {
                ProducerImageSavePopupWindowHelper(true)
            }
            // requireActivity is evaluated when this block starts on IO, so the fragment must
            // still be attached at that point.
            lifecycleScope.launch(Dispatchers.IO) {
                PippitDownloadCoordinator.downloadAndSave(
                    requireActivity(),
                    downloadManager,
                    shareItemInfos,
                    channel,
                    producer,
                    saveProjectData,
                    isSaveProject,
                    panelListener,
                    shareConfig,
                    params,
                    allowsPublishAfterSave,
                    callback,
                    guideOnlySaveFeedback,
                    imageActions,
                )
            }
        }
    }

    // The save task is only marked when requested; a pending publish task is always marked.
    private fun finishSaveTasks(
        markPublishFailed: Boolean,
        execution: PreviewSaveAndPublishExecution,
        reason: String,
    ) {
        if (markPublishFailed) {
            PreviewSaveTaskStatusManager.markFailed(execution.saveTaskToken, reason)
        }
        execution.publishTaskToken?.let { EditorUploadStatusManager.markFailed(it, reason) }
    }

    /**
     * Every false return below first marks the pending tasks failed with a distinct reason. A
     * false result from startPublish marks nothing here.
     */
    fun exportAndPublish(
        execution: PreviewSaveAndPublishExecution,
        updateSaveTask: Boolean,
        bindMetadata: Boolean,
    ): Boolean {
        // The producer is looked up at the current position, so the position must not change
        // between scheduling and calling this.
        val producer = (viewModel.videoList.value as ProducerData?)
            ?.producerList
            ?.getOrNull(producerPosition)
        if (producer == null) {
            finishSaveTasks(updateSaveTask, execution, "producer unavailable")
            return false
        }
        if (isLegacyPublishProducer(producer)) {
            // Playback is stopped before the legacy producer is rejected.
            stopPlayback()
            finishSaveTasks(updateSaveTask, execution, "legacy gugu publish blocked")
            return false
        }
        val ugcInspirationInfo = producer.ugcInspirationInfo ?: run {
            finishSaveTasks(updateSaveTask, execution, "publish info unavailable")
            return false
        }

        if (!ugcInspirationInfo.isUseUgcInspiration) {
            BLog.d("ProducerFragment", "exportAndPublish: ugcInspirationInfo is disabled")
            finishSaveTasks(updateSaveTask, execution, "publish info disabled")
            return false
        }

        // A missing session id becomes -1, and both it and 0 are rejected as unusable.
        val videoElementIndex = videoVM.getState().editorSessionId ?: -1

        if (videoElementIndex <= 0 || SessionManager.getSession(videoElementIndex) == null) {
            finishSaveTasks(updateSaveTask, execution, "editor session unavailable")
            return false
        }
        val publishTaskToken = execution.publishTaskToken ?: run {
            finishSaveTasks(updateSaveTask, execution, "publish task unavailable")
            return false
        }
        // When bindMetadata is set, the editor data is bound before publishing starts.
        if (bindMetadata) {
            bindEditorData(
                producer,
                execution,
                videoElementIndex,
                accountService.userId.toString(),
                generateId,
                updateSaveTask,
                true,
            )
        }

        return InspirationLynxCommunicationService.startPublish(
            ModuleCommon.application,
            ugcInspirationInfo.copy(originTit = producer.materialId),
            execution.saveTaskToken,
            publishTaskToken,
            "generate_item_preview",
        )
    }

    fun reportProgress(progress: Int, step: Int) {
        previewStatusStore.reportProgress("video", progress, step)
    }

    fun reportFailure(failReason: String, retryCount: Int?) {
        previewStatusStore.reportFailure("video", failReason, retryCount)
    }

    fun saveGif(reportParams: AgentImageInfo) {
        this.exportVideoAs(reportParams, ExportType.GIF, "save_gif")
    }

    fun reportExportStatus(status: String, paramObj: JSONObject?, reportTabName: String?) {
        // Event props that fail to parse as JSON are dropped silently and passed as null to the
        // normalizer.
        val producerEventPropsJson = viewModel.getProducer(producerPosition)
            ?.eventProps
            ?.let { props -> runCatching { JSONObject(props) }.getOrNull() }

        ReportManagerWrapper.onEvent("export_status", ArtifactTrackingIdentityNormalizer.normalize(buildBaseReportParams().apply {
            put("status", status)
            put("fromClient", true)
            put("user_subscribe_type", getUserSubscribeType())
            // Base report params win on key collisions, and paramObj only fills keys that are
            // still absent.
            if (paramObj != null) {
                val names = paramObj.keys()
                while (names.hasNext()) {
                    val key = names.next()
                    if (!has(key)) {
                        put(key, paramObj.get(key))
                    }
                }
            }
            if (isStatusEvent(status)) {
                // Prefers a time already in the params, then one from paramObj, else "0".
                put("time", findTime(this) ?: paramObj?.let { findTime(it) } ?: "0")
            }
            // Fall back to the common tab name when none was given as a non-empty string.
            if (!has("tab_name") || (get("tab_name") as? String).isNullOrEmpty()) {
                put(
                    "tab_name",
                    (Broker.get().with(IReporterCommonParamsControl::class.java).first() as IReporterCommonParamsControl)
                        .currentTabName()
                )
            }
            // A non-blank reportTabName always overwrites page_type.
            if (reportTabName.hasText()) {
                put("page_type", reportTabName)
            }
        }, producerEventPropsJson))
    }
}
