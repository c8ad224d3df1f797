/*
 * Drives a fragment's video seek slider: it switches the bar between an idle look, a paused look
 * and an enlarged drag look, shows time labels while dragging, and seeks the player on release.
 * Slider events pass through sliderListenerProvider into updateProgressStyle and updateTimeLabels,
 * then on to an optional page listener. Player state and progress come in through
 * onPlayerStateChanged and onPlaybackProgress. Positions are percentages from 0 to 100 of the
 * player's duration. Views are bound in onViewCreated, and calls that arrive before then return
 * early.
 */
package com.bytedance.ralmedor.inspiration.delegate

import com.bytedance.ralmedor.R
import android.animation.Animator
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.bytedance.ralmedor.viewmodel.PlayerState
import com.bytedance.dreamina.storyimpl.portrait.delegate.widget.StorySlideHelper
import com.bytedance.dreamina.storyimpl.strategy.IVideoPlayerABStrategy
import com.bytedance.dreamina.storyimpl.util.StoryAnimUtils
import com.bytedance.dreamina.ui.delegate.fragment.BaseDelegate
import com.bytedance.dreamina.ui.font.setFontFromAsset
import com.bytedance.dreamina.ui.widget.DreaminaSliderView
import com.bytedance.dreamina.utils.TimeExecUtils
import com.mimenix.core.utils.SizeUtil
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.MviView
import com.mimenix.ui.util.doOnEnd
import com.mimenix.ui.util.setPaddingBottom

/**
 * Subclasses supply the slider through createSeekbar and may override the open size, color and
 * handle values to change the idle look.
 */
open abstract class BaseSeekbarDelegate(
    val fragment: Fragment,
    val videoPlayer: IVideoPlayerABStrategy
) : BaseDelegate(fragment), MviView {
    /**
     * Each drag event reaches this outer listener only after the delegate has restyled the bar or
     * updated the labels.
     */
    private var sliderListener: DreaminaSliderView.OnFloatSliderChangeListener? = null
    // Set on pause/resume so the next style change is applied without animation
    private var skipAnimation = false
    private lateinit var seekbar: DreaminaSliderView
    lateinit var llSeekDisplay: LinearLayout
    private lateinit var tvCurrentTime: TextView
    private lateinit var tvMiddleTime: TextView
    private lateinit var tvTotalTime: TextView
    /**
     * Each animated restyle cancels this before starting a new one, so an older animation does not
     * keep driving the bar.
     */
    internal var progressAnimator: Animator? = null
    val sliderHelper by lazy { StorySlideHelper(fragment) }
    /**
     * Reads the player's playing state when it runs, not when it was queued.
     */
    private var styleUpdateRunnable =
        Runnable { applyNoneProgressStyle(videoPlayer.isPlaying()) }
    private val defaultTextPlaceHolderColor by lazy {
        fragment.resources.getColor(R.color.Forbidden)
    }

    companion object {
        private const val logTag = "SeekbarDelegateBase"
    }

    private val textIconPrimaryColor by lazy {
        fragment.resources.getColor(R.color.TextPrimary)
    }
    private val textPlaceHolderColor: Int by lazy { fragment.resources.getColor(R.color.Forbidden) }
    open val backgroundHoverColor: Int by lazy { fragment.resources.getColor(R.color.BackgroundHover) }
    /**
     * In the paused look the handle is 3 dp and fully opaque on a 2 dp line. In the playing look
     * the radius and alpha default to 0, so only the line shows.
     */
    private val pauseHandleRadius: Int by lazy { SizeUtil.dpToPx(3f) }
    private val pauseHandleAlpha: Float by lazy { 1.0f }
    open val progressHandleRadius: Float by lazy { 0f }
    open val progressHandleAlpha: Float by lazy { 0.0f }
    /**
     * The drag look uses this 8 dp handle with the 8 dp pressedLineHeight.
     */
    private val slidingHandleRadius: Int by lazy { SizeUtil.dpToPx(8f) }

    private val pressedLineHeight: Int by lazy { SizeUtil.dpToPx(8f) }
    open val normalLineHeight: Int by lazy { SizeUtil.dpToPx(2f) }
    private val pausedLineHeight: Int by lazy { SizeUtil.dpToPx(2f) }
    open val paddingBottom: Int by lazy { SizeUtil.dpToPx(0f) }
    private val paddingTop: Int by lazy { SizeUtil.dpToPx(16f) }

    /**
     * Built once on first access; it restyles the bar or updates the labels before forwarding each
     * event to sliderListener.
     */
    open val sliderListenerProvider by lazy { object : DreaminaSliderView.OnFloatSliderChangeListener() {
        /**
         * 触摸拖动进度条
         */
        override fun onTrackingStarted(position: Float) {
            updateProgressStyle(seekStatus = "start")
            sliderListener?.onTrackingStarted(value = position)
        }

        override fun onValueChanged(position: Float) {
            updateTimeLabels(position = position)
            sliderListener?.onValueChanged(value = position)
        }

        /**
         * 松开手指
         */
        override fun onTrackingStopped(position: Float) {
            // Converts the slider percentage to player time, for example 50 of a 10000 duration
            // seeks to 5000, truncated by toInt.
            val seekPosition = (position / 100) * videoPlayer.getDuration().toFloat()
            updateProgressStyle(seekStatus = "end")
            videoPlayer.seekTo(seekPosition.toInt())
            sliderListener?.onTrackingStopped(value = position)
        }
    }}
    /** The page's own slider listener, told of each drag after the delegate's own handling. */
    fun setSliderListener(listener: DreaminaSliderView.OnFloatSliderChangeListener?) {
        sliderListener = listener
    }

    open fun onPlayerStateChanged(state: PlayerState) {
        // The bar is created in initViews, so a state change arriving earlier is ignored instead
        // of reading an unset lateinit.
        if (!::seekbar.isInitialized) return
        updateProgressStyle(isPlaying = state is PlayerState.PLAYING)
    }

    /**
     * "start" gives the drag look, "end" the release look and "none" the idle look. Any other
     * string changes nothing but still logs and requests layout.
     */
    fun updateProgressStyle(
        seekStatus: String = "none",
        isPlaying: Boolean = videoPlayer.isPlaying(),
    ) {
        BLog.info(
            logTag,
            "updateProgressStyle, seekBegin=$seekStatus, isPlaying=$isPlaying"
        )
        when (seekStatus) {
            "start" -> applyStartProgressStyle(isPlaying)
            "none" -> applyNoneProgressStyle(isPlaying)
            "end" -> applyEndProgressStyle(isPlaying)
        }
        // Requests a new layout so the changed line width and padding are measured again.
        seekbar.requestLayout()
    }


    /**
     * Grows the bar from its playing or paused look to the drag look and shows the time labels.
     */
    private fun applyStartProgressStyle(isPlaying: Boolean) {
        // Drops a queued idle restyle so it cannot undo the drag look after dragging begins.
        seekbar.removeCallbacks(styleUpdateRunnable)
        // Despite their names, endWidth is the starting handle radius and startPressedScale the
        // starting alpha. For example, when paused the animation runs from a 2 dp line and 3 dp
        // opaque handle to 8 dp for both.
        val startWidth = if (isPlaying) normalLineHeight else pausedLineHeight
        val endWidth = if (isPlaying) progressHandleRadius else pauseHandleRadius
        val startPressedScale = if (isPlaying) progressHandleAlpha else pauseHandleAlpha
        //禁用动画
        if (skipAnimation) {
            // The flag is cleared after one use, so later restyles animate again.
            seekbar.handleRadius = slidingHandleRadius.toFloat()
            seekbar.lineWidth = pressedLineHeight.toInt()
            seekbar.setHandleRadiusAlpha(1f)
            skipAnimation = false
        } else {
            progressAnimator?.cancel()
            progressAnimator = StoryAnimUtils.createSeekBarAnimator(
                seekbar,
                startLineWidth = startWidth,
                endLineWidth = pressedLineHeight,
                startHandleRadius = endWidth.toFloat(),
                endHandleRadius = slidingHandleRadius.toFloat(),
                startHandleAlpha = startPressedScale,
                endHandleAlpha = 1f,
            ).also { it?.start() }
            // When the animation ends, its listeners are removed and a layout is requested so the
            // final size is measured.
            progressAnimator?.doOnEnd {
                progressAnimator?.removeAllListeners()
                seekbar.requestLayout()
            }
        }
        seekbar.setLineColor(textIconPrimaryColor)
        seekbar.setHintColor(textPlaceHolderColor)
        llSeekDisplay.visible()
        seekbar.setPaddingBottom(paddingBottom)
    }

    /**
     * Shrinks the bar from the drag look to the paused look. isPlaying is not read here, so a
     * playing video also lands on the paused sizes.
     */
    private fun applyEndProgressStyle(isPlaying: Boolean) {
        llSeekDisplay.gone()
        seekbar.setLineColor(textIconPrimaryColor)
        seekbar.setHintColor(textPlaceHolderColor)
        seekbar.setPaddingBottom(paddingBottom)
        if (skipAnimation) {
            seekbar.lineWidth = pausedLineHeight.toInt()
            seekbar.handleRadius = pauseHandleRadius.toFloat()
            seekbar.setHandleRadiusAlpha(1f)
            skipAnimation = false
        } else {
            progressAnimator?.cancel()
            progressAnimator = StoryAnimUtils.createSeekBarAnimator(
                seekbar,
                startLineWidth = pressedLineHeight,
                endLineWidth = pausedLineHeight,
                startHandleRadius = slidingHandleRadius.toFloat(),
                endHandleRadius = pauseHandleRadius.toFloat(),
                startHandleAlpha = 1f,
                endHandleAlpha = 1f,
            ).also { it?.start() }
            progressAnimator?.doOnEnd {
                progressAnimator?.removeAllListeners()
                seekbar.requestLayout()
            }
        }
    }

    /**
     * The hint track takes the hover color here. The animation starts from the paused values and
     * playing state picks only the end, for example a 2 dp line with a 0 radius, 0 alpha handle
     * while playing.
     */
    private fun applyNoneProgressStyle(isPlaying: Boolean) {
        llSeekDisplay.gone()
        seekbar.setLineColor(textIconPrimaryColor)
        seekbar.setHintColor(backgroundHoverColor)
        seekbar.setPaddingBottom(paddingBottom)
        if (skipAnimation) {
            seekbar.lineWidth = (if (isPlaying) normalLineHeight else pausedLineHeight).toInt()
            seekbar.handleRadius = if (isPlaying) progressHandleRadius else pauseHandleRadius.toFloat()
            seekbar.setHandleRadiusAlpha(if (isPlaying) progressHandleAlpha else pauseHandleAlpha)
            skipAnimation = false
        } else {
            progressAnimator?.cancel()
            progressAnimator = StoryAnimUtils.createSeekBarAnimator(
                seekbar,
                startLineWidth = pausedLineHeight,
                endLineWidth = if (isPlaying) normalLineHeight else pausedLineHeight,
                startHandleRadius = pauseHandleRadius.toFloat(),
                endHandleRadius = if (isPlaying) progressHandleRadius else pauseHandleRadius.toFloat(),
                startHandleAlpha = pauseHandleAlpha,
                endHandleAlpha = if (isPlaying) progressHandleAlpha else pauseHandleAlpha,
            ).also { it?.start() }
            progressAnimator?.doOnEnd {
                progressAnimator?.removeAllListeners()
                seekbar.requestLayout()
            }
        }
    }

    /**
     * Called once from initViews, after llSeekDisplay is bound and before the time labels.
     */
    abstract fun createSeekbar(view: View): DreaminaSliderView

    fun updateTimeLabels(position: Float) {
        val totalTime = videoPlayer.getDuration()
        // For example, 25 of a 60000 duration gives 15000 before formatting. tvMiddleTime is not
        // updated here.
        val currentTime = (position.toFloat() / 100.0f) * totalTime
        val currentTimeText = TimeExecUtils.formatDuration(currentTime.toInt(), false)
        tvCurrentTime.text = currentTimeText
        tvTotalTime.text = TimeExecUtils.formatDuration(totalTime.toInt(), false)
    }

    /**
     * Progress that arrives before the views exist is dropped.
     */
    open fun onPlaybackProgress(position: Long) {
        if (!::seekbar.isInitialized) return
        updateSliderPosition(position)
    }

    /**
     * Must run before any restyle or label update, since those read these lateinit views.
     */
    open fun initViews(view: View) {
        llSeekDisplay = view.findViewById(R.id.ll_time_container)
        seekbar = createSeekbar(view)
        tvCurrentTime = view.findViewById(R.id.tv_current_time)
        tvCurrentTime.setFontFromAsset("font/Montserrat_SemiBold_Mono.ttf")
        tvMiddleTime = view.findViewById(R.id.tv_middle_time)
        tvMiddleTime.setFontFromAsset("font/Montserrat_SemiBold_Mono.ttf")
        tvTotalTime = view.findViewById(R.id.tv_total_time)
        tvTotalTime.setFontFromAsset("font/Montserrat_SemiBold_Mono.ttf")
    }


    open fun onViewReady() {}


    /**
     * Maps player time to a percentage, for example 2500 of 10000 gives 25.
     */
    fun updateSliderPosition(position: Long) {
        if (seekbar.visibility == View.VISIBLE) {
            // Skipped while dragging so that playback does not move the handle under the finger.
            if (!seekbar.isDragging) {
                val progress = 100 * (position * 1.0f / videoPlayer.getDuration())
                seekbar.currPosition = progress
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        // Called only after all views are bound.
        onViewReady()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Both pause and resume set this, so the first restyle after the page returns is applied
        // without animation.
        skipAnimation = true
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        skipAnimation = true
    }
}
