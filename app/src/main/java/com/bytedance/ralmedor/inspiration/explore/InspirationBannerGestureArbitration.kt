/*
 * Classifies a drag by its offsets: undecided while both stay within slop, else banner when
 * horizontal dominates, ancestor otherwise.
 */
package com.bytedance.ralmedor.inspiration.explore

import kotlin.math.abs

/**
 * Feature banner 横向手势仲裁：根据位移与 touch slop 判断手势归属（纯函数，无 Android 依赖）。
 */
object InspirationBannerGestureArbitration {

    fun arbitrate(dx: Float, dy: Float, touchSlop: Int): InspirationBannerGestureOwner {
        val absX = abs(dx)
        val absY = abs(dy)
        val slopf = touchSlop.toFloat()
        if (absX <= slopf && absY <= slopf) return InspirationBannerGestureOwner.UNDECIDED
        // Equal offsets, e.g. dx=20, dy=-20, go to the ancestor.
        return if (absX > absY) InspirationBannerGestureOwner.BANNER else InspirationBannerGestureOwner.ANCESTOR
    }
}
