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

class ProducerFragment : DelegateFragment(), MviView {

    companion object

    private var bottomBarView: View? = null
    private lateinit var downloadTx: TextView
    private var contentContainer: View? = null
    private var loadingView: View? = null
    private var loadingAnimationView: LottieAnimationView? = null
    private var errorView: View? = null
    private var retryView: View? = null
    private var maskTopView: View? = null
    private var maskBottomView: View? = null
    private var bottomActionsContainer: View? = null
    private var actionView: View? = null
    private var coverImageView: ImageView? = null
    private var originalTitle: CharSequence? = null
    private var titleTypeface: Typeface? = null
    private var topbarActions: ProducerDraftPreviewTopbarActions? = null
    private var playerContainer: ViewGroup? = null
    private var toolbarView: View? = null
    private var bottomActionsVisible: Boolean = false
    private var dataJob: Job? = null
    private var observeJob: Job? = null

    var exportJob: Job? = null
        private set

    var publishEnabled: Boolean = false
        private set

    private var loadingDialog: PippitLoadingDialog? = null

    lateinit var contentView: View
    lateinit var titleTv: TextView
    lateinit var headerView: View
    lateinit var backBtn: View
    var bottomActionView: View? = null
    var subtitleView: TextView? = null
    var loadJob: Job? = null
    var refreshJob: Job? = null
    var sourceId: String? = null

    var sessionId: String = ""

    lateinit var videoPlayerABStrategy: IVideoPlayerABStrategy
    lateinit var videoDelegate: VideoDelegate
    lateinit var portraitSeekbarDelegate: PortraitSeekbarDelegate

    var videoDownloadController: VideoDownloadController? = null
        private set

    private var previewStatusStore: PreviewStatusSessionStore? = null
    var previewShown: Boolean = false
    val downloadStates = ConcurrentHashMap<String, ProducerDownloadState>()
    private val downloadedPaths = ConcurrentHashMap<String, String>()
    lateinit var remixEditDelegate: RemixEditDelegate
    lateinit var actionOptionsHelper: ProducerActionOptionsHelper
    var pendingActionId: String? = null

    val inputDelegate: ProducerDraftPreviewInputDelegate by lazy {
        ProducerDraftPreviewInputDelegate(requireActivity().supportFragmentManager, this)
    }

    fun initTopbar(root: FrameLayout): View? {
        // Safe to call repeatedly: an already built topbar is returned as is rather than attached
        // twice.
        topbarActions?.let { return it.view }
        val back = backBtn
        // Any missing required view aborts before anything is attached, so a null return leaves
        // titleTv visible.
        val action = actionView ?: return null
        val bottomAction = bottomActionView ?: return null
        val toolbar = toolbarView ?: return null
        val cover = coverImageView
        val subtitle = subtitleView
        val download = downloadTx
        val bottomBar = bottomBarView ?: return null
        val actions = ProducerDraftPreviewTopbarActions(back, action, bottomAction, toolbar, cover, subtitle, download, bottomBar)
        actions.attachTo(root)
        topbarActions = actions
        titleTv.gone()
        // Applies the current save state to the new topbar right away instead of waiting for the
        // next count change.
        updateDownloadText(videoVM.currentState().downloadCount)
        return actions.view
    }

    fun updateDownloadText(count: Int?) {
        val producer = viewModel.producerState().current()?.producers()?.getOrNull(currentIndex)
        // With no producer at currentIndex, eligibility falls back to remix enabled and publish
        // not yet enabled.
        val eligible = if (producer != null) {
            isEligibleForPublish(producer, isRemixEnabled, publishEnabled)
        } else {
            isRemixEnabled && !publishEnabled
        }
        // Once the topbar actions exist they own the save state, and downloadTx is no longer
        // updated here.
        val actions = topbarActions
        if (actions != null) {
            actions.updateSaveState(eligible)
            return
        }
        // When eligible, the eligible text wins regardless of count; otherwise a null count is
        // treated as -1, so it reads like no downloads.
        val textRes = if (eligible) 2130905697 else if ((count ?: -1) > 0) 2130905701 else 2130905703
        downloadTx.setText(textRes)
    }

    fun handleProducerAction(producer: Producer): Boolean {
        if (isSavePublishEligible(producer)) {
            onActionBlocked()
            return false
        }
        // A session id exists only in preview mode, so the requireNotNull below cannot fail on
        // that branch.
        val publishSessionId = if (isPreviewEnabled) UUID.randomUUID().toString() else null
        // Drama publishing takes priority over both saving and opening inspiration.
        if (isDramaPublish(producer)) {
            openDramaPublishPage(producer, isFromPreview = isPreviewEnabled, publishSessionId = publishSessionId)
            return true
        }
        val count = videoVM.currentState().downloadCount
        // A null download count is treated like zero and opens inspiration instead of saving.
        if ((count ?: -1) > 0) {
            startSave(publishSessionId)
        } else {
            val context: Context? = context
            // Without a context nothing is opened, but the action still counts as handled.
            if (context != null) {
                if (isPreviewEnabled) {
                    InspirationLynxCommunicationService.openInspiration(
                        context,
                        producer.ugcInspirationInfo,
                        "generate_item_preview",
                        requireNotNull(publishSessionId)
                    )
                } else {
                    InspirationLynxCommunicationService.openInspiration(context, producer.ugcInspirationInfo)
                }
            }
        }
        return true
    }

    fun openLegacySave(option: Int) {
        val producer = viewModel.producerState().current()?.producers()?.getOrNull(currentIndex)
        val activity = activity ?: return
        generateItemPreview(activity, editApi, producer, option)
    }

    fun reportPreviewClick(action: String, pageFrom: String? = null) {
        val producer = viewModel.getProducer(currentIndex)
        val map = producer?.reportParams
        val notEditable = !EditorEnableUtils.isEditable(producer)
        val reportInfo = getReportInfo()
        // Producer params are merged first, so the preview params appended next can override them.
        reportInfo.putAll(map ?: emptyMap())
        appendPreviewReportParams(reportInfo)
        if (pageFrom != null) {
            // Written under both key spellings because the lookups below accept either.
            reportInfo.put("page_from", pageFrom)
            reportInfo.put("pageFrom", pageFrom)
        }
        // Each field prefers the camelCase key and falls back to snake_case. A blank but non-empty
        // tabName is kept over tab_name and then falls through to the common params tab name.
        val tabName = (reportInfo.optString("tabName").nonEmptyOrNull() ?: reportInfo.optString("tab_name")).nonBlankOrNull()
            ?: (Broker.get().with(IReporterCommonParamsControl::class.java).first() as IReporterCommonParamsControl).tabName()
        val reportPageFrom = reportInfo.optString("page_from").nonEmptyOrNull() ?: reportInfo.optString("pageFrom")
        val editType = reportInfo.optString("editType").nonEmptyOrNull() ?: reportInfo.optString("edit_type")
        val entranceFrom = reportInfo.optString("entranceFrom").nonBlankOrNull() ?: reportInfo.optString("entrance_from")
        val generateId = reportInfo.optString("generateId").nonBlankOrNull() ?: reportInfo.optString("generate_id")
        // optInt gives 0 for a missing key, so a zero or negative camelCase version falls back to
        // generate_version.
        val generateVersion = reportInfo.optInt("generateVersion").takeIf { it > 0 }
            ?: reportInfo.optInt("generate_version")
        val renderTaskId = producer?.renderTaskId ?: ""
        val editable = if (notEditable) "0" else "1"
        // Position is 1-based, so index 0 reports 1.
        val position = currentIndex + 1
        val positionValue: Int? = currentIndex + 1
        val itemInfo = reportInfo.optString("itemInfo").nonBlankOrNull() ?: reportInfo.optString("item_info")
        GenerateItemActionReporter(
            action, tabName, reportPageFrom, editType, entranceFrom, "preview", generateId, generateVersion,
            "new", renderTaskId, "video", editable, position, positionValue, itemInfo
        ).report(reportInfo)
    }

    fun interceptAction(action: AgentImageInfo.Action): Boolean {
        val producer = viewModel.getProducer(currentIndex)
        val itemId = actionOptionsHelper.resolveItemId(producer)
        // pre_review is handled here; the input is dismissed before reporting and opening the
        // entry, and the action is consumed even without a context.
        if (action.type == "pre_review") {
            inputDelegate.dismiss()
            reportPreviewClick("pre_review")
            val context = context
            if (context != null) {
                PreReviewEntry.open(
                    context,
                    PreReviewEntry.sourceOf(producer),
                    itemId,
                    producer?.renderTaskId,
                    producer?.reportParams
                )
            }
            return true
        }
        // All other action types are left to the dispatcher, whose result is returned unchanged.
        return ProducerPreviewActionDispatcher.dispatch(
            action,
            producer,
            { inputDelegate.showInput(producer?.renderTaskId ?: "") {} },
            { info: AgentImageInfo -> remixEditDelegate.interceptAction(action, producer?.ugcInspirationInfo, info, itemId) },
            { trimController.interceptAction(producer, itemId, sessionId, inputDelegate.currentInput()) {} },
            { inputDelegate.dismiss() }
        )
    }

    fun reportPopupShow(popupName: String, options: List<String>?, extra: String?) {
        // Nothing is reported when no producer exists at currentIndex.
        val producer = viewModel.producerState().current()?.producers()?.getOrNull(currentIndex) ?: return
        // Unparseable videoExtra yields a null report, and every field below then takes its empty
        // or zero default.
        val report = runCatching { JSONObject(producer.videoExtra).optJSONObject("report") }.getOrNull()
        val generateId = report?.optString("generateId")?.nonBlankOrNull()
            ?: report?.optString("generate_id") ?: ""
        val renderTaskId = producer.renderTaskId
        val generateVersion = report?.optInt("generateVersion")?.takeIf { it > 0 }
            ?: report?.optInt("generate_version") ?: 0
        val editType = report?.optString("editType")?.nonBlankOrNull()
            ?: report?.optString("edit_type") ?: ""
        // Only the first two options are reported; any further options are ignored.
        val firstOption = options?.getOrNull(0)
        val secondOption = options?.getOrNull(1)
        ReportPopupReporter(
            popupName, "generate_item_preview", generateId, generateVersion, renderTaskId, "video",
            editType, firstOption, secondOption, extra
        ).report()
    }
}
