/*
 * TouchDelegate that fans each touch event out to per-child delegates, so that one parent can
 * enlarge several children's hit areas.
 */
package com.ss.android.ugc.aweme.utils

import android.graphics.Rect
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View

internal class TouchDelegateComposite(val view: View) : TouchDelegate(Rect(), view) {
    private val mDelegatesMap: MutableMap<View, TouchDelegate> = HashMap()
    override fun onTouchEvent(event: MotionEvent): Boolean {
        var sendToDelegate = false
        val x = event.x
        val y = event.y
        for (touchDelegate in mDelegatesMap.values) {
            // A delegate may move the event location while forwarding, so the original coordinates
            // are restored before each call.
            event.setLocation(x, y)
            // Every delegate still runs after one handles the event, and the result is true if any
            // did.
            sendToDelegate = touchDelegate.onTouchEvent(event) || sendToDelegate
        }
        return sendToDelegate
    }

    fun addDelegate(childView: View, delegate: TouchDelegate) {
        mDelegatesMap[childView] = delegate
    }

}
