/*
 * While interceptEnabled is set, this layout decides on each touch event whether its parent may
 * intercept the gesture. On ACTION_DOWN it looks up ViewPagers inside views that the Lynx holder
 * exposes under fixed keys, and it caches them for the rest of the gesture. A touch inside one of
 * those pagers lets the parent take over only for a mostly horizontal swipe that the pager cannot
 * follow any further. Elsewhere, any mostly horizontal swipe is released to the parent and other
 * movement stays blocked.
 */
package com.bytedance.dreamina.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.lm.components.lynx.widget.ILynxKitHolder
import kotlin.math.abs

class LynxScrollableLayout(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private var lynxHolder: ILynxKitHolder? = null
    private var detailImageViewPager: View? = null
    private var detailCommentViewPager: View? = null
    private var profilePublishViewPager: View? = null
    private var interceptEnabled = false
    private var startX = 0f
    private var startY = 0f
    private var touchDownX = 0f
    private var touchDownY = 0f

    fun setInterceptEnabled(enabled: Boolean) {
        interceptEnabled = enabled
    }

    fun setLynxHolder(lynxHolder: ILynxKitHolder?) {
        this.lynxHolder = lynxHolder
    }

    /**
     * Returns null when there is no holder or no view for the key; otherwise it searches that
     * view's hierarchy with ViewUtils.findChildView for a ViewPager.
     */
    private fun findChildViewPager(s: String): View? {
        lynxHolder?.getView(s)?.let {
            return ViewUtils.findChildView(it) {
                it is ViewPager
            }
        }
        return null
    }

    private fun getPagerViews(event: MotionEvent): Triple<View?, View?, View?> {
        // Lookups run only on ACTION_DOWN, so the whole gesture uses the pagers present when it
        // began; the owner key is tried before the plain one.
        if (event.action == MotionEvent.ACTION_DOWN) {
            detailImageViewPager =
                findChildViewPager("DETAIL_IMAGE_VIEW_PAGER_OWNER") ?: findChildViewPager("DETAIL_IMAGE_VIEW_PAGER")
            detailCommentViewPager = findChildViewPager("DETAIL_COMMENT_VIEW_PAGER")
            profilePublishViewPager = findChildViewPager("PROFILE_PUBLISH_VIEW_PAGER")
        }
        return Triple(detailImageViewPager, detailCommentViewPager, profilePublishViewPager)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (interceptEnabled) {
            val (imageViewPager, commentViewPager, profilePagerViews) = getPagerViews(event)
            // Pagers are tested in this order and rechecked on every event, so a finger that
            // leaves a pager mid-gesture falls back to the general rule.
            when {
                isTouchInView(imageViewPager, event) -> handleViewPagerTouch(imageViewPager, event)
                isTouchInView(commentViewPager, event) -> handleViewPagerTouch(commentViewPager, event)
                isTouchInView(profilePagerViews, event) -> handleViewPagerTouch(profilePagerViews, event)
                else -> {
                    updateParentIntercept(event)
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }

    private fun updateParentIntercept(ev: MotionEvent) {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = ev.x
                touchDownY = ev.y
                startX = ev.x
                startY = ev.y
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val diffX = ev.x - touchDownX
                val diffY = ev.y - touchDownY
                // Horizontal wins only when its travel exceeds 2.5 times the vertical travel: dx
                // 30 with dy 10 releases the parent, while dx 20 with dy 10 keeps it blocked.
                if (abs(diffX) > abs(diffY) * 2.5) {
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
    }

    private fun handleViewPagerTouch(viewPager: View?, ev: MotionEvent) {
        viewPager ?: return
        // Direction -1 asks whether the pager can still move toward earlier content, which a
        // rightward swipe (positive diffX) would reveal.
        val canScrollLeft = viewPager.canScrollHorizontally(-1)
        val canScrollRight = viewPager.canScrollHorizontally(1)

        when (ev.action) {
            // Both branches record the same origin into both pairs of fields, so a gesture that
            // starts in one branch and moves into the other still measures from the down point.
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                touchDownX = ev.x
                touchDownY = ev.y
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val diffX = ev.x - startX
                val diffY = ev.y - startY
                val isSwipingRight = diffX > 0f
                val isSwipingLeft = diffX < 0f
                if (abs(diffX) > abs(diffY) * 2.5) {
                    // At the first or last page, an outward horizontal swipe goes to the parent; a
                    // swipe the pager can still follow keeps the parent blocked.
                    if (!canScrollLeft && isSwipingRight) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else if (!canScrollRight && isSwipingLeft) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                } else {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
    }

    /**
     * Compares in screen coordinates, using the view's on-screen position and the event's raw
     * point, so pagers at any nesting depth are tested the same way.
     */
    private fun isTouchInView(view: View?, ev: MotionEvent): Boolean {
        view ?: return false
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]
        return Rect(x, y, x + view.width, y + view.height).contains(ev.rawX.toInt(), ev.rawY.toInt())
    }
}
