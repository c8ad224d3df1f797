/*
 * Drives the portrait video seekbar. createSeekbar binds the slider view, registers a gesture
 * listener with sliderHelper and, with a local controls band, moves the track below a controls
 * container. Player state changes and applyStartProgressStyle update the shared flags hasError,
 * controlsVisible and hiddenForError, and getTextIconPrimaryColor turns those flags into
 * visibility. SeekbarSlideListener forwards slide gestures to the seekbar inside a screen-space
 * rectangle that is recomputed on layout. createSeekbar has to run before any state change or
 * onDestroy, because both use the lateinit fields.
 */
package com.bytedance.ralmedor.inspiration.delegate

import com.bytedance.ralmedor.R
import android.app.Activity
import android.graphics.Paint
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.bytedance.ralmedor.viewmodel.PlayerState
import com.bytedance.dreamina.storyimpl.portrait.delegate.widget.GestureSlideListener
import com.bytedance.dreamina.storyimpl.strategy.IVideoPlayerABStrategy
import com.bytedance.dreamina.ui.widget.DreaminaSliderView
import com.mimenix.core.utils.ScreenUtils
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.ui.util.DisplayUtils

class PortraitSeekbarDelegate(
    fragment: Fragment,
    videoPlayer: IVideoPlayerABStrategy,
    private val useLocalControlsBand: Boolean = false,
    private val onControlsBandMeasured: (Int) -> Unit = {},
    private val trackBottomInsetPx: Int = 0,
    private val touchBandHalfHeightPx: Int? = null,
) : BaseSeekbarDelegate(fragment, videoPlayer) {

    private lateinit var seekbar: DreaminaSliderView
    private lateinit var sliderListener: SeekbarSlideListener
    private var hasError = false
    private var controlsVisible = true
    // Marks that an error hid the seekbar, so the next state other than STOPPED can show it again
    // when no local band manages visibility.
    private var hiddenForError = false

    // Reports the caller's track inset to the base delegate.
    override val paddingBottom: Int get() = trackBottomInsetPx

    // Shows the seekbar only while the controls are visible and no error is shown.
    private fun getTextIconPrimaryColor() {
        // With no local band, or before createSeekbar runs, visibility is left unchanged.
        if (useLocalControlsBand && ::seekbar.isInitialized) {
            if (controlsVisible && !hasError) {
                seekbar.visible()
            } else {
                seekbar.gone()
            }
        }
    }

    fun applyStartProgressStyle(controlsVisible: Boolean) {
        // Without a local band, controlsVisible is never updated and stays true.
        if (!useLocalControlsBand) return
        this.controlsVisible = controlsVisible
        getTextIconPrimaryColor()
    }

    override fun onPlayerStateChanged(state: PlayerState) {
        super.onPlayerStateChanged(state)
        // This is updated for every state, STOPPED included.
        hasError = state is PlayerState.ERROR
        if (hasError) {
            seekbar.gone()
            hiddenForError = true
        } else if (state != PlayerState.STOPPED) {
            // Without a local band, getTextIconPrimaryColor does nothing, so the seekbar has to be
            // shown again here.
            if (hiddenForError && !useLocalControlsBand) seekbar.visible()
            hiddenForError = false
            getTextIconPrimaryColor()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Dispatch is paused before the listener is removed.
        sliderHelper.pauseDispatch()
        sliderHelper.removeListener(sliderListener)
    }

    override fun createSeekbar(view: View): DreaminaSliderView {
        val seekbar = view.findViewById<DreaminaSliderView>(R.id.story_feed_video_seek_bar)
        this.seekbar = seekbar

        sliderListener = SeekbarSlideListener(requireHostActivity(), seekbar, touchBandHalfHeightPx)
        sliderHelper.addListener(sliderListener)
        seekbar.setOnSliderChangeListener(sliderListenerProvider)
        seekbar.setStrokeCap(Paint.Cap.ROUND)
        touchBandHalfHeightPx?.let { seekbar.setTouchBandHalfHeight(it) }

        if (useLocalControlsBand) {
            val trackGap = seekbar.resources.getDimensionPixelSize(R.dimen.spacing_2)
            // The minimum band height is the band dimension plus one track gap, and it is reported
            // to the caller once.
            val controlsBandMinHeight = seekbar.resources.getDimensionPixelSize(R.dimen.portrait_controls_band_height) + trackGap
            onControlsBandMeasured(controlsBandMinHeight)
            val controlsContainer = view.findViewById<View>(R.id.portrait_controls_container)
            val updateTrackPlacement = {
                if (controlsContainer.height > 0 && seekbar.height > 0) {
                    val trackCenterY = seekbar.top + seekbar.height / 2f
                    val minTrackCenterY = controlsContainer.bottom + trackGap
                    // For example, a seekbar with top 500 and height 40 has its centre at 520.
                    // With a container bottom of 540 and a gap of 8, the minimum is 548, so
                    // translationY is 28. A negative result moves the track up.
                    seekbar.translationY = minTrackCenterY - trackCenterY
                }
            }
            controlsContainer.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> updateTrackPlacement() }
            seekbar.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
                updateTrackPlacement()
                // The touch region follows the seekbar's new position on screen after each layout.
                sliderListener.updateTouchRegion(v)
            }
        } else if (touchBandHalfHeightPx != null) {
            seekbar.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
                sliderListener.updateTouchRegion(v)
            }
        }

        getTextIconPrimaryColor()
        return this.seekbar
    }

    private class SeekbarSlideListener(
        activity: Activity,
        private val seekbar: DreaminaSliderView,
        private val touchBandHalfHeightPx: Int?,
    ) : GestureSlideListener {
        private var longEdge: Int = ScreenUtils.getScreenHeight(activity)
        private var shortEdge: Int = ScreenUtils.getScreenWidth(activity)
        /**
         * Using the min and max of the two edges keeps the default strip the same in either
         * orientation.
         */
        private var safeSide: Int = longEdge.coerceAtMost(shortEdge)
        private var beyondSide: Int = longEdge.coerceAtLeast(shortEdge)
        /**
         * The default region is the bottom strip, 120dp tall, of the full short-edge width. It
         * stays in use until updateTouchRegion first runs.
         */
        private var innerRect: Rect =
            Rect(0, beyondSide - DisplayUtils.dp2px(120), safeSide, beyondSide)
        override fun getSlideBounds(): Rect = innerRect

        fun setTouchRegion(region: Rect) {
            innerRect = region
        }

        override fun onSlideEvent(ev: MotionEvent) {
            seekbar.onTouchEvent(ev)
        }

        fun updateTouchRegion(view: View) {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            // This is the screen Y of the track's bottom, excluding the view's bottom padding.
            val sliderBottom = location[1] + view.height - view.paddingBottom
            val regionTop =
                touchBandHalfHeightPx?.let { sliderBottom - it } ?: location[1]
            val regionBottom =
                touchBandHalfHeightPx?.let { sliderBottom + it + 1 } ?: location[1] + view.height
            setTouchRegion(
                Rect(
                    /* left = */ location[0],
                    /* top = */ regionTop,
                    /* right = */ location[0] + view.width,
                    /* bottom = */ regionBottom,
                ),
            )
        }
    }
}
