/*
 * Decides, on each move event, whether a horizontal drag has reached an end of the RecyclerView's
 * content and so whether the parent may intercept the gesture. dispatchTouchEvent first refreshes
 * the first and last visible adapter positions from the layout manager. On ACTION_DOWN it records
 * the touch origin and blocks the parent; on ACTION_MOVE it checks the edges. The result goes into
 * allDragDirection, which is copied to an OverScrollLayout parent.
 */
package com.mimenix.ui.widget.scroll

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ui.util.isRtl

class HorizontalRecyclerView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    RecyclerView(context, attrs, defStyle) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private var downX: Float = 0.0f
    private var downY: Float = 0.0f
    /**
     * -1 means no edge was reached or the drag is not horizontal, 0 means a rightward drag at the
     * left-side edge, and 1 means a leftward drag at the right-side edge; in RTL the left side is
     * the list's end.
     */
    var allDragDirection = 0
    private var firstVisiblePosition = 0
    private var firstVisiblePositions: IntArray? = null
    private var lastVisiblePosition = 0
    private var lastVisiblePositions: IntArray? = null
    private var tag: String? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(context, attrs, defStyle, this, redirect, false, 304628).a) {
            tag = "HorizontalRecyclerView"
            allDragDirection = -1
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(context, attrs, this, redirect, false, 304627)
        }
    }

    /**
     * values must be non-empty, since values[0] seeds the search. The span arrays hold spanCount
     * entries.
     */
    private fun findMaxValue(values: IntArray): Int {
        var max = values[0]
        for (value in values) {
            if (value >= max) {
                max = value
            }
        }
        return max
    }

    /**
     * This has the same non-empty precondition as findMaxValue; for example, first positions [4,
     * 0, 2] give 0.
     */
    private fun findMinValue(values: IntArray): Int {
        var min = values[0]
        for (value in values) {
            if (value < min) {
                min = value
            }
        }
        return min
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(ev, this, redirect, false, 304625)
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        val layoutManager = this.layoutManager
            ?: throw RuntimeException("Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager")
        if (layoutManager is GridLayoutManager) {
            this.lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
            this.firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        } else if (layoutManager is LinearLayoutManager) {
            this.lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
            this.firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        } else if (layoutManager is StaggeredGridLayoutManager) {
            // The span arrays are allocated on the first event and whenever the span count
            // changes, and reused otherwise.
            if (this.lastVisiblePositions == null || this.lastVisiblePositions!!.size != layoutManager.getSpanCount()) {
                val spanCount: Int = layoutManager.getSpanCount()
                this.lastVisiblePositions = IntArray(spanCount)
                this.firstVisiblePositions = IntArray(spanCount)
            }
            layoutManager.findLastVisibleItemPositions(this.lastVisiblePositions)
            layoutManager.findFirstVisibleItemPositions(this.firstVisiblePositions)
            // Across spans the last position is the largest and the first is the smallest, so last
            // positions [7, 9] give 9 and first positions [3, 2] give 2.
            this.lastVisiblePosition = findMaxValue(this.lastVisiblePositions!!)
            this.firstVisiblePosition = findMinValue(this.firstVisiblePositions!!)
        }
        val childCount: Int
        val action = ev.getAction()
        // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE; up, cancel and pointer events change no
        // state here and are only passed on.
        if (action != 0) {
            if (action == 2) {
                val xDistance = ev.getX() - this.downX
                val yDistance = ev.getY() - this.downY
                childCount = layoutManager.getChildCount()
                val itemCount: Int = layoutManager.getItemCount()
                // true when the list has reached the edge it is dragged towards
                val handlePadding: Boolean
                // For example, a move from (100, 50) to (160, 70) gives xDistance 60 and yDistance
                // 20, so it counts as horizontal and rightward.
                if (Math.abs(yDistance) < Math.abs(xDistance)) {
                    if (xDistance > 0.0f) {
                        // In RTL a rightward drag reveals the list's end, so the last item must be
                        // visible and the last child's left edge must sit at or past 0.
                        handlePadding = if (isRtl(this)) {
                            childCount > 0 &&
                                lastVisiblePosition >= itemCount - 1 &&
                                getChildAt(getChildCount() - 1).left >= 0
                        } else {
                            // In LTR a rightward drag is at the start edge when item 0 is visible
                            // and its left side sits at or right of its start margin, which is 0
                            // without margin params.
                            itemCount > 0 &&
                                firstVisiblePosition == 0 &&
                                getChildAt(0).left >= ((getChildAt(0).layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0)
                        }
                        allDragDirection = if (handlePadding) 0 else -1
                    } else {
                        // The end edge is measured against this view's width.
                        val measuredWidth = getWidth()
                        // This mirrors the check for a leftward drag: RTL requires item 0 to be
                        // visible and to end within the width, and LTR requires the same of the
                        // last item.
                        handlePadding = if (isRtl(this)) {
                            itemCount > 0 &&
                                firstVisiblePosition == 0 &&
                                getChildAt(0).right <= measuredWidth
                        } else {
                            childCount > 0 &&
                                lastVisiblePosition >= itemCount - 1 &&
                                getChildAt(getChildCount() - 1).right <= measuredWidth
                        }
                        allDragDirection = if (handlePadding) 1 else -1
                    }
                } else {
                    // A mostly vertical drag clears the edge direction but still lets the parent
                    // intercept.
                    this.allDragDirection = -1
                    handlePadding = true
                }
                // Only an OverScrollLayout parent receives the direction; with any other parent
                // the cast gives null and the write is skipped.
                val layout: OverScrollLayout? = getParent() as? OverScrollLayout
                layout?.allowDragDirection = this.allDragDirection

                // at an edge the parent may take over the drag
                getParent().requestDisallowInterceptTouchEvent(!handlePadding)
            }
        } else {
            this.downX = ev.getX()
            this.downY = ev.getY()
            // Blocks interception from the start of the gesture until a move decides otherwise.
            getParent().requestDisallowInterceptTouchEvent(true)
        }
        return super.dispatchTouchEvent(ev)
    }
}
