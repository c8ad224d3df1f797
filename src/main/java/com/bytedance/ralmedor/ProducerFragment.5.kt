package com.bytedance.ralmedor

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.bytedance.ralmedor.delegate.PortraitSeekbarDelegate
import com.bytedance.ralmedor.delegate.RemixEditDelegate
import com.bytedance.ralmedor.delegate.VideoDelegate
import com.bytedance.ralmedor.imageviewer.ImageViewerCompositionExtras
import com.bytedance.ralmedor.imageviewer.ImageViewerLayoutDescriptor
import com.bytedance.ralmedor.utils.EditorPlayerWrapper
import com.bytedance.ralmedor.viewmodel.PlayerState
import com.bytedance.ralmedor.viewmodel.ProducerData
import com.bytedance.ralmedor.viewmodel.ReportEvent
import com.bytedance.ralmedor.viewmodel.VideoPlayerEvent
import com.bytedance.dreamina.storyimpl.strategy.DreaminaPlayerStrategyImpl
import com.bytedance.dreamina.storyimpl.strategy.IVideoPlayerABStrategy
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.bytedance.dreamina.utils.struct.buildJsonObject
import com.lm.components.lynx.msgcenter.LynxMsgCenter
import com.mimenix.core.ext.nullIfEmpty
import com.mimenix.infrastructure.extensions.invisible
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.libmedia.player.DreaminaPlayer
import com.mimenix.ugc.EditorUploadStatusManager
import com.mimenix.ugc.UploadActionExecutor
import com.mimenix.ui.mvi.MviView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ProducerFragment : DelegateFragment(), MviView {

    private var tipsTv: TextView? = null
    private var containerView: View? = null
    private var maskTop: View? = null
    private lateinit var titleTv: TextView
    private var errorView: View? = null
    private var bottomView: View? = null
    private var loadingView: View? = null
    private var loadJob: Job? = null
    private var reportJob: Job? = null
    private lateinit var videoVmLazy: Lazy<Any>
    private lateinit var producerVmLazy: Lazy<Any>
    private var videoPlayerStrategy: IVideoPlayerABStrategy? = null
    private var videoDelegate: VideoDelegate? = null
    private var portraitSeekbarDelegate: PortraitSeekbarDelegate? = null
    private var isActive = false
    private var remixEditDelegate: RemixEditDelegate? = null
    private var sourceId: String? = null

    private fun initVideoObserver() {
        // A null position is ignored, so the previous strategy stays in place.
        observeState(videoVM, VideoState::videoPosition) { pos ->
            pos ?: return@observeState

            // 优先尝试获取编辑预览 Player
            val player = editApi.getEditorPlayer(pos, this)
            // Player priority: the editor preview player for this position wins, then a cached
            // player keyed by the producer's non-empty token, and only then a new DreaminaPlayer.
            val strategy: IVideoPlayerABStrategy = player?.let {
                EditorPlayerWrapper(it)
            } ?: viewModel.getProducer(producerPosition)
                ?.let { producerData ->
                    producerData.token?.nullIfEmpty()?.let { cacheKey ->
                        isActive = false
                        // isActive stays false until the provider's callback fires, so it stays
                        // false while the cached player is still being obtained.
                        videoPlayerProvider.obtainPlayer(cacheKey, producerData.previewUrl) {
                            isActive = true
                        }
                    }
                }
                ?: DreaminaPlayerStrategyImpl(DreaminaPlayer(false, createPlayerOptions()))

            videoPlayerStrategy = strategy
            // Both delegates must already exist when a position arrives; the !! calls throw
            // otherwise.
            videoDelegate!!.setVideoPlayer(strategy)
            portraitSeekbarDelegate!!.setVideoPlayer(strategy)
        }
        observeState(videoVM, VideoState::playCount) {
            updateDownloadText(it)
        }
        observeState(videoVM, VideoState::videoUri) {
            if (it.isNotEmpty()) {
                val ctx = activity
                val itt = ctx?.intent
                // Without an attached activity or its intent there is no descriptor, and the
                // dialog event is still sent.
                val layoutDescriptor = if (ctx != null && itt != null) {
                    ImageViewerCompositionExtras.resolveLayoutDescriptor(itt)
                } else {
                    null
                }
                // PreviewRecreation layouts never open the interactive dialog for a video URI.
                if (layoutDescriptor is ImageViewerLayoutDescriptor.PreviewRecreation) return@observeState
                // The event is sent off the main thread, and the job is cancelled with the view
                // lifecycle.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                    this@ProducerFragment.videoVM.sendEvent(VideoPlayerEvent.VideoInteraction(it))
                }
            }
        }

        observeState(videoVM, VideoState::title) {
            titleTv.text = it
        }
        // The title is shown only while the video allows interaction.
        observeState(videoVM, VideoState::videoCanInteraction) {
            if (it) {
                titleTv.visible()
            } else {
                titleTv.invisible()
            }
        }

        // Only PLAYING and COMPLETION are reported, and they come back through observeEvents
        // below, where they are sent to Lynx.
        observeState(videoVM, VideoState::playerState) {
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

        observeEvents(videoVM) { event ->
            when (event) {
                is VideoPlayerEvent.UserReportEvent -> {
                    // Producer data may be null, and so may the item at this position; item.id is
                    // then sent as null.
                    val posterData = viewModel.producerData.value as ProducerData?
                    val child = posterData?.producers?.getOrNull(producerPosition)
                    val obj = buildJsonObject {
                        put("name", event.reportEvent.eventName)
                        putJsonObject("data") {
                            put("item.id", child?.itemId)
                            put("item.position", producerPosition)
                            put("sourceId", sourceId)
                            // Only Play events carry play_type; other report events send the
                            // shared fields alone.
                            when (event.reportEvent) {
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
        // Upload callbacks are registered under sourceId, which may still be null here, with this
        // fragment as owner.
        EditorUploadStatusManager.registerUploadExecutor(
            this,
            sourceId,
            object : UploadActionExecutor {

                // Upload start changes no state; progress first shows with onUploading.
                override suspend fun onUploadStart(
                    resultId: String,
                    uploadingCnt: Int
                ) {
                }

                override suspend fun onUploading(
                    resultId: String,
                    result: ProducerResultInfo,
                    progress: Int
                ) {
                    viewModel.sendAction(ProducerViewAction.UpdateProgress(resultId, progress))
                }

                override suspend fun onUploadSuccess(
                    resultId: String,
                    result: ProducerResultInfo,
                    list: PostFeedList
                ) {
                    // Success and failure reuse the progress action, with sentinel values in place
                    // of a percentage.
                    viewModel.sendAction(ProducerViewAction.UpdateProgress(resultId,UploadCompositionData.UPLOAD_PROGRESS_SUCCESS))
                }

                override suspend fun onUploadFailed(
                    resultId: String,
                    result: ProducerResultInfo,
                    throwable: Throwable
                ) {
                    viewModel.sendAction(ProducerViewAction.UpdateProgress(resultId,UploadCompositionData.UPLOAD_PROGRESS_ERROR))
                }
            }
        )
    }
}
