/*
 * Reports, for each item a RecyclerView has laid out, whether enough of it is on screen along the
 * scroll axis. It calls an OnItemExposeListener with true or false on every scroll event. bind
 * adds one scroll listener per RecyclerView and keeps that view's callback in a map. Scroll
 * callbacks go through handleVisibleItemsOf, which briefly points the shared recyclerView and
 * listener fields at the scrolled view so that handleCurrentVisibleItems and checkItemExposure,
 * which read only those fields, work on it. Nothing is remembered between passes, so a position is
 * reported again on each event.
 */
package com.mimenix.edit.base.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.mimenix.log.BLog

class RecyclerViewExposeUtil {


    private var recyclerView: RecyclerView? = null
    private var listener: OnItemExposeListener? = null

    private var minVisibleHeight = 0

    private var tag: String? = null
    private var enabled = true

    //已绑定的 recyclerView 和对应的回调
    private val recyclerViewListeners = HashMap<RecyclerView, OnItemExposeListener>()

    /***
     *
     * @param recyclerView 需要监听的 recylerView
     * @param exposeListener expose 的回调
     * @param tag 标记
     * @param visibleRatio 当前 item 的最小可见比例，可见部分要大于这个比例才算曝光
     *
     */
    fun bind(
            recyclerView: RecyclerView?,
            exposeListener: OnItemExposeListener,
            tag: String? = null,
            visibleRatio: Float = 0f
    ) {
        // Fields are set before the visibility test, so a direct handleCurrentVisibleItems call
        // targets this view even when no scroll listener was added.
        this.listener = exposeListener
        this.recyclerView = recyclerView
        this.tag = tag

        if(recyclerView?.visibility == View.VISIBLE) {
            // Rebinding a view only swaps its callback; the first scroll listener stays, along
            // with the visibleRatio it captured.
            if (recyclerViewListeners.containsKey(this.recyclerView)) {
                //已经绑定了，不需要再绑定
                recyclerViewListeners[recyclerView!!] = exposeListener
                return
            }
            recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Checks run when a drag starts, when a fling settles and when scrolling
                    // stops, as well as on every onScrolled frame.
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE,
                        RecyclerView.SCROLL_STATE_DRAGGING,
                        RecyclerView.SCROLL_STATE_SETTLING -> handleVisibleItemsOf(recyclerView, visibleRatio)
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    handleVisibleItemsOf(recyclerView, visibleRatio)
                }
            })
            recyclerViewListeners[recyclerView!!] = exposeListener
        }
    }

    /**
     * The map supplies rv's callback, and the shared fields are restored afterwards so that direct
     * calls still target the last bound view.
     */
    private fun handleVisibleItemsOf(rv: RecyclerView, visibleRatio: Float) {
        val savedView = recyclerView
        val savedListener = listener
        recyclerView = rv
        listener = recyclerViewListeners[rv] ?: savedListener
        handleCurrentVisibleItems(visibleRatio)
        recyclerView = savedView
        listener = savedListener
    }

    private fun getGridVisiblePositions(layoutManager: GridLayoutManager): IntArray {
        return intArrayOf(layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition())
    }

    private fun getLinearVisiblePositions(layoutManager: LinearLayoutManager): IntArray {
        return intArrayOf(layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition())
    }

    /**
     * Each span reports its own results, which getVisibleRange merges: firsts [4, 2] and lasts [9,
     * 11] give [2, 11].
     */
    private fun getStaggeredVisiblePositions(layoutManager: StaggeredGridLayoutManager): IntArray {
        val firstVisiblePositions = IntArray(layoutManager.spanCount)
        val lastVisiblePositions = IntArray(layoutManager.spanCount)
        layoutManager.findFirstVisibleItemPositions(firstVisiblePositions)
        layoutManager.findLastVisibleItemPositions(lastVisiblePositions)
        return getVisibleRange(firstVisiblePositions, lastVisiblePositions)
    }

    fun handleCurrentVisibleItems(visibleRatio: Float = 0f) {
        if (recyclerView == null) return
        // A hidden or fully off-screen list reports nothing, not even false.
        if(recyclerView?.visibility != View.VISIBLE||recyclerView?.isShown == false || recyclerView?.getGlobalVisibleRect(Rect())==false) {
            BLog.debug("RecyclerViewExposeUtil","handleCurrentVisibleItems but return")
            return
        }
        try {
            var range: IntArray = IntArray(2)
            var orientation = -1
            val layoutManager: RecyclerView.LayoutManager? = recyclerView?.layoutManager
            // GridLayoutManager extends LinearLayoutManager, so grids take the first branch, with
            // the same result. Other managers leave range at [0, 0] and orientation at -1, so
            // neither axis test in checkItemExposure can pass.
            when (layoutManager) {
                is LinearLayoutManager -> {
                    range = getLinearVisiblePositions(layoutManager)
                    orientation = layoutManager.orientation
                }
                is GridLayoutManager -> {
                    range = getGridVisiblePositions(layoutManager)
                    orientation = layoutManager.orientation
                }
                is StaggeredGridLayoutManager -> {
                    range = getStaggeredVisiblePositions(layoutManager)
                    orientation = layoutManager.orientation
                }
            }
            if(range.size < 2) return

            //begin 比 end 大时 offset 为负数，不遍历。
            val offset = range[1] - range[0]
            // Range [3, 7] gives offset 4 and positions 3 to 7. An empty list has NO_POSITION (-1)
            // at both ends, so only -1 is looked up.
            for (i in 0..offset) {
                val position = range[0] + i
                checkItemExposure(layoutManager?.findViewByPosition(position), position, orientation, visibleRatio)
            }
        } catch (e: Exception) {
            e.message?.let { BLog.debug("RecyclerViewExposeUtil", it) }
        }
    }

    private fun getVisibleRange(firstVisiblePositions: IntArray, lastVisiblePositions: IntArray): IntArray {
        var minFirstVisiblePosition = firstVisiblePositions[0]
        var maxLastVisiblePosition = lastVisiblePositions[0]

        for (i in 1 until firstVisiblePositions.size) {
            if (minFirstVisiblePosition > firstVisiblePositions[i]) {
                minFirstVisiblePosition = firstVisiblePositions[i]
            }
        }


        for (i in 1 until lastVisiblePositions.size) {
            if (maxLastVisiblePosition < lastVisiblePositions[i]) {
                maxLastVisiblePosition = lastVisiblePositions[i]
            }
        }

        return intArrayOf(minFirstVisiblePosition, maxLastVisiblePosition)
    }

    /**
     * Items that are not laid out, are hidden or are fully off screen get no callback; the rest
     * get true or false. True needs enabled, an on-screen extent along the scroll axis strictly
     * above visibleRatio times the measured size, and an on-screen height of at least
     * minVisibleHeight. Example: in a vertical list with measuredHeight 200 and visibleRatio 0.5,
     * 101 px visible gives true and 100 gives false.
     */
    private fun checkItemExposure(view: View?, position: Int, orientation: Int, visibleRatio: Float) {
        if (view != null && view.visibility == View.VISIBLE && view.isShown && view.getGlobalVisibleRect(Rect())){
            val global = Rect()
            val res = view.getGlobalVisibleRect(global)

            val horizonAvailable = orientation == RecyclerView.HORIZONTAL && (global.width() > view.measuredWidth * visibleRatio)
            val verticalAvailable = orientation == RecyclerView.VERTICAL && (global.height() > view.measuredHeight * visibleRatio)
            val trueAvailable = horizonAvailable || verticalAvailable
            val visibleAvailable = global.height() >= minVisibleHeight

            listener?.onItemExpose(res && enabled && trueAvailable && visibleAvailable, position)
        }
    }


    companion object
}
