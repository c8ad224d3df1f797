/*
 * Turns a ViewPager2 drag into early preview callbacks. At drag start it records the start page.
 * While scrolling it reports the neighbouring page once the drag passes the threshold. When the
 * pager goes idle it reports the settled page. A page equal to the one last reported is skipped
 * during scrolling.
 */
package com.bytedance.ralmedor.inspiration.explore

import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class InspirationExploreTabPreselection(
    private val pager: ViewPager2,
    private val onPreview: (Int) -> Unit
) : ViewPager2.OnPageChangeCallback() {

    /**
     * Null while no drag is in progress; isDragging depends on it.
     */
    private var dragStartPage: Int? = null
    /**
     * Stops the same page from being reported twice in one drag.
     */
    private var lastPreviewPage: Int? = null

    val isDragging: Boolean
        get() = dragStartPage != null

    fun resetDragState() {
        dragStartPage = null
        lastPreviewPage = null
    }

    override fun onPageScrollStateChanged(state: Int) {
        when (state) {
            ViewPager2.SCROLL_STATE_DRAGGING -> {
                dragStartPage = pager.currentItem
                lastPreviewPage = null
            }

            ViewPager2.SCROLL_STATE_IDLE -> {
                // An idle state with no drag before it reports nothing.
                if (!isDragging) return
                resetDragState()
                onPreview(pager.currentItem)
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val start = dragStartPage ?: return
        val itemCount = pager.adapter?.itemCount ?: return
        if (itemCount == 0) {
            return
        }

        val continuousPosition = position + positionOffset
        val delta = continuousPosition - start
        // Example: a drag from page 2 back to position 1 with offset 0.6 gives delta -0.4, so page
        // 1 is previewed; a delta of 0.2 keeps page 2.
        val direction = if (delta > 0f) 1 else -1
        // Preview the neighbouring page once the drag has covered enough of the page width
        val previewPage = if (abs(delta) >= switchThreshold) {
            start + direction
        } else {
            start
        }.coerceIn(0, itemCount - 1)

        if (previewPage == lastPreviewPage) {
            return
        }
        lastPreviewPage = previewPage
        onPreview(previewPage)
    }

    private companion object {
        const val switchThreshold = 0.35f
    }
}
