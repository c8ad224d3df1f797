/*
 * Hosts a comment panel's content and keeps the touch state that outside code reads to decide how
 * the panel should react to gestures. Every event that reaches dispatchTouchEvent goes to
 * panelGestureListener before normal dispatch. Each ACTION_DOWN also looks up a RecyclerView
 * descendant and turns off its edge effect when that view differs from the last one.
 * canContentScrollUp answers from an override set from outside, or else from a depth-first search
 * for a vertically scrollable descendant. Disallow-intercept requests from children are recorded,
 * while setPanelDisallowIntercept bypasses that record.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.dreamina.ui.utils.RecyclerViewUtils
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.mimenix.log.BLog

class StoryCommentFrameLayout(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Receives every event, including ones that children go on to consume, before they are
     * dispatched.
     */
    var panelGestureListener: ((MotionEvent) -> Unit)? = null

    private var touchedRecyclerView: RecyclerView? = null

    /**
     * Holds the last value that children asked for through requestDisallowInterceptTouchEvent;
     * setPanelDisallowIntercept leaves it unchanged.
     */
    private var childDisallowIntercept = false

    private var inputGestureLocked = false

    // When set, overrides the scroll state found by searching the child views
    private var contentCanScrollUp: Boolean? = null

    val isInputGestureLocked: Boolean
        get() = inputGestureLocked

    val isChildDisallowIntercept: Boolean
        get() = childDisallowIntercept

    /**
     * After this call, canContentScrollUp falls back to searching the descendants again.
     */
    fun resetGestureState() {
        contentCanScrollUp = null
        setInputGestureLocked(false)
    }

    fun canContentScrollUp(): Boolean {
        contentCanScrollUp?.let {
            return it
        }

        // If no descendant can scroll in either direction, the search yields null and the result
        // is false.
        return findScrollableView(this)?.canScrollVertically(-1) ?: false
    }

    private fun isScrollableView(view: View) = view.canScrollVertically(-1) || view.canScrollVertically(1)

    fun setPanelDisallowIntercept(disallow: Boolean) {
        BLog.d("StoryCommentFrameLayout", "[panelDisallowIntercept] disallow=$disallow")
        // Calls super directly so that childDisallowIntercept still reflects the children's own
        // last request.
        super.requestDisallowInterceptTouchEvent(disallow)
    }

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        if (childDisallowIntercept != disallowIntercept) {
            BLog.d("StoryCommentFrameLayout", "[childDisallowIntercept] disallow=$disallowIntercept")
        }

        // Stored on every call, even though the log line is written only when the value changes.
        childDisallowIntercept = disallowIntercept
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }

    fun setContentCanScrollUp(canScrollUp: Boolean) {
        if (contentCanScrollUp == canScrollUp) {
            return
        }

        BLog.d("StoryCommentFrameLayout", "[contentCanScrollUp] canScrollUp=$canScrollUp")
        contentCanScrollUp = canScrollUp
    }

    fun setInputGestureLocked(locked: Boolean) {
        if (inputGestureLocked == locked) {
            return
        }

        BLog.d("StoryCommentFrameLayout", "[inputGestureLock] locked=$locked")
        inputGestureLocked = locked
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        panelGestureListener?.invoke(ev)

        if (ev.action == MotionEvent.ACTION_DOWN) {
            // ACTION_DOWN starts each gesture, so the lookup runs once per gesture, and
            // setNoEdgeEffect runs only when the found view differs from the one already cached.
            val scrollView = ViewUtils.findChildView(this) { it is RecyclerView } as? RecyclerView
            if (touchedRecyclerView != scrollView) {
                touchedRecyclerView = scrollView
                if (scrollView != null) {
                    RecyclerViewUtils.setNoEdgeEffect(scrollView)
                }
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    // Depth-first search for the first descendant that can scroll vertically
    private fun findScrollableView(view: View): View? {
        // The root is skipped so that only descendants are returned; a child's whole subtree is
        // searched before its later siblings.
        if (view != this && isScrollableView(view)) {
            return view
        }

        if (view !is ViewGroup) {
            return null
        }

        val viewGroup = view

        val count = viewGroup.childCount
        for (i in 0 until count) {
            val child = viewGroup.getChildAt(i)
            val scrollableView = findScrollableView(child)
            if (scrollableView != null) {
                return scrollableView
            }
        }

        return null
    }
}
