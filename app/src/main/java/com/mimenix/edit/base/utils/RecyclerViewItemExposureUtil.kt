/*
 * Reports each RecyclerView position once when at least a set percentage of it is on screen, and
 * again only after it has left the window. An instance built by Builder registers itself as the
 * view's scroll and child-attach listener. Scroll events call checkExposure, which walks the
 * visible position range, skips positions already marked in exposedState and passes the rest
 * through isVisiblePercentEnough before invoking onShowListener. Detach events clear the mark so
 * the item can count again, and unbind removes both listeners and drops the view, the callback and
 * the state.
 */
package com.mimenix.edit.base.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

class RecyclerViewItemExposureUtil private constructor(private val visiblePercent: Int,
                                                       private val ignoreFlipping: Boolean,
                                                       private val ignoreReExpose: Boolean,
                                                       private var recyclerView: RecyclerView?,
                                                       private var onShowListener: ((Int) -> Unit)?) :
    RecyclerView.OnScrollListener(), RecyclerView.OnChildAttachStateChangeListener {

    /**
     * Only the view and the callback have setters, so built instances keep 50 percent and both
     * flags false. Calling build before both setters throws UninitializedPropertyAccessException.
     */
    class Builder {
        private var visiblePercent = 50
        private var ignoreFlipping = false
        private var ignoreReExpose = false
        private lateinit var recyclerView: RecyclerView
        private lateinit var onShowListener: ((Int) -> Unit)

        fun build(): RecyclerViewItemExposureUtil {
            return RecyclerViewItemExposureUtil(visiblePercent, ignoreFlipping, ignoreReExpose, recyclerView, onShowListener)
        }

        fun setRecyclerView(view: RecyclerView): Builder {
            this.recyclerView = view
            return this
        }

        fun setOnShowListener(listener: (Int) -> Unit): Builder {
            this.onShowListener = listener
            return this
        }
    }

    //key: position, value: isExposure
    private val exposedState = HashMap<Int, Boolean>()
    private var isScrolling = false
    init {
        // Removing first keeps this instance registered with the view at most once.
        recyclerView?.run {
            removeOnScrollListener(this@RecyclerViewItemExposureUtil)
            removeOnChildAttachStateChangeListener(this@RecyclerViewItemExposureUtil)
            addOnScrollListener(this@RecyclerViewItemExposureUtil)
            addOnChildAttachStateChangeListener(this@RecyclerViewItemExposureUtil)
        }
    }

    /**
     * Marks are keyed by position, so after data changes they may belong to other items; clearing
     * them lets every visible item be reported again.
     */
    fun reset() {
        exposedState.clear()
    }

    /**
     * Afterwards checkExposure finds no view and does nothing, and the instance cannot be attached
     * again.
     */
    fun unbind() {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info("RecyclerViewItemExposureUtil", "unbind")
        }
        recyclerView?.removeOnScrollListener(this)
        recyclerView?.removeOnChildAttachStateChangeListener(this)
        recyclerView = null
        onShowListener = null
        exposedState.clear()
    }


    private fun getVisiblePositionRange(layoutManager: RecyclerView.LayoutManager): Pair<Int, Int> {
        var pair = -1 to -1
        // Grid is tested before Linear because GridLayoutManager is a LinearLayoutManager; other
        // managers yield (-1, -1).
        when (layoutManager) {
            is GridLayoutManager -> {
                pair = layoutManager.findFirstVisibleItemPosition() to layoutManager.findLastVisibleItemPosition()
            }
            is LinearLayoutManager -> {
                pair = layoutManager.findFirstVisibleItemPosition() to layoutManager.findLastVisibleItemPosition()
            }
            is StaggeredGridLayoutManager -> {
                val firstVisiblePositions = IntArray(layoutManager.spanCount)
                val lastVisiblePositions = IntArray(layoutManager.spanCount)
                layoutManager.findFirstVisibleItemPositions(firstVisiblePositions)
                layoutManager.findLastVisibleItemPositions(lastVisiblePositions)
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
                pair = minFirstVisiblePosition to maxLastVisiblePosition
            }
        }
        return pair
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        // Unless ignoreReExpose is set, a detached item loses its mark so it is reported again
        // when it returns; unmarked positions stay out of the map.
        if (!ignoreReExpose) {
            val position = recyclerView?.getChildLayoutPosition(view)
            if (position != null && exposedState.containsKey(position)) {
                exposedState[position] = false
            }
        }
    }

    override fun onChildViewAttachedToWindow(view: View) {
    }

    private fun isVisiblePercentEnough(view: View?): Boolean {
        if (view == null) {
            return false
        }
        val rect = Rect()
        // getLocalVisibleRect gives the visible part in the view's own coordinates and is false
        // when none of it is visible.
        if (view.getLocalVisibleRect(rect)) {
            val viewHeight = view.height.toDouble()
            val viewWidth = view.width.toDouble()
            val left = rect.left.toDouble()
            val top = rect.top.toDouble()
            val right = rect.right.toDouble()
            val bottom = rect.bottom.toDouble()
            var visibleRatio = 1.0
            // Only the first clipped edge counts, in the order left, right, top, bottom. Example:
            // height 200 with its top 120 px hidden gives (200 - 120) / 200 = 0.4, which is 40
            // percent, below the default 50.
            if (left != 0.0) {
                visibleRatio *= (viewWidth - left) / viewWidth
            } else if (right != viewWidth) {
                visibleRatio *= right / viewWidth
            } else if (top != 0.0) {
                visibleRatio *= (viewHeight - top) / viewHeight
            } else if (bottom != viewHeight) {
                visibleRatio *= bottom / viewHeight
            }
            val visiblePercent = visibleRatio * 100
            return if (visiblePercent >= this.visiblePercent) {
                true
            } else {
                false
            }
        }
        return false
    }

    /**
     * @param flush 是否强制上报
     */
    fun checkExposure(flush: Boolean = false) {
        // A position is reported, then marked true, when it is not already marked true or flush is
        // set, and its view passes the percentage test. Example: range 3..6 with marks {3: true,
        // 4: false} tests 4, 5 and 6, and tests 3 as well if flush is set. Exceptions are
        // swallowed, which ends the pass.
        try {
            recyclerView?.layoutManager?.let { layoutManager ->
                val (first, last) = getVisiblePositionRange(layoutManager)
                (first..last).forEach {
                    val containsPosition = exposedState.containsKey(it)
                    val isExposure = exposedState[it] == true
                    if (!(containsPosition && isExposure && !flush)
                            && isVisiblePercentEnough(layoutManager.findViewByPosition(it))) {
                        exposedState[it] = true
                        onShowListener?.invoke(it)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // isScrolling is true only during a drag, not while a fling settles.
        isScrolling = newState == RecyclerView.SCROLL_STATE_DRAGGING
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                checkExposure()
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // With ignoreFlipping, per-frame checks run only during a drag; a fling is checked once it
        // goes idle.
        if (ignoreFlipping && !isScrolling) return
        checkExposure()
    }

}
