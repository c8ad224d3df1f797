/*
 * Reports ViewPager2 scrolling as an offset from the page that was settled before the scroll
 * began.
 */
package com.bytedance.dreamina.ui.utils

import androidx.viewpager2.widget.ViewPager2

abstract class ViewPager2ScrollHelper(val pager: ViewPager2) : ViewPager2.OnPageChangeCallback() {
    private var currentPosition: Int = 0

    // Receives the scroll offset relative to the page that was current when scrolling started.
    abstract fun onScrollOffset(xOffset: Float, xOffsetPx: Int)

    override fun onPageScrollStateChanged(state: Int) {
        // State 0 is idle, so the base page is updated only after a scroll settles.
        if (state == 0) {
            currentPosition = pager.currentItem
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPx: Int) {
        val current = currentPosition
        if (position == current) {
            onScrollOffset(-positionOffset, -positionOffsetPx)
        } else if (position == current - 1) {
            val pageSize = if (pager.orientation == ViewPager2.ORIENTATION_VERTICAL) pager.height else pager.width
            onScrollOffset(1 - positionOffset, pageSize - positionOffsetPx)
        }
    }
}
