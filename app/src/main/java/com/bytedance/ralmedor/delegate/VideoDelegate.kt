/*
 * Drives one video player inside a producer fragment page and turns its callbacks into VideoVM
 * intents. Player events from the listener become VideoPlayerIntent updates. The playerState
 * subscription in bindViewModel reads that state back to show the cover, the play button and the
 * network error, and to start or pause the player. onViewCreated must run initView before
 * bindViewModel, because the subscriptions and the display-mode code touch the lateinit views.
 * Sizing the render view has two stages: setToRealDisplayMode picks mode 3 or 4 from the video and
 * container ratios, and applyCustomDisplayMode turns that mode into pixel sizes whenever the
 * container's layout changes.
 */
package com.bytedance.ralmedor.delegate

import android.animation.Animator
import android.os.Bundle
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.ralmedor.ProducerFragment
import com.bytedance.ralmedor.imageviewer.ImageViewerCompositionExtras
import com.bytedance.ralmedor.imageviewer.ImageViewerLayoutDescriptor
import com.bytedance.ralmedor.report.getErrorCode
import com.bytedance.ralmedor.viewmodel.PlayerState
import com.bytedance.ralmedor.viewmodel.ProducerDataSource
import com.bytedance.ralmedor.viewmodel.VideoPlayerEvent
import com.bytedance.ralmedor.viewmodel.VideoPlayerIntent
import com.bytedance.ralmedor.viewmodel.VideoPlayerState
import com.bytedance.ralmedor.viewmodel.VideoVM
import com.bytedance.dreamina.protocol.VideoInfo
import com.bytedance.dreamina.settings.aifunction.AgentUnionConfig
import com.bytedance.dreamina.settings.aifunction.AgentUnionSetting
import com.bytedance.dreamina.settings.story.isMetaPlayerEnabled
import com.bytedance.dreamina.storyimpl.strategy.IVideoPlayerABStrategy
import com.bytedance.dreamina.storyimpl.util.StoryAnimUtils
import com.bytedance.dreamina.ui.delegate.fragment.BaseDelegate
import com.bytedance.dreamina.ui.theme.DreaminaLoadingView
import com.bytedance.metasdk.strategy.MetaFrameLayout
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.ss.ttvideoengine.utils.Error
import com.mimenix.config.getSetting
import com.mimenix.core.image.FrescoUtils
import com.mimenix.core.image.getImageLoader
import com.mimenix.infrastructure.extensions.hide
import com.mimenix.infrastructure.extensions.setVisible
import com.mimenix.infrastructure.extensions.show
import com.mimenix.libmedia.player.DisplayMode
import com.mimenix.libmedia.player.DreaminaPlayer
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.MviView
import com.mimenix.ui.util.DisplayUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class VideoDelegate(
    fragment: ProducerFragment,
    videoPlayer: IVideoPlayerABStrategy,
) : BaseDelegate(fragment), MviView, KoinComponent {
    companion object {
        const val TAG = "VideoDelegate"
    }

    val producerFragment: ProducerFragment = fragment

    val viewModel: VideoVM by fragment.viewModel()
    private val dataSource: ProducerDataSource by inject()

    /**
     * Lazy, so nothing is built until setDisplayMode binds the container and render view; it is
     * shared by setToRealDisplayMode, which writes mode, and applyCustomDisplayMode, which reads
     * it.
     */
    private val displayMode by lazy { DisplayMode() }

    // 容器尺寸变化后按当前显示模式重新计算渲染视图尺寸
    private val containerLayoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        val newWidth = clVideoContainer.width
        val newHeight = clVideoContainer.height
        // Every layout pass fires this listener, but sizes are only recomputed when
        // shouldApplyDisplayMode sees a new positive size while visible and resumed. Storing the
        // new size stops the next pass with the same size from repeating the work.
        if (shouldApplyDisplayMode(newWidth, newHeight)) {
            videoWidth = newWidth
            videoHeight = newHeight
            applyCustomDisplayMode()
        }
    }
    private val videoPlayerListener by lazy {
        object : DreaminaPlayer.PlayerListener {
            /**
             * These two flags carry state from onBufferStart2 to onBufferEnd2, so a pause that was
             * in effect when buffering began is restored once buffering ends.
             */
            private var bufferingPaused = false
            private var resumeAfterBuffer = false

            override fun onPrepared2(id: Int) {
                BLog.i(TAG, "onPrepared: $id")
                viewModel.sendIntent(VideoPlayerIntent.UpdatePlayerLoading(true))
                producerFragment.onVideoPrepared()
            }

            override fun onReadyForDisplay2() {
                viewModel.sendIntent(VideoPlayerIntent.UpdatePlayInfo(this@VideoDelegate.videoPlayer.playInfo()))
                viewModel.sendIntent(VideoPlayerIntent.UpdatePlayingState(PlayerState.READY))
            }

            override fun onRenderStart2() {
                BLog.i(TAG, "onStartRender")
                // The cover only goes away once the first frame renders. updateCoverVisibility can
                // show it but never hides it.
                coverView.hide()
                producerFragment.onVideoRendered(
                    viewModel.currentState.width,
                    viewModel.currentState.height,
                )
            }

            override fun onError2(error: Error?) {
                BLog.i(TAG, "onError: $error")
                viewModel.sendIntent(VideoPlayerIntent.UpdatePlayingState(PlayerState.ERROR(error)))
                // Errors with code -9995 or -7890 are passed to onVideoErrorIgnored and not
                // reported. All other codes, including a null error, go through getErrorCode and
                // reportVideoError. The ERROR state is set in both cases.
                if (error?.code == -9995 || error?.code == -7890) {
                    producerFragment.onVideoErrorIgnored()
                } else {
                    producerFragment.reportVideoError(
                        getErrorCode(error?.code),
                        error?.code,
                    )
                }
            }

            override fun onPaused() {
                BLog.i(TAG, "onPause")
                viewModel.sendIntent(
                    VideoPlayerIntent.UpdatePlayingInfo(false, false, this@VideoDelegate.videoPlayer.currentPosition())
                )
            }

            override fun onPlaying() {
                BLog.i(TAG, "onPlaying")
                viewModel.sendIntent(
                    VideoPlayerIntent.UpdatePlayingInfo(true, false, this@VideoDelegate.videoPlayer.currentPosition())
                )
            }

            override fun onSeekCompleted() {
                BLog.i(TAG, "onSeekEnd")
            }

            override fun onBufferStart2(info: Int, bufferStart: Int, bufferEnd: Int) {
                BLog.i(TAG, "onBufferingStart")
                val prevState = viewModel.currentState.playerState
                bufferingPaused = prevState is PlayerState.PAUSED
                // For example, if the state was PAUSED(true), both flags become true, and
                // onBufferEnd2 later sends PAUSED(true) again.
                resumeAfterBuffer = bufferingPaused && prevState.playing
                viewModel.sendIntent(VideoPlayerIntent.UpdatePlayerLoading(true))
            }

            override fun onBufferEnd2() {
                BLog.i(TAG, "onBufferingEnd")
                // When buffering began from a paused state, the PAUSED state is sent again in
                // place of clearing the loading flag.
                if (bufferingPaused) {
                    viewModel.sendIntent(
                        VideoPlayerIntent.UpdatePlayingState(PlayerState.PAUSED(resumeAfterBuffer))
                    )
                } else {
                    viewModel.sendIntent(VideoPlayerIntent.UpdatePlayerLoading(false))
                }
            }

            override fun onStopped() {
                BLog.i(TAG, "onStop")
                viewModel.sendIntent(VideoPlayerIntent.UpdatePlayingState(PlayerState.STOPPED))
            }

            override fun onPlaybackTimeUpdate(progress: Int) {
                viewModel.sendIntent(VideoPlayerIntent.UpdateProgress(progress.toLong()))
            }

            override fun onPlaybackCompleted() {
                super.onPlaybackCompleted()
                BLog.i(TAG, "onCompletion")
                viewModel.sendIntent(VideoPlayerIntent.UpdatePlayingState(PlayerState.COMPLETION))
            }
        }
    }

    lateinit var clVideoContainer: ConstraintLayout
    private lateinit var controlContainer: ConstraintLayout
    private lateinit var maskTop: View
    private lateinit var maskBottom: View
    lateinit var videoRenderView: View
    lateinit var coverView: SimpleDraweeView
    private lateinit var watermarkView: ImageView
    private lateinit var ivPlay: ImageView
    private lateinit var networkErrorView: View
    private var playAnimator: Animator? = null

    // 视频渲染容器尺寸
    var videoWidth = 0
    var videoHeight = 0

    var videoPlayer: IVideoPlayerABStrategy = videoPlayer

    override fun onResume(owner: LifecycleOwner) {
        // In the ERROR state, lifecycle resume and pause leave the player alone.
        if (viewModel.currentState.playerState !is PlayerState.ERROR) {
            onResume()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        if (viewModel.currentState.playerState !is PlayerState.ERROR) {
            onPause()
        }
    }

    fun onResume() {
        // 未在播放、播放器已初始化且页面处于 RESUMED 时才开始播放
        if (!videoPlayer.isPlaying() && viewModel.currentState.playerState !is PlayerState.INIT && lifecycle.currentState === Lifecycle.State.RESUMED) {
            videoPlayer.start()
        }
    }

    private fun onPause() {
        videoPlayer.pause()
    }

    override fun onDestroyView() {
        // The player is stopped before it is released, and both happen when the view is torn down.
        videoPlayer.stop()
        videoPlayer.release()
    }

    fun setVideo(
        videoUrl: String = viewModel.currentState.videoUrl,
        coverUrl: String = viewModel.currentState.coverUrl,
    ) {
        producerFragment.updateVideoUrl(videoUrl)
        // The VideoInfo takes width and height from the view model state, not from the container.
        videoPlayer.setup(
            "",
            videoPlayerListener,
            0,
            getView(),
            null,
            VideoInfo(
                width = viewModel.currentState.width,
                height = viewModel.currentState.height,
                vid = videoUrl,
                coverUrl = coverUrl,
            ),
            false,
            null,
        )
        // setDisplayMode runs between setup and prepare, so the display mode and layout listener
        // are set before the player is prepared. prepare reads the URL from the view model state,
        // not from the videoUrl argument.
        setDisplayMode()
        videoPlayer.prepare(null, viewModel.currentState.videoUrl, false)
    }

    fun shouldApplyDisplayMode(width: Int, height: Int): Boolean {
        // The last term compares against the stored videoWidth and videoHeight, so a call with an
        // unchanged size returns false.
        return clVideoContainer.visibility == View.VISIBLE && width > 0 && height > 0 &&
            producerFragment.isResumed && (width != videoWidth || height != videoHeight)
    }

    private fun setDisplayMode() {
        val descriptor = getIntent()?.let { ImageViewerCompositionExtras.resolveLayoutDescriptor(it) }
        // For PreviewRecreation, the container and render view are not bound and no layout
        // listener is added, so applyCustomDisplayMode never runs from layout changes.
        // setToRealDisplayMode then forces mode 3.
        if (descriptor is ImageViewerLayoutDescriptor.PreviewRecreation) {
            setToRealDisplayMode()
            return
        }

        displayMode.bindContainer(clVideoContainer)
        displayMode.bindRenderView(videoRenderView)

        // setDisplayMode runs from both initView and setVideo. Removing the listener before adding
        // it keeps it registered only once.
        clVideoContainer.removeOnLayoutChangeListener(containerLayoutListener)
        clVideoContainer.addOnLayoutChangeListener(containerLayoutListener)

        setToRealDisplayMode()
    }

    private fun setToRealDisplayMode() {
        // 宽高未知时按 9:16 计算
        val videoRatio =
            viewModel.currentState.run { if (videoHeight > 0) videoWidth / videoHeight.toFloat() else 0.5625f }
        val container = clVideoContainer
        val containerWidth = container.width
        val containerHeight = container.height
        val containerRatio =
            if (containerHeight > 0) containerWidth / containerHeight.toFloat() else 0.5625f

        val descriptor = getIntent()?.let { ImageViewerCompositionExtras.resolveLayoutDescriptor(it) }
        // 3: 完整显示在容器内，4: 铺满容器
        val mode = if (descriptor is ImageViewerLayoutDescriptor.PreviewRecreation || videoRatio > containerRatio * 1.2f) 3 else 4
        BLog.d(TAG, "setToRealDisplayMode: videoRatio=$videoRatio, containerRatio=$containerRatio, displayMode=$mode")

        // The mode goes both to the view model state and to the local displayMode that
        // applyCustomDisplayMode reads.
        viewModel.sendIntent(VideoPlayerIntent.UpdateDisplayMode(mode))
        displayMode.mode = mode
        displayMode.setVideoRatio(videoRatio)
    }

    fun applyCustomDisplayMode() {
        val container = clVideoContainer
        val containerWidth = container.width
        val containerHeight = container.height

        val videoView = videoRenderView
        // A container that has not been laid out yet is skipped, so there is no divide by zero and
        // no zero-size view. The layout listener calls this again once the sizes are known.
        if (containerWidth <= 0 || containerHeight <= 0) {
            return
        }

        val videoRatio =
            viewModel.currentState.run { if (videoHeight > 0) videoWidth / videoHeight.toFloat() else 0.5625f }
        val containerRatio = containerWidth / containerHeight.toFloat()
        val layoutParams = videoView.layoutParams ?: return

        when (displayMode.mode) {
            3 -> {
                // Mode 3 fits the video inside the container. For a 1080x1920 container and a 16:9
                // video (1.778 ≥ 0.5625), the size is 1080 x (1080/1.778) = 1080x607.
                if (videoRatio >= containerRatio) {
                    layoutParams.width = containerWidth
                    layoutParams.height = (containerWidth / videoRatio).toInt()
                } else {
                    layoutParams.width = (containerHeight * videoRatio).toInt()
                    layoutParams.height = containerHeight
                }
            }

            4 -> {
                // Mode 4 covers the container and lets one axis overflow. The same 16:9 video
                // becomes (1920 × 1.778) x 1920 = 3413x1920.
                if (videoRatio >= containerRatio) {
                    layoutParams.width = (containerHeight * videoRatio).toInt()
                    layoutParams.height = containerHeight
                } else {
                    layoutParams.width = containerWidth
                    layoutParams.height = (containerWidth / videoRatio).toInt()
                }
            }

            else -> {
                // Any other mode stretches the render view to exactly the container size.
                layoutParams.width = containerWidth
                layoutParams.height = containerHeight
            }
        }

        if (videoView is FrameLayout) {
            // 内部的 TextureView 底部居中对齐
            val textureView = videoView.findViewById<TextureView>(2131954472)
            if (textureView != null) {
                val frameLayoutParams =
                    textureView.layoutParams as? FrameLayout.LayoutParams
                frameLayoutParams?.gravity = android.view.Gravity.CENTER_HORIZONTAL or android.view.Gravity.BOTTOM
                textureView.layoutParams = frameLayoutParams
            }

            // 同时处理MetaFrameLayout（如果它是视频容器的一部分）
            val metaContainer = videoView.findViewById<MetaFrameLayout>(2131953657)
            if (metaContainer != null) {
                val frameLayoutParams = metaContainer.layoutParams as? FrameLayout.LayoutParams
                frameLayoutParams?.gravity = android.view.Gravity.CENTER_HORIZONTAL or android.view.Gravity.BOTTOM
                metaContainer.layoutParams = frameLayoutParams
            }
        }

        // Assigning layoutParams back is what requests a new layout. Changing the width and height
        // fields alone would not resize the view.
        videoView.layoutParams = layoutParams
        BLog.d(TAG, "applyCustomDisplayMode: containerSize=${containerWidth}x$containerHeight, videoSize=${layoutParams.width}x${layoutParams.height}, mode=${displayMode.mode}")
    }

    private fun initView(rootView: View) {
        // If the extra is missing or the intent is null, position is 0. getOrNull gives null for
        // an out-of-range index, and the cover then falls back to 1080x1920.
        val position = getIntent()?.getIntExtra("position_start", 0) ?: 0
        val producer = dataSource.producerData.value.producers.getOrNull(position)
        // R.id.story_feed_video_container
        clVideoContainer = rootView.findViewById(2131954463)
        controlContainer = rootView.findViewById(2131954406)
        // R.id.story_feed_mask_top
        maskTop = rootView.findViewById(2131954446)
        // R.id.story_feed_mask_bottom
        maskBottom = rootView.findViewById(2131954445)
        // R.id.producer_video_cover
        coverView = rootView.findViewById<SimpleDraweeView>(2131953930)
        val coverWidth = producer?.width ?: 1080
        val coverHeight = producer?.height ?: 1920
        val coverRatio = if (coverHeight > 0) coverWidth / coverHeight.toFloat() else 0.5625f
        // A cover wider than 9:16 is fitted whole, and a taller or equal one is cropped to fill.
        // For example, 1920x1080 gives 1.78 > 0.5625, so FIT_CENTER is used; 1080x1920 gives
        // exactly 0.5625, so CENTER_CROP is used.
        if (coverRatio > 0.5625f) {
            FrescoUtils.setScaleType(coverView, ScalingUtils.ScaleType.FIT_CENTER)
        } else {
            FrescoUtils.setScaleType(coverView, ScalingUtils.ScaleType.CENTER_CROP)
        }
        networkErrorView = rootView.findViewById(2131955142)
        // R.id.story_feed_video_play
        ivPlay = rootView.findViewById<ImageView>(2131954466)
        videoRenderView = rootView.findViewById<View>(2131955147).apply {
            // A tap sends the opposite of the current playing flag together with the current
            // position. The playerState subscription then starts or pauses the player.
            setOnClickListener {
                viewModel.sendIntent(
                    VideoPlayerIntent.UpdatePlayingInfo(
                        !videoPlayer.isPlaying(),
                        true,
                        videoPlayer.currentPosition(),
                    )
                )
            }
            setOnLongClickListener {
                // A long press sends VideoInteraction only when moreOptionEnable is false. It
                // returns true in both cases, so the long press is always consumed.
                if (!(getSetting(AgentUnionSetting::class) as AgentUnionConfig).moreOptionEnable) {
                    viewModel.sendEvent(VideoPlayerEvent.VideoInteraction)
                }
                true
            }
        }

        // Exactly one of the two render surfaces is visible, chosen by isMetaPlayerEnabled. The
        // other is GONE.
        val shouldTextureView = isMetaPlayerEnabled()
        // R.id.story_feed_video_texture
        rootView.findViewById<TextureView>(2131954472).visibility =
            if (shouldTextureView) View.GONE else View.VISIBLE
        rootView.findViewById<MetaFrameLayout>(2131953657).visibility =
            if (shouldTextureView) View.VISIBLE else View.GONE

        rootView.findViewById<DreaminaLoadingView>(2131954447).apply {
            setVisible(false)
        }
        // R.id.story_feed_video_watermark
        watermarkView = rootView.findViewById(2131954473)

        setDisplayMode()
    }

    private fun bindViewModel() {
        selectSubscribe(viewModel, VideoPlayerState::videoUrl, VideoPlayerState::coverUrl) { url, cover ->
            BLog.i(TAG, "videoUrl=${url}, coverUrl=${cover}, editorPlayerId=${viewModel.currentState.editorPlayerId}")
            // Nothing is loaded when there is no URL and no editorPlayerId. With an empty URL but
            // an editorPlayerId present, setVideo still runs.
            if (url.isEmpty() && viewModel.currentState.editorPlayerId == null) {
                BLog.e(TAG, "error: videoUrl is empty, editorPlayerId is null")
                return@selectSubscribe
            }
            this@VideoDelegate.setVideo(url, cover)
            getImageLoader().load(cover, coverView)
        }
        subscribe(viewModel, VideoPlayerState::playerState) { state ->
            videoRenderView.keepScreenOn = state is PlayerState.PLAYING

            updateCoverVisibility(state is PlayerState.INIT)
            updatePlayButtonVisibility(state is PlayerState.PAUSED)
            producerFragment.showNetworkError(state is PlayerState.ERROR)

            // The state is what drives the player: PLAYING with playing set starts it, PAUSED with
            // playing set pauses it, and READY goes through onResume's lifecycle checks.
            if (state is PlayerState.PLAYING && state.playing) {
                videoPlayer.start()
            } else if (state is PlayerState.PAUSED && state.playing) {
                videoPlayer.pause()
            } else if (state is PlayerState.READY) {
                onResume()
            }
        }

        subscribe(viewModel, VideoPlayerState::toPrepared) { toPrepared ->
            if (toPrepared) {
                videoPlayer.prepare(
                    null, viewModel.currentState.videoUrl, false
                )
            }
        }
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        BLog.i(TAG, "onViewCreated")
        // initView must come first, because the subscriptions in bindViewModel use the lateinit
        // views it assigns.
        initView(rootView)
        bindViewModel()
    }

    fun updateCoverVisibility(toShow: Boolean) {
        // False does nothing; hiding is left to onRenderStart2.
        if (toShow) {
            coverView.show()
        }
    }

    fun updatePlayButtonVisibility(toShow: Boolean) {
        if (toShow) {
            ivPlay.show()
            // Each show builds a new animator and keeps only the latest one, which the hide branch
            // cancels.
            playAnimator = StoryAnimUtils.createPlayAnimator(
                ivPlay,
                DisplayUtils.dp2px(160),
                DisplayUtils.dp2px(80),
            )
            playAnimator?.start()
        } else {
            playAnimator?.cancel()
            ivPlay.hide()
        }
    }
}
