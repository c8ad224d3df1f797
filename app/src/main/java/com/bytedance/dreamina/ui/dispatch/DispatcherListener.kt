/*
 * Hooks that mirror a ViewGroup's intercept, dispatch, touch and draw steps; a DispatcherView
 * holds one at a time.
 */
package com.bytedance.dreamina.ui.dispatch

import android.graphics.Canvas
import android.view.MotionEvent

interface DispatcherListener {

    fun onInterceptTouchEvent(event: MotionEvent): Boolean

    fun onDispatchTouchEvent(event: MotionEvent): Boolean

    fun onTouchEvent(event: MotionEvent): Boolean

    fun onDraw(canvas: Canvas)
}
