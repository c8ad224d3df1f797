/*
 * Drives the progress slider of a fragment's video player and its time labels, styling the slider
 * by seek phase and playback state. A subclass supplies the slider via createSeekbar, and
 * onViewCreated then binds the views and subscribes to VideoVM state. Playback progress moves the
 * handle, and player-state changes restyle the slider. slideListener callbacks update the time
 * labels, switch between the pressed and released styles, and seek the player. Each method first
 * offers its call to PatchProxy.a when changeQuickRedirect is set, and returns early if the
 * result's a flag is true.
 */
package com.bytedance.ralmedor.delegate

import android.animation.Animator
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import com.bytedance.ralmedor.R
import com.bytedance.ralmedor.viewmodel.PlayerState
import com.bytedance.ralmedor.viewmodel.VideoPlayerIntent
import com.bytedance.ralmedor.viewmodel.VideoPlayerState
import com.bytedance.ralmedor.viewmodel.VideoVM
import com.bytedance.dreamina.storyimpl.portrait.delegate.widget.StorySlideHelper
import com.bytedance.dreamina.storyimpl.strategy.IVideoPlayerABStrategy
import com.bytedance.dreamina.storyimpl.util.StoryAnimUtils
import com.bytedance.dreamina.ui.delegate.fragment.BaseDelegate
import com.bytedance.dreamina.ui.font.applyFont
import com.bytedance.dreamina.ui.widget.DreaminaSliderView
import com.bytedance.dreamina.utils.TimeExecUtils
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.utils.SizeUtil
import com.mimenix.infrastructure.extensions.hide
import com.mimenix.infrastructure.extensions.show
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.MviView
import com.mimenix.ui.util.setPaddingBottom

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * videoPlayer is nullable and read on every use, so it can be swapped or cleared later; every read
 * falls back to not playing or to a default duration.
 */
abstract class BaseSeekbarDelegate(
    val selectedFragment: Fragment,
    var videoPlayer: IVideoPlayerABStrategy?,
) :
    BaseDelegate(selectedFragment),
    MviView {
    /**
     * Resolved through Koin with selectedFragment as the owner, so this delegate shares that
     * fragment's VideoVM instance.
     */
    val viewModel: VideoVM by selectedFragment.viewModel()

    /**
     * Both lateinit views are assigned in initView; any style or observer call made before that
     * throws.
     */
    lateinit var llSeekDisplay: LinearLayout
    lateinit var seekbar: DreaminaSliderView

    // Set by lifecycle changes so the next style update is applied without animation.
    private var skipAnimation = false
    /**
     * The single running style animator; each animated style change cancels it before replacing
     * it, so two animators never drive the same slider properties.
     */
    private var currentAnimator: Animator? = null

    private lateinit var tvCurrentTime: TextView
    private lateinit var progressHintView: TextView
    private lateinit var tvTotalTime: TextView

    val sliderHelper: StorySlideHelper by lazy {
        StorySlideHelper(selectedFragment)
    }

    /**
     * Restores the idle or paused look after a seek. It calls applyNoneStyle directly, so it skips
     * the log and requestLayout that updateProgressStyle adds.
     */
    private val updateStyleRunnable = Runnable {
        applyNoneStyle(videoPlayer?.isPlaying() ?: false)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        private const val TAG = "SeekbarDelegateBase"
    }

    private val defaultTextPlaceHolder: Int by lazy {
        selectedFragment.resources.getColor(R.color.text_place_holder)
    }

    private val textIconPrimary: Int by lazy {
        selectedFragment.resources.getColor(R.color.text_icon_primary);
    }

    private val textPlaceHolder: Int by lazy {
        selectedFragment.resources.getColor(R.color.text_place_holder);
    }

    /**
     * Open so a subclass can change the hint color used by the idle style.
     */
    open val backgroundHover: Int by lazy {
        selectedFragment.resources.getColor(R.color.background_hover);
    }

    private val pauseHandleRadius: Int by lazy {
        SizeUtil.dp2px(3f)
    }

    /**
     * With radius and alpha both 0, the default idle style while playing hides the handle
     * entirely.
     */
    open val progressHandleRadius: Float by lazy {
        0f
    }

    private val pauseHandleAlpha: Float by lazy {
        1f
    }

    open val progressHandleAlpha: Float by lazy {
        0f
    }

    private val slidingHandleRadius: Int by lazy {
        SizeUtil.dp2px(8f)
    }

    private val pressedLineHeight: Int by lazy {
        SizeUtil.dp2px(8f)
    }

    /**
     * Defaults to the same 2dp as the paused line, so only the handle differs between playing and
     * paused unless a subclass overrides it.
     */
    open val normalLineHeight: Int by lazy {
        SizeUtil.dp2px(2f)
    }

    private val pausedLineHeight: Int by lazy {
        SizeUtil.dp2px(2f)
    }

    open val paddingBottom2: Int by lazy {
        SizeUtil.dp2px(0f)
    }

    private val paddingTop16: Int by lazy {
        SizeUtil.dp2px(16f)
    }

    /**
     * Entry point for restyling: seekStatus picks the phase, and isPlaying defaults to the
     * player's live state, or false when there is no player.
     */
    fun updateProgressStyle(
        seekStatus: String = "none",
        isPlaying: Boolean = videoPlayer?.isPlaying() ?: false
    ) {
        if (changeQuickRedirect != null) {
            val patch = PatchProxy.a(
                seekStatus,
                isPlaying,
                this,
                changeQuickRedirect,
                false,
                2815
            )
            if (patch.a) {
                return
            }
        }
        BLog.i(
            TAG,
            "updateProgressStyle, seekBegin=${seekStatus}, isPlaying=${isPlaying}"
        )
        // Any value other than start, end or none applies no style, but the layout request below
        // still runs.
        when (seekStatus) {
            "start" -> {
                applyStartStyle(isPlaying)
            }
            "end" -> {
                applyEndStyle(isPlaying)
            }
            "none" -> {
                applyNoneStyle(isPlaying)
            }
        }
        // Requested after every style choice so the slider re-measures when line width or padding
        // change.
        seekbar.requestLayout()
    }
    
    /**
     * Pressed style while dragging: the line grows to 8dp and the handle to an 8dp, fully opaque
     * circle, and the time display is shown.
     */
    private fun applyStartStyle(isPlaying: Boolean) {
        if (changeQuickRedirect != null) {
            val patch = PatchProxy.a(
                isPlaying,
                this,
                changeQuickRedirect,
                false,
                2798
            )
            if (patch.a) {
                return
            }
        }
        // Cancels a pending fallback from an earlier seek end, so it cannot reset the style in the
        // middle of this drag.
        seekbar.removeCallbacks(updateStyleRunnable)
        // Start values mirror the idle style for the current state. For example, while playing,
        // the animation starts from a 2dp line and a 0-radius, invisible handle.
        val lineHeightStart = if (isPlaying) normalLineHeight else pausedLineHeight
        val handleRadiusStart: Number = if (isPlaying) progressHandleRadius else pauseHandleRadius
        val handleStart = if (isPlaying) progressHandleAlpha else pauseHandleAlpha
        val handleEnd = 1.0f
        with(seekbar) {
            // After a lifecycle change the pressed values are set at once, and the flag is cleared
            // so only this one update skips animation.
            if (skipAnimation) {
                handleRadius = slidingHandleRadius.toFloat()
                lineWidth = pressedLineHeight
                setHandleRadiusAlpha(1f)
                skipAnimation = false
            } else {
                currentAnimator?.cancel()
                currentAnimator = StoryAnimUtils.createSeekBarAnimator(
                    seekbar,
                    lineHeightStart,
                    pressedLineHeight,
                    handleRadiusStart.toFloat(),
                    slidingHandleRadius.toFloat(),
                    handleStart,
                    handleEnd
                )
                currentAnimator?.start()
            }
            setLineColor(textIconPrimary)
            setHintColor(textPlaceHolder)
            llSeekDisplay.show()
            setPaddingBottom(paddingBottom2)
        }
    }

    /**
     * Released style: the slider always animates from the pressed values (8dp line, 8dp handle)
     * down to the paused ones (2dp line, 3dp handle, opaque), whatever the playback state.
     */
    private fun applyEndStyle(isPlaying: Boolean) {
        if (changeQuickRedirect != null) {
            val patch = PatchProxy.a(
                isPlaying,
                this,
                changeQuickRedirect,
                false,
                2801
            )
            if (patch.a) {
                return
            }
        }
        llSeekDisplay.hide()
        val textIconColor = textIconPrimary
        val hintColor = textPlaceHolder

        val lineWidthEnd = pausedLineHeight
        val barHeightStart = slidingHandleRadius
        val barHeightEnd = pauseHandleRadius

        // Colors and padding are applied immediately, before the size change animates.
        with(seekbar) {
            setLineColor(textIconColor)
            setHintColor(hintColor)
            setPaddingBottom(paddingBottom2)
            val handleStart = 1.0f
            val handleEnd = 1.0f
            if (skipAnimation) {
                lineWidth = lineWidthEnd
                handleRadius = barHeightEnd.toFloat()
                setHandleRadiusAlpha(1f)
                skipAnimation = false
            } else {
                currentAnimator?.cancel()
                currentAnimator = StoryAnimUtils.createSeekBarAnimator(
                    seekbar,
                    pressedLineHeight,
                    lineWidthEnd,
                    barHeightStart.toFloat(),
                    barHeightEnd.toFloat(),
                    handleStart,
                    handleEnd
                )
                // Only the animated branch schedules the idle fallback below; the snapped branch
                // above does not.
                currentAnimator?.start()
                // Fall back to the idle style a while after the seek ended.
                seekbar.postDelayed(updateStyleRunnable, 2500L)
            }
        }
    }

    /**
     * Always animates from the paused values, whatever the previous style was, to the idle values
     * while playing or to the paused values otherwise.
     */
    private fun applyNoneStyle(isPlaying: Boolean) {
        if (changeQuickRedirect != null) {
            val patch = PatchProxy.a(
                isPlaying,
                this,
                changeQuickRedirect,
                false,
                2797
            )
            if (patch.a) {
                return
            }
        }
        // The time display is hidden because it is only meant to show while dragging.
        llSeekDisplay.hide()
        val textIconColor = textIconPrimary
        // Unlike the pressed and released styles, the idle style tints the hint with
        // backgroundHover.
        val hintColor = backgroundHover

        val lineWidthStart = pausedLineHeight
        // While playing, everything ends at the idle values (by default a 2dp line and a hidden
        // handle); when paused, start and end are equal, so the animation leaves the slider
        // unchanged.
        val lineWidthEnd = if (isPlaying) normalLineHeight else pausedLineHeight
        val barHeightStart = pauseHandleRadius
        val barHeightEnd = if (isPlaying) progressHandleRadius else pauseHandleRadius.toFloat()
        val handleStart = pauseHandleAlpha
        val handleEnd = if (isPlaying) progressHandleAlpha else pauseHandleAlpha
        with(seekbar) {
            setLineColor(textIconColor)
            setHintColor(hintColor)
            setPaddingBottom(paddingBottom2)

            // Snaps straight to the end values after a lifecycle change instead of animating from
            // the paused look.
            if (skipAnimation) {
                lineWidth = lineWidthEnd
                handleRadius = barHeightEnd
                setHandleRadiusAlpha(handleEnd)
                skipAnimation = false
            } else {
                currentAnimator?.cancel()
                currentAnimator = StoryAnimUtils.createSeekBarAnimator(
                    seekbar,
                    lineWidthStart,
                    lineWidthEnd,
                    barHeightStart.toFloat(),
                    barHeightEnd,
                    handleStart,
                    handleEnd
                )
                currentAnimator?.start()
            }
        }
    }

    /**
     * progressPercent is on a 0 to 100 scale. For example, 25 with a 80000 ms duration gives ratio
     * 0.25 and 20000 ms for the current label.
     */
    fun updateTimeLabels(progressPercent: Float) {
        if (changeQuickRedirect != null) {
            val patch = PatchProxy.a(
                progressPercent,
                this,
                changeQuickRedirect,
                false,
                2816
            )
            if (patch.a) {
                return
            }
        }
        val ratio = progressPercent / 100f
        // With no player the duration is 0, so both labels show zero time.
        val totalMs = videoPlayer?.getDuration() ?: 0L
        val currentMs = (ratio * totalMs).toInt()

        tvCurrentTime.text = TimeExecUtils.formatTime(currentMs, false)
        tvTotalTime.text = TimeExecUtils.formatTime(totalMs.toInt(), false)
    }

    /**
     * Must run before initObserver and before any style call, since it assigns every lateinit view
     * used there.
     */
    open fun initView(view: View) {
        if (changeQuickRedirect != null) {
            val patch = PatchProxy.a(
                view,
                this,
                changeQuickRedirect,
                false,
                2794
            )
            if (patch.a) {
                return
            }
        }
        llSeekDisplay = view.findViewById(R.id.seek_display_container)
        // The slider itself comes from the subclass, which may build or locate it however it
        // needs.
        seekbar = createSeekbar(view)

        // All three labels get the same font file.
        tvCurrentTime = view.findViewById<TextView>(R.id.video_progress_current).apply {
            applyFont(
                "font/Montserrat_SemiBold_Mono.ttf"
            )
        }

        progressHintView = view.findViewById<TextView>(R.id.video_progress_hint).apply {
            applyFont(
                "font/Montserrat_SemiBold_Mono.ttf"
            )
        }

        tvTotalTime = view.findViewById<TextView>(R.id.video_progress_total).apply {
            applyFont(
                "font/Montserrat_SemiBold_Mono.ttf"
            )
        }
    }

    /**
     * Called once from initView; the returned slider becomes the target of every style and
     * progress update.
     */
    abstract fun createSeekbar(view: View): DreaminaSliderView

    /**
     * Arms skipAnimation so the first restyle after pausing jumps straight to its final values.
     */
    override fun onPause(owner: LifecycleOwner) {
        if (changeQuickRedirect != null) {
            val patch = PatchProxy.a(
                owner,
                this,
                changeQuickRedirect,
                false,
                2809
            )
            if (patch.a) {
                return
            }
        }
        super.onPause(owner)
        skipAnimation = true
    }

    /**
     * Arms skipAnimation again for the first restyle after resuming.
     */
    override fun onResume(owner: LifecycleOwner) {
        if (changeQuickRedirect != null) {
            val patch = PatchProxy.a(
                owner,
                this,
                changeQuickRedirect,
                false,
                2802
            )
            if (patch.a) {
                return
            }
        }
        super.onResume(owner)
        skipAnimation = true
    }

    /**
     * Order matters: views must be bound before observers start, because the subscriptions read
     * seekbar.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (changeQuickRedirect != null) {
            val patch = PatchProxy.a(
                view,
                savedInstanceState,
                this,
                changeQuickRedirect,
                false,
                2820
            )
            if (patch.a) {
                return
            }
        }
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initObserver()
    }

    open fun initObserver() {
        if (changeQuickRedirect != null) {
            val patch = PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                2811
            )
            if (patch.a) {
                return
            }
        }
        // Maps playback position to a 0 to 100 slider value. For example, 30000 ms of 120000 ms
        // gives 25.
        subscribe(viewModel, VideoPlayerState::progressMs) {
            // Follow playback only while the user is not dragging the handle.
            if (seekbar.visibility == View.VISIBLE && !seekbar.isDragging) {
                val progress =
                    100 * (it * 1.0f / (videoPlayer?.getDuration() ?: 1L))
                seekbar.currPosition = progress
            }
        }
        // Each player-state change restyles the slider in the idle phase, with a hidden handle
        // when playing and the 3dp handle when paused.
        subscribe(viewModel, VideoPlayerState::playerState) {
            updateProgressStyle(isPlaying = it is PlayerState.PLAYING)
        }
    }

    /**
     * Open so a subclass can replace the listener. The three callbacks tie dragging to the labels,
     * to the style phases and to player seeks.
     */
    open val slideListener: DreaminaSliderView.OnFloatSliderChangeListener by lazy {
        object : DreaminaSliderView.OnFloatSliderChangeListener() {

            /**
             * Keeps the time labels in step with the handle as it moves.
             */
            override fun onValueChanged(progress: Float) {
                if (changeQuickRedirect != null) {
                    val patch = PatchProxy.a(
                        progress,
                        this,
                        changeQuickRedirect,
                        false,
                        2771
                    )
                    if (patch.a) {
                        return
                    }
                }
                updateTimeLabels(progress)
            }

            override fun onTrackingStarted(progress: Float) {
                if (changeQuickRedirect != null) {
                    val patch = PatchProxy.a(
                        progress,
                        this,
                        changeQuickRedirect,
                        false,
                        2768
                    )
                    if (patch.a) {
                        return
                    }
                }
                // Enters the pressed style; the video title is hidden while the user scrubs.
                updateProgressStyle("start")
                viewModel.sendIntent(VideoPlayerIntent.ShowVideoTitle(false))
            }

            override fun onTrackingStopped(progress: Float) {
                if (changeQuickRedirect != null) {
                    val patch = PatchProxy.a(
                        progress,
                        this,
                        changeQuickRedirect,
                        false,
                        2769
                    )
                    if (patch.a) {
                        return
                    }
                }
                val percent = progress
                // Converts the released percent to milliseconds. For example, 50 over a 60000 ms
                // duration gives 30000. With no player this is 0, and the seek call is skipped.
                val seek = percent / 100 * (videoPlayer?.getDuration() ?: 0L)
                // The released style is applied before seeking, and the title is shown again
                // afterwards.
                updateProgressStyle("end")
                videoPlayer?.seekTo(seek.toInt())
                viewModel.sendIntent(VideoPlayerIntent.ShowVideoTitle(true))
            }
        }
    }

}
