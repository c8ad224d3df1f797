/*
 * Asks an OnPreloadListener to load more before a RecyclerView reaches its end, at most once per
 * armed scroll. The constructor's attach listener rearms the check and tracks position.
 * onScrolled, on an unchecked scroll toward later items, runs checkWhetherOverThreshold and then
 * calls preload or handleHasMore(false). The three public fields are the state shared by both
 * callbacks.
 */
package com.ss.android.ugc.aweme.feed.listener

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bytedance.services.apm.api.EnsureManager

/**
 * 实现预加载更多
 */
class OnLoadMoreListener @JvmOverloads constructor(private val recyclerView: RecyclerView, private val loadMoreListener: OnPreloadListener, private val threshold: Int = 0) : RecyclerView.OnScrollListener() {
    /**
     * True when the latest onScrolled had a positive dy; the attach listener only advances
     * position while this holds.
     */
    @JvmField
    var isSlidUp = false
    /**
     * Set before each check, so it runs once until the attach listener clears this flag.
     */
    @JvmField
    var checked = false
    /**
     * Position used by the threshold test; -1 makes checkWhetherOverThreshold query the layout
     * manager.
     */
    @JvmField
    var position = -1

    init {
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                (view.layoutParams as? RecyclerView.LayoutParams)?.let { layoutParams ->
                    layoutParams.av_().let {
                        // An av_() value of 0 resets both fields, so the next check starts from
                        // the layout manager.
                        if (it == 0) {
                            checked = false
                            position = -1
                        } else {
                            // Only a higher value seen while scrolling toward later items advances
                            // position and rearms the check.
                            if (!isSlidUp || it <= position)
                                return
                            checked = false
                            position = it
                        }
                    }
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) = Unit
        })
    }

    private fun checkWhetherOverThreshold(): Boolean {
        val layoutManager = recyclerView.layoutManager
        val isGridLayoutManager = layoutManager is GridLayoutManager
        val spanCount = when {
            isGridLayoutManager -> (layoutManager as GridLayoutManager).spanCount
            layoutManager is StaggeredGridLayoutManager -> layoutManager.spanCount
            else -> 1
        }
        // Guards the division below against a zero span count.
        if (spanCount <= 0) {
            return false
        }
        if (-1 == position) {
            // GridLayoutManager is tested first because it is a LinearLayoutManager subclass;
            // staggered grids take the largest last-visible position across their spans.
            position = when {
                isGridLayoutManager -> (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
                layoutManager is LinearLayoutManager -> layoutManager.findLastVisibleItemPosition()
                layoutManager is StaggeredGridLayoutManager -> IntArray(spanCount).apply {
                    layoutManager.findLastVisibleItemPositions(this)
                }.maxOrNull() ?: -1
                else -> -1
            }
        }
        if (-1 == position) {
            return false
        }
        // Index of the last item, or 0 with no adapter.
        val totalCount = (recyclerView.adapter?.itemCount ?: 1) - 1
        // Remaining rows via integer division: 20 items, 2 spans, position 15, threshold 2 gives
        // (19 - 15) / 2 = 2, so true.
        return ((totalCount - position) / spanCount <= threshold)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        isSlidUp = dy > 0
        if (isSlidUp && !checked) {
            checked = true
            try {
                if (!checkWhetherOverThreshold()) {
                    return
                }
                Log.i("PreLoadMore", "load more: hasMore=" + loadMoreListener.hasMore()
                        + ", position=" + position
                        + ", itemCount=" + (if (recyclerView.adapter == null) 0 else recyclerView.adapter!!.itemCount))

                if (loadMoreListener.hasMore()) {
                    loadMoreListener.preload()
                } else {
                    loadMoreListener.handleHasMore(false)
                }
            } catch (e: Throwable) {
                // Any Throwable from the check or the listener goes to EnsureManager.a and is not
                // rethrown from onScrolled.
                EnsureManager.a(e, loadMoreListener.toString())
            }

        }
    }

    companion object
}
