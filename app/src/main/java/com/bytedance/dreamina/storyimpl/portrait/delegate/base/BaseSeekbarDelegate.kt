package com.bytedance.dreamina.storyimpl.portrait.delegate.base

import android.animation.Animator
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedPlayerState
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedPlayerViewModel
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedVideoFragment
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedViewModel
import com.bytedance.dreamina.storyimpl.portrait.delegate.BaseVideoDelegate
import com.bytedance.dreamina.storyimpl.portrait.delegate.widget.StorySlideHelper
import com.bytedance.dreamina.storyimpl.strategy.IVideoPlayerABStrategy
import com.bytedance.dreamina.storyimpl.util.StoryAnimUtils
import com.bytedance.dreamina.ui.widget.DreaminaSliderView
import com.bytedance.dreamina.utils.TimeExecUtils
import com.mimenix.core.utils.SizeUtil
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.log.BLog
import com.mimenix.ui.util.doOnEnd

/**
 * The seek bar under a story video. It follows the player's progress, and dragging it shows the
 * time labels and seeks on release (BaseSeekbarDelegateSlideListener). The bar has three looks:
 * "start" while dragging, "end" just after release and "none" when idle. Subclasses supply the
 * slider through createSeekbar.
 */
abstract class BaseSeekbarDelegate(fragment: StoryFeedVideoFragment) : BaseVideoDelegate(fragment) {

    /** The feed item's view model, the player strategy and the player view model under the names the seek code reads. */
    val feedViewModel: StoryFeedViewModel
        get() = storyFeedViewModel

    val playerAbStrategy: IVideoPlayerABStrategy
        get() = abStrategy

    fun attachLifecycle(): StoryFeedPlayerViewModel = playerViewModel

    val slideHelper: StorySlideHelper by lazy { StorySlideHelper(fragment) }

    /** The time labels shown while dragging. */
    lateinit var slideTipView: View

    /** The thin loading bar at the player's bottom edge. */
    lateinit var playerBottomLoading: View

    private lateinit var sliderView: DreaminaSliderView
    private lateinit var tvCurrentTime: TextView
    private lateinit var tvTotalTime: TextView

    // Set on pause and resume, so the next style change is applied without animation.
    private var skipAnimation = false
    private var progressAnimator: Animator? = null

    private var currentTimeColor = Color.WHITE
    private var totalTimeColor = Color.WHITE

    open val slideListener: DreaminaSliderView.OnFloatSliderChangeListener by lazy {
        BaseSeekbarDelegateSlideListener(this)
    }

    open val defaultTextPlaceHolder: Int by lazy { hostResources.getColor(R.color.text_place_holder) }

    private val textIconPrimary: Int by lazy { hostResources.getColor(R.color.text_icon_primary) }

    open val backgroundHover: Int by lazy { hostResources.getColor(R.color.background_hover) }

    private val pauseHandleRadius: Int by lazy { SizeUtil.dpToPx(3f) }

    private val pauseHandleAlpha: Float by lazy { 1f }

    /** Radius and alpha 0 hide the handle during playback; subclasses may keep it visible. */
    open val progressHandleRadius: Float by lazy { 0f }

    open val progressHandleAlpha: Float by lazy { 0f }

    private val slidingHandleRadius: Int by lazy { SizeUtil.dpToPx(8f) }

    private val pressedLineHeight: Int by lazy { SizeUtil.dpToPx(8f) }

    open val normalLineHeight: Int by lazy { SizeUtil.dpToPx(2f) }

    private val pausedLineHeight: Int by lazy { SizeUtil.dpToPx(2f) }

    open val paddingBottom2: Int by lazy { SizeUtil.dpToPx(2f) }

    private val paddingTop16: Int by lazy { SizeUtil.dpToPx(16f) }

    // Reads the player when it runs, so the idle style matches the state at that moment.
    private val idleStyleRunnable = Runnable { updateProgressStyle("none") }

    abstract fun createSeekbar(view: View): DreaminaSliderView

    /** Extra space under the bar, for example above a bottom inset. */
    open fun getBottomPadding(): Int = 0

    /** The colours of the current time, the total time and the bar's unplayed part. */
    fun setTextColors(currentColor: Int, totalColor: Int, hintColor: Int) {
        currentTimeColor = currentColor
        totalTimeColor = totalColor
        if (::tvCurrentTime.isInitialized) {
            tvCurrentTime.setTextColor(currentColor)
            tvTotalTime.setTextColor(totalColor)
        }
        if (::sliderView.isInitialized) {
            sliderView.setHintColor(hintColor)
        }
    }

    override fun onViewCreated(view: View, bundle: android.os.Bundle?) {
        super.onViewCreated(view, bundle)
        initViews(view)
        initObserver()
    }

    open fun initViews(view: View) {
        slideTipView = view.findViewById(R.id.story_feed_video_seek_time_container)
        tvCurrentTime = view.findViewById(R.id.story_feed_video_seek_current_time)
        tvTotalTime = view.findViewById(R.id.story_feed_video_seek_total_time)
        playerBottomLoading = view.findViewById(R.id.story_feed_video_bottom_loading)
        tvCurrentTime.setTextColor(currentTimeColor)
        tvTotalTime.setTextColor(totalTimeColor)
        sliderView = createSeekbar(view)
        sliderView.setPadding(sliderView.paddingLeft, paddingTop16, sliderView.paddingRight, paddingBottom2)
        slideTipView.gone()
    }

    open fun initObserver() {
        observeProperty(playerViewModel, StoryFeedPlayerState::playing) { playing ->
            if (::sliderView.isInitialized) updateProgressStyle(isPlaying = playing)
        }
        observeProperty(playerViewModel, StoryFeedPlayerState::progressMs) { progressMs ->
            updateSliderPosition(progressMs)
        }
    }

    /** Shows the time at [progress] percent of the video while the bar is dragged. */
    fun setSeekProgress(progress: Float) {
        val totalTime = playerAbStrategy.getDuration().toInt()
        val currentTime = progress / 100f * totalTime
        tvCurrentTime.text = TimeExecUtils.formatDuration(currentTime.toInt(), false)
        tvTotalTime.text = TimeExecUtils.formatDuration(totalTime, false)
    }

    fun updateSliderPosition(positionMs: Long) {
        if (!::sliderView.isInitialized || sliderView.isDragging) return
        val duration = playerAbStrategy.getDuration()
        if (duration <= 0) return
        // For example, 20000 of 80000 gives 25.
        sliderView.currPosition = 100f * positionMs / duration
        sliderView.invalidate()
    }

    fun updateProgressStyle(
        seekStatus: String = "none",
        isPlaying: Boolean = playerViewModel.currentState.playing
    ) {
        BLog.i(TAG, "updateProgressStyle, seekStatus=$seekStatus, isPlaying=$isPlaying")
        when (seekStatus) {
            "start" -> applyStyle(
                startLine = if (isPlaying) normalLineHeight else pausedLineHeight,
                endLine = pressedLineHeight,
                startRadius = if (isPlaying) progressHandleRadius else pauseHandleRadius.toFloat(),
                endRadius = slidingHandleRadius.toFloat(),
                startAlpha = if (isPlaying) progressHandleAlpha else pauseHandleAlpha,
                endAlpha = 1f,
                hintColor = defaultTextPlaceHolder,
                showTime = true
            )
            "end" -> applyStyle(
                startLine = pressedLineHeight,
                endLine = pausedLineHeight,
                startRadius = slidingHandleRadius.toFloat(),
                endRadius = pauseHandleRadius.toFloat(),
                startAlpha = 1f,
                endAlpha = 1f,
                hintColor = defaultTextPlaceHolder,
                showTime = false
            ).also {
                // Back to the idle look a moment after release.
                sliderView.postDelayed(idleStyleRunnable, IDLE_STYLE_DELAY_MS)
            }
            "none" -> applyStyle(
                startLine = pausedLineHeight,
                endLine = if (isPlaying) normalLineHeight else pausedLineHeight,
                startRadius = pauseHandleRadius.toFloat(),
                endRadius = if (isPlaying) progressHandleRadius else pauseHandleRadius.toFloat(),
                startAlpha = pauseHandleAlpha,
                endAlpha = if (isPlaying) progressHandleAlpha else pauseHandleAlpha,
                hintColor = backgroundHover,
                showTime = false
            )
        }
        sliderView.requestLayout()
    }

    private fun applyStyle(
        startLine: Int,
        endLine: Int,
        startRadius: Float,
        endRadius: Float,
        startAlpha: Float,
        endAlpha: Float,
        hintColor: Int,
        showTime: Boolean
    ) {
        sliderView.removeCallbacks(idleStyleRunnable)
        if (showTime) slideTipView.visible() else slideTipView.gone()
        sliderView.setLineColor(textIconPrimary)
        sliderView.setHintColor(hintColor)
        progressAnimator?.cancel()
        if (skipAnimation) {
            sliderView.lineWidth = endLine
            sliderView.handleRadius = endRadius
            sliderView.setHandleRadiusAlpha(endAlpha)
            skipAnimation = false
        } else {
            progressAnimator = StoryAnimUtils.createSeekBarAnimator(
                sliderView, startLine, endLine, startRadius, endRadius, startAlpha, endAlpha
            ).also {
                it.doOnEnd { sliderView.requestLayout() }
                it.start()
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        skipAnimation = true
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        skipAnimation = true
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        progressAnimator?.cancel()
        if (::sliderView.isInitialized) sliderView.removeCallbacks(idleStyleRunnable)
    }

    companion object {
        private const val TAG = "StorySeekbarDelegate"
        private const val IDLE_STYLE_DELAY_MS = 2500L
    }
}
