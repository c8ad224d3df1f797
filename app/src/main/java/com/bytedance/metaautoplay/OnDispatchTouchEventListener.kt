/*
 * Receives the touch events that DispatchFrameLayout forwards; the event may be null.
 */
package com.bytedance.metaautoplay

import android.view.MotionEvent

interface OnDispatchTouchEventListener {
    fun onDispatchTouchEvent(e: MotionEvent?)
}
