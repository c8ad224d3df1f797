/*
 * A linear layout manager created with a null context that logs and reports
 * IndexOutOfBoundsException from layout instead of crashing, and smooth-scrolls only through an
 * optional scroller.
 */
package com.mimenix.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.services.apm.api.EnsureManager
import com.mimenix.log.BLog

class CenterSpeedLayoutManager protected constructor() : LinearLayoutManager(null) {
    private var speedScroller: SpeedSmoothScroller? = null

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            BLog.logThrowable("CenterSpeedLayoutManager", e)
            EnsureManager.ensureNotReachHere(e)
        }
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView?,
        state: RecyclerView.State?,
        position: Int
    ) {
        // If speedScroller is null, both calls do nothing and no scroll starts.
        speedScroller?.targetPosition = position
        speedScroller?.let { startSmoothScroll(it) }
    }
}
