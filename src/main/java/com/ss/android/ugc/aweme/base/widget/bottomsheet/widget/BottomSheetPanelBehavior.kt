/*
 * Extends a view-pager-aware bottom sheet behavior with three controls: blocking expansion,
 * letting a 32dp strip start drags, and handing drag decisions to an OnInterceptSlideListener. On
 * ACTION_DOWN, onInterceptTouchEvent records mInitialY and whether the touch hit the indicator
 * strip or the nested scrolling child. On later moves farther than mViewDragHelper.f(), it checks,
 * in order, the indicator flag, the listener and then ViewDragHelper. onTouchEvent and
 * setStateInternal both read expandEnable, so upward drags and state changes cannot newly enter
 * the expanded state. The ViewDragHelper is built through BottomSheetPanelViewDragHelper, so its
 * scroller uses the interpolator from mFactory.
 */
package com.ss.android.ugc.aweme.base.widget.bottomsheet.widget

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.customview.widget.ViewDragHelper
import com.bytedance.ies.dmt.ui.utils.ScreenUtils
import com.ss.android.ugc.aweme.base.opensourcemodified.android.support.design.widget.ViewPagerBottomSheetBehavior
import com.ss.android.ugc.aweme.base.utils.UnitUtils
import com.ss.android.ugc.aweme.base.widget.bottomsheet.animation.BottomSheetAnimateInterpolatorFactory

class BottomSheetPanelBehavior<V : View> @JvmOverloads constructor(
    context: Context? = null,
    attrs: AttributeSet? = null
) : ViewPagerBottomSheetBehavior<V>(context, attrs) {
    companion object {
        /**
         * Looks up the behavior attached to a CoordinatorLayout child, throwing
         * IllegalArgumentException via require when the params are not CoordinatorLayout params or
         * carry another behavior; the cast to V is unchecked.
         */
        fun <V : View> from(view: V): BottomSheetPanelBehavior<V> {
            val params = view.layoutParams
            require(params is CoordinatorLayout.LayoutParams) { "The view is not a child of CoordinatorLayout" }
            val behavior = params.behavior
            require(behavior is BottomSheetPanelBehavior<*>) { "The view is not associated with ViewPagerBottomSheetBehavior" }
            @Suppress("UNCHECKED_CAST")
            return behavior as BottomSheetPanelBehavior<V>
        }
    }

    /**
     * Hit area for the indicator, built lazily on the first ACTION_DOWN and kept unchanged after
     * that.
     */
    private var indicatorRect: RectF? = null
    /**
     * Set on ACTION_DOWN when the touch began inside indicatorRect and cleared on UP or CANCEL;
     * while it is true, any move farther than f() is intercepted before the listener is asked.
     */
    private var isPointAtIndicator = false

    private var mOnInterceptTouchListener: OnInterceptSlideListener? = null

    //是否允许展开
    var expandEnable = true

    /**
     * Read on every ACTION_DOWN, so toggling it takes effect from the next gesture.
     */
    var isIndicatorEnable = true//是否支持slideIndicator响应

    /**
     * Default quintic ease-out: with x = input - 1 it returns x^5 + 1, so input 0.5 gives 1 -
     * 0.03125 = 0.96875. The curve maps 0 to 0 and 1 to 1 and covers most of the distance early.
     */
    private var mFactory: BottomSheetAnimateInterpolatorFactory = object : BottomSheetAnimateInterpolatorFactory {
        override fun create(): Interpolator {
            return Interpolator { input ->
                val x = input - 1.0f
                x * x * x * x * x + 1.0f
            }
        }
    }

    /**
     * Only helpers created after this call see the new factory, because createViewDragHelper reads
     * mFactory at creation time.
     */
    fun setInterpolatorFactory(factory: BottomSheetAnimateInterpolatorFactory) {
        mFactory = factory
    }

    fun setOnInterceptSlideListener(listener: OnInterceptSlideListener) {
        this.mOnInterceptTouchListener = listener
    }

    /**
     * Ignores a request to enter STATE_EXPANDED while expandEnable is false, unless the sheet is
     * already in that state; every other transition goes to the base class.
     */
    override fun setStateInternal(state: Int) {
        if (!expandEnable && state != mState && state == STATE_EXPANDED) {
            return
        }
        super.setStateInternal(state)
    }

    //用来判断当前view是否展开到了最高
    private fun isViewExpanded(view: View): Boolean {
        // Uses the top margin as the fully expanded top, falling back to 0 when the params have no
        // margins; either the expanded state or the view sitting exactly at that top counts.
        val margin = if (view.layoutParams is ViewGroup.MarginLayoutParams) view.layoutParams as ViewGroup.MarginLayoutParams else null
        val expandTop = margin?.topMargin ?: 0
        return mState == STATE_EXPANDED || view.top == expandTop
    }

    override fun createViewDragHelper(parent: CoordinatorLayout, callback: ViewDragHelper.Callback): ViewDragHelper {
        return BottomSheetPanelViewDragHelper.create(parent as ViewGroup, mFactory, callback)
    }

    /**
     * Tests the event's own x/y against a rect spanning the screen width and 32dp down from y = 0.
     * The rect is cached even when isIndicatorEnable is false; the flag only decides whether a hit
     * counts.
     */
    private fun isPointAtIndicatorRectF(context: Context, event: MotionEvent): Boolean {
        var rect = indicatorRect
        if (rect == null) {
            val width = ScreenUtils.getScreenWidth(context);
            //32 dp 作为 indicator 的高度
            val height = UnitUtils.dp2px(32.0)
            rect = RectF(0F, 0F, width.toFloat(), height.toFloat())
        }
        indicatorRect = rect
        if (isIndicatorEnable) {
            if (rect.contains(event.x, event.y)) {
                return true
            }
        }
        return false
    }

    /**
     * Passes the event to the base class when expansion is allowed, when the finger is at or below
     * mInitialY, or when the upward distance is within f(). Otherwise it returns true without
     * moving the sheet. Example: mInitialY 500 and event.y 400 is an upward move of 100, which is
     * consumed if 100 exceeds f().
     */
    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        //禁止展开时，消耗向上的拖动
        if (expandEnable || event.y - mInitialY >= 0 || Math.abs(mInitialY - event.y) <= mViewDragHelper.f()) {
            return super.onTouchEvent(parent, child, event)
        }
        return true
    }

    //是否拦截事件
    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        // A hidden sheet marks the gesture as ignored and never intercepts it.
        if (!child.isShown) {
            mIgnoreEvents = true
            return false
        }
        val action = event.actionMasked
        if (action == MotionEvent.ACTION_DOWN) {
            reset()
        }
        // The tracker is created lazily and fed every event that reaches interception, including
        // the DOWN.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain()
        }
        mVelocityTracker.addMovement(event)
        when (action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mTouchingScrollingChild = false
                isPointAtIndicator = false
                mActivePointerId = MotionEvent.INVALID_POINTER_ID
                // Reset the ignore flag
                if (mIgnoreEvents) {
                    mIgnoreEvents = false
                    return false
                }
            }
            MotionEvent.ACTION_DOWN -> {
                val initialX = event.x.toInt()
                mInitialY = event.y.toInt()
                // Only intercept nested scrolling events here if the view not being moved by the
                // ViewDragHelper.
                if (mState != STATE_SETTLING) {
                    val scroll = if (mNestedScrollingChildRef != null) mNestedScrollingChildRef.get() else null
                    // A DOWN inside the nested scrolling child stores its pointer id, which keeps
                    // mIgnoreEvents false below even when the point lies outside the sheet.
                    if (scroll != null && parent.isPointInChildBounds(scroll, initialX, mInitialY)) {
                        mActivePointerId = event.getPointerId(event.actionIndex)
                        mTouchingScrollingChild = true
                    }
                }





                // Evaluated only on DOWN, so the indicator decision holds for the whole gesture.
                isPointAtIndicator = isPointAtIndicatorRectF(parent.context, event)
                // Events are ignored only when no scrolling-child pointer was recorded and the
                // DOWN fell outside the sheet itself.
                mIgnoreEvents = mActivePointerId == MotionEvent.INVALID_POINTER_ID &&
                        !parent.isPointInChildBounds(child, initialX, mInitialY)
            }
            else -> {
            }
        }
        if (!mIgnoreEvents && action == MotionEvent.ACTION_MOVE) {
            //用来处理drag
            if (Math.abs(mInitialY - event.y) > mViewDragHelper.f()) {
                if (isPointAtIndicator) {
                    return true
                }
                val listener = mOnInterceptTouchListener
                if (listener != null) {
                    // The listener gets the signed offset event.y - mInitialY, positive when the
                    // finger moved down, plus whether the sheet sits at its expanded top.
                    val isConsume = listener.onInterceptSlide(event, isViewExpanded(child), event.y - mInitialY)
                    //监听者消耗了滑动时不拦截事件
                    if (isConsume) {
                        return false
                    }
                    //ViewDragHelper未拦截时，由当前behavior拦截
                    if (!mIgnoreEvents && !mViewDragHelper.shouldInterceptTouchEvent(event)) {
                        return true
                    }
                }
            }
        }
        if (!mIgnoreEvents) {
            //交由ViewDragHelper判断是否拦截
            if (mViewDragHelper.shouldInterceptTouchEvent(event)) {
                return true
            }
        }
        // We have to handle cases that the ViewDragHelper does not capture the bottom sheet because
        // it is not the top most view of its parent. This is not necessary when the touch event is
        // happening over the scrolling content as nested scrolling logic handles that case.
        val scroll = mNestedScrollingChildRef.get()
        return action == MotionEvent.ACTION_MOVE && scroll != null &&
                !mIgnoreEvents && mState != STATE_DRAGGING &&
                !parent.isPointInChildBounds(scroll, event.x.toInt(), event.y.toInt()) &&
                Math.abs(mInitialY - event.y) > mViewDragHelper.f()
    }

}
