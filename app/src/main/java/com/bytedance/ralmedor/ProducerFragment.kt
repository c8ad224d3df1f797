/*
 * Shows one generated video of a preview pager and drives its player, bottom bar, share panel,
 * save flows and reports, for the position given by the "producer_position" argument. The producer
 * comes from the activity-scoped ProducerViewModel. Player state, download count and editor ids
 * come from the fragment-scoped VideoVM, whose editorPlayerId picks which player strategy the
 * video and seekbar delegates receive. Save, share and publish taps lead to downloadResources,
 * launchProducerPreviewSaveAndPublish or sendInspirationEvent. The last of these exports the
 * editor session through exportAndUpload and hands the file to EditorUploadStatusManager under the
 * sourceId token. onCreate reads the arguments first, and onViewCreated binds the views before
 * initBottomBar and the observers run, because those read lateinit views.
 */
package com.bytedance.ralmedor

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.controller.VideoDownloadController
import com.bytedance.ralmedor.delegate.PortraitSeekbarDelegate
import com.bytedance.ralmedor.delegate.RemixEditDelegate
import com.bytedance.ralmedor.delegate.VideoDelegate
import com.bytedance.ralmedor.inspiration.service.InspirationLynxCommunicationService
import com.bytedance.ralmedor.report.PreviewStatusSessionStore
import com.bytedance.ralmedor.utils.EditorEnableUtils
import com.bytedance.ralmedor.utils.ReportPopupReporter
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.Producer
import com.bytedance.dreamina.report.pippit.GenerateItemActionReporter
import com.bytedance.dreamina.report.pippit.IReporterCommonParamsControl
import com.bytedance.dreamina.storyimpl.strategy.IVideoPlayerABStrategy
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.bytedance.dreamina.ui.theme.PippitLoadingDialog
import com.mimenix.core.ext.nonBlankOrNull
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.core.ext.putAll
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.ui.mvi.MviView
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import org.json.JSONObject
import android.graphics.Color
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.bytedance.ralmedor.ugapi.callback.ISharePanelAbility
import com.bytedance.ralmedor.ui.ProducerImageSavePopupWindowHelper
import com.bytedance.ralmedor.viewmodel.ProducerData
import com.bytedance.ralmedor.viewmodel.VideoDownloadReportParams
import com.bytedance.ralmedor.viewmodel.VideoReportParams
import com.bytedance.ralmedor.viewmodel.pippitIdentity
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.report.pippit.ArtifactTrackingIdentityNormalizer
import com.bytedance.dreamina.report.pippit.getUserSubscribeType
import com.bytedance.dreamina.settings.ug.UGShareConfig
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.activity.ComponentActivity
import androidx.core.view.ViewCompat
import androidx.lifecycle.repeatOnLifecycle
import com.bytedance.ralmedor.inspiration.video.InspirationVideoPlayerProvider
import com.bytedance.ralmedor.service.ReportApi
import com.bytedance.ralmedor.utils.ProducerReportUtils
import com.bytedance.ralmedor.viewmodel.ProducerDataSource
import com.bytedance.ralmedor.viewmodel.ProducerViewModel
import com.bytedance.ralmedor.viewmodel.ReportEvent
import com.bytedance.ralmedor.viewmodel.VideoPlayerEvent
import com.bytedance.ralmedor.viewmodel.VideoVM
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.ralmedor.edit.export.ExportController
import com.ralmedor.edit.export.ExportStatus
import com.mimenix.container.session.core.ISession
import com.ralmedor.editapi.IEditApi
import com.mimenix.core.utils.getStringResource
import com.mimenix.util.showToast
import com.mimenix.infrastructure.util.NetworkUtils
import com.mimenix.workspace.ICloudWorkspaceUploader
import com.bytedance.android.standard.tools.json.parseJsonOrNull
import com.bytedance.dreamina.settings.story.DecodeConfig
import com.bytedance.dreamina.settings.story.PlayerOptionHardDecodeConfig
import com.bytedance.dreamina.utils.struct.buildJsonObject
import com.bytedance.dreamina.utils.struct.putJsonObject
import com.tordetix.settings.LynxSchemaConfig
import com.tordetix.settings.PipPitLynxSchemaConfigSettings
import com.mimenix.config.obtainConfig
import com.mimenix.core.ext.merge
import com.mimenix.libmedia.player.strategy.PlayerOptions
import com.bytedance.ralmedor.imageviewer.ImageViewerCompositionExtras
import com.bytedance.ralmedor.imageviewer.ImageViewerLayoutDescriptor
import com.bytedance.ralmedor.utils.EditorPlayerWrapper
import com.bytedance.ralmedor.viewmodel.PlayerState
import com.bytedance.dreamina.storyimpl.strategy.DreaminaPlayerStrategyImpl
import com.lm.components.lynx.msgcenter.LynxMsgCenter
import com.mimenix.core.ext.nullIfEmpty
import com.mimenix.infrastructure.extensions.invisible
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.libmedia.player.DreaminaPlayer
import com.mimenix.ugc.UploadActionExecutor
import android.app.Dialog
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import com.bytedance.ralmedor.view.InteractActionSheetItem
import com.bytedance.ralmedor.view.OnItemClickListener
import com.bytedance.ralmedor.view.ProducerInteractiveActionSheetBuilder
import com.bytedance.ralmedor.view.ProducerReportActionSheetBuilder
import com.bytedance.ralmedor.delegate.ProducerPublishTipDelegate
import com.bytedance.ralmedor.service.EmptyVideoPlayer
import com.bytedance.ralmedor.utils.ReportExtraModel
import com.bytedance.ralmedor.utils.ReportParams
import com.bytedance.ralmedor.utils.toJsonObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.os.Bundle
import com.bytedance.ralmedor.report.PreviewStatusContext
import com.bytedance.ralmedor.viewmodel.isChallengeProducer
import com.bytedance.ralmedor.viewmodel.isChallengeType
import com.bytedance.ralmedor.viewmodel.resolvePippitAssetId
import com.bytedance.dreamina.settings.ug.WatermarkType
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.ext.requestStoragePermission
import android.view.ViewStub
import androidx.core.view.isVisible
import com.bytedance.ralmedor.viewmodel.hasVideoModel
import com.bytedance.ralmedor.viewmodel.isNestDramaProducer
import com.bytedance.dreamina.settings.aifunction.AgentUnionSetting
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.dreamina.ui.utils.ViewUtils.setOnDebouncedClickListener
import com.mimenix.core.utils.resourceString
import com.mimenix.ugc.UploadStatus
import com.bytedance.ralmedor.ugapi.bean.PanelUiConfig
import com.bytedance.ralmedor.ugapi.bean.SharePanelContent
import com.bytedance.ralmedor.ugapi.callback.SharePanelListener
import com.bytedance.ralmedor.ugapi.ext.extractTemplateInfoFromJson
import com.bytedance.ralmedor.ugapi.spi.IUGShareService
import com.bytedance.ralmedor.viewmodel.VideoPlayerState
import com.mimenix.share.toParamMap
import com.mimenix.ug_share.data.PanelParamsRequest
import com.mimenix.ug_share.data.ShareItemInfoType
import com.mimenix.ug_share.data.ShareParamsRequest
import com.mimenix.ug_share.data.ShareSceneConfig
import android.util.TypedValue
import android.view.LayoutInflater
import com.bytedance.ralmedor.export.checkExportPermission
import com.bytedance.ralmedor.ui.ProducerResizeUtils
import com.mimenix.ui.drawable.applyGradient
import com.mimenix.ui.drawable.shapeRectangle
import com.bytedance.router.SmartRouter
import com.mimenix.report.CommonParamsProvider
import com.ralmedor.host.init.core.hook.CommonReportParamsProvider

/**
 * 商品成片页，用于展示视频
 */
class ProducerFragment : DelegateFragment(), MviView {
    private lateinit var bottomBarView: View

    /**
     * Throws a NullPointerException if read before initBottomBar has found the save text view.
     * Both updateDownloadText overloads and updateDownloadButtons read it on the legacy path, the
     * one taken when no topbar actions exist.
     */
    private val downloadTx: TextView get() = saveImageToPhoneText!!

    private var contentContainer: ViewGroup? = null

    private lateinit var loadingView: LottieAnimationView

    private lateinit var loadingAnimationView: LottieAnimationView

    private var errorView: View? = null

    private var retryView: View? = null

    private var maskTopView: View? = null

    private var maskBottomView: View? = null

    private var bottomActionsContainer: View? = null

    /**
     * The download/regenerate card. initTopbar returns null without it, and updateDownloadButtons
     * swaps its background and visibility between the processing and idle styles.
     */
    @JvmField
    var actionView: View? = null

    private var coverImageView: ImageView? = null

    private var originalTitle: CharSequence? = null

    private var titleTypeface: Typeface? = null

    /**
     * Set once by initTopbar and cleared in onDestroyView. While set, updateDownloadText(count)
     * and updateDownloadButtons hand the save styling to it and leave the bottom-bar views alone.
     */
    private var topbarActions: ProducerDraftPreviewTopbarActions? = null

    private var playerContainer: ViewGroup? = null

    private var toolbarView: View? = null

    /**
     * Mirrors the last showBottomActions value computed by updateDownloadButtons on the legacy
     * path.
     */
    private var bottomActionsVisible: Boolean = false

    private var dataJob: Job? = null

    private var observeJob: Job? = null

    /**
     * Holds the running export. exportAndUpload cancels an active one before replacing it,
     * setPreviewJob overwrites it without cancelling, and onDestroy cancels it through cancelJobs.
     */
    private var exportJob: Job? = null

        private set

    /**
     * Set in onCreate from the "video_type" argument through isChallengeType. It is passed as the
     * second flag of isEligibleWithExclusion and to isEligibleForPublish, so challenge videos take
     * the blocked or non-eligible branches.
     */
    private var publishEnabled: Boolean = false

    /**
     * Built on the first showLoadingDialog call and reused afterwards. dismissLoadingDialog only
     * hides it.
     */
    private var loadingDialog: PippitLoadingDialog? = null

    private lateinit var contentView: View

    private val titleTv: TextView get() = titleView

    lateinit var headerView: View

    lateinit var backBtn: View

    private var bottomActionView: View? = null

    @JvmField
    var subtitleView: TextView? = null

    @JvmField
    var loadJob: Job? = null

    var refreshJob: Job? = null

    /**
     * Upload task token. It stays null until sendInspirationEvent creates one. exportAndUploadTask
     * returns without exporting while it is null, and initVideoObserver registers a
     * VideoUploadExecutor only if it is already set.
     */
    internal var sourceId: String? = null

    /**
     * The string passed into VideoReportParams. The integer editor session ids are read separately
     * from videoVM.currentState.editorId.
     */
    var sessionId: String = ""

    /** The box id that the producer collector's monitor report names; no first-commit file gives one. */
    var boxIdProvider: () -> Any? = { null }

    lateinit var videoPlayerABStrategy: IVideoPlayerABStrategy

    /**
     * Starts on an EmptyVideoPlayer. initVideoObserver swaps in the chosen strategy each time a
     * non-null editorPlayerId arrives.
     */
    val videoDelegate = VideoDelegate(this, EmptyVideoPlayer())

    private var portraitSeekbarDelegate: PortraitSeekbarDelegate? = PortraitSeekbarDelegate(this, EmptyVideoPlayer())

    /**
     * Non-null at construction. directDouyinPreparationOwner and initBottomBar dereference it with
     * !!, so clearing it before they run would throw.
     */
    internal var videoDownloadController: VideoDownloadController? = VideoDownloadController()

    private val previewStatusStore: PreviewStatusSessionStore get() = previewStatusSessionStore

    var previewShown: Boolean = false

    lateinit var downloadStates: ConcurrentHashMap<String, ProducerDownloadState>

    private val downloadedPaths = ConcurrentHashMap<String, String>()

    /**
     * Uses getReportExtraParams as its report source. It routes GIF and live-photo saves back to
     * saveGif and saveLivePhoto, which both end in exportVideoAs.
     */
    val remixEditDelegate = RemixEditDelegate(
        this,
        ::getReportExtraParams,
        { agentImageInfo -> saveGif(agentImageInfo) },
        { agentImageInfo -> saveLivePhoto(agentImageInfo) }
    )

    /**
     * Must stay below remixEditDelegate, since bound references capture it now. The player
     * strategy gives no duration, so getPlayerDurationMs answers 0 (unknown) and the helper falls
     * back to the report and cached durations.
     */
    private val actionOptionsHelper = ProducerActionOptionsHelper(
        getPlayerDurationMs = { 0L },
        isOverExportDurationLimit = remixEditDelegate::isOverDurationLimit,
        overDurationDisabledText = remixEditDelegate::getLiveGifLimitMessage,
        liveNotSupportedDisabledText = remixEditDelegate::getUnsupportedDeviceMessage
    )

    var pendingActionId: String? = null

    /**
     * Another name for draftPreviewInput, so both refer to the single delegate that init
     * registers.
     */
    val inputDelegate: ProducerDraftPreviewInputDelegate by lazy {
        draftPreviewInput
    }

    /**
     * A second call returns the existing root layout. If the action, bottom action or toolbar view
     * is missing, it returns null and leaves topbarActions unset, so the legacy bottom-bar styling
     * stays in use. After attaching, the title is hidden and the save state is applied again
     * through updateDownloadText, which now reaches the topbar.
     */
    fun initTopbar(root: FrameLayout): View? {
        topbarActions?.let { return it.rootLayout }
        val back = backBtn
        val action = actionView ?: return null
        val bottomAction = bottomActionView ?: return null
        val toolbar = toolbarView ?: return null
        val cover = coverImageView
        val subtitle = subtitleView
        val download = downloadTx
        val bottomBar = bottomBarView ?: return null
        val actions = ProducerDraftPreviewTopbarActions(back, action, bottomAction, toolbar, cover, subtitle, download, bottomBar)
        actions.attachToLayout(root)
        topbarActions = actions
        titleTv.gone()
        updateDownloadText(videoVM.currentState().downloadCount)
        return actions.rootLayout
    }

    /**
     * Eligibility comes from the current producer. When no producer is loaded it comes from the
     * flags alone: remix on and not a challenge video. With topbar actions only the enabled state
     * is set. Otherwise the label is chosen: eligible wins, then a positive count, then the third
     * text. For example, an ineligible producer with count 3 gets the second resource, and a null
     * count counts as -1 and gets the third.
     */
    fun updateDownloadText(count: Int?) {
        val producer = viewModel.getProducerAt(currentIndex)
        val eligible = if (producer != null) {
            producer.isEligibleWithExclusion(isRemixEnabled, publishEnabled)
        } else {
            isRemixEnabled && !publishEnabled
        }
        val actions = topbarActions
        if (actions != null) {
            actions.setSaveEnabled(eligible)
            return
        }
        val textRes = if (eligible) 2130905697 else if ((count ?: -1) > 0) 2130905701 else 2130905703
        downloadTx.setText(textRes)
    }

    /**
     * Returns false only when isSavePublishEligible reports true, after stopping playback. Every
     * other path returns true, even when no page opens because the context is gone.
     */
    fun handleProducerAction(producer: Producer): Boolean {
        if (isSavePublishEligible(producer)) {
            onActionBlocked()
            return false
        }
        // A new random id for each tap, and only when the share-guide preview is enabled. It
        // becomes the save source in startSave or the publish id of the operation-based publish
        // page.
        val publishSessionId = if (isPreviewEnabled) UUID.randomUUID().toString() else null
        // Drama publishes go to the native drama page before the download count is even read.
        if (producer.isDramaPublish()) {
            openNativeDramaPublishPage(producer, isPreview = isPreviewEnabled, publishFrom = publishSessionId)
            return true
        }
        // A positive download count saves first through startSave. A null count counts as -1 and
        // opens the publish page directly.
        val count = videoVM.currentState().downloadCount
        if ((count ?: -1) > 0) {
            startSave(publishSessionId)
        } else {
            val context: Context? = context
            if (context != null) {
                // requireNotNull cannot fail here, because publishSessionId is non-null exactly
                // when isPreviewEnabled is true.
                if (isPreviewEnabled) {
                    InspirationLynxCommunicationService.openUGCPublishWithOperation(
                        context,
                        producer.ugcInspirationInfo,
                        "generate_item_preview",
                        requireNotNull(publishSessionId)
                    )
                } else {
                    InspirationLynxCommunicationService.openUGCPublish(context, producer.ugcInspirationInfo)
                }
            }
        }
        return true
    }

    /**
     * Hands the current producer and the option to generateItemPreview. It does nothing once the
     * fragment has no activity.
     */
    fun openLegacySave(option: Int) {
        val producer = viewModel.getProducerAt(currentIndex)
        val activity = activity ?: return
        generateItemPreview(activity, editApi, producer, option)
    }

    /**
     * Builds the generate_item click report. The base is the report JSON from videoExtra plus the
     * "extra" argument. The producer's reportParams and the preview common params are added after
     * it, and pageFrom, when given, overrides both spellings of the key. Each field below reads
     * the camelCase key first and falls back to the snake_case one.
     */
    fun reportPreviewClick(action: String, pageFrom: String? = null) {
        val producer = viewModel.getProducer(currentIndex)
        val map = producer?.reportParams
        val notEditable = !EditorEnableUtils.canEdit(producer)
        val reportInfo = getReportInfo()
        reportInfo.putAll(map ?: emptyMap())
        fillPreviewReportParams(reportInfo)
        if (pageFrom != null) {
            reportInfo.put("page_from", pageFrom)
            reportInfo.put("pageFrom", pageFrom)
        }
        // The tab name falls back to the common reporter's tab only when both keys are blank.
        val tabName = (reportInfo.optString("tabName").nonEmptyOrNull() ?: reportInfo.optString("tab_name")).nonBlankOrNull()
            ?: (Broker.get().with(IReporterCommonParamsControl::class.java).first() as IReporterCommonParamsControl).getTabName()
        val reportPageFrom = reportInfo.optString("page_from").nonEmptyOrNull() ?: reportInfo.optString("pageFrom")
        val editType = reportInfo.optString("editType").nonEmptyOrNull() ?: reportInfo.optString("edit_type")
        val entranceFrom = reportInfo.optString("entranceFrom").nonBlankOrNull() ?: reportInfo.optString("entrance_from")
        val generateId = reportInfo.optString("generateId").nonBlankOrNull() ?: reportInfo.optString("generate_id")
        // Version 0 or a missing camelCase key falls back to generate_version. For example,
        // generateVersion 0 and generate_version 3 report 3.
        val generateVersion = reportInfo.optInt("generateVersion").takeIf { it > 0 }
            ?: reportInfo.optInt("generate_version")
        val renderTaskId = producer?.renderTaskId ?: ""
        // "0" marks producers that EditorEnableUtils cannot edit.
        val editable = if (notEditable) "0" else "1"
        // Positions are one-based in the report: index 0 is sent as 1 in both position fields.
        val position = currentIndex + 1
        val positionValue: Int? = currentIndex + 1
        val itemInfo = reportInfo.optString("itemInfo").nonBlankOrNull() ?: reportInfo.optString("item_info")
        GenerateItemActionReporter(
            action, tabName, reportPageFrom, editType, entranceFrom, "preview", generateId, generateVersion,
            "new", renderTaskId, "video", editable, position, positionValue, itemInfo
        ).report(reportInfo)
    }

    /**
     * The "pre_review" action is consumed here. It records tool use, reports the click and opens
     * the pre-review page with the resolved asset id and duration. Any other action goes to
     * ProducerPreviewActionDispatcher together with handlers for opening the editor after a draft
     * snapshot, remix handling, trimming and tool use, and the dispatcher's answer is returned.
     */
    fun interceptAction(action: AgentImageInfo.Action): Boolean {
        val producer = viewModel.getProducer(currentIndex)
        val itemId = producer?.itemId ?: ""
        if (action.key == "pre_review") {
            inputDelegate.onToolInvoked()
            reportPreviewClick("pre_review")
            val context = context
            if (context != null) {
                PreReviewEntry.openPreReviewPage(
                    context,
                    PreReviewEntry.resolveAssetId(producer),
                    actionOptionsHelper.getDurationMs(producer),
                    itemId,
                    producer?.reportParams
                )
            }
            return true
        }
        return ProducerPreviewActionDispatcher.dispatch(
            action,
            producer,
            { inputDelegate.openEditorAfterSnapshot(producer?.renderTaskId ?: "") { openEditor() } },
            { info: AgentImageInfo? -> remixEditDelegate.handleAction(action, producer?.ugcInspirationInfo, info, actionOptionsHelper.getDurationMs(producer)) },
            { productTrimVideoController.interceptAction(producer, itemId, sessionId, inputDelegate.composition) {} },
            { inputDelegate.onToolInvoked() }
        )
    }

    /**
     * Returns without reporting when no producer is at the position. If videoExtra is not JSON the
     * report is null, so the ids default to empty strings and the version to 0. At most the first
     * two options are sent, and missing ones are null.
     */
    fun reportPopupShow(popupName: String, options: List<String>?, extra: String?) {
        val producer = viewModel.getProducerAt(currentIndex) ?: return
        val report = runCatching { JSONObject(producer.videoExtra).optJSONObject("report") }.getOrNull()
        // nonBlankOrNull lets a blank camelCase value fall through to the snake_case key.
        val generateId = report?.optString("generateId")?.nonBlankOrNull()
            ?: report?.optString("generate_id") ?: ""
        val renderTaskId = producer.renderTaskId
        val generateVersion = report?.optInt("generateVersion")?.takeIf { it > 0 }
            ?: report?.optInt("generate_version") ?: 0
        val editType = report?.optString("editType")?.nonBlankOrNull()
            ?: report?.optString("edit_type") ?: ""
        val firstOption = options?.getOrNull(0)
        val secondOption = options?.getOrNull(1)
        ReportPopupReporter(
            popupName, "generate_item_preview", generateId, generateVersion, renderTaskId, "video",
            editType, firstOption, secondOption, extra
        ).report()
    }

    private var actionButton: View? = null

    private var draftPreviewTopbarActions: ProducerDraftPreviewTopbarActions? = null

    private var isDarkDownloadStyle: Boolean = false

    lateinit var titleView: TextView

    private lateinit var contentView2: View

    lateinit var contentView3: View

    @JvmField
    var deleteJob: Job? = null

    lateinit var pageTag: String

    private var lazyAgentData: Lazy<*>? = null

    private var activeSource: String? = null

    private var downloadIdentities: ConcurrentHashMap<String, String> = ConcurrentHashMap()

    val imageActionHelper: ProducerActionOptionsHelper get() = actionOptionsHelper

    /**
     * Shows or hides the content background. Only the showing case also enables saving, through
     * the second updateDownloadText overload.
     */
    fun refreshDownloadState(skipCheck: Boolean) {
        setContentViewVisible(skipCheck)
        if (skipCheck) {
            updateDownloadText(false, false)
        }
    }

    /**
     * Runs on the main dispatcher because it updates views. Saving is disabled only while the
     * state is DOWNLOADING, and any other state enables it again before the controller is told.
     */
    fun onDownloadStateChanged(state: ProducerDownloadState) {
        lifecycleScope.launch(Dispatchers.Main) {
            val isLoading = state == ProducerDownloadState.DOWNLOADING
            updateDownloadText(state != ProducerDownloadState.DOWNLOADING, isLoading)
            videoDownloadController?.onDownloadStateChanged(state)
        }
    }

    /**
     * Stored under resolveProducerKey. getDownloadUrl returns a stored entry before trying any
     * other URL, so a put here overrides the producer's own URLs for that key.
     */
    fun putDownloadState(producer: Producer, state: String?) {
        downloadIdentities[resolveProducerKey(producer)] = state.toProducerDownloadState(producer.pippitIdentity())
    }

    /**
     * draftPreviewTopbarActions takes precedence. Otherwise the method returns when actionButton
     * is unset. The background resource is the same per style whether saving is on or off; only
     * clickability and text colour change. The disabled text is white at alpha 0x33 in both
     * styles.
     */
    fun updateDownloadText(canSave: Boolean, isLoading: Boolean) {
        val actions = draftPreviewTopbarActions
        if (actions != null) {
            actions.setSaveEnabled(canSave)
            return
        }
        val button = actionButton ?: return
        button.isClickable = canSave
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

    /**
     * Passes the actions through applyActionTipsIfNeeded with the duration and probe flag, then
     * replaces the view model's actions with the result.
     */
    fun setActions(actions: List<AgentImageInfo.Action>, backToHome: Long, show: Boolean) {
        val updatedActions = imageActionHelper.applyActionTipsIfNeeded(
            actions,
            backToHome,
            show,
            "ProducerFragment"
        )

        viewModel.setActions(updatedActions, true)
    }

    /**
     * Only the LOCAL_SAVE, DOUYIN and XIAOHONGSHU channels do anything. For other channels the
     * method returns without touching the callback.
     */
    fun downloadResources(
        producer: Producer,
        channel: String,
        saveProjectData: String?,
        shareItemInfos: List<ShareItemInfo>,
        isSaveProject: Boolean,
        callback: ShareStateDownloadResourceCallback,
        params: VideoDownloadReportParams,
        panelListener: ISharePanelAbility?,
        mention: String? = null
    ) {
        if (channel == SharePlatform.LOCAL_SAVE.type || channel == SharePlatform.DOUYIN.type || channel == SharePlatform.XIAOHONGSHU.type) {
            // A non-null mention, the save source passed from onDownloadBtnClick, takes the
            // raw-save path. That path returns before any watermark, feedback or popup setup.
            if (mention != null) {
                val reportParams = VideoReportParams(
                    producerPosition,
                    sessionId,
                    params,
                    activeSource,
                    producerPosition,
                    extraReportParams = producer.reportParams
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
            // Publishing after the save is offered only on DOUYIN, and only for producers eligible
            // under the remix flag.
            val allowsPublishAfterSave =
                channel == SharePlatform.DOUYIN.type &&
                    producer.isEligibleWithExclusion(isRemixEnabled, publishEnabled)
            // Guide-only feedback exists only for local saves of producers eligible under the
            // share-guide flag. Its tracking source is "share_panel" when the save came through a
            // panel listener.
            val guideOnlySaveFeedback: PreviewGuideOnlyLocalSaveFeedback? =
                if (channel == SharePlatform.LOCAL_SAVE.type &&
                    producer.isEligibleWithExclusion(isPreviewEnabled, publishEnabled)
                ) {
                    PreviewGuideOnlyLocalSaveFeedback(
                        requireActivity(),
                        producer.itemId,
                        PreviewSaveGuideTracking(
                            "guide_only",
                            if (panelListener == null) "generate_item_preview" else "share_panel",
                            "video",
                            producer.itemId
                        ),
                        {
                            // The feedback may show only while the fragment is added and its view
                            // lifecycle is at least RESUMED. With no view lifecycle the chain
                            // gives null, and so false.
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
            // Both social channels pass true as the second watermark argument and local saves pass
            // false. The first argument is whether BusinessApi grants the shareDouyin benefit.
            val requiresXhsVipDownload = channel == SharePlatform.DOUYIN.type || channel == SharePlatform.XIAOHONGSHU.type
            val shareConfig = UGShareConfig.getShareWatermark(
                (Broker.get().with(BusinessApi::class.java).first() as BusinessApi).hasBenefit("shareDouyin"),
                requiresXhsVipDownload
            )
            // The save popup helper is created only for local saves. The two social channels get
            // null.
            val imageActions = if (channel == SharePlatform.DOUYIN.type || channel == SharePlatform.XIAOHONGSHU.type) {
                null
            } else {
                ProducerImageSavePopupWindowHelper(true)
            }
            // The download and save run on the IO dispatcher of the fragment's lifecycleScope.
            // They outlive the view but are cancelled with the fragment.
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
        execution.publishTaskToken?.let { EditorUploadStatusManager.setFailure(it, reason) }
    }

    /**
     * Each early exit records its reason on the publish task token, and on the save task when
     * updateSaveTask is set, then returns false. The checks run in this order: producer present,
     * not a legacy publish producer, publish info present and enabled, editor session live,
     * publish token present.
     */
    fun exportAndPublish(
        execution: PreviewSaveAndPublishExecution,
        updateSaveTask: Boolean,
        bindMetadata: Boolean,
    ): Boolean {
        val producer = viewModel.producerData.value
            ?.producers
            ?.getOrNull(producerPosition)
        if (producer == null) {
            finishSaveTasks(updateSaveTask, execution, "producer unavailable")
            return false
        }
        if (isLegacyPublishProducer(producer)) {
            stopPlayback()
            finishSaveTasks(updateSaveTask, execution, "legacy gugu publish blocked")
            return false
        }
        val ugcInspirationInfo = producer.ugcInspirationInfo ?: run {
            finishSaveTasks(updateSaveTask, execution, "publish info unavailable")
            return false
        }

        if (!ugcInspirationInfo.enable) {
            BLog.d("ProducerFragment", "exportAndPublish: ugcInspirationInfo is disabled")
            finishSaveTasks(updateSaveTask, execution, "publish info disabled")
            return false
        }

        // A missing editor id becomes -1. Only positive ids are looked up in SessionManager.
        val videoElementIndex = videoVM.currentState.editorId ?: -1

        if (videoElementIndex <= 0 || SessionManager.getSession(videoElementIndex) == null) {
            finishSaveTasks(updateSaveTask, execution, "editor session unavailable")
            return false
        }
        val publishTaskToken = execution.publishTaskToken ?: run {
            finishSaveTasks(updateSaveTask, execution, "publish task unavailable")
            return false
        }
        // With bindMetadata, the edited session is saved and bound before the publish call, using
        // the logged-in user id and this fragment's generateId argument.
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

        // The result is whatever publishWithSaveTask returns; a false here is not written to the
        // tasks. The publish info is copied with specifiedResultId set to the producer's
        // materialId, so the producer's own info keeps its value.
        return InspirationLynxCommunicationService.publishWithSaveTask(
            ModuleCommon.application,
            ugcInspirationInfo.copy(specifiedResultId = producer.materialId),
            execution.saveTaskToken,
            publishTaskToken,
            "generate_item_preview",
        )
    }

    /**
     * Progress and failures below go to the "video" session of previewStatusStore, the same
     * session that reportVideoUrl starts.
     */
    fun reportProgress(progress: Int, step: Int) {
        previewStatusStore.reportProgress("video", progress, step)
    }

    fun reportFailure(failReason: String, retryCount: Int?) {
        previewStatusStore.reportFailure("video", failReason, retryCount)
    }

    /**
     * GIF export with the "save_gif" source; permission, URL checks and the loading dialog are
     * handled by exportVideoAs.
     */
    fun saveGif(reportParams: AgentImageInfo) {
        this.exportVideoAs(reportParams, ExportType.GIF, "save_gif")
    }

    /**
     * Starts from getReportJson and adds the fixed fields. Keys of paramObj are copied only when
     * absent, so the producer's report JSON wins on conflicts. The result is normalized together
     * with the producer's reportParams parsed as JSON, which is null when parsing fails.
     */
    fun reportExportStatus(status: String, paramObj: JSONObject?, reportTabName: String?) {
        val producerEventPropsJson = viewModel.getProducer(producerPosition)
            ?.reportParams
            ?.let { props -> runCatching { JSONObject(props) }.getOrNull() }

        ReportManagerWrapper.onEvent("export_status", ArtifactTrackingIdentityNormalizer.normalizeParams(getReportJson().apply {
            put("status", status)
            put("fromClient", true)
            put("user_subscribe_type", getUserSubscribeType())
            if (paramObj != null) {
                val names = paramObj.keys()
                while (names.hasNext()) {
                    val key = names.next()
                    if (!has(key)) {
                        put(key, paramObj.get(key))
                    }
                }
            }
            // Only the six status events get a time. It is taken from the built JSON, then its
            // "image" object, then paramObj, and is "0" when none has one.
            if (isStatusEvent(status)) {
                put("time", findTime(this) ?: paramObj?.let { findTime(it) } ?: "0")
            }
            // Fall back to the common tab name when none was given as a non-empty string.
            if (!has("tab_name") || (get("tab_name") as? String).isNullOrEmpty()) {
                put(
                    "tab_name",
                    (Broker.get().with(IReporterCommonParamsControl::class.java).first() as IReporterCommonParamsControl)
                        .getTabName()
                )
            }
            // page_type is set only when reportTabName has text. Otherwise the event carries no
            // page_type unless the report JSON or paramObj already had one.
            if (reportTabName.hasText()) {
                put("page_type", reportTabName)
            }
        }, producerEventPropsJson))
    }

    private lateinit var videoLayout: View

    private var pendingTitle: CharSequence? = null

    lateinit var publishButton: View

    lateinit var editButton: View

    lateinit var downloadButton: View

    lateinit var downloadTextView: TextView

    lateinit var enterSource: String

    var videoPlayerStrategy: IVideoPlayerABStrategy = EmptyVideoPlayer()

    private lateinit var isRemixEnabledLazy: Lazy<Boolean>

    private lateinit var isPreviewEnabledLazy: Lazy<Boolean>

    private lateinit var trimControllerLazy: Lazy<ProductTrimVideoController>

    /**
     * Fills params in place with the preview common report fields for this position and
     * generateId, and returns the result of that builder.
     */
    fun fillPreviewReportParams(params: JSONObject): JSONObject {
        return buildProducerPreviewCommonReportJson(params, viewModel.getProducerAt(producerPosition), producerPosition, generateId)
    }

    fun getReportCommonParams(): Map<String, String> {
        return reportParamsProvider().getCommonParams()
    }

    /**
     * Collection restarts each time the view lifecycle reaches CREATED and stops when the view is
     * destroyed, so one collector runs per view.
     */
    private fun initProducerInfoObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                ProducerInfoCollectJob(this@ProducerFragment).collectIn(this)
            }
        }
    }

    private fun showErrorToast() {
        showToast(getStringResource(R.string.Lightcut_lynx_productTrimVideo_fail))
    }

    /**
     * Cancels only exportJob and dataJob. deleteJob is cancelled separately in onDestroy.
     */
    private fun cancelJobs() {
        exportJob?.cancel()
        dataJob?.cancel()
    }

    /**
     * The dialog is non-cancellable and ignores outside touches, so only dismissLoadingDialog
     * closes it. The cast throws when the host activity is not a ComponentActivity.
     */
    fun showLoadingDialog() {
        if (loadingDialog == null) {
            val builder = PippitLoadingDialog.Builder()
                .setDimAmount(0.5f)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
            loadingDialog = builder.build(requireActivity() as ComponentActivity)
        }
        loadingDialog?.show()
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * Shows the report toast, then sends a ClickLike event for this position, which the VideoVM
     * subscriber forwards to Lynx.
     */
    fun onLikeClicked() {
        ProducerReportUtils.showToast(context, this)
        videoVM.sendEvent(
            VideoPlayerEvent.UserReportEvent(
                ReportEvent.ClickLike(
                    producerPosition
                )
            )
        )
    }

    fun onMoreClicked() {
        videoVM.sendEvent(
            VideoPlayerEvent.UserReportEvent(
                ReportEvent.ClickMoreDialog(
                    producerPosition
                )
            )
        )
    }

    fun startVideoSession() {
        previewStatusStore.startRender("video")
    }

    fun stopVideoSession() {
        previewStatusStore.cancel("video")
    }

    fun stopPlayback() {
        videoPlayerStrategy.stop()
    }

    /**
     * Runs in the lifecycle scope. Without a renderTaskId it only logs an error. Otherwise it
     * deletes the editor draft, shows a toast and finishes the host activity.
     */
    fun resetCurrentDraft() {
        launchInLifecycle {
            val renderTaskId =
                viewModel.getProducerAt(producerPosition)?.renderTaskId ?: run {
                    BLog.error("ProducerFragment", "resetCurrentDraft renderTaskId is null")
                    return@launchInLifecycle
                }
            editApi.deleteDraft(renderTaskId)
            BLog.info("ProducerFragment", "resetCurrentDraft: $renderTaskId")
            showToast("重置成功，请重新打开页面。")
            activity?.finish()
        }
    }

    /**
     * Each property below is resolved on first use.
     */
    val viewModel: ProducerViewModel by activityViewModel()

    val videoVM: VideoVM by viewModel()

    /**
     * Clears topbarActions so the next view gets new ones from initTopbar, and cancels all preview
     * status sessions before the view goes away.
     */
    override fun onDestroyView() {
        topbarActions = null
        previewStatusStore.cancelAll()
        super.onDestroyView()
    }

    fun startDownload() {
        reportFailure("download", null)
    }

    val dataSource: ProducerDataSource by inject()

    val downloadManager: ProducerDownloadManager by inject()

    val cloudWorkspaceUploader: ICloudWorkspaceUploader by inject()

    internal val accountService: IAccountService by lazy {
        Broker.get().with(IAccountService::class.java).first() as IAccountService
    }

    val videoPlayerProvider: InspirationVideoPlayerProvider by inject()

    /**
     * Created on first use. onDestroy cancels it, which creates it then if nothing had used it
     * before.
     */
    val directDouyinPreparationOwner by lazy {
        createVideoDirectDouyinPreparationOwner(this, lifecycleScope, videoDownloadController!!)
    }

    /**
     * Read once from the arguments. requireArguments throws if the fragment was created without
     * arguments.
     */
    val producerPosition: Int by lazy { requireArguments().getInt("producer_position") }

    private val currentIndex: Int
        get() = producerPosition

    /**
     * Empty string when the "generate_id" argument is absent. onDownloadBtnClick and
     * openDirectDouyinPippit read it through currentGenerateId.
     */
    val generateId by lazy {
        requireArguments().getString("generate_id", "")
    }

    private val currentGenerateId: String
        get() = generateId

    val editApi: IEditApi by lazy(EditorApiFactory)

    internal val exportController by lazy {
        ExportController(requireActivity())
    }

    val reportApi: ReportApi by lazy(ReportApiServiceProvider)

    internal val businessApi by lazy(BusinessApiProvider.INSTANCE)

    /**
     * isRemixEnabled and isPreviewEnabled read lazy flags built with LazyThreadSafetyMode.NONE, so
     * their first read is not synchronized.
     */
    val isRemixEnabled: Boolean

        get() = isPreviewSavePublishEnabled

    val isPreviewEnabled: Boolean

        get() = isPreviewShareGuideEnabled

    val trimController: ProductTrimVideoController

        get() = trimControllerLazy.value

    /**
     * The preparation owner is cancelled before super.onDestroy. deleteJob, exportJob and dataJob
     * are cancelled only after it returns.
     */
    override fun onDestroy() {
        directDouyinPreparationOwner.cancel()
        super.onDestroy()

        deleteJob?.cancel()
        cancelJobs()
    }

    /**
     * Removes the shared-element transition name while paused. onReturnTransitionStart sets
     * "producer_card" again.
     */
    override fun onPause() {
        super.onPause()
        BLog.debug("ProducerFragment", "onPause, producerPosition = $producerPosition")
        ViewCompat.setTransitionName(videoLayout, null)
    }

    override fun onResume() {
        super.onResume()
        BLog.debug("ProducerFragment", "onResume, producerPosition = $producerPosition")
    }

    /** The activity's shared-element transition runs again: the video layout takes the shared name back. */
    fun onReturnTransitionStart() {
        ViewCompat.setTransitionName(videoLayout, "producer_card")
    }

    @JvmField
    var producerId: String? = null

    internal val producerImageReporter = ProducerImageReporter(this)

    private lateinit var downloadText: TextView

    override fun onStart() {
        super.onStart()
        BLog.d("ProducerFragment", "onStart, producerPosition = ${producerPosition}")
    }

    override fun onStop() {
        super.onStop()
        BLog.d("ProducerFragment", "onStop, producerPosition = ${producerPosition}")
    }

    /**
     * The user-feedback schema from the Lynx schema settings, which showInteractiveDialog hands to
     * the feedback page.
     */
    fun getLynxSchemaUrl(): String {
        return (obtainConfig(PipPitLynxSchemaConfigSettings::class) as LynxSchemaConfig).userCenter.userFeedback.schema
    }

    private fun initDownloadStateObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            }
        }
    }

    /**
     * The report object from this video's videoExtra merged with its reportParams. The result is
     * empty JSON when no video is at the position, and the base object is empty when parsing
     * videoExtra gives null.
     */
    fun getReportJson(): JSONObject {
        val vm = viewModel
        (vm.producerDataState.value as ProducerData?)?.videoList?.getOrNull(producerPosition)?.let { videoInfo ->
            val jsonParams = parseJsonOrNull(videoInfo.videoExtra)?.optJSONObject("report")
                ?: buildJsonObject { }
            videoInfo.reportParams?.let { jsonParams.merge(it) }
            return jsonParams
        }
        return buildJsonObject { }
    }

    /**
     * Hardware decoding is used only when neither the H.264 nor the H.265 block flag is set. If
     * either is set, playback falls back to software.
     */
    fun createPlayerOptions() = PlayerOptions(
        useHardDecode = !(obtainConfig(PlayerOptionHardDecodeConfig::class) as DecodeConfig).getIsH264Block()
            && !(obtainConfig(PlayerOptionHardDecodeConfig::class) as DecodeConfig).getIsH265Block(),
        scene = "history_video"
    )

    /**
     * page_from is used first, and a blank value falls back to pageFrom. Only the exact value
     * "agent_thread" matches.
     */
    fun isAgentThread(): Boolean {
        val vm = viewModel
        val producer = vm.getProducer(producerPosition)
        val paramsMap = getReportInfo()
        paramsMap.merge(producer?.reportParams ?: emptyMap())
        val pageFrom1 = paramsMap.optString("page_from")
        val pageFrom = pageFrom1.ifBlank { paramsMap.optString("pageFrom") }
        return pageFrom == "agent_thread"
    }

    /**
     * The "extra" argument (a JSON object handed on from the activity), as a map; empty when it
     * is missing or not JSON.
     */
    private val extraParams: Map<String, Any?> by lazy {
        val json = parseJsonOrNull(arguments?.getString("extra")) ?: return@lazy emptyMap()
        json.keys().asSequence().associateWith { json.opt(it) }
    }

    /**
     * Unlike getReportJson, this adds the "extra" argument entries, overwriting equal keys, but
     * not reportParams. Callers merge those themselves.
     */
    private fun getReportInfo(): JSONObject {
        val vm = viewModel
        (vm.producerDataState.value as ProducerData?)?.videoList
            ?.getOrNull(producerPosition)?.let { videoInfo ->
                val reportJson = runCatching {JSONObject(videoInfo.videoExtra).optJSONObject("report")}
                    .getOrNull()?:buildJsonObject { }
                for (entry in extraParams) {
                    reportJson.put(entry.key, entry.value)
                }
                return reportJson
            }
        return buildJsonObject { }
    }

    private var tipsTv: TextView? = null

    private var containerView: View? = null

    private var maskTop: View? = null

    private var bottomView: View? = null

    private var reportJob: Job? = null

    private lateinit var producerVmLazy: Lazy<Any>

    @JvmField
    var isActive: Boolean = false

    /**
     * For each non-null editorPlayerId the player is chosen in this order: the editor player for
     * that id, then a pooled player for the producer's non-empty token, then a new DreaminaPlayer.
     * isActive is reset only on the pooled path.
     */
    private fun initVideoObserver() {
        observeState(videoVM, VideoPlayerState::editorPlayerId) { pos ->
            pos ?: return@observeState

            // 优先尝试获取编辑预览 Player
            val player = editApi.createEditorPlayer(pos, this)
            val strategy: IVideoPlayerABStrategy = player?.let {
                EditorPlayerWrapper(it)
            } ?: viewModel.getProducer(producerPosition)
                ?.let { producerData ->
                    producerData.token?.nullIfEmpty()?.let { cacheKey ->
                        isActive = false
                        // isActive stays false until the pooled player is obtained.
                        videoPlayerProvider.acquire(cacheKey, producerData.previewUrl).also {
                            isActive = true
                        }
                    }
                }
                ?: DreaminaPlayerStrategyImpl(DreaminaPlayer(false, createPlayerOptions()))

            videoPlayerStrategy = strategy
            // The seekbar delegate must already exist when a position arrives; the !! call throws
            // otherwise.
            videoDelegate.videoPlayer = strategy
            portraitSeekbarDelegate!!.videoPlayer = strategy
        }
        // Each new download count refreshes the save label or the topbar state through
        // updateDownloadText(count).
        observeState(videoVM, VideoPlayerState::downloadCount) {
            updateDownloadText(it)
        }
        // A non-empty video URL opens the interaction dialog through a VideoInteraction event,
        // except when the intent describes a preview recreation layout.
        observeState(videoVM, VideoPlayerState::videoUrl) {
            if (it.isNotEmpty()) {
                val ctx = activity
                val itt = ctx?.intent
                val layoutDescriptor = if (ctx != null && itt != null) {
                    ImageViewerCompositionExtras.resolveLayoutDescriptor(itt)
                } else {
                    null
                }
                if (layoutDescriptor is ImageViewerLayoutDescriptor.PreviewRecreation) return@observeState
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                    this@ProducerFragment.videoVM.sendEvent(VideoPlayerEvent.VideoInteraction)
                }
            }
        }

        // The title text and the isShowTitle visibility are separate state fields. Hiding uses
        // invisible, so the title keeps its space.
        observeState(videoVM, VideoPlayerState::title) {
            titleTv.text = it
        }
        observeState(videoVM, VideoPlayerState::isShowTitle) {
            if (it) {
                titleTv.visible()
            } else {
                titleTv.invisible()
            }
        }

        // Playback start and completion become report events, which the subscriber below forwards
        // to Lynx. Other player states are ignored.
        observeState(videoVM, VideoPlayerState::playerState) {
            when (it) {
                is PlayerState.PLAYING -> videoVM.sendEvent(
                    VideoPlayerEvent.UserReportEvent(
                        ReportEvent.Play(
                            producerPosition
                        )
                    )
                )
                is PlayerState.COMPLETION -> videoVM.sendEvent(
                    VideoPlayerEvent.UserReportEvent(
                        ReportEvent.PlayFinish(
                            producerPosition
                        )
                    )
                )
                else -> {}
            }
        }

        // Every report event goes to Lynx as onSocketVideoResultPreview, carrying the item id, the
        // zero-based producerPosition and sourceId. Play events add play_type "thumbnail".
        videoVM.subscribe { event ->
            when (event) {
                is VideoPlayerEvent.UserReportEvent -> {
                    val posterData = viewModel.producerData.value as ProducerData?
                    val child = posterData?.producers?.getOrNull(producerPosition)
                    val obj = buildJsonObject {
                        put("name", event.event.eventName)
                        putJsonObject("data") {
                            put("item.id", child?.itemId)
                            put("item.position", producerPosition)
                            put("sourceId", sourceId)
                            when (event.event) {
                                is ReportEvent.Play -> {
                                    put("play_type", "thumbnail")
                                }
                                else -> {}
                            }
                        }
                    }

                    LynxMsgCenter.sendEvent(
                        "onSocketVideoResultPreview",
                        "",
                        obj
                    ) { }
                }
                is VideoPlayerEvent.VideoInteraction -> {
                    showInteractiveDialog()
                }
                else -> {}
            }
        }
        // Only an existing sourceId gets its executor here. sendInspirationEvent registers one for
        // any token it creates later.
        sourceId?.let { token ->
            with(EditorUploadStatusManager) { registerUploadExecutor(token, VideoUploadExecutor(this@ProducerFragment)) }
        }
    }

    lateinit var rootLayout: View

    lateinit var titleText: TextView

    lateinit var backButton: View

    lateinit var moreButton: View

    lateinit var enterFrom: String

    /**
     * The like, feedback and report items are added on every call, and the reset item is added
     * only when the video is editable, the editor is enabled and an editor session exists. Each
     * tap dismisses the sheet before acting. The cast throws when the context is null or not a
     * FragmentActivity.
     */
    fun showInteractiveDialog() {
        val sheetBuilder = ProducerInteractiveActionSheetBuilder()
        sheetBuilder.setItemClickListener(object : OnItemClickListener {

            override fun onItemClick(dialog: Dialog, itemTag: String) {
                dialog.dismiss()
                BLog.info("ProducerFragment", "interactive dialog itemTag: $itemTag")
                when (itemTag) {

                    ProducerReportUtils.resetDraftType -> {
                        resetCurrentDraft()
                    }

                    ProducerReportUtils.likeType -> {
                        onLikeClicked()
                    }

                    ProducerReportUtils.feedbackType -> {
                        context?.let { ctx ->
                            ProducerReportUtils.openFeedback(
                                context = ctx,
                                feedbackLink = getLynxSchemaUrl(),
                                params = getReportExtraParams()
                            )
                            videoVM.sendEvent(
                                VideoPlayerEvent.UserReportEvent(
                                    ReportEvent.ClickFeedback(
                                        producerPosition
                                    )
                                )
                            )
                        }
                    }

                    ProducerReportUtils.reportType -> {
                        videoVM.sendEvent(
                            VideoPlayerEvent.UserReportEvent(
                                ReportEvent.ClickReport(
                                    producerPosition
                                )
                            )
                        )
                        val reportSheetBuilder = ProducerReportActionSheetBuilder()
                        // The report sheet is padded by the navigation-bar inset when window
                        // insets are available. Otherwise it keeps its default padding.
                        val bottomPadding = activity?.window?.decorView?.let { view ->
                            ViewCompat.getRootWindowInsets(view)
                                ?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom
                        }
                        bottomPadding?.let { reportSheetBuilder.setPaddingBottom(it) }
                        reportSheetBuilder.setSubmitListener(
                            ReportDialogSubmitListener(this@ProducerFragment)
                        )
                        // Dismissing reports a "close" popup event, and "show" is reported after
                        // the sheet is shown.
                        reportSheetBuilder.setDismissListener { reportPopupShow("close", null, null) }

                        reportSheetBuilder.build()
                            .showInActivity(context as FragmentActivity)
                        reportPopupShow("show", null, null)
                    }

                    "cancel" -> {
                        videoVM.sendEvent(
                            VideoPlayerEvent.UserReportEvent(
                                ReportEvent.ClickCancel(
                                    producerPosition
                                )
                            )
                        )
                    }
                }
            }
        })
        sheetBuilder.addItem(
            InteractActionSheetItem(itemName = "点赞", itemTag = ProducerReportUtils.likeType)
        )
        sheetBuilder.addItem(
            InteractActionSheetItem(itemName = "反馈", itemTag = ProducerReportUtils.feedbackType)
        )
        sheetBuilder.addItem(
            InteractActionSheetItem(
                itemName = "举报", itemTag = ProducerReportUtils.reportType,
                itemTextColor = Color.RED
            )
        )

        val producerData = viewModel.producerData.value
        val currentProducer = producerData?.videoList?.getOrNull(producerPosition)
        val currentSessionId = videoVM.currentState.editorId ?: -1
        //判断当前视频可编辑并且配置在内和已经存在editorId的情况下展示按钮
        if (EditorEnableUtils.canEdit(currentProducer) && EditorEnableUtils.isEnabled() && currentSessionId > 0) {
            sheetBuilder.addItem(
                InteractActionSheetItem(
                    itemName = "恢复原始视频效果",
                    itemTag = ProducerReportUtils.resetDraftType,
                    itemTextColor = Color.RED
                )
            )
        }
        sheetBuilder.setDarkTheme(false)
        sheetBuilder.build().showInActivity(context as FragmentActivity)
    }

    // ---------------- Export & Upload ---------------- //
    /**
     * 触发导出并上传到成片
     */
    fun exportAndUpload() {
        // Returns without starting anything when there is no producer data, no video at the
        // position, no positive editor id or no live session.
        val producerData = viewModel.producerData.value ?: return
        val item = producerData.videoList?.getOrNull(producerPosition)
        val sessionId = videoVM.currentState.editorId ?: -1
        if (item == null || sessionId <= 0) return
        val session = SessionManager.getSession(sessionId) ?: return
        // 绑定 session 到导出控制器，并开始任务
        // Only one export job is kept. An active previous job is cancelled before it is replaced,
        // and cancellation is cooperative.
        exportJob?.takeIf { it.isActive }?.cancel()
        exportJob = lifecycleScope.launch(Dispatchers.IO) {
            exportAndUploadTask(item, sessionId, session)
        }
    }

    /**
     * Exports the session into the work directory, then hands the file to the upload task under
     * sourceId, where VideoUploadExecutor uploads it.
     */
    private suspend fun exportAndUploadTask(item: Producer, sessionId: Int, session: ISession) {
        // Returns before marking progress when no token exists. Success submits the absolute path
        // when one is known and the export path otherwise. Failure records the session id with the
        // message. Other statuses are ignored.
        val token = sourceId ?: return
        EditorUploadStatusManager.markProgressing(token)
        exportController.doExport(
            session = session,
            projectName = item.title,
            lvMetaInfo = null,
            aigc = null,
            needRemoveWaterMark = true,
            watermarkType = WatermarkType.AIGC,
        ) { status ->
            when (status) {
                is ExportStatus.Success -> EditorUploadStatusManager.submitTask(lifecycleScope, token, status.absolutePath ?: status.exportPath)
                is ExportStatus.Fail -> EditorUploadStatusManager.setFailure(token, "export $sessionId: ${status.errorMsg}")
                else -> Unit
            }
        }
    }

    lateinit var hintTextView: TextView

    lateinit var coverView: View

    var selectedId: String? = null

    val draftPreviewInput by lazy { ProducerDraftPreviewInputDelegate(this) }

    val producerViewModel: ProducerViewModel by activityViewModel()

    private val cloudUploader: ICloudWorkspaceUploader by inject()

    private val editorApi by lazy(EditorApiFactory)

    private val reportApiService by lazy(ReportApiServiceProvider)

    private val previewStatusSessionStore = PreviewStatusSessionStore()

    var isFirstShow = true

    private val downloadPaths = ConcurrentHashMap<String, String>()

    /**
     * Both flags are lazy and unsynchronized. isRemixEnabled, isPreviewEnabled and
     * directPublishEnabled all read them.
     */
    private val isPreviewSavePublishEnabled by lazy(LazyThreadSafetyMode.NONE, SavePublishEnabled)

    private val isPreviewShareGuideEnabled by lazy(LazyThreadSafetyMode.NONE, ShareGuideEnabled)

    private val productTrimVideoController by lazy {
        ProductTrimVideoController(this, TrimVideoDestinationProvider(this))
    }

    /**
     * Runs after the property initializers declared above it. draftPreviewInput is lazy, so the
     * registration here creates it.
     */
    init {
        registerDelegate(videoDelegate)
        portraitSeekbarDelegate?.let { registerDelegate(it) }
        registerDelegate(remixEditDelegate)
        registerDelegate(ProducerPublishTipDelegate(this))
        registerDelegate(draftPreviewInput)
    }

    var uploadStatusKey: String = EditorUploadStatusManager.newToken()

    /**
     * Returns empty JSON when no video is at the position. If videoExtra is not JSON, the ids are
     * empty and the version is 0. pageFrom is fixed to generate_item_preview and itemType to
     * "video".
     */
    fun getReportExtraParams(): JSONObject {
        val producer = viewModel.producerData.value
            ?.videoList
            ?.getOrNull(producerPosition)
            ?: return buildJsonObject { }

        val videoExtraJson = runCatching { JSONObject(producer.videoExtra) }.getOrNull()
        val report = videoExtraJson?.optJSONObject("report")
        val tabName = report?.optString("tabName").orEmpty()
        val generateId = report?.optString("generateId")?.nonEmptyOrNull()
            ?: report?.optString("generate_id").orEmpty()
        // Version 0 or a missing camelCase key falls back to generate_version, then to 0.
        val generateVersion = report?.optInt("generateVersion")?.takeIf { it > 0 }
            ?: report?.optInt("generate_version") ?: 0
        val editType = report?.optString("editType")?.nonEmptyOrNull()
            ?: report?.optString("edit_type").orEmpty()

        val model = ReportParams(
            tabName = tabName,
            generateId = generateId,
            generateVersion = generateVersion,
            generateItemId = producer.renderTaskId,
            itemType = "video",
            editType = editType,
            pageFrom = "generate_item_preview"
        ).let(::ReportExtraModel)

        return model.toJsonObject()
    }

    companion object {
        @JvmField
        var changeQuickRedirect8: ChangeQuickRedirect? = null
    }

    private lateinit var seekBar: View

    private lateinit var errorCv: View

    private var lazyDelegate: Lazy<*>? = null

    /**
     * An edit click is reported before any check. Non-editable (historical) producers then get a
     * toast and stop, and others ask for storage permission before startEditor runs. The report
     * differs from reportPreviewClick: applyRemixTabDefaults runs on it, and generateItemFrom is
     * "1" only for editable producers.
     */
    fun openEditor() {
        if (changeQuickRedirect8 != null && PatchProxy.a(this, changeQuickRedirect8, false, 1347).a) {
            return
        }
        val currentPosition = producerPosition
        val producer = viewModel.getProducer(currentPosition)
        val isHistorical = !EditorEnableUtils.canEdit(producer)
        val reportExtra = getReportInfo()
        val tracingMap = producer?.reportParams ?: emptyMap()
        reportExtra.merge(tracingMap)
        reportExtra.applyRemixTabDefaults()
        val rawTabName = (reportExtra.optString("tabName")).nullIfEmpty()
        var tabName = (rawTabName ?: reportExtra.optString("tab_name")).nonEmptyOrNull()
        if (tabName == null) {
            val commonParams = Broker.Companion.a().a(IReporterCommonParamsControl::class.java).e() as IReporterCommonParamsControl
            tabName = commonParams.getTabName()
        }
        val rawPageFrom = (reportExtra.optString("pageFrom")).nullIfEmpty()
        val pageFrom = rawPageFrom ?: reportExtra.optString("page_from")
        val rawEditType = (reportExtra.optString("editType")).nullIfEmpty()
        val editType = rawEditType ?: reportExtra.optString("edit_type")
        val rawEntranceFrom = (reportExtra.optString("entranceFrom")).nonEmptyOrNull()
        val entranceFrom = rawEntranceFrom ?: reportExtra.optString("entrance_from")
        val rawGenerateId = (reportExtra.optString("generateId")).nonEmptyOrNull()
        val generateId = rawGenerateId ?: reportExtra.optString("generate_id")
        val rawGenerateVersion = reportExtra.optInt("generateVersion").takeIf { it > 0 }
        val generateVersionInt = rawGenerateVersion ?: reportExtra.optInt("generate_version")
        val renderTaskId = producer?.renderTaskId ?: ""
        val itemPosition = currentPosition
        // "0" for historical producers, "1" for editable ones, placed in the same report slot as
        // reportPreviewClick's editable flag.
        val generateItemFrom = if (isHistorical) "0" else "1"
        val rawItemInfo = (reportExtra.optString("itemInfo")).nonEmptyOrNull()
        val itemInfo = rawItemInfo ?: reportExtra.optString("item_info")
        val reporter = GenerateItemActionReporter("edit", tabName, pageFrom, editType, entranceFrom, "preview", generateId, generateVersionInt, "new", renderTaskId, "video", generateItemFrom, itemPosition + 1, currentPosition + 1, itemInfo)
        reporter.report(reportExtra)
        if (isHistorical) {
            showToast("历史生成作品暂不支持编辑")
            return
        }
        val activity = this.activity
        if (activity != null) {
            activity.requestStoragePermission("ProducerActivity") {
                startEditor(producer)
            }
        }
    }

    fun setPreviewJob(job: Job?) {
        exportJob = job
    }

    private fun isVideoModelOrDrama(producer: Producer?): Boolean {
        if (changeQuickRedirect8 != null) {
            val proxy = PatchProxy.a(producer, this, changeQuickRedirect8, false, 1307)
            if (proxy.a) return proxy.e
        }
        return producer?.isChallengeProducer() == true || producer?.canSyncPublish() == true
    }

    private fun isSavePublishEligible(producer: Producer?): Boolean {
        if (changeQuickRedirect8 != null) {
            val proxy = PatchProxy.a(producer, this, changeQuickRedirect8, false, 1301)
            if (proxy.a) return proxy.e
        }
        // A true result blocks the tap in handleProducerAction and saveAndPublish. A null producer
        // never blocks.
        return producer?.isEligibleForPublish(publishEnabled) == true
    }

    private fun hasTime(json: JSONObject): Boolean {
        if (changeQuickRedirect8 != null) {
            val proxy = PatchProxy.a(json, this, changeQuickRedirect8, false, 1257)
            if (proxy.a) return proxy.e
        }
        return json.has("time") && json.optString("time").isNotEmpty()
    }

    /**
     * Looks at the top-level non-empty "time" first, then the nested "image" object's. For
     * example, {"image":{"time":"12"}} gives "12", and {"time":""} with no image gives null.
     */
    private fun findTime(json: JSONObject): String? {
        if (changeQuickRedirect8 != null) {
            val proxy = PatchProxy.a(json, this, changeQuickRedirect8, false, 1328)
            if (proxy.a) return proxy.b as String?
        }
        var result: String? = null
        if (hasTime(json)) {
            result = json.optString("time")
        } else {
            val image = json.optJSONObject("image")
            if (image != null) {
                if (hasTime(image)) result = image.optString("time")
            } else {
                result = null
            }
        }
        return result
    }

    /**
     * Uses the first non-empty value of renderTaskId, materialId and downloadUrl, else resultId as
     * text. Producers sharing a renderTaskId share a key, and so share a cached download entry.
     */
    private fun resolveProducerKey(producer: Producer): String {
        if (changeQuickRedirect8 != null) {
            val proxy = PatchProxy.a(producer, this, changeQuickRedirect8, false, 1290)
            if (proxy.a) return proxy.b as String
        }
        val renderTaskId = producer.renderTaskId
        if (renderTaskId != null) {
            val nonEmpty = renderTaskId.nonEmptyOrNull()
            if (nonEmpty != null) return nonEmpty
        }
        val materialId = producer.materialId
        if (materialId != null) {
            val nonEmpty = materialId.nonEmptyOrNull()
            if (nonEmpty != null) return nonEmpty
        }
        val downloadUrl = producer.downloadUrl
        if (downloadUrl != null) {
            val nonEmpty = downloadUrl.nonEmptyOrNull()
            if (nonEmpty != null) return nonEmpty
        }
        return producer.resultId.toString()
    }

    fun setContentViewVisible(visible: Boolean) {
        if (changeQuickRedirect8 != null && PatchProxy.a(visible, this, changeQuickRedirect8, false, 1352).a) {
            return
        }
        val target = contentView
        if (target != null) {
            // 0 and 8 are View.VISIBLE and View.GONE, so the hidden background takes no layout
            // space.
            target.visibility = if (visible) 0 else 8
        }
    }

    fun reportVideoUrl(url: String) {
        if (changeQuickRedirect8 != null && PatchProxy.a(url, this, changeQuickRedirect8, false, 1367).a) {
            return
        }
        // Starts a new "video" status session whose context is built from the current report JSON
        // and the given URL.
        val statusContext = buildPreviewStatusContext(url)
        previewStatusStore.start("video", statusContext)
    }

    fun updateVideoUrl(url: String) = reportVideoUrl(url)

    fun onVideoPrepared() = startVideoSession()

    /**
     * Passes the first-frame size to the running "video" status session.
     */
    fun onVideoRendered(width: Int, height: Int) {
        previewStatusStore.reportRender("video", width, height)
    }

    // Errors the player recovers from by itself end the session without a failure.
    fun onVideoErrorIgnored() = stopVideoSession()

    fun reportVideoError(failReason: String, errorCode: Int?) {
        previewStatusStore.reportFailure("video", failReason, errorCode)
    }

    /**
     * Shows the toast only when the error should be shown and there is no connection. A connected
     * device shows nothing.
     */
    fun showNetworkError(show: Boolean) {
        if (show && !NetworkUtils.isConnected) {
            showToast(getString(R.string.no_network))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (changeQuickRedirect8 != null && PatchProxy.a(savedInstanceState, this, changeQuickRedirect8, false, 1310).a) {
            return
        }
        super.onCreate(savedInstanceState)
        // activeSource keeps the raw "extra" argument string, while extraParams parses the same
        // argument as JSON.
        activeSource = requireArguments().getString("extra", "")
        val videoType = requireArguments().getString("video_type", "")
        publishEnabled = videoType.isChallengeType()
    }

    /**
     * Offers only the EditMore action, and only when editing is enabled and allowed for this
     * producer. Otherwise the view model's actions are cleared.
     */
    private fun showEditorIfNeeded(producer: Producer) {
        if (changeQuickRedirect8 != null && PatchProxy.a(producer, this, changeQuickRedirect8, false, 1344).a) {
            return
        }
        val actions = ArrayList<AgentImageInfo.Action>()
        val enable = EditorEnableUtils.isEnabled()
        if (enable && EditorEnableUtils.canEdit(producer)) {
            actions.add(AgentImageInfo.Action("EditMore", "", "编辑更多", false, false))
        }
        if (actions.isNotEmpty()) {
            viewModel.setActions(actions, true)
        } else {
            viewModel.clearActions()
        }
        val tag = "ProducerFragment"
        val msg = "showEditorIfNeed: enable: $enable"
        BLog.info(tag, msg)
    }

    fun saveLivePhoto(info: AgentImageInfo) {
        if (changeQuickRedirect8 != null && PatchProxy.a(info, this, changeQuickRedirect8, false, 1325).a) {
            return
        }
        // Live-photo export with the "save_live" source, through the same path as saveGif.
        exportVideoAs(info, ExportType.LIVE_PHOTO, "save_live")
    }

    fun setErrorViewVisible(visible: Boolean) {
        if (changeQuickRedirect8 != null && PatchProxy.a(visible, this, changeQuickRedirect8, false, 1351).a) {
            return
        }
        val target = errorCv
        target.visibility = if (visible) 0 else 8
    }

    /**
     * True for challenge producers and for producers that can sync-publish. getDownloadUrl uses it
     * to prefer the preview URL.
     */
    fun isVideoOrDramaProducer(producer: Producer?): Boolean {
        if (changeQuickRedirect8 != null) {
            val proxy = PatchProxy.a(producer, this, changeQuickRedirect8, false, 1327)
            if (proxy.a) return proxy.e
        }
        return producer?.isChallengeProducer() == true || producer?.canSyncPublish() == true
    }

    fun setSeekBarVisible(visible: Boolean) {
        if (changeQuickRedirect8 != null && PatchProxy.a(visible, this, changeQuickRedirect8, false, 1270).a) {
            return
        }
        val target = seekBar
        target.visibility = if (visible) 0 else 8
    }

    /**
     * Returns without doing anything unless the video exists, its publish info is enabled and an
     * editor session is live. A non-null event name opens the publish page with that operation,
     * and null launches the inspiration flow. Both receive the token as publish_task_token, and
     * the export starts only after the page is opened.
     */
    private fun sendInspirationEvent(eventName: String?) {
        if (changeQuickRedirect8 != null && PatchProxy.a(eventName, this, changeQuickRedirect8, false, 1282).a) {
            return
        }
        val data = viewModel.producerData.value
        val videos = data?.videoList
        if (videos == null) {
            return
        }
        val position = producerPosition
        val producer = videos.getOrNull(position)
        if (producer == null) {
            return
        }
        val inspiration = producer.ugcInspirationInfo
        if (inspiration == null) {
            return
        }
        val enabled = inspiration.enable
        if (!enabled) {
            return
        }
        val editorId = videoVM.currentState().editorId
        val id = editorId ?: -1
        if (id <= 0) {
            return
        }
        val session = SessionManager.getSession(id)
        if (session == null) {
            return
        }
        // The upload is marked in progress under sourceId, and the same token goes to the publish
        // page, so both refer to one task.
        // The token is made on the first publish and kept for the page.
        val token = sourceId ?: EditorUploadStatusManager.newToken().also {
            sourceId = it
            with(EditorUploadStatusManager) { registerUploadExecutor(it, VideoUploadExecutor(this@ProducerFragment)) }
        }
        EditorUploadStatusManager.markProgressing(token)
        val extra = JSONObject()
        extra.put("publish_task_token", token)
        if (eventName != null) {
            val context = ModuleCommon.getApplication() as Context
            val source = "generate_item_preview"
            InspirationLynxCommunicationService.openUGCPublishWithOperation(context, inspiration, extra, source, eventName)
        } else {
            val context = ModuleCommon.getApplication() as Context
            InspirationLynxCommunicationService.launchInspiration(context, inspiration, extra)
        }
        exportAndUpload()
    }

    /**
     * generateId falls back from the two report keys to this fragment's generateId argument.
     * pageFrom defaults to generate_item_preview when both spellings are empty.
     */
    private fun buildPreviewStatusContext(url: String): PreviewStatusContext {
        if (changeQuickRedirect8 != null) {
            val proxy = PatchProxy.a(url, this, changeQuickRedirect8, false, 1291)
            if (proxy.a) return proxy.b as PreviewStatusContext
        }
        val producer = viewModel.getProducer(producerPosition)
        val json = getReportJson()
        val generateId = (json.optString("generateId")).nonEmptyOrNull()
                ?: ((json.optString("generate_id")).nonEmptyOrNull() ?: this.generateId)
        val renderTaskId = producer?.renderTaskId ?: ""
        val rawEditType = (json.optString("editType")).nonEmptyOrNull()
        val editType = rawEditType ?: json.optString("edit_type")
        val rawPageFrom = (json.optString("page_from")).nullIfEmpty()
        val pageFrom = rawPageFrom ?: ((json.optString("pageFrom")).nullIfEmpty() ?: "generate_item_preview")
        return PreviewStatusContext("video", url, generateId = generateId, generateItemId = renderTaskId, editType = editType, pageFrom = pageFrom)
    }

    private fun isStatusEvent(eventName: String?): Boolean {
        if (changeQuickRedirect8 != null) {
            val proxy = PatchProxy.a(eventName, this, changeQuickRedirect8, false, 1284)
            if (proxy.a) return proxy.e
        }
        // Only these six names count as status events; reportExportStatus adds a time field only
        // for them.
        return eventName == "create" || eventName == "start" || eventName == "export_success" || eventName == "success" || eventName == "fail" || eventName == "cancel"
    }

    /**
     * The URL is resolved in this order: the cached entry for the producer key, then the
     * asset-based URL when an asset id exists, then for challenge or sync-publish producers the
     * preview URL when non-empty. After that, the watermark setting decides between the preview
     * and the download URL.
     */
    fun getDownloadUrl(producer: Producer): String? {
        if (changeQuickRedirect8 != null) {
            val proxy = PatchProxy.a(producer, this, changeQuickRedirect8, false, 1318)
            if (proxy.a) return proxy.b as String?
        }
        val key = resolveProducerKey(producer)
        val cached = downloadIdentities[key]
        if (cached != null) return cached
        val pippitAssetId = resolvePippitAssetId(producer)
        if (pippitAssetId.isNotEmpty()) {
            return resolveDownloadUrl(producer.downloadUrl, pippitAssetId)
        }
        if (isVideoOrDramaProducer(producer)) {
            val previewUrl = producer.previewUrl
            return if (previewUrl.isNotEmpty()) previewUrl else producer.downloadUrl
        }
        // Asks BusinessApi whether the shareDouyin benefit is held. The watermark type it selects
        // decides the branch below.
        val hasBenefit = Broker.Companion.a().a(BusinessApi::class.java).e() as BusinessApi
        val pair = UGShareConfig.Companion.getShareWatermark(hasBenefit.hasBenefit("shareDouyin"), true)
        // The preview URL is only used when the share watermark is not a blend type
        val shouldUseBlend = pair.second != WatermarkType.BLEND && pair.second != WatermarkType.AIGC_AND_BLEND
        val previewUrl = producer.previewUrl
        val useHq = shouldUseBlend && previewUrl.isNotEmpty()
        return if (useHq) previewUrl else producer.downloadUrl
    }

    private var shareButton: View? = null

    private var saveImageToPhoneText: TextView? = null

    private var moreOptionButton: View? = null

    private var publishIconView: ImageView? = null

    private var publishButtonDefaultText: CharSequence? = null

    private var publishButtonDefaultTypeface: Typeface? = null

    private var bottomActionContainer: ViewGroup? = null

    private var bottomBarExtraView: View? = null

    private var bottomBarAgentStyle: Boolean = false

    private var saveAndPublishProgressJob: Job? = null

    private var isAgentStyle = false

    private var actionScene: String? = null

    var rootContainer: View? = null

    var closeButton: View? = null

    var publishButtonText: TextView? = null

    var showActionsJob: Job? = null

    var selectedTaskId: String? = null

    var isPreviewMode = false

    /**
     * Cancels any earlier probe first. The actions are the producer's actions with a pre-review
     * action appended, and an empty list clears the view model's actions. A null producer leaves
     * the previous actions in place. When the duration needs a local file probe, the actions are
     * set now with the probe flag and again once the probe finishes.
     */
    public fun showActionsIfNeed(producer: Producer?) {
        showActionsJob?.cancel()
        val baseActions: List<AgentImageInfo.Action> =
            PreReviewEntry
                .appendPreReviewAction(
                    actions =
                    ProductTrimVideoActionHelper.logProducerActions(
                        actions = producer?.actions.orEmpty(),
                        producer = producer,
                        pageExtra = actionScene
                    ),
                    assetId = PreReviewEntry.resolveAssetId(producer),
                    model = (producer?.toAgentImageInfo()?.type?.value ?: "video"),
                    reportParams = producer?.reportParams,
                    scene = producer?.shareInfo?.editType,
                    taskType = producer?.ugcInspirationInfo?.inspirationType
                )
        if (baseActions.isEmpty()) {
            viewModel.clearActions()
            return
        }
        if (producer == null) {
            return
        }
        val durationMs: Long = actionOptionsHelper!!.getDurationMs(producer)
        val shouldProbe = actionOptionsHelper!!.needsLocalFileProbe(producer, durationMs)

        setActions(baseActions, durationMs, shouldProbe)

        if (shouldProbe) {
            val producerKey = actionOptionsHelper!!.buildCacheKey(producer)
            // Re-submit with the duration read from the local file, unless the current producer changed meanwhile.
            showActionsJob = viewLifecycleOwner.lifecycleScope.launch {
                // The probed duration is cached, so a later getDurationMs for the same producer
                // can answer without probing.
                val localDurationMs = actionOptionsHelper!!.getVideoDurationMsFromLocalFile(producer, "ProducerFragment")
                actionOptionsHelper!!.cacheDuration(producer, localDurationMs)
                val latestProducerKey = producerViewModel.getProducerAt(currentIndex)?.let { actionOptionsHelper!!.buildCacheKey(it) }
                if (latestProducerKey != producerKey) {
                    showActionsJob = null
                    return@launch
                }
                setActions(
                    baseActions,
                    localDurationMs,
                    false
                )
                showActionsJob = null
            }
        }
    }

    /**
     * The stub layout depends on isAgentStyle, so that flag must be set before this runs. All
     * buttons are looked up inside the inflated stub, and the more button is hidden when the agent
     * more-option setting is off.
     */
    private fun initBottomBar(view: View) {
        val enableAgentMoreOption =
            obtainConfig(AgentUnionSetting::class).moreOptionEnable
        view.findViewById<ViewStub>(2131951944).apply {
            layoutResource = if (this@ProducerFragment.isAgentStyle) {
                2131558557
            } else {
                2131558556
            }
        }.inflate().apply {
            bottomBarAgentStyle = this@ProducerFragment.isAgentStyle
            bottomActionContainer = findViewById(2131951943)
            bottomBarExtraView = findViewById(2131954122)
            moreOptionButton = findViewById<View>(2131953677)
            val actionsButton = moreOptionButton
            if (actionsButton != null) {
                // The more button pauses playback before reporting the click.
                ViewUtils.setOnDebouncedClickListener(view = actionsButton) {
                    videoPlayerStrategy.pause()
                    onMoreClicked()
                }
            }
            if (!enableAgentMoreOption) {
                moreOptionButton?.gone()
            }
            publishButton = findViewById<View>(2131952042)
            publishButtonText = findViewById(2131954962)
            publishButtonDefaultText = publishButtonText?.text
            publishButtonDefaultTypeface = publishButtonText?.typeface
            publishIconView = findViewById<ImageView>(2131953058)
            publishButton?.let {
                ViewUtils.setOnDebouncedClickListener(it) {
                    producerViewModel.producerData.value
                        ?.producers
                        ?.getOrNull(currentIndex)
                        ?.let { producer ->
                            producerViewModel.setCurrentProducer(producer)

                            BLog.i("ProducerFragment", "onPublishBtnClick: producer=${producer.logString()}")

                            // Eligible producers take save-and-publish with the event
                            // "download_and_post", and others take plain publish with "post". The
                            // publisher link and the publish flow run only when the chosen path
                            // returns true.
                            val (saveAndPublish, event) = if (producer.isEligibleWithExclusion(isPreviewSavePublishEnabled, publishEnabled)) {
                                saveAndPublish(producer) to "download_and_post"
                            } else {
                                publish(producer) to "post"
                            }
                            if (saveAndPublish) {
                                dataSource.handlePublisherLink(requireActivity(), producer.publisherLink(), event)
                                startPublishFlow(event)
                            }
                        }
                }
            }
            saveImageToPhoneText = findViewById<View>(2131954985) as TextView
            refreshSaveImageButton(videoVM.currentState.editorPlayerId)
            findViewById<View>(
                2131952047
            ).apply {
                // Taps closer than 500 ms are dropped. The eligibility here uses the save-publish
                // flag and publishEnabled, as on the publish button.
                ViewUtils.setOnDebouncedClickListener(this, interval = 500) {
                    val isPreviewSavePublishEligible =
                        producerViewModel.producerData.value
                            ?.producers?.getOrNull(currentIndex)?.let { producer ->
                                producer.isEligibleWithExclusion(isPreviewSavePublishEnabled, publishEnabled)
                            } ?: false
                    // A non-blank publisher link is handled with the "share" event before the
                    // panel or save flow opens.
                    producerViewModel.producerData.value
                        ?.producers
                        ?.getOrNull(currentIndex)
                        ?.publisherLink()
                        ?.takeIf(String::isNotBlank)
                        ?.let { publisherLinkUrl ->
                            dataSource.handlePublisherLink(requireActivity(), publisherLinkUrl, "share")
                        }
                    // Eligible producers with an edited draft go to save-and-publish, and
                    // everything else opens the share panel. The draft check below still runs
                    // after either branch.
                    if (isPreviewSavePublishEligible && shouldSaveBeforeShare()) {
                        openPreviewSavePublish("share", "agent_thread")
                    } else {
                        openSharePanel()
                    }
                    // A missing editor player id becomes -1, which skips the draft check and goes
                    // straight to shareVideo.
                    val editorPlayerId = videoVM.currentState.editorPlayerId ?: -1
                    // For a positive id, draft resources that are not yet downloaded show a toast
                    // and stop. Ineligible producers then export the draft instead of reaching
                    // shareVideo.
                    if (editorPlayerId > 0) {
                        val isDownloaded = editApi.isDraftResDownloaded(editorPlayerId)
                        if (!isDownloaded) {
                            showToast(2130905593)
                            BLog.d(
                                "ProducerFragment",
                                "isDraftResDownloaded: $isDownloaded, download res not finish"
                            )
                            return@setOnDebouncedClickListener
                        }
                        if (!isPreviewSavePublishEligible) {
                            exportDraft(editorPlayerId)
                            return@setOnDebouncedClickListener
                        }
                    }
                    shareVideo()
                }
            }.also {
                shareButton = it
            }
            // The download controller binds to the inflated bottom bar.
            videoDownloadController!!.bindView(this)
        }
    }

    /**
     * Only one observation runs at a time. While PROGRESSING, the button is unclickable and shows
     * the progress clamped to 0..100, so 130 shows as 100. Any other or null status makes it
     * clickable again and restores the label.
     */
    public fun observeSaveAndPublishButtonProgress(str: String) {
        saveAndPublishProgressJob?.cancel()
        saveAndPublishProgressJob = viewLifecycleOwner.observePreviewSavePublishButtonProgress(str) { status ->
            if (status?.status == UploadStatus.PROGRESSING) {
                publishButton?.isClickable = false
                publishButtonText?.text = getString(2130905696, status.progress.coerceIn(0, 100))
            } else {
                publishButton?.isClickable = true
                publishButtonText?.text = 2130905695.resourceString()
            }
        }
    }

    /**
     * Maps str through the download manager's platform map. Keys that are missing map to null and
     * give false.
     */
    public fun isDouyinOrXiaohongshuShare(str: String?): Boolean {
        if (downloadManager.sharePlatformMap()[str] == SharePlatform.DOUYIN.type ||
            downloadManager.sharePlatformMap()[str] == SharePlatform.XIAOHONGSHU.type
        ) {
            return true
        }
        return false
    }

    /**
     * The publish button is visible only with a video model or enabled inspiration info, and it is
     * drawn at half opacity when isPublishDisabled is true.
     */
    public fun updateBottomBar(producer: Producer) {
        // Here eligibility passes publishEnabled as its second argument, like the click handler.
        val enabled = producer.isEligibleWithExclusion(isPreviewSavePublishEnabled, publishEnabled)
        publishButtonText?.text = (if (enabled) 2130905695.resourceString() else publishButtonDefaultText)
        publishIconView?.isVisible = (isImagePreviewSavePublishEnabled())
        updatePublishButtonState(canSave(producer), enabled)
        refreshSaveImageButton(videoVM.currentState.editorPlayerId)
        publishButton?.isVisible = (producer.hasVideoModel() || producer.inspirationInfo()?.enable == true)
        publishButton?.alpha = (if (isPublishDisabled(producer = producer)) 0.5f else 1f)
    }

    /**
     * Showing the loader cancels any pending action probe so it cannot set actions afterwards. The
     * animation loops indefinitely, because repeatCount -1 repeats forever.
     */
    public fun showLoading(showLoading: Boolean) {
        val view = loadingAnimationView
        view.isVisible = showLoading
        if (showLoading) {
            showActionsJob?.cancel()
            showActionsJob = null
            view.setAnimation("pippit_web_loading.json")
            view.repeatCount = -1
            view.playAnimation()
        } else {
            view.cancelAnimation()
        }
    }

    private var imageView: ImageView? = null

    lateinit var topBar: View

    /**
     * Blocked producers stop playback and return false. Otherwise each route is passed as a
     * callback to launchProducerPreviewSaveAndPublish: raw save, drama publish page, edited
     * export-and-publish, Lynx publish with a save task, progress tracking after dismissal, and
     * return feedback.
     */
    fun saveAndPublish(producer: Producer): Boolean {
        if (isSavePublishEligible(producer)) {
            onSavePublishBlocked()
            return false
        }
        return launchProducerPreviewSaveAndPublish(
            activity,
            producer,
            producerPosition,
            "ProducerFragment",
            { videoVM.currentState.editorId ?: -1 },
            accountService.userId.toString(),
            cloudWorkspaceUploader,
            ::openDirectDouyinPippit,
            { openNativeDramaPublishPage(producer, it) },
            ::launchDirectDouyinSavePublish,
            { token ->
                val context = context
                // Without a context the Lynx publish callback reports false.
                if (context != null) {
                    val inspirationInfo = producer.ugcInspirationInfo
                    InspirationLynxCommunicationService.publishWithSaveTask(
                        context = context,
                        info = inspirationInfo,
                        saveTaskToken = token,
                        pageFrom = "generate_item_preview"
                    )
                } else {
                    false
                }
            },
            ::onDismissAfterGlobalPublishBroadcast,
            {
                val sequence = producer.coverUrl
                // The return feedback uses the cover URL, or the thumbnail when the cover is
                // blank.
                PreviewSavePublishReturnFeedback.armFragment(this, it, if (sequence.isBlank()) producer.thumbnailUrl else sequence)
            }
        )
    }

    fun onDownloadBtnClick(shareSource: String?) {
        val value = viewModel.producerData.value ?: return
        val producer = value.producers[producerPosition]
        val activity = activity ?: return
        val userClickTs = System.currentTimeMillis()
        // This id is suffixed with position and click time, e.g. generate id "g1", position 2 and
        // time 1000 give "g1_2_1000".
        val generateId = currentGenerateId + "_" + producerPosition + "_" + userClickTs
        val videoDownloadReportParams = VideoDownloadReportParams("click", userClickTs, generateId, producer.videoInfo)
        val reportJson = runCatching { parseJsonOrNull(producer.videoInfo)?.optJSONObject("report") }.getOrNull()
        val reportExt = reportJson?.let { extractTemplateInfoFromJson(it) }
        // editType comes from shareInfo first, then the report's editType, then edit_type, and is
        // "" if that lookup throws.
        val editType = producer.shareInfo?.editType?.nonEmptyOrNull()
            ?: runCatching {
                reportJson?.optString("editType")?.nonEmptyOrNull()
                    ?: reportJson?.optString("edit_type")
                    ?: ""
            }.getOrDefault("")
        val reportExtra = buildShareMetadata(producer, reportExt, reportOverride = reportJson, editTypeOverride = editType)
        val shareItemInfos = arrayListOf(
            ShareItemInfo(
                id = producerPosition.toString(),
                type = ShareItemInfoType.VIDEO.type,
                metaData = reportExtra,
                durationMs = runCatching {
                    // The duration in itemInfo is in seconds and is turned into milliseconds: 2.5
                    // gives 2500. A missing duration reads as NaN, which converts to 0.
                    reportJson?.optString("itemInfo")?.let(::parseJsonOrNull)
                        ?.let { (it.optDouble("duration") * 1000).toLong() } ?: 0L
                }.getOrDefault(0L),
                extData = producer.coverUrl.takeIf { it.isNotBlank() }?.let { JSONObject().apply { put("cover", it) } }
            )
        )
        // A share source saves locally at once and becomes the raw-save mention in
        // downloadResources.
        if (shareSource != null) {
            downloadResources(
                producer,
                SharePlatform.LOCAL_SAVE.type,
                reportExt,
                shareItemInfos,
                false,
                EmptyPreviewSaveCallback,
                videoDownloadReportParams,
                null,
                shareSource
            )
            return
        }
        // Without share support the video is saved locally right away.
        if (producer.shareInfo == null) {
            downloadResources(
                producer,
                SharePlatform.LOCAL_SAVE.type,
                reportExt,
                shareItemInfos,
                false,
                EmptyPreviewSaveCallback,
                videoDownloadReportParams,
                null
            )
            return
        }

        // Used only when shareInfo has no param map. Otherwise the share info's own parameters,
        // with share_type added, replace it.
        val reportMap = hashMapOf<String, Any?>(
            "share_type" to "generate_item_share",
            "edit_type" to normalizeEditType(editType),
            "content_type" to "video",
            "generate_id" to currentGenerateId,
            "generate_item_id" to producer.generateItemId
        )

        val producerCommerceInfo = producer.shareInfo
        val scene = producerCommerceInfo?.scene ?: "generate"
        val originMap = producerCommerceInfo?.toParamMap()
            ?.plus("share_type" to "generate_item_share")
        // Drama content reports edit_type "drama", overriding the normalized value.
        val reportMap2 = withPreviewReportParams(originMap ?: reportMap, isDramaContent(producer))
        val preferPippit = shouldPreferSavePublish(producer, directPublishEnabled, publishEnabled)

        // Nothing happens when no IUGShareService is registered.
        Broker.get().with(IUGShareService::class.java).firstOrNull()?.let { service ->

            if (originMap == null) {
                reportMap2["scene"] = scene
                reportMap2["generate_id"] = currentGenerateId
                // "0" when videoInfo is not JSON or has no report object.
                reportMap2["generate_version"] = runCatching {
                    JSONObject(producer.videoInfo).optJSONObject("report")?.optString("generate_version")
                        ?: "0"
                }.getOrDefault("0")
                reportMap2["generate_identity"] = producer.generateItemId
                producer.shareExtra?.nonEmptyOrNull()?.let { reportMap2["share_extra"] = it }
            }

            // The report extra is built in layers, with later puts overriding earlier ones: the
            // report keys, then reportMap2, then extraReportParams with nested maps as JSON
            // objects, then the fixed fields.
            val reportExtra = JSONObject()
            val report = runCatching { JSONObject(producer.videoInfo).optJSONObject("report") }.getOrNull()
            report?.let {
                val keys = it.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    reportExtra.put(key, it.get(key))
                }
            }
            reportExtra.putAll(reportMap2)

            producer.extraReportParams?.forEach { entry ->
                if (entry.value is Map<*, *>) {
                    reportExtra.put(entry.key, JSONObject(entry.value as Map<*, *>))
                } else {
                    reportExtra.put(entry.key, entry.value)
                }
            }

            reportExtra.put("enter_from", "generate_item_download")

            // The camelCase key is read only when the snake_case one is missing, and the value
            // defaults to 0.
            val isFirstPublishValue = producer.extraReportParams?.get("is_first_publish")
                ?: producer.extraReportParams?.get("isFirstPublish")
                ?: 0
            reportExtra.put("is_first_publish", isFirstPublishValue)

            resolvePippitAssetId(producer).takeIf { it.isNotBlank() }?.let {
                reportExtra.put("pippit_asset_id", it)
            }

            reportExtra.mergeProducerPreviewAttributionParams(producer.extraReportParams)

            // These fixed keys are written last, so they win over any value of the same name from
            // earlier layers.
            reportExtra.put("share_type", "generate_item_share")
            reportExtra.put("page_from", "generate_item_preview")
            reportExtra.put("pageFrom", "generate_item_preview")
            val ifForeverLink = scene == "challenge_result_share"
            val shareParams = ShareParamsRequest(
                templateId = reportExt,
                items = shareItemInfos,
                curSelectIndex = 0,
                extraQuery = reportMap2.mapValues { it.value.toString() },
                reportExtra = reportExtra
            )

            val shareService = Broker.get().with(IUGShareService::class.java).firstOrNull()
            val shareSceneConfig: ShareSceneConfig? = shareService?.getSceneConfig(scene, true)
            val panelRequest = PanelParamsRequest(defaultShareSceneConfig = shareSceneConfig)
            // The panel title depends on preferPippit, which is true when the producer may save
            // and publish directly.
            val panelToken = if (preferPippit) "\u5206\u4eab\u4f5c\u54c1" else "\u4fdd\u5b58\u5230\u76f8\u518c"
            val panelUiConfig = PanelUiConfig(title = panelToken)
            val onLocalSaveShareCallback = { channel: String,
                                             shareId: String?,
                                             itemInfos: List<ShareItemInfo>,
                                             fromPanel: Boolean,
                                             ability: ISharePanelAbility?,
                                             callback: ShareStateDownloadResourceCallback ->
                downloadResources(
                    producer,
                    channel,
                    shareId,
                    itemInfos,
                    fromPanel,
                    callback,
                    videoDownloadReportParams,
                    ability
                )
            }
            // Local-save and platform taps from the panel come back through downloadResources with
            // the click report params captured above.
            val sharePanelListener: SharePanelListener =
                DramaAwareSharePanelListener(this, producer, preferPippit, onLocalSaveShareCallback)
            service.shareToPlatforms(
                activity,
                SharePanelContent(
                    scene = scene,
                    shareParamsRequest = shareParams,
                    panelParamsRequest = panelRequest,
                    panelUiConfig = panelUiConfig,
                    sharePanelListener = sharePanelListener,
                ),
                listOf(SharePlatform.DOUYIN, SharePlatform.WECHAT, SharePlatform.XIAOHONGSHU, SharePlatform.LOCAL_SAVE)
            )
        }
    }

    @JvmField
    var job: Job? = null

    private lateinit var actionButton2: View

    private var videoStatusView: View? = null

    private lateinit var videoContainer: View

    private lateinit var vMaskTop: View

    private lateinit var vMaskBottom: View

    private var actionContainer: View? = null

    private var buttonTypeface: Typeface? = null

    // Topbar actions take over the styling when present; otherwise the legacy bottom actions are restyled.
    fun updateDownloadButtons(isProcessing: Boolean, isFailure: Boolean) {
        topbarActions?.let { actions ->
            actions.setPrimaryStyle(isFailure)
        } ?: run {
            // Bottom actions show while processing or failed. The single-action text style applies
            // only while processing without a failure.
            val showBottomActions = isProcessing || isFailure
            val showSingleActionStyle = isProcessing && !isFailure
            bottomActionsVisible = showBottomActions
            // Children are reordered before the styles change, according to the same
            // showBottomActions flag.
            reorderChildViews(contentContainer, actionView, bottomActionView, showBottomActions)
            if (showBottomActions) {
                actionView?.setBackgroundResource(R.drawable.producer_bg_download_img)
                subtitleView?.setTextColor(Color.BLACK)
                subtitleView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                coverImageView?.setImageResource(R.drawable.producer_cover_regenerate)
                actionButton?.setBackgroundResource(R.drawable.producer_bg_download_button)
                downloadTx.setTextColor(Color.WHITE)
            } else {
                actionView?.setBackgroundResource(R.drawable.producer_bg_regenerate_img)
                subtitleView?.setTextColor(Color.WHITE)
                subtitleView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                coverImageView?.setImageResource(R.drawable.producer_cover_download)
                actionButton?.setBackgroundResource(R.drawable.producer_bg_regenerate_button)
                downloadTx.setTextColor(Color.BLACK)
            }
            copyTextStyle(subtitleView, downloadTx, buttonTypeface, showSingleActionStyle)
            // The card and the bottom action are shown in turn: exactly one of the two is visible.
            val actionVisibility = if (showBottomActions) View.VISIBLE else View.GONE
            val bottomActionVisibility = if (showBottomActions) View.GONE else View.VISIBLE
            applyVisibility(actionView, actionVisibility)
            applyVisibility(bottomActionView, bottomActionVisibility)
        }
    }

    /**
     * The root is tagged with the EXTRA_RES_ID argument, or an empty string, under
     * story_feed_video_tag.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        BLog.i("ProducerFragment", "onCreateView, producerPosition = $producerPosition")
        val root = inflater.inflate(R.layout.fragment_producer, container, false)
        root.setTag(R.id.story_feed_video_tag, requireArguments().getString("EXTRA_RES_ID") ?: "")
        return root
    }

    /**
     * Views are bound before initBottomBar and the observers, because those read the lateinit
     * views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        contentView = view.findViewById(R.id.producer_background)
        backBtn = view.findViewById(R.id.back_btn)
        // A Back report event is sent before the activity finishes with its transition.
        backBtn.setOnClickListener(fun(v: View) {
            videoVM.sendEvent(VideoPlayerEvent.UserReportEvent(ReportEvent.Back()))
            requireActivity().finishAfterTransition()
        })
        loadingAnimationView = view.findViewById(R.id.video_loading_progress)

        titleView = view.findViewById(R.id.producer_video_title)
        errorCv = view.findViewById<View>(R.id.title_container).also { tv ->
            ProducerResizeUtils.adjustTopMargin(tv, requireActivity(), -1, -1)
        }
        contentView2 = view.findViewById<View>(R.id.video_layout).also { tv ->
            ProducerResizeUtils.adjustVideoContainerSize(tv, requireActivity(), requireArguments().getInt("navigation_bar_height"))
        }
        // videoLayout is the view that onPause and onReturnTransitionStart rename for the
        // shared-element transition.
        videoLayout = contentView2
        videoContainer = view.findViewById(R.id.story_feed_video_container)

        seekBar = view.findViewById(R.id.story_feed_video_seek_bar)
        // Regenerates this position. The Lynx message carries the producer's index in the list, or
        // -1 when there is no producer.
        actionButton2 = view.findViewById<View>(R.id.action_button_2).also { btn ->
            with(ViewUtils) {
                setOnDebouncedClickListener(btn, interval = 500) {
                    val producer = viewModel.producerData.value?.videoList?.getOrNull(producerPosition)
                    val data = buildJsonObject {
                        put("producer_index", producer?.let { viewModel.producerData.value?.videoList?.indexOf(it) } ?: -1)
                    }
                    LynxMsgCenter.sendEvent("onSocketVideoResultPreview", "", data, callback = { })
                    viewModel.reGenerate(producerPosition)
                }
            }
        }
        videoStatusView = view.findViewById(R.id.video_status_view)

        vMaskTop = view.findViewById(R.id.story_feed_mask_top)
        vMaskTop.background = shapeRectangle {
            applyGradient { }
        }
        vMaskBottom = view.findViewById(R.id.story_feed_mask_bottom)
        vMaskBottom.background = shapeRectangle {
            applyGradient { }
        }

        // initBottomBar must run before the observers. The download-count observer calls
        // updateDownloadText, which reads downloadTx, and downloadTx throws until the bottom bar
        // sets it.
        initBottomBar(view)

        initVideoObserver()
        initProducerInfoObserver()
        initDownloadStateObserver()
    }

    /**
     * The URL is the imageInfo downloadUrl, else its url, else empty. With no URL and no asset id,
     * the method stops with a toast. The loading dialog is dismissed in finally, so a failed or
     * cancelled export still removes it.
     */
    private fun exportVideoAs(imageInfo: AgentImageInfo, exportType: ExportType, source: String?) {
        val data = viewModel.getProducerData(producerPosition) ?: return

        var url = imageInfo.downloadUrl
        if (url.isBlank()) {
            url = imageInfo.url ?: ""
        }

        if (url.isEmpty() && resolvePippitAssetId(data).isEmpty()) {
            showToast("视频地址无效")
            return
        }

        activity?.let {
            it.checkExportPermission(exportType, "ProducerFragment") { granted ->
                if (granted) {
                    showLoadingDialog()
                    lifecycleScope.launch {
                        try {
                            downloadManager.exportVideo(url, data, exportType, imageInfo, source)
                        } finally {
                            dismissLoadingDialog()
                        }
                    }
                } else {
                    showToast("请授予存储权限以使用保存功能")
                }
            }
        }
    }

    /** Excluded producers (challenge, gugu) neither save nor publish from here: playback stops and the tap ends. */
    fun onActionBlocked() {
        // Only stops playback and logs. Callers return false after it.
        stopPlayback()
        BLog.i("ProducerFragment", "action blocked, producerPosition = $producerPosition")
    }

    fun onSavePublishBlocked() = onActionBlocked()

    /** Saves the current video locally; the preview session id goes with the save as its source. */
    fun startSave(publishSessionId: String?) {
        // The session id becomes the share source, so onDownloadBtnClick skips the panel and saves
        // locally.
        onDownloadBtnClick(publishSessionId)
    }

    /** Opens the editor on the producer's draft, once the draft preview has taken its snapshot. */
    fun startEditor(producer: Producer?) {
        // Returns without a renderTaskId or context. The edit route opens only in the snapshot
        // callback.
        val renderTaskId = producer?.renderTaskId ?: return
        val context = context ?: return
        inputDelegate.openEditorAfterSnapshot(renderTaskId) {
            SmartRouter.buildRoute(context, "//edit")
                .withParam("key_edit_scene", "preview")
                .withParam("key_render_task_id", renderTaskId)
                .withParam("page_from", "generate_item_preview")
                .open()
        }
    }

    /**
     * True only when publishing is not disabled and the publish info is present and enabled.
     */
    fun publish(producer: Producer): Boolean = !isPublishDisabled(producer) && producer.ugcInspirationInfo?.enable == true

    /** Reports the publish click; a plain post then opens the publish page and uploads the export. */
    fun startPublishFlow(event: String) {
        reportPreviewClick(event)
        // Only the plain "post" event opens the publish page and starts the export.
        // "download_and_post" only reports.
        if (event == "post") sendInspirationEvent(null)
    }

    /**
     * Only explicitly disabled info counts as disabled; missing info does not. Legacy publish
     * producers are disabled in every case.
     */
    fun isPublishDisabled(producer: Producer): Boolean =
        producer.ugcInspirationInfo?.enable == false || isLegacyPublishProducer(producer)

    /**
     * A video can be saved with a non-blank download URL or a non-blank asset id.
     */
    fun canSave(producer: Producer): Boolean =
        producer.downloadUrl.isNotBlank() || resolvePippitAssetId(producer).isNotBlank()

    fun updatePublishButtonState(canSave: Boolean, savePublishEnabled: Boolean) {
        // Save-and-publish needs a video that can be saved; a plain publish does not.
        publishButton.isEnabled = canSave || !savePublishEnabled
    }

    /** The save button waits until an edited draft's resources are downloaded. */
    fun refreshSaveImageButton(sessionId: Int?) {
        // A missing session counts as -1 and keeps the button enabled. A positive id enables it
        // only once the draft resources are downloaded.
        val id = sessionId ?: -1
        saveImageToPhoneText?.isEnabled = id <= 0 || editApi.isDraftResDownloaded(id)
    }

    /** An edited draft is saved before it is shared. */
    fun shouldSaveBeforeShare(): Boolean = (videoVM.currentState.editorPlayerId ?: -1) > 0

    fun openPreviewSavePublish(action: String, pageFrom: String) {
        val producer = viewModel.getProducerAt(currentIndex) ?: return
        // The click is reported with the given pageFrom before the flow starts. A missing producer
        // reports nothing.
        reportPreviewClick(action, pageFrom)
        saveAndPublish(producer)
    }

    fun openSharePanel() {
        onDownloadBtnClick(null)
    }

    fun shareVideo() {
        reportPreviewClick("share")
    }

    /** Exports the edited draft of the given editor session. */
    fun exportDraft(sessionId: Int) {
        val activity = activity ?: return
        generateItemPreview(activity, editApi, viewModel.getProducerAt(currentIndex), sessionId)
    }

    /** Saves the unedited video under the save task's token. */
    fun openDirectDouyinPippit(saveTaskToken: String) {
        val producer = viewModel.getProducerAt(currentIndex) ?: return
        // Unlike onDownloadBtnClick, the generate id here is not suffixed with position and time.
        val params = VideoDownloadReportParams("click", System.currentTimeMillis(), currentGenerateId, producer.videoInfo)
        val reportParams = VideoReportParams(
            producerPosition,
            sessionId,
            params,
            activeSource,
            producerPosition,
            extraReportParams = producer.reportParams
        )
        // No share metadata is passed, and the save task token takes the mention slot.
        PreviewRawSaveCoordinator.save(producer, reportParams, null, saveTaskToken, downloadManager)
    }

    /** The edited video is exported and published; it is saved too once storage access was granted. */
    fun launchDirectDouyinSavePublish(
        execution: PreviewSaveAndPublishExecution,
        permissionGranted: Boolean,
        permissionRequested: Boolean
    ): Boolean = exportAndPublish(execution, permissionRequested && permissionGranted, true)

    /** The publish button follows the progress of the save task bound to this preview. */
    fun onDismissAfterGlobalPublishBroadcast(saveTaskToken: String) {
        observeSaveAndPublishButtonProgress(saveTaskToken)
    }

    fun bindEditorData(
        producer: Producer,
        execution: PreviewSaveAndPublishExecution,
        sessionId: Int,
        uid: String,
        generateId: String,
        updateSaveTask: Boolean,
        isPublish: Boolean,
    ) {
        BLog.i("ProducerFragment", "bindEditorData, generateId = $generateId, sessionId = $sessionId")
        // The save goes through the cloud workspace uploader with both task flags passed on.
        saveEditedPreview(producer, execution, sessionId, uid, cloudWorkspaceUploader, updateSaveTask, isPublish)
    }

    fun reportParamsProvider(): CommonParamsProvider = CommonReportParamsProvider

    /** Direct publishing from the preview follows the preview save-and-publish switch. */
    private val directPublishEnabled: Boolean
        get() = isPreviewSavePublishEnabled

    private fun isDramaContent(producer: Producer): Boolean = producer.isDramaPublish() || producer.isNestDramaProducer()

    /** The panel offers "share the work" over "save to album" when the producer may save and publish. */
    private fun shouldPreferSavePublish(producer: Producer, directPublishEnabled: Boolean, publishEnabled: Boolean): Boolean =
        producer.isEligibleWithExclusion(directPublishEnabled, publishEnabled)

    /** The share report params with the preview's common report params added where absent; drama reports as "drama". */
    private fun withPreviewReportParams(params: Map<String, Any?>, isDrama: Boolean): MutableMap<String, Any?> {
        val preview = fillPreviewReportParams(JSONObject())
        return params.toMutableMap().apply {
            preview.keys().forEach { key -> if (!containsKey(key)) put(key, preview.get(key)) }
            if (isDrama) put("edit_type", "drama")
        }
    }

    /**
     * A null view is skipped silently.
     */
    private fun applyVisibility(view: View?, visibility: Int) {
        view?.visibility = visibility
    }
}
