package com.bytedance.ralmedor

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.ralmedor.delegate.RemixEditDelegate
import com.bytedance.ralmedor.export.checkExportPermission
import com.bytedance.ralmedor.ui.ProducerResizeUtils
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.ReportEvent
import com.bytedance.ralmedor.viewmodel.VideoPlayerEvent
import com.bytedance.ralmedor.viewmodel.resolvePippitAssetId
import com.bytedance.dreamina.storyimpl.strategy.IVideoPlayerABStrategy
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.dreamina.utils.struct.buildJsonObject
import com.ralmedor.editapi.export.ExportType
import com.lm.components.lynx.msgcenter.LynxMsgCenter
import com.mimenix.log.BLog
import com.mimenix.ui.drawable.applyGradient
import com.mimenix.ui.drawable.shapeRectangle
import com.mimenix.ui.mvi.MviView
import com.mimenix.util.showToast
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ProducerFragment : DelegateFragment(), MviView {

    companion object

    lateinit var contentView: View
    lateinit var titleView: TextView
    lateinit var errorView: View
    lateinit var backBtn: View
    @JvmField
    var actionView: View? = null
    @JvmField
    var subtitleView: TextView? = null
    @JvmField
    var job: Job? = null
    lateinit var videoPlayerABStrategy: IVideoPlayerABStrategy
    lateinit var remixEditDelegate: RemixEditDelegate

    private var actionButton: View? = null
    private lateinit var downloadTx: TextView
    private lateinit var actionButton2: View
    private var videoStatusView: View? = null
    private lateinit var loadingAnimationView: LottieAnimationView
    private lateinit var contentView2: View
    private lateinit var videoContainer: View
    private lateinit var seekBar: View
    private lateinit var vMaskTop: View
    private lateinit var vMaskBottom: View
    private var actionContainer: View? = null
    private var coverImageView: ImageView? = null
    private var pendingTitle: CharSequence? = null
    private var buttonTypeface: Typeface? = null
    private var topbarActions: ProducerDraftPreviewTopbarActions? = null
    private var contentContainer: ViewGroup? = null
    private var bottomActionView: View? = null
    private var bottomActionsVisible = false

    // Topbar actions take over the styling when present; otherwise the legacy bottom actions are restyled.
    private fun updateDownloadButtons(isProcessing: Boolean, isFailure: Boolean) {
        topbarActions?.let { actions ->
            actions.setPrimaryStyle(isFailure)
        } ?: run {
            // Bottom actions show while a result is processing or has failed, but the
            // single-action text style applies only while processing without a failure.
            val showBottomActions = isProcessing || isFailure
            val showSingleActionStyle = isProcessing && !isFailure
            bottomActionsVisible = showBottomActions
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
            // The subtitle's text style is copied onto the download label after both have been
            // recolored.
            copyTextStyle(subtitleView, downloadTx, buttonTypeface, showSingleActionStyle)
            // The two action views are always shown in opposite states, so exactly one of them is
            // visible.
            val actionVisibility = if (showBottomActions) View.VISIBLE else View.GONE
            val bottomActionVisibility = if (showBottomActions) View.GONE else View.VISIBLE
            applyVisibility(actionView, actionVisibility)
            applyVisibility(bottomActionView, bottomActionVisibility)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        BLog.i("ProducerFragment", "onCreateView, producerPosition = $producerPosition")
        val root = inflater.inflate(R.layout.fragment_producer, container, false)
        // The tag is always a non-null String, because a missing "EXTRA_RES_ID" argument becomes
        // an empty string.
        root.setTag(R.id.story_feed_video_tag, requireArguments().getString("EXTRA_RES_ID") ?: "")
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        contentView = view.findViewById(R.id.producer_background)
        backBtn = view.findViewById(R.id.back_btn)
        backBtn.setOnClickListener(fun(v: View) {
            // The back tap is reported to the video view model before the activity finishes with
            // its transition.
            videoVM.accept(VideoPlayerEvent.UserReportEvent(ReportEvent.Back()))
            requireActivity().finishAfterTransition()
        })
        loadingAnimationView = view.findViewById(R.id.video_loading_progress)

        titleView = view.findViewById(R.id.producer_video_title)
        errorView = view.findViewById<View>(R.id.title_container).also { tv ->
            ProducerResizeUtils.adjustTopMargin(tv, requireActivity())
        }
        contentView2 = view.findViewById<View>(R.id.video_layout).also { tv ->
            ProducerResizeUtils.adjustVideoContainerSize(tv, requireActivity(), requireArguments().getInt("navigation_bar_height"))
        }
        videoContainer = view.findViewById(R.id.story_feed_video_container)

        seekBar = view.findViewById(R.id.story_feed_video_seek_bar)
        actionButton2 = view.findViewById<View?>(R.id.action_button_2).also { btn ->
            with(ViewUtils) {
                // Taps closer together than 500 ms are dropped, so one burst of taps triggers a
                // single regeneration.
                btn.installDebouncedClickListener(interval = 500) {
                    val producer = viewModel.producerData.value?.videoList?.getOrNull(producerPosition)
                    val data = buildJsonObject {
                        // This is -1 when producerPosition is out of range or no data is loaded.
                        // indexOf returns the first equal item, so duplicate entries report the
                        // earlier index.
                        put("producer_index", producer?.let { viewModel.producerData.value?.videoList?.indexOf(it) } ?: -1)
                    }
                    // The event is sent before reGenerate, which always uses producerPosition even
                    // when the index above is -1.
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

        initBottomBar(view)

        // These observers are started after every view lookup, so the lateinit view fields are
        // already set when they run.
        initVideoObserver()
        initProducerInfoObserver()
        initDownloadStateObserver()
    }

    private fun exportVideoAs(imageInfo: AgentImageInfo, exportType: ExportType, source: String?) {
        // Without producer data for this position, the export is skipped with no toast.
        val data = viewModel.getProducerData(producerPosition) ?: return

        // A blank videoUrl falls back to url, and a null url becomes empty.
        var url = imageInfo.videoUrl
        if (url.isBlank()) {
            url = imageInfo.url ?: ""
        }

        // The export is rejected only when there is neither a URL nor an asset id, so it can still
        // go ahead with an empty URL.
        if (url.isEmpty() && resolvePippitAssetId(data).isEmpty()) {
            showToast("视频地址无效")
            return
        }

        // If the fragment is detached, activity is null and nothing happens.
        activity?.let {
            checkExportPermission(it, exportType, "ProducerFragment") { granted ->
                if (granted) {
                    showLoadingDialog()
                    // The export runs in the fragment's lifecycleScope, so it is cancelled when
                    // that lifecycle is destroyed. The loading dialog is shown before the export
                    // starts.
                    lifecycleScope.launch {
                        downloadManager.exportVideo(url, data, exportType, imageInfo, source)
                    }
                } else {
                    showToast("请授予存储权限以使用保存功能")
                }
            }
        }
    }

}
