/*
 * Tracks its RecyclerView and scroll state so it can lay out extra space around the viewport while
 * scrolling, and logs and reports layout failures instead of letting them propagate. When a config
 * flag is on, it also replaces smooth scrolling with a scroller that takes longer. The attach,
 * detach and scroll-state callbacks keep up to date the fields that calculateExtraLayoutSpace
 * reads.
 */
package com.mimenix.gallery.opt.biz

import android.content.Context
import android.graphics.PointF
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.services.apm.api.EnsureManager
import com.mimenix.gallery.opt.config.GalleryFastConfig
import com.mimenix.gallery.utils.GalleryLog

open class GalleryLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

    /**
     * Set on attach and cleared on detach, so getPrefetchHeight receives null while the manager is
     * detached.
     */
    var attachedRecyclerView: RecyclerView? = null
    private var scrollState: Int = 0
    /**
     * Multiplies each scroll duration: a step the base scroller times at 100 ms takes 300 ms.
     */
    val scrollSpeedMultiplier: Float = 3f

    /** The space between two columns, set by whoever adds the grid's spacing. */
    var horizontalSpacing: Int = 0

    /** The list's padding on one side. */
    val paddingHorizontal: Int
        get() = paddingLeft

    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
        attachedRecyclerView = view
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        scrollState = state
    }

    override fun onDetachedFromWindow(view: RecyclerView?, recycler: RecyclerView.Recycler?) {
        super.onDetachedFromWindow(view, recycler)
        attachedRecyclerView = null
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (throwable: Throwable) {
            GalleryLog.logError("GalleryLayoutManager", "onLayoutChildren: $throwable")
            EnsureManager.a(throwable, "GalleryLayoutManager#onLayoutChildren")
        }
    }

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        // Being lazy, getPrefetchHeight runs only when the state is not idle, because the && check
        // short-circuits.
        val space by lazy {
            MediaListViewOptimize.getPrefetchHeight(attachedRecyclerView)
        }

        // While scrolling, lay out extra space on both sides for prefetching
        if (scrollState != RecyclerView.SCROLL_STATE_IDLE && space > 0) {
            // Index 0 is the start side and index 1 the end side, so both directions get the same
            // space.
            extraLayoutSpace[0] = space
            extraLayoutSpace[1] = space
        } else {
            super.calculateExtraLayoutSpace(state, extraLayoutSpace)
        }
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        if (!GalleryFastConfig.enable.optimizeScroller) {
            super.smoothScrollToPosition(recyclerView, state, position)
            return
        }

        val smoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                // Uses the grid's own vector so the scroller heads toward the target in the right
                // direction.
                return this@GalleryLayoutManager.computeScrollVectorForPosition(targetPosition)
            }

            override fun calculateTimeForScrolling(dx: Int): Int {
                // 在这里减慢速度
                return (super.calculateTimeForScrolling(dx) * scrollSpeedMultiplier).toInt()
            }
        }

        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

}
