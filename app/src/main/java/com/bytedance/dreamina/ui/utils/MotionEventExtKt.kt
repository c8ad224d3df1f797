/*
 * Converts a touch event's screen-absolute raw coordinates to a truncated integer Point.
 */
package com.bytedance.dreamina.ui.utils

import android.graphics.Point
import android.view.MotionEvent

/**
 * MotionEvent 转换为 rawX/rawY 坐标
 */
internal fun MotionEvent.toRawPoint(): Point {
    return Point(rawX.toInt(), rawY.toInt())
}
