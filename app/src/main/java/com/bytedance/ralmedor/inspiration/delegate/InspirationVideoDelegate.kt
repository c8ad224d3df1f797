/*
 * Plays one inspiration video inside a fragment by binding its container, cover and play icon,
 * then driving the injected player from the player view model's state. Changes to the video or
 * cover URL initialise the player and scale the cover. The isPrepared flag triggers prepare and
 * hides the cover, and playerState starts, pauses or auto-plays the video and toggles the play
 * icon. Surface sizing goes through one shared DisplayMode that is wired to the container once per
 * bind. Views must be bound before observers are registered, because the observers use the
 * lateinit views.
 */
package com.bytedance.ralmedor.inspiration.delegate

import android.animation.Animator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.ralmedor.R
import com.bytedance.ralmedor.inspiration.entity.isCourseVideo
import com.bytedance.ralmedor.inspiration.report.InspirationPlayEndTracker
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationVideoPlayerViewModel
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationVideoViewModel
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationViewModel
import com.bytedance.ralmedor.viewmodel.PlayerState
import com.bytedance.ralmedor.viewmodel.VideoPlayerEvent
import com.bytedance.ralmedor.viewmodel.VideoPlayerIntent
import com.bytedance.ralmedor.inspiration.viewmodel.VideoPlayerState
import com.bytedance.dreamina.protocol.VideoInfo
import com.bytedance.dreamina.storyimpl.strategy.IVideoPlayerABStrategy
import com.bytedance.dreamina.storyimpl.util.StoryAnimUtils
import com.bytedance.dreamina.ui.delegate.fragment.BaseDelegate
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.mimenix.core.image.FrescoUtils
import com.mimenix.core.image.getImageLoader
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.libmedia.player.DisplayMode
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.MviView
import com.mimenix.ui.util.doOnEndOrCancel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * reportCall receives the event names "play", "pause" and "auto_play". hasPrepared set to true
 * skips the prepare call. videoSizeProvider is read only for course videos.
 */
class InspirationVideoDelegate(
    private val fragment: Fragment,
    val videoPlayer: IVideoPlayerABStrategy,
    val hasPrepared: Boolean,
    val reportCall: (String) -> Unit,
    val playEndTracker: InspirationPlayEndTracker,
    private val videoSizeProvider: () -> Pair<Int, Int>
) : BaseDelegate(fragment), MviView {

    private val inspirationViewModel by fragment.activityViewModels<InspirationViewModel>()
    private val videoViewModel by fragment.viewModel<InspirationVideoViewModel>()
    internal val playerViewModel by fragment.viewModel<InspirationVideoPlayerViewModel>()

    private val displayMode: DisplayMode by lazy { DisplayMode() }
    private val videoPlayerListener: InspirationVideoPlayerListener by lazy { InspirationVideoPlayerListener(this) }

    private lateinit var videoContainer: ViewGroup
    private lateinit var coverView: SimpleDraweeView
    private lateinit var ivPlay: ImageView
    private var playAnimator: Animator? = null

    /**
     * Set by the first applyVideoSize call and reset in bindViews, so each new view hierarchy
     * wires DisplayMode to its container exactly once.
     */
    private var layoutApplied = false

    /**
     * Play end is reported before stop and release, with reason "back" only when the activity is
     * finishing and "other" otherwise.
     */
    override fun onDelegateDestroy() {
        val reason = if (fragment.activity?.isFinishing == true) "back" else "other"
        playEndTracker.reportPlayEnd(reason)
        videoPlayer.stop()
        videoPlayer.release()
    }

    /**
     * Re-applies the width and height already stored in the player state, for example after the
     * container is re-laid out.
     */
    fun syncPlayerState() {
        val videoState = playerViewModel.currentState
        applyVideoSize(videoState.width, videoState.height)
    }

    private fun initObserver() {
        // A tap sends the opposite of the player's current playing flag, a true flag and the
        // current position; the resulting playerState change is handled further down.
        observeEvent(playerViewModel, VideoPlayerEvent.SingleClickEvent::class.java) {
            playerViewModel.send(
                VideoPlayerIntent.UpdatePlayingInfo(
                    !videoPlayer.isPlaying(),
                    true,
                    videoPlayer.getCurrentPosition()
                )
            )
        }
        observeProperties(
            playerViewModel,
            VideoPlayerState::videoUrl,
            VideoPlayerState::coverUrl
        ) { videoUrl, coverUrl ->
            BLog.info("InspirationVideoDelegate", "videoUrl=$videoUrl, coverUrl=$coverUrl")
            // An empty URL means nothing is loaded yet, so the player is not initialised and the
            // cover is not loaded.
            if (videoUrl.isEmpty()) return@observeProperties
            videoPlayer.init(
                resId = "",
                listener = videoPlayerListener,
                position = -1,
                view = videoContainer,
                effectVideo = null,
                info = VideoInfo(videoUrl = videoUrl, coverUrl = coverUrl),
                isLocal = false,
                config = null
            )
            // With a known frame size, non-course covers switch to FIT_CENTER only when wider than
            // 9:16. For example, 1920x1080 gives 1.78 > 0.5625 and is fitted, while 1080x1920
            // gives exactly 0.5625 and keeps its scale type.
            val frameWidth = playerViewModel.currentState.width
            val frameHeight = playerViewModel.currentState.height
            val isCourse = videoViewModel.currentState.item.isCourseVideo()
            if (isCourse) {
                FrescoUtils.setScaleType(coverView, ScalingUtils.ScaleType.FIT_CENTER)
            }
            if (frameWidth > 0 && frameHeight > 0) {
                val ratio = frameWidth.toFloat() / frameHeight
                if (!isCourse && ratio > 9f / 16f) {
                    FrescoUtils.setScaleType(coverView, ScalingUtils.ScaleType.FIT_CENTER)
                }
                syncPlayerState()
            } else {
                // With no frame size, the mode is set directly, using the same 3-or-4 choice that
                // configureDisplayMode makes for course videos.
                videoPlayer.setDisplayMode(
                    if (isCourse) 3 else 4
                )
            }
            getImageLoader().load(coverUrl, coverView)
        }
        // Prepare runs only when the caller has not already prepared the player and the state
        // reports isPrepared as true.
        observeState(playerViewModel, VideoPlayerState::isPrepared) { start ->
            if (!hasPrepared && start) {
                videoPlayer.prepare(
                    null,
                    playerViewModel.currentState.videoUrl,
                    false
                )
            }
        }
        observeState(
            playerViewModel,
            VideoPlayerState::playerState
        ) {
            // The play icon is shown for every paused state, whether or not the user caused the
            // pause. Start and pause calls, however, run only for user-initiated states.
            val isPaused = it is PlayerState.PAUSED
            setPlayIconVisible(isPaused)
            if (it is PlayerState.PLAYING && it.fromUser) {
                videoPlayer.start()
                reportCall("play")
            } else if (isPaused && it.fromUser) {
                videoPlayer.pause()
                reportCall("pause")
                playEndTracker.reportPlayEnd("pause")
            } else if (it is PlayerState.READY) {
                autoPlay(true)
            }

        }
        // The cover stays visible until the player state reports isPrepared, then it is removed
        // from layout.
        observeState(playerViewModel, VideoPlayerState::isPrepared) {
            with(coverView) {
                if (!it) visible() else gone()
            }
        }
    }

    /**
     * Course videos take their size from videoSizeProvider rather than from the player state, and
     * sizing is skipped while either dimension is zero.
     */
    fun updateCourseVideoDisplayMode() {
        if (!videoViewModel.currentState.item.isCourseVideo()) return
        val (videoWidth, videoHeight) = videoSizeProvider()
        if (videoWidth > 0 && videoHeight > 0) {
            BLog.info("InspirationVideoDelegate", "updateCourseVideoDisplayMode: ${videoWidth}x${videoHeight}")
            FrescoUtils.setScaleType(coverView, ScalingUtils.ScaleType.FIT_CENTER)
            applyVideoSize(videoWidth, videoHeight)
        }
    }

    private fun setupContainerLayout(view: View) {
        val followView = view.findViewById<View>(R.id.bottom_layout)
        // Every layout pass of the container re-checks its height against the space above
        // bottom_layout.
        videoContainer.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            adjustLayoutHeight(followView, v)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        //播放失败不需要暂停
        if (playerViewModel.currentState.playerState !is PlayerState.ERROR) {
            pausePlayer()
        }
    }

    private fun pausePlayer() {
        videoPlayer.pause()
    }

    internal fun autoPlay(isOnlyOnce: Boolean = false) {
        // Starting requires all three conditions: the player is not already playing, it has left
        // INIT, and the lifecycle is RESUMED. A call in any other state does nothing.
        if (!videoPlayer.isPlaying() && playerViewModel.currentState.playerState !is PlayerState.INIT && lifecycle.currentState == Lifecycle.State.RESUMED) {
            videoPlayer.start()
            if (isOnlyOnce) {
                reportCall("auto_play")
            }
        }
    }

    internal fun setPlayIconVisible(visible: Boolean) {
        if (visible) {
            ivPlay.visible()
            // The icon fades from 0.1 to full alpha. Because alpha is forced to 1 on both end and
            // cancel, an interrupted fade never leaves the icon translucent.
            playAnimator = StoryAnimUtils.createAlphaAnimator(ivPlay, 0.1f, 1f)
            playAnimator?.start()
            playAnimator?.let {
                it.doOnEndOrCancel { ivPlay.alpha = 1f }
            }
        } else {
            // Cancelling triggers the end-or-cancel callback, which restores alpha before the icon
            // is hidden.
            playAnimator?.cancel()
            ivPlay.gone()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // A pause counts as a click pause only when the paused state carries fromUser.
        val isClickPause =
            playerViewModel.currentState.playerState is PlayerState.PAUSED && playerViewModel.currentState.playerState.fromUser
        // 播放失败不会自动播放；非手动暂停时自动播放
        if (playerViewModel.currentState.playerState !is PlayerState.ERROR && !isClickPause) {
            autoPlay()
        }
    }

    private fun bindViews(view: View) {
        // A fresh view hierarchy needs DisplayMode rewired to the new container.
        layoutApplied = false
        videoContainer = view.findViewById(R.id.producer_video_content_container)
        setupContainerLayout(view)
        coverView = view.findViewById(R.id.producer_video_cover)
        ivPlay = view.findViewById(R.id.story_feed_video_play)
    }

    private fun applyVideoSize(videoWidth: Int, videoHeight: Int) {
        if (!layoutApplied) {
            layoutApplied = true
            displayMode.container = videoContainer
            displayMode.target = videoContainer
            // If the container is already measured and no layout is pending, layout is scheduled
            // now. Otherwise a one-shot listener removes itself and schedules layout after the
            // next layout pass.
            if (videoContainer.isLaidOut && !videoContainer.isLayoutRequested) {
                displayMode.scheduleLayout()
            } else {
                videoContainer.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        v?.removeOnLayoutChangeListener(this)
                        displayMode.scheduleLayout()
                    }
                })
            }
        }
        // The mode and aspect ratio are recomputed on every call, even after the container has
        // been wired, so new sizes take effect.
        configureDisplayMode(displayMode, videoWidth, videoHeight)
        displayMode.scheduleLayout()
    }

    private fun adjustLayoutHeight(targetView: View, videoView: View) {
        // The clamp applies only when the fragment reports a positive bottom inset.
        if (inspirationViewModel.insets.value.bottom <= 0) return

        // 获取父容器的高度
        val parent = videoView.parent as? View ?: return
        val lp = targetView.layoutParams as ConstraintLayout.LayoutParams
        val bottomMargin = lp.bottomMargin
        if (bottomMargin < 0) {
            return
        }
        // Available height is the parent's height minus the follow view's bottom margin. For
        // example, a 2000 px parent with a 200 px margin gives 1800, so a 1900 px video view is
        // locked to 1800.
        val parentHeight = parent.height - bottomMargin
        if (parentHeight <= 0) return

        // videoView 的高度超过可用高度时，锁定高度
        if (videoView.height > parentHeight) {
            val videoLayoutParams = videoView.layoutParams
            videoLayoutParams.height = parentHeight
            videoView.layoutParams = videoLayoutParams
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views are bound first because the observers registered next read videoContainer,
        // coverView and ivPlay.
        bindViews(view)
        initObserver()

        // Collect play-end signals from ViewModel
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // Signals are collected only while the view lifecycle lives. The tracker decides
            // whether each signal's id matches before reporting.
            inspirationViewModel.playEndSignals.collect { playEndTracker.reportPlayEndIfMatches(it.inspirationId, it.reason) }
        }
    }

    private fun configureDisplayMode(displayMode: DisplayMode, videoWidth: Int, videoHeight: Int) {
        // A zero height falls back to 9:16. For example, 720x1280 gives 0.5625, which is not
        // greater than 9/16, so mode 4 is chosen, while 1280x720 gives 1.78 and mode 3. Course
        // videos always get mode 3.
        val ratio = if (videoHeight > 0) videoWidth.toFloat() / videoHeight else 9f / 16f
        displayMode.displayMode =
            if (videoViewModel.currentState.item.isCourseVideo() || ratio > 9f / 16f) 3
            else 4
        displayMode.aspectRatio = ratio
    }

    companion object
}
