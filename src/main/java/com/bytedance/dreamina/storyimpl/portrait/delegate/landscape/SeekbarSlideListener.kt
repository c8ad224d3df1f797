/*
 * Sends touch events to the slider for any gesture that falls inside a rectangle. The rectangle
 * starts as the full screen in landscape orientation and can be replaced later. Each event is
 * passed unchanged to the slider's onTouchEvent.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.landscape

import android.app.Activity
import android.graphics.Rect
import android.view.MotionEvent
import com.bytedance.dreamina.storyimpl.portrait.delegate.widget.GestureSlideListener
import com.bytedance.dreamina.ui.widget.DreaminaSliderView
import com.mimenix.core.utils.ScreenUtils
import com.mimenix.log.BLog

/**
 * 将手势区域内的触摸事件转发给进度条
 */
class SeekbarSlideListener(activity: Activity, private val seekbar: DreaminaSliderView) :
    GestureSlideListener {

    private var gestureRect: Rect
    private val screenWidth = ScreenUtils.screenWidth(activity)
    private val screenHeight = ScreenUtils.screenHeight(activity)


    init {
        // The longer screen side is the width and the shorter side is the height, so the default
        // covers the whole landscape screen whatever orientation the activity has when the
        // listener is built.
        this.gestureRect = Rect(
            0,
            0,
            screenWidth.coerceAtLeast(screenHeight),
            screenWidth.coerceAtMost(screenHeight),
        )
    }

    override fun getGestureRect(): Rect {
        return this.gestureRect
    }

    fun setGestureRect(gestureRect: Rect) {
        this.gestureRect = gestureRect
    }

    override fun handleTouchEvent(event: MotionEvent) {
        seekbar.onTouchEvent(event)
    }

    fun updateGestureRect(rect: Rect) {
        // Logs the new rectangle, then replaces the old one.
        BLog.i("SeekbarSlideListener", "update seekbar gesture rect $rect")
        setGestureRect(rect)
    }
}
