/*
 * A RelativeLayout that lets a child whose LayoutParams flag it as draggable be dragged in one
 * configured direction, then either dismissed or snapped back. onInterceptTouchEvent waits for a
 * move past the touch slop in that direction and checks that no scrollable descendant under the
 * down point should keep the gesture. After that, onTouchEvent feeds every event to a
 * ViewDragHelper. The inner callback decides which children can be captured, clamps movement to
 * the one direction, and on release chooses dismiss or reset from velocity or distance.
 * computeScroll keeps the settle animation running, and OnDragListener hears each stage.
 */
package com.ss.android.layerplayer.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.ScrollingView;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.metaplayer.player.MetaVideoPlayerLog;

public class MetaDragableRelativeLayout extends RelativeLayout {
    /**
     * Fraction of the child's height or width that a slow release must pass to dismiss; init reads
     * it from XML with a default of 0.2.
     */
    public float dragRange = 0.2f;
    /**
     * Release speed in pixels per second above which a drag dismisses regardless of distance; init
     * sets it to a fifth of the system maximum fling velocity.
     */
    public int flingVelocity;
    // direction: 0 向下拖, 1 向上拖, 2 向左拖, 3 向右拖
    public int direction;
    /**
     * Layout-wide switch, checked in tryCaptureView together with each child's own LayoutParams
     * flag.
     */
    public boolean dragable = true;

    /**
     * Created in init with this layout as parent; it must see the down event before it can capture
     * a child.
     */
    public ViewDragHelper dragHelper;
    public OnDragListener onDragListener;

    private ViewConfiguration viewConfiguration;
    /**
     * System touch slop in pixels; a move must exceed it along the configured direction before the
     * layout intercepts.
     */
    private float mTouchSlop;

    /**
     * Position of the last down event in this layout's coordinates; zeroed on up or cancel.
     */
    private float downY;
    private float downX;

    // 强制把ScrollView当成可拖动的
    private boolean mForceDragable = false;

    /**
     * Children added without params get this class's LayoutParams, whose dragable flag starts
     * false, so such children cannot be dragged.
     */
    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Intercepts only after a move past the slop in the configured direction, and only if no
     * scrollable view under the down point can still scroll. Example with direction 0 and slop 16:
     * down at y=100 and a move to y=120 give 20 > 16, so the gesture is claimed if
     * canHandleDragDownTouchEvent allows it. Direction values outside 0..3 never intercept.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercept = false;
        int action = MotionEventCompat.getActionMasked(ev);

        float curY = ev.getY();
        float curX = ev.getX();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downY = curY;
                downX = curX;
                // Keeps ancestors from taking the gesture while this layout decides; permission is
                // given back on up or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Lets ViewDragHelper record the initial touch point; after interception, later
                // events reach it through onTouchEvent.
                dragHelper.shouldInterceptTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                switch (direction) {
                    case 0:
                        if (curY - downY > mTouchSlop) {
                            intercept = true;
                        }
                        break;
                    case 1:
                        if (downY - curY > mTouchSlop) {
                            intercept = true;
                        }
                        break;
                    case 2:
                        if (downX - curX > mTouchSlop) {
                            intercept = true;
                        }
                        break;
                    case 3:
                        if (curX - downX > mTouchSlop) {
                            intercept = true;
                        }
                        break;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Extra pointers are passed on so the helper can track them as well.
                dragHelper.shouldInterceptTouchEvent(ev);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                // Clears the stored down point for the next gesture.
                downY = downX = 0;
                break;
        }

        // The scroll check uses the down point, not the current one, so it tests the views the
        // finger first landed on.
        if (intercept) {
            if (canHandleDragDownTouchEvent(this, (int) downX, (int) downY)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Consumes every event it receives and reports each one through onDragging, including down and
     * up, whether or not a child has been captured.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        dragHelper.processTouchEvent(e);
        if (this.onDragListener != null) {
            this.onDragListener.onDragging();
        }
        return true;
    }

    /**
     * Stops any drag or settle animation in progress; any error thrown by the helper during
     * teardown is ignored.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            dragHelper.abort();
        } catch (Throwable ignored) {

        }
    }

    /**
     * Forwards to the platform setter only when the value actually changes.
     */
    @Override
    public void setTranslationX(float translationX) {
        if (translationX != this.getTranslationX()) {
            super.setTranslationX(translationX);
        }
    }

    /**
     * Any throwable from normal dispatch is logged, and the event is reported as handled instead
     * of propagating.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Throwable t) {
            MetaVideoPlayerLog.error("DragableRelativeLayout",
                    "[dispatchTouchEvent] super dipatch error." + t.getMessage());
            return true;
        }
    }

    public void setDragRange(final float dragRange) {
        this.dragRange = dragRange;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setDragable(boolean dragable) {
        this.dragable = dragable;
    }

    public void setOnDragListener(OnDragListener onDragListener) {
        this.onDragListener = onDragListener;
    }

    public MetaDragableRelativeLayout(Context context) {
        this(context, null);
    }

    public MetaDragableRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MetaDragableRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public MetaDragableRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Reads configuration values and builds the drag helper before reading XML attributes.
     * Attribute 0 is the direction (default 0) and attribute 1 is the drag range (default 0.2);
     * the third entry of the same array is read per child by LayoutParams. Example: a maximum
     * fling velocity of 8000 px/s gives a flingVelocity of 1600.
     */
    private void init(Context context, AttributeSet attrs) {
        this.viewConfiguration = ViewConfiguration.get(context);
        this.flingVelocity = this.viewConfiguration.getScaledMaximumFlingVelocity() / 5;
        this.mTouchSlop = this.viewConfiguration.getScaledTouchSlop();
        this.dragHelper = ViewDragHelper.create(this, new ViewDragHelperCallback());
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{2131101192, 2131101193, 2131101194});
        this.direction = ta.getInt(0, 0);
        this.dragRange = ta.getFloat(1, 0.2f);
        ta.recycle();
    }

    /**
     * Slides the first child back to the origin, and postInvalidate starts the computeScroll loop
     * that animates it; with no children it does nothing.
     */
    public void resetStatus() {
        if (getChildCount() > 0) {
            dragHelper.smoothSlideViewTo(getChildAt(0), 0, 0);
            postInvalidate();
        }
    }

    /**
     * Advances the helper's settle animation by one frame and schedules another frame until the
     * helper reports completion.
     */
    @Override
    public void computeScroll() {
        if (this.dragHelper.continueSettling(true)) {
            postInvalidate();
        }
    }

    /**
     * Returns true when the layout may take the drag, meaning no view under the point can still
     * scroll upward. Null views and points outside a view allow it, and a view that can scroll up
     * vetoes it. Scroll containers that cannot scroll up allow it without their children being
     * checked, unless mForceDragable is set. Other view groups recurse into every child with the
     * point shifted into that child's coordinates, and one veto makes the result false.
     */
    private boolean canHandleDragDownTouchEvent(View v, int x, int y) {
        if (v == null) {
            return true;
        }
        if (!pointInView(v, x, y)) {
            return true;
        }
        // Only the upward scroll direction is tested, whichever drag direction is configured.
        if (ViewCompat.canScrollVertically(v, -1)) {
            return false;
        }

        if (v instanceof ViewGroup) {
            if (!mForceDragable && (v instanceof ScrollView || v instanceof AbsListView
                    || v instanceof RecyclerView || v instanceof ScrollingView)) {
                return true;
            } else {
                ViewGroup viewGroup = (ViewGroup) v;
                boolean success = true;
                for (int j = 0, size = viewGroup.getChildCount(); j < size; j++) {
                    View it = viewGroup.getChildAt(j);
                    // Converts to child-local coordinates: add the parent's scroll offset and
                    // subtract the child's position. Example: x=50, scrollX=0 and child left=30
                    // give 20.
                    int checkX = x + viewGroup.getScrollX() - it.getLeft();
                    int checkY = y + viewGroup.getScrollY() - it.getTop();
                    // Once a child vetoes, short-circuit evaluation skips recursion into the
                    // remaining children.
                    if (success && canHandleDragDownTouchEvent(it, checkX, checkY)) {
                        success = true;
                    } else {
                        success = false;
                    }
                }
                return success;
            }
        }
        return true;
    }

    /**
     * Bounds test in the view's own coordinates, inclusive at 0 and exclusive at the width and
     * height.
     */
    private static boolean pointInView(View view, float localX, float localY) {
        return localX >= 0 && localX < (view.getRight() - view.getLeft())
                && localY >= 0 && localY < (view.getBottom() - view.getTop());
    }

    public void setForceDragable(boolean forceDragable) {
        this.mForceDragable = forceDragable;
    }

    /**
     * Rules for ViewDragHelper: which child may move, on which axis and how far, and what happens
     * on release.
     */
    private class ViewDragHelperCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            boolean result = false;
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp instanceof LayoutParams) {
                result = ((LayoutParams) lp).dragable;
            }
            return result && dragable;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            int verticalRange = 0;
            // A non-zero range enables vertical dragging for directions 0 and 1 and for any value
            // other than 2 or 3.
            if (2 != direction && 3 != direction) {
                verticalRange = child.getHeight();
            }
            return verticalRange;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            int horizontalRange = 0;
            // Horizontal dragging is enabled for every direction except 0 and 1.
            if (0 != direction && 1 != direction) {
                horizontalRange = child.getWidth();
            }
            return horizontalRange;
        }

        @Override
        public void onViewDragStateChanged(int state) {
            super.onViewDragStateChanged(state);
            // Fires once, when the helper enters the dragging state, and not on each move.
            if (state == ViewDragHelper.STATE_DRAGGING && onDragListener != null) {
                onDragListener.onDragStart();
            }
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            int finalLeft = 0;
            switch (direction) {
                case 2:
                    finalLeft = left > 0 ? 0 : left;
                    break;
                case 3:
                    finalLeft = left < 0 ? 0 : left;
                    break;
            }
            return finalLeft;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            int finalLeft = 0;
            switch (direction) {
                case 1:
                    finalLeft = top > 0 ? 0 : top;
                    break;
                case 0:
                    finalLeft = top < 0 ? 0 : top;
                    break;
            }
            return finalLeft;
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);
            switch (direction) {
                case 0:
                    if (yvel > flingVelocity || releasedChild.getTop() >= releasedChild.getHeight() * dragRange) {
                        dragHelper.smoothSlideViewTo(releasedChild, 0, releasedChild.getHeight());
                        if (onDragListener != null) {
                            onDragListener.onDragDismiss();
                        }
                    } else {
                        dragHelper.smoothSlideViewTo(releasedChild, 0, 0);
                        if (onDragListener != null) {
                            onDragListener.onDragReset();
                        }
                    }
                    break;
                case 1:
                    // Upward drags have a negative top and velocity, so both are negated before
                    // comparing.
                    if ((-yvel) > flingVelocity || (-releasedChild.getTop()) >= releasedChild.getHeight() * dragRange) {
                        dragHelper.smoothSlideViewTo(releasedChild, 0, -releasedChild.getHeight());
                        if (onDragListener != null) {
                            onDragListener.onDragDismiss();
                        }
                    } else {
                        dragHelper.smoothSlideViewTo(releasedChild, 0, 0);
                        if (onDragListener != null) {
                            onDragListener.onDragReset();
                        }
                    }
                    break;
                case 3:
                    if (xvel > flingVelocity || releasedChild.getLeft() >= releasedChild.getWidth() * dragRange) {
                        dragHelper.smoothSlideViewTo(releasedChild, releasedChild.getWidth(), 0);
                        if (onDragListener != null) {
                            onDragListener.onDragDismiss();
                        }
                    } else {
                        dragHelper.smoothSlideViewTo(releasedChild, 0, 0);
                        if (onDragListener != null) {
                            onDragListener.onDragReset();
                        }
                    }
                    break;
                case 2:
                    if ((-xvel) > flingVelocity || (-releasedChild.getLeft()) >= releasedChild.getWidth() * dragRange) {
                        dragHelper.smoothSlideViewTo(releasedChild, -releasedChild.getWidth(), 0);
                        if (onDragListener != null) {
                            onDragListener.onDragDismiss();
                        }
                    } else {
                        dragHelper.smoothSlideViewTo(releasedChild, 0, 0);
                        if (onDragListener != null) {
                            onDragListener.onDragReset();
                        }
                    }
                    break;
            }
            // Starts computeScroll so that the slide chosen above is animated.
            postInvalidate();
        }
    }

    /**
     * Child params that carry the per-child drag flag.
     */
    public static class LayoutParams extends RelativeLayout.LayoutParams {
        public boolean dragable;

        public LayoutParams(int w, int h) {
            super(w, h);
        }

        public LayoutParams(ViewGroup.LayoutParams s) {
            super(s);
        }

        /**
         * Only this constructor and the XML one set dragable; the copy constructors leave it
         * false.
         */
        public LayoutParams(int w, int h, boolean b) {
            this(w, h);
            this.dragable = b;
        }

        public LayoutParams(ViewGroup.MarginLayoutParams s) {
            super(s);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            // Uses the same attribute array as the layout's init; index 2 is the child's drag
            // flag, default false.
            TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{2131101192, 2131101193, 2131101194});
            this.dragable = ta.getBoolean(2,
                    false);
            ta.recycle();
        }

        public LayoutParams(RelativeLayout.LayoutParams s) {
            super(s);
        }
    }

    /**
     * Used during XML inflation so that children can declare the drag flag in layout attributes.
     */
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    /**
     * Callbacks in gesture order: onDragStart when dragging begins, onDragging for every touch
     * event reaching onTouchEvent, then onDragReset or onDragDismiss on release.
     */
    public interface OnDragListener {
        void onDragStart();

        void onDragging();

        void onDragReset();

        void onDragDismiss();
    }
}
