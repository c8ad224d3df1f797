package com.bytedance.ralmedor

import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.ralmedor.utils.EditorEnableUtils
import com.bytedance.ralmedor.utils.ProducerReportUtils
import com.bytedance.ralmedor.view.InteractActionSheetItem
import com.bytedance.ralmedor.view.OnItemClickListener
import com.bytedance.ralmedor.view.ProducerInteractiveActionSheetBuilder
import com.bytedance.ralmedor.view.ProducerReportActionSheetBuilder
import com.bytedance.ralmedor.viewmodel.ReportEvent
import com.bytedance.ralmedor.viewmodel.VideoPlayerEvent
import com.bytedance.dreamina.storyimpl.strategy.IVideoPlayerABStrategy
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.mimenix.container.session.core.SessionManager
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.MviView
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Members used below that are declared elsewhere in ProducerFragment:
//   fun resetCurrentDraft()
//   fun onLikeClicked()
//   private fun reportPopupShow(action: String, list: List<*>?, extra: String?), list and extra have defaults
//   val viewModel: ProducerViewModel
//   val videoVM: VideoVM
//   val producerPosition: Int
//   val exportController: ExportController
//   val lynxSchemaUrl: String
//   val reportExtraParams: JSONObject
class ProducerFragment : DelegateFragment(), MviView {
    private var loadingView: View? = null
    private var topbarActions: ProducerDraftPreviewTopbarActions? = null
    private var exportJob: Job? = null
    lateinit var rootLayout: View
    lateinit var titleText: TextView
    lateinit var backButton: View
    lateinit var moreButton: View

    private var downloadManagerLazy: Lazy<ProducerDownloadManager>? = null
    private var dataSourceLazy: kotlin.Lazy<ProducerDataSource>? = null
    private var activityViewModel: kotlin.Lazy<ProducerViewModel>? = null
    private var videoVmLazy: kotlin.Lazy<VideoVM>? = null
    private var exportControllerLazy: kotlin.Lazy<ExportController>? = null
    lateinit var videoPlayerStrategy: IVideoPlayerABStrategy
    lateinit var downloadStates: ConcurrentHashMap<String, ProducerDownloadState>
    lateinit var enterFrom: String

    /**
     * Builds and shows the long-press action sheet. Like, feedback and report are always listed in
     * that order; the reset item is appended last only when the current clip has an editor
     * session.
     */
    fun showInteractiveDialog() {
        val sheetBuilder = ProducerInteractiveActionSheetBuilder()
        sheetBuilder.setItemClickListener(object : OnItemClickListener {

            override fun onItemClick(dialog: Dialog, itemTag: String) {
                // The sheet is dismissed before the tag is handled, so any follow-up dialog opens
                // over a closed sheet.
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
                        // With no context the feedback page is not opened and the ClickFeedback
                        // event is not sent either.
                        context?.let { ctx ->
                            ProducerReportUtils.openFeedback(
                                context = ctx,
                                schemaOverride = lynxSchemaUrl,
                                extraParams = reportExtraParams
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
                        // Null when there is no activity, window or insets; the sheet then keeps
                        // its own default bottom padding.
                        val bottomPadding = activity?.window?.decorView?.let { view ->
                            ViewCompat.getRootWindowInsets(view)
                                ?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom
                        }
                        bottomPadding?.let { reportSheetBuilder.setPaddingBottom(it) }
                        reportSheetBuilder.setSubmitListener(
                            ProducerReportSubmitListener(this@ProducerFragment)
                        )
                        // Each dismissal reports "close", pairing with the "show" reported after
                        // the sheet is displayed.
                        reportSheetBuilder.setDismissListener { reportPopupShow("close") }

                        // Requires the host context to be a FragmentActivity; the cast throws
                        // otherwise, including when detached.
                        reportSheetBuilder.build()
                            .showInActivity(context as FragmentActivity)
                        reportPopupShow("show")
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
        // A missing editorId maps to -1, so the check below fails both for no session and for id
        // 0.
        val currentSessionId = videoVM.state.editorId ?: -1
        //判断当前视频可编辑并且配置在内和已经存在editorId的情况下展示按钮
        if (EditorEnableUtils.canEdit(currentProducer) && EditorEnableUtils.isEnabled && currentSessionId > 0) {
            sheetBuilder.addItem(
                InteractActionSheetItem(
                    itemName = "恢复原始视频效果",
                    itemTag = ProducerReportUtils.resetDraftType,
                    itemTextColor = Color.RED
                )
            )
        }
        sheetBuilder.setDarkTheme(false)
        // Same host requirement as the report sheet: the context must be a FragmentActivity.
        sheetBuilder.build().showInActivity(context as FragmentActivity)
    }


    // ---------------- Export & Upload ---------------- //
    /**
     * 触发导出并上传到成片
     */
    fun exportAndUpload() {
        // Returns silently when there is no data, the position is out of range, there is no
        // positive editorId, or no session exists for that id.
        val producerData = viewModel.producerData.value ?: return
        val item = producerData.videoList?.getOrNull(producerPosition)
        val sessionId = videoVM.state.editorId ?: -1
        if (item == null || sessionId <= 0) return
        val session = SessionManager.getSession(sessionId) ?: return
        // 绑定 session 到导出控制器，并开始任务
        exportController.bindSession(session)
        // Only one export job is kept. An active previous job is cancelled before it is replaced,
        // and cancellation is cooperative.
        exportJob?.takeIf { it.isActive }?.cancel()
        // Runs on the IO dispatcher. Because it is tied to lifecycleScope, the job is cancelled
        // when the fragment's lifecycle is destroyed.
        exportJob = lifecycleScope.launch(Dispatchers.IO) {
            exportAndUploadTask(item, sessionId, session)
        }
    }
}
