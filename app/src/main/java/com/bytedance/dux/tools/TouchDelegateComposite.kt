/*
 * Merges several TouchDelegates into one: each event goes to every added delegate in order, and
 * handled is reported if any delegate returned true.
 */
package com.bytedance.dux.tools

import android.graphics.Rect
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View

internal class TouchDelegateComposite(
    view: View,
    private val emptyRect: Rect = Rect(),
) : TouchDelegate(emptyRect, view) {

    private val delegates: MutableList<TouchDelegate> = mutableListOf()

    fun addDelegate(delegate: TouchDelegate) {
        delegates.add(delegate)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x: Float = event.x
        val y: Float = event.y
        var res = false
        delegates.forEach { delegate ->
            event.setLocation(x, y)
            if (delegate.onTouchEvent(event) || res) {
                res = true
            }
        }
        return res
    }
}
