package com.bytedance.ralmedor

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.ralmedor.delegate.RemixEditDelegate
import com.bytedance.ralmedor.delegate.VideoDelegate
import com.bytedance.ralmedor.inspiration.video.InspirationVideoPlayerProvider
import com.bytedance.ralmedor.report.PreviewStatusSessionStore
import com.bytedance.ralmedor.service.ReportApi
import com.bytedance.ralmedor.utils.ProducerReportUtils
import com.bytedance.ralmedor.viewmodel.ProducerDataSource
import com.bytedance.ralmedor.viewmodel.ProducerViewModel
import com.bytedance.ralmedor.viewmodel.ReportEvent
import com.bytedance.ralmedor.viewmodel.VideoPlayerEvent
import com.bytedance.ralmedor.viewmodel.VideoVM
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.storyimpl.strategy.IVideoPlayerABStrategy
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.bytedance.dreamina.ui.theme.PippitLoadingDialog
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.ralmedor.edit.export.ExportController
import com.ralmedor.editapi.IEditApi
import com.mimenix.core.utils.getStringResource
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.MviView
import com.mimenix.util.showToast
import com.mimenix.workspace.ICloudWorkspaceUploader
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 商品成片页，用于展示视频
 */
class ProducerFragment : DelegateFragment(),
    MviView {

    private lateinit var downloadManagerLazy: Lazy<ProducerDownloadManager>

    private lateinit var dataSourceLazy: Lazy<ProducerDataSource>

    private lateinit var videoVmLazy: Lazy<VideoVM>

    private lateinit var activityViewModel: Lazy<ProducerViewModel>

    private lateinit var contentView: View
    private lateinit var contentView2: View
    private lateinit var actionButton: View

    private lateinit var videoLayout: View
    private lateinit var loadingAnimationView: LottieAnimationView

    private lateinit var coverImageView: ImageView

    private lateinit var bottomBarView: View

    private var loadingDialog: PippitLoadingDialog? = null

    private var pendingTitle: CharSequence? = null

    private var topbarActions: ProducerDraftPreviewTopbarActions? = null

    lateinit var headerView: View
    lateinit var titleView: TextView
    lateinit var publishButton: View
    lateinit var editButton: View
    lateinit var downloadButton: View
    lateinit var downloadTextView: TextView
    var refreshJob: Job? = null
    var deleteJob: Job? = null
    lateinit var enterSource: String

    private lateinit var cloudUploaderLazy: Lazy<ICloudWorkspaceUploader>
    private lateinit var accountServiceLazy: Lazy<IAccountService>
    private lateinit var videoPlayerProviderLazy: Lazy<InspirationVideoPlayerProvider>
    private lateinit var directDouyinPreparationOwnerLazy: Lazy<PreviewDirectDouyinPreparationOwner>
    private lateinit var producerPositionLazy: Lazy<Int>

    private lateinit var generateIdLazy: Lazy<String>
    lateinit var videoPlayerStrategy: IVideoPlayerABStrategy
    private lateinit var editApiLazy: Lazy<IEditApi>
    private lateinit var exportControllerLazy: Lazy<ExportController>
    private lateinit var reportApiLazy: Lazy<ReportApi>
    lateinit var videoDelegate: VideoDelegate
    private lateinit var previewStatusStore: PreviewStatusSessionStore
    private lateinit var businessApiLazy: Lazy<BusinessApi>
    lateinit var downloadStates: ConcurrentHashMap<String, ProducerDownloadState>
    private lateinit var isRemixEnabledLazy: Lazy<Boolean>
    private lateinit var isPreviewEnabledLazy: Lazy<Boolean>
    private lateinit var trimControllerLazy: Lazy<ProductTrimVideoController>
    lateinit var remixEditDelegate: RemixEditDelegate
    lateinit var actionOptionsHelper: ProducerActionOptionsHelper

    private var exportJob: Job? = null

    private var dataJob: Job? = null

    /**
     * getProducerAt may return null for this position, and that null is passed on into the report
     * params as it is.
     */
    fun fillPreviewReportParams(params: JSONObject): JSONObject {
        return buildPreviewReportParams(params, viewModel.getProducerAt(producerPosition), producerPosition, generateId)
    }

    fun getReportCommonParams(): Map<String, String> {
        return reportParamsProvider().getCommonParams()
    }

    private fun initProducerInfoObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector is restarted each time the view lifecycle reaches CREATED and is
            // cancelled when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                ProducerInfoCollector(this@ProducerFragment)
            }
        }
    }

    private fun showErrorToast() {
        showToast(getStringResource(R.string.Lightcut_lynx_productTrimVideo_fail))
    }

    /**
     * Only the export and data jobs are cancelled here.
     */
    private fun cancelJobs() {
        exportJob?.cancel()
        dataJob?.cancel()
    }

    /**
     * One dialog is built on first use and reused after that. It cannot be cancelled by the user,
     * so every show needs a matching dismissLoadingDialog().
     */
    fun showLoadingDialog() {
        if (loadingDialog == null) {
            val builder = PippitLoadingDialog.Builder()
                .setDimAmount(0.5f)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
            // requireActivity() throws if the fragment is not attached.
            loadingDialog = builder.build(requireActivity() as ComponentActivity)
        }
        loadingDialog?.show()
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    fun onLikeClicked() {
        ProducerReportUtils.showToast(context, this)
        videoVM.handleIntent(
            VideoPlayerEvent.UserReportEvent(
                ReportEvent.ClickLike(
                    producerPosition
                )
            )
        )
    }
    fun onMoreClicked() {
        videoVM.handleIntent(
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

    /**
     * Uses the same "video" key as startVideoSession(), so it cancels only that session.
     */
    fun stopVideoSession() {
        previewStatusStore.cancel("video")
    }

    fun stopPlayback() {
        videoPlayerStrategy.stop()
    }

    fun resetCurrentDraft() {
        // If there is no producer at this position, or it has no render task id, nothing is
        // deleted and the activity stays open.
        launchInLifecycle {
            val renderTaskId =
                viewModel.getProducerAt(producerPosition)?.renderTaskId ?: run {
                    BLog.error("ProducerFragment", "resetCurrentDraft renderTaskId is null")
                    return@launchInLifecycle
                }
            // After the draft is deleted, the page is closed so it does not keep showing the
            // removed draft.
            editApi.deleteDraft(renderTaskId)
            BLog.info("ProducerFragment", "resetCurrentDraft: $renderTaskId")
            showToast("重置成功，请重新打开页面。")
            activity?.finish()
        }
    }

    /**
     * Each accessor below reads its Lazy on first use. The backing lateinit field must be assigned
     * before then, or the read throws.
     */
    val viewModel: ProducerViewModel
        get() = activityViewModel.value

    val videoVM: VideoVM
        get() = videoVmLazy.value

    /**
     * The topbar actions and every preview status session are dropped before the view is torn
     * down, so neither outlives the fragment's view.
     */
    override fun onDestroyView() {
        topbarActions = null
        previewStatusStore.cancelAll()
        super.onDestroyView()
    }

    fun startDownload() {
        reportFailure("download")
    }

    val dataSource: ProducerDataSource
        get() = dataSourceLazy.value

    val downloadManager: ProducerDownloadManager
        get() = downloadManagerLazy.value

    val cloudWorkspaceUploader: ICloudWorkspaceUploader
        get() = cloudUploaderLazy.value

    val accountService: IAccountService
        get() = accountServiceLazy.value

    val videoPlayerProvider: InspirationVideoPlayerProvider
        get() = videoPlayerProviderLazy.value

    val directDouyinPreparationOwner: PreviewDirectDouyinPreparationOwner
        get() = directDouyinPreparationOwnerLazy.value

    /**
     * Used as the index into the view model's producer list.
     */
    val producerPosition: Int
        get() = producerPositionLazy.value

    val generateId: String
        get() = generateIdLazy.value

    val editApi: IEditApi
        get() = editApiLazy.value

    val exportController: ExportController
        get() = exportControllerLazy.value

    val reportApi: ReportApi
        get() = reportApiLazy.value

    val businessApi: BusinessApi
        get() = businessApiLazy.value

    val isRemixEnabled: Boolean
        get() = isRemixEnabledLazy.value

    val isPreviewEnabled: Boolean
        get() = isPreviewEnabledLazy.value
    val trimController: ProductTrimVideoController
        get() = trimControllerLazy.value

    /**
     * The preparation owner is cancelled before super.onDestroy(). Reading this property creates
     * it if it was never used, so its lazy must be assigned by then.
     */
    override fun onDestroy() {
        directDouyinPreparationOwner.cancel()
        super.onDestroy()

        // deleteJob is cancelled here rather than in cancelJobs(), so cancelJobs() alone leaves a
        // running delete untouched.
        deleteJob?.cancel()
        cancelJobs()
    }

    override fun onPause() {
        super.onPause()
        BLog.debug("ProducerFragment", "onPause, producerPosition = $producerPosition")
        // Clearing the transition name while paused takes this video layout out of shared-element
        // matching until a name is set on it again.
        ViewCompat.setTransitionName(videoLayout, null)
    }

    override fun onResume() {
        super.onResume()
        BLog.debug("ProducerFragment", "onResume, producerPosition = $producerPosition")
    }
}
