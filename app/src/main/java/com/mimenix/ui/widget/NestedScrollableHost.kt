/*
 * Wraps a scrollable child inside a ViewPager2 and decides, during touch interception, whether the
 * nearest ViewPager2 ancestor may take the gesture. On a down event it blocks the ancestor. On a
 * move past touch slop, it compares the drag axis with the pager's orientation and lets the pager
 * take over only when the child cannot scroll further that way. Callers must register the child
 * with setUpScrollableChild; without it, no scroll is possible and the host does nothing.
 */
package com.mimenix.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost : FrameLayout {
    private var touchSlop = 0
    private var initialX = 0f
    private var initialY = 0f

    private var scrollableChild: View? = null

    private var needBlockVerticalScroll: Boolean = false

    private val parentViewPager: ViewPager2?
        get() {
            var v = parent
            while (v != null && v !is ViewPager2) {
                v = v.parent
            }
            return v as? ViewPager2
        }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    fun setUpNeedBlockVerticalScroll(needBlockVerticalScroll: Boolean) {
        this.needBlockVerticalScroll = needBlockVerticalScroll
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        handleTouchEvent(ev)
        return super.onInterceptTouchEvent(ev)
    }

    fun setUpScrollableChild(scrollableChild: View) {
        this.scrollableChild = scrollableChild
    }

    private fun handleTouchEvent(e: MotionEvent) {
        val parentViewPager = parentViewPager ?: return

        val orientation = parentViewPager.orientation

        // If the child cannot scroll either way along the pager axis, the pager keeps full
        // control.
        if (!canScrollInOrientation(orientation, -1f)
            && !canScrollInOrientation(orientation, 1f)
        ) return

        if (e.action == MotionEvent.ACTION_DOWN) {
            initialX = e.x
            initialY = e.y
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - initialX
            val dy = e.y - initialY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

            // Halving the distance along the pager axis biases toward the child: a horizontal drag
            // of dx=30, dy=20 scales to 15 and 20, so it counts as across the pager.
            val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
            val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f

            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // A drag across the pager axis keeps the pager out only when
                // needBlockVerticalScroll is true.
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    parent.requestDisallowInterceptTouchEvent(needBlockVerticalScroll)
                } else {
                    if (canScrollInOrientation(orientation, if (isVpHorizontal) dx else dy)) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    private fun canScrollInOrientation(orientation: Int, delta: Float): Boolean {
        // A finger moving right or down gives a positive delta, which scrolls content back toward
        // its start, hence the negated sign.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> scrollableChild?.canScrollHorizontally(direction) ?: false
            ViewPager2.ORIENTATION_VERTICAL -> scrollableChild?.canScrollVertically(direction) ?: false
            else -> false
        }
    }
}
