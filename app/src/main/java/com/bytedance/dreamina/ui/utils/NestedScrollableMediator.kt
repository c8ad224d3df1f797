/*
 * Asks a vertically scrolling host and its ancestors not to intercept a mostly vertical drag once
 * the host sits at its top or bottom. The caller forwards each touch event, and ACTION_DOWN stores
 * the start point that ACTION_MOVE measures from.
 */
package com.bytedance.dreamina.ui.utils

import android.view.MotionEvent
import android.view.ViewGroup
import kotlin.math.absoluteValue

class NestedScrollableMediator(private val hostView: ViewGroup) {

    private var startX = 0F
    private var startY = 0F

    fun handleTouchEvent(event: MotionEvent?) {
        if (event == null) {
            return
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - startX
                val dy = event.y - startY
                // This is also true when the host cannot scroll at all; while it can scroll both
                // ways, nothing is requested.
                if (!hostView.canScrollVertically(1) || !hostView.canScrollVertically(-1)){// 已滑到顶部或底部
                    // For example, dx 5 and dy -20 count as vertical.
                    if (dx.absoluteValue < dy.absoluteValue) {// 竖直方向滑动
                        hostView.requestDisallowInterceptTouchEvent(true)
                    }
                    return
                }
            }
        }
    }

}
