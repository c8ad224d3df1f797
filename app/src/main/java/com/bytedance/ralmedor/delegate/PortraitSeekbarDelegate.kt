/*
 * Wires the bottom video seek bar of a portrait page to player state and to a shared gesture
 * helper. createSeekbar binds the slider view and registers a SeekbarSlideListener with
 * sliderHelper, which forwards touches inside the listener's bounds to the slider. In the
 * preview-recreation layout, those bounds track the slider's on-screen rectangle after every
 * layout pass. initObserver hides the bar on error or stop. onDestroy pauses dispatch and
 * unregisters the listener, so createSeekbar must have run first.
 */
package com.bytedance.ralmedor.delegate

import android.app.Activity
import android.graphics.Paint
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.bytedance.ralmedor.R
import com.bytedance.ralmedor.imageviewer.ImageViewerCompositionExtras
import com.bytedance.ralmedor.imageviewer.ImageViewerLayoutDescriptor
import com.bytedance.ralmedor.viewmodel.PlayerState
import com.bytedance.ralmedor.viewmodel.VideoPlayerState
import com.bytedance.dreamina.storyimpl.portrait.delegate.widget.GestureSlideListener
import com.bytedance.dreamina.storyimpl.strategy.IVideoPlayerABStrategy
import com.bytedance.dreamina.ui.widget.DreaminaSliderView
import com.mimenix.core.utils.ScreenUtils
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.ui.util.DisplayUtils

class PortraitSeekbarDelegate(fragment: Fragment, videoPlayer: IVideoPlayerABStrategy) :
    BaseSeekbarDelegate(fragment, videoPlayer) {

    /**
     * Assigned only in createSeekbar; reading it in onDestroy before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sliderListener: SeekbarSlideListener

    override fun initObserver() {
        super.initObserver()
        // 监听播放状态，出错或停止时隐藏进度条
        subscribe(viewModel, VideoPlayerState::playerState) {
            // ERROR is matched by type and STOPPED by equality. Other states leave visibility
            // unchanged, so nothing here shows the bar again.
            when (it) {
                is PlayerState.ERROR -> {
                    seekbar.gone()
                }
                PlayerState.STOPPED -> {
                    seekbar.gone()
                }
                else -> {}
            }
        }

    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Dispatch is paused before the listener is removed from the helper.
        sliderHelper.pauseDispatch()
        sliderHelper.removeListener(sliderListener)
    }

    override fun createSeekbar(view: View): DreaminaSliderView {
        // 初始化底部进度条
        seekbar = view.findViewById(R.id.story_feed_video_seek_bar)
        // Created after seekbar is assigned because the listener keeps that view for bounds and
        // touch forwarding.
        sliderListener = SeekbarSlideListener(requireHostActivity(), seekbar)
        sliderHelper.addListener(sliderListener)
        seekbar.setOnSliderChangeListener(slideListener)
        seekbar.setStrokeCap(Paint.Cap.ROUND)

        // 为预览recreation组合添加布局变化监听器来更新触摸区域
        val compositionDescriptor =
            host.activity?.intent?.let {
                ImageViewerCompositionExtras.resolveLayoutDescriptor(it)
            }
        // A null activity or intent yields no descriptor, so other layouts keep the fixed bottom
        // strip set in the listener's init block.
        if (compositionDescriptor is ImageViewerLayoutDescriptor.PreviewRecreation) {
            // Fires on every layout change, including moves, so the touch area follows the bar's
            // current screen position.
            seekbar.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                val listener = sliderListener
                listener.updateBounds()
            }
        }

        return seekbar
    }


    /**
     * Gesture target that passes touch events to the slider; sliderHelper queries getSlideBounds
     * to decide which events reach it.
     */
    private class SeekbarSlideListener(
        activity: Activity,
        seekbar: DreaminaSliderView
    ) : GestureSlideListener {
        private var slideBounds: Rect

        override fun getSlideBounds(): Rect = slideBounds
        private var screenWidth: Int = 0
        private var screenHeight: Int = 0
        private var boundsLeft: Int = 0
        private var boundsBottom: Int = 0
        private val slider = seekbar

        init {
            screenWidth = ScreenUtils.getScreenWidth(activity)
            screenHeight = ScreenUtils.getScreenHeight(activity)
            // Min and max make the strip the same in either orientation. For a 1080x2400 screen
            // where dp2px(120) is 360, the bounds are (0, 2040, 1080, 2400).
            boundsLeft = minOf(screenWidth, screenHeight)
            boundsBottom = maxOf(screenWidth, screenHeight)
            slideBounds = Rect(
                0,
                boundsBottom - DisplayUtils.dp2px(120),
                boundsLeft, boundsBottom
            )
        }

        /**
         * Uses screen coordinates to match the default bounds. Before the slider is laid out, its
         * width and height are 0, giving an empty rectangle.
         */
        fun updateBounds() {
            val location = IntArray(2)
            slider.getLocationOnScreen(location)
            val leftScreenEdge = location[0]
            val topScreenEdge = location[1]
            val rightScreenEdge = leftScreenEdge + slider.width
            val bottomScreenEdge = topScreenEdge + slider.height
            slideBounds = Rect(leftScreenEdge, topScreenEdge, rightScreenEdge, bottomScreenEdge)
        }

        override fun onSlideEvent(ev: MotionEvent) {
            // isShown is false once the bar or any ancestor is not visible, for example after
            // gone(), so hidden bars receive no events.
            if (slider.isShown()) {
                slider.onTouchEvent(ev)
            }
        }

        companion object
    }
}
