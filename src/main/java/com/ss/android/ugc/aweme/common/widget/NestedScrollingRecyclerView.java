/*
 * Wraps BaseRecyclerView's touch interception so that, before a scroll starts, a move is only
 * intercepted when it passes the touch slop along an axis the layout manager can scroll and, for a
 * single-axis list, that axis dominates. The active pointer and its start point are tracked across
 * down, pointer-down and pointer-up so distances stay measured from the finger that is scrolling.
 */
package com.ss.android.ugc.aweme.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.ss.android.ugc.aweme.base.widget.BaseRecyclerView;

public class NestedScrollingRecyclerView extends BaseRecyclerView {
    private int mInitialTouchY;
    private int mInitialTouchX;
    private int mTouchSlop;
    public NestedScrollingRecyclerView(Context context) {
        this(context, null);
    }

    public NestedScrollingRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private int mScrollPointerId = -1;

    public NestedScrollingRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Keeps the local slop in step with the base class setting; constants other than the two
     * handled leave mTouchSlop unchanged.
     */
    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        super.setScrollingTouchSlop(slopConstant);
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        switch (slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                mTouchSlop = vc.getScaledTouchSlop();
                break;
            case TOUCH_SLOP_PAGING:
                mTouchSlop = vc.getScaledPagingTouchSlop();
                break;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {

        // 获取actionMasked，这样写可以兼容多指触控
        int action = e.getActionMasked();
        int actionIndex = e.getActionIndex();
        switch (action){
        case MotionEvent.ACTION_DOWN:
            mScrollPointerId = e.getPointerId(0);
            // Adding 0.5 before truncation rounds non-negative coordinates to the nearest pixel.
            mInitialTouchX = (int) (e.getX() + 0.5f);
            mInitialTouchY = (int) (e.getY() + 0.5f);
            return super.onInterceptTouchEvent(e);
        case MotionEvent.ACTION_MOVE:
            final int index = e.findPointerIndex(mScrollPointerId);
            // The tracked pointer is not in this event, so it is not intercepted.
            if (index < 0) {
                return false;
            }

            final int x = (int) (e.getX(index) + 0.5f);
            final int y = (int) (e.getY(index) + 0.5f);
            if (getScrollState() != SCROLL_STATE_DRAGGING) {
                final int dx = x - mInitialTouchX;
                final int dy = y - mInitialTouchY;
                boolean startScroll = false;
                final boolean canScrollHorizontally = getLayoutManager().canScrollHorizontally();
                final boolean canScrollVertically = getLayoutManager().canScrollVertically();
                //这里加入了斜滑的逻辑判断
                if (canScrollHorizontally && Math.abs(dx) > mTouchSlop && (Math.abs(dx) >= Math.abs(dy) || canScrollVertically)) {
                    startScroll = true;
                }
                if (canScrollVertically && Math.abs(dy) > mTouchSlop && (Math.abs(dy) >= Math.abs(dx) || canScrollHorizontally)) {
                    startScroll = true;
                }
                // When the test fails super is not called, so the base class sees no such move
                // before a scroll starts.
                return startScroll && super.onInterceptTouchEvent(e);
            }
            return super.onInterceptTouchEvent(e);
        case MotionEvent.ACTION_POINTER_DOWN:
            // 多指触控时滚动的手指id就不再是0了，需要特殊处理一下
            mScrollPointerId = e.getPointerId(actionIndex);
            mInitialTouchX = (int) (e.getX(actionIndex) + 0.5f);
            mInitialTouchY = (int) (e.getY(actionIndex) + 0.5f);
            return super.onInterceptTouchEvent(e);
        case MotionEvent.ACTION_POINTER_UP:
            if (e.getPointerId(actionIndex) == mScrollPointerId) {
                // When the tracked finger lifts, tracking moves to another pointer (index 1 if
                // index 0 lifted, otherwise 0) and its current position becomes the new start
                // point.
                final int newIndex = actionIndex == 0 ? 1 : 0;
                mScrollPointerId = e.getPointerId(newIndex);
                mInitialTouchX = (int) (e.getX(newIndex) + 0.5f);
                mInitialTouchY = (int) (e.getY(newIndex) + 0.5f);
            }
            return super.onInterceptTouchEvent(e);
        default:
            return super.onInterceptTouchEvent(e);
        }

    }
}
