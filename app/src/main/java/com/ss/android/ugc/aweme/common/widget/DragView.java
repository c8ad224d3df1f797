/*
 * Hosts one content view over a black backdrop and animates it between a small on-screen rectangle
 * given by IViewInfo and a centered, aspect-fitted full-size rectangle, letting a vertical drag
 * shrink and move it. setContentView places the view small and registers for the next global
 * layout, which starts the enter animation; computeOffset2Target supplies the full-size geometry
 * and minimum scales that the animations and drag rely on. Touches go through dispatchTouchEvent,
 * canDrag and onActionMove, and on release onActionUp picks exit or return. Every path updates the
 * shared scale, alpha and radius fields and then calls invalidateContentView to apply them.
 */
package com.ss.android.ugc.aweme.common.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import com.ss.android.ugc.aweme.ability.IAppMonitorAbility;
import com.ss.android.ugc.aweme.base.utils.ScreenUtils;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;

public class DragView extends FrameLayout implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Runs once: the listener removes itself at the first layout after setContentView, then starts
     * the enter animation after a short delay, so the container has been laid out before
     * computeOffset2Target reads its size and screen location.
     */
    @Override
    public void onGlobalLayout() {
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // The enter animation dereferences mContentView and mOriginViewInfo, so it is
                // skipped if no content was set.
                if (mContentView != null) {
                    performEnterAnimation();
                }

            }
        }, 50);

    }

    public interface OnDragRatioChangeListener {
        void onParamsChangeListener(float width, float height, float marginLeft, float marginTop);

        void onRatioChangeListener(float ratio, float alpha);
    }

    interface IDragType {

    }

    /**
     * Parcelable description of the small source rectangle: screen position (x, y), size, corner
     * radius, and hdwRatio, the height-to-width ratio used to fit the full-size view.
     */
    public static class IViewInfo implements Parcelable{
        public int x, y;
        public float radius = 0.5f;
        private int width, hight;
        private float hdwRatio = 1f;

        public float getHdwRatio() {
            return hdwRatio;
        }

        public int getHeight() {
            return hight;
        }

        public float getRadius() {
            return radius;
        }

        public int getWidth() {
            return width;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them (x, y, width, height,
         * radius, ratio); changing one order without the other swaps values.
         */
        protected IViewInfo(Parcel in) {
            x = in.readInt();
            y = in.readInt();
            width = in.readInt();
            hight = in.readInt();
            radius = in.readFloat();
            hdwRatio = in.readFloat();
        }

        public static final Creator<IViewInfo> CREATOR = new Creator<IViewInfo>() {
            @Override
            public IViewInfo createFromParcel(Parcel in) {
                return new IViewInfo(in);
            }

            @Override
            public IViewInfo[] newArray(int size) {
                return new IViewInfo[size];
            }
        };

        /**
         * Takes height before width and derives hdwRatio as height / width, e.g. height 300 and
         * width 200 give 1.5; with width 0 the float division yields infinity or NaN.
         */
        public IViewInfo(int x, int y, int hight, int width, float radius) {
            this(x, y, hight, width, radius, (float) hight / (float) width);
        }

        public IViewInfo(int x, int y, int hight, int width, float radius, float hdwRatio) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.hight = hight;
            this.radius = radius;
            this.hdwRatio = hdwRatio;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(x);
            dest.writeInt(y);
            dest.writeInt(width);
            dest.writeInt(hight);
            dest.writeFloat(radius);
            dest.writeFloat(hdwRatio);
        }
    }


    // -1: none, 0: idle, 1: dragging, 2: multi-touch
    private int mDragType = -1;
    /**
     * Last masked action seen, used only to notice a second pointer arriving right after the first
     * down.
     */
    private int mLastAction = -1;

    private float mDownX, mDownY;//用于down的位置判断 只要ture行为已经触发就不会对其进行修改
    private float mDeltaX, mDeltaY;
    public float mScaleX = 1f;
    public float mScaleY = 1f;
    public float mRadius = 6;
    public float mMinScaleX = 0.3f;

    public float mMinScaleY = 0.3f;

    public int mAlpha = 255;

    /**
     * Downward drag distance in pixels at which the view reaches its minimum scale and past which
     * a release exits; set by setDragThreshold.
     */
    private int mMaxDeltaY = 120;
    private long mDuration = 250;
    public int mMinMove = 10;//最小可移动值 用于测量拖动
    int mMarginXofSmall;//close时view左边的偏移
    int mMarginYofSmall;
    int mFullXMargin;//全屏状态下相对于当前容器的绝对位置
    int mFullYMargin;
    int mFullHeight, mFullWidth;//全屏状态的宽高
    public DragStateListener mTapListener;
    public IViewInfo mOriginViewInfo;
    public View mContentView;

    private int mWidth, mHeight;

    public boolean mIsFullScreenWindow;

    /**
     * Recomputes the full-size and small-rectangle geometry from mOriginViewInfo and replaces the
     * default mMinMove with the platform touch slop; without an origin it does nothing, leaving
     * both untouched.
     */
    private void adjustState() {
        if (mOriginViewInfo == null) return;
        computeOffset2Target(mOriginViewInfo.getX(), mOriginViewInfo.getY(), mOriginViewInfo.getWidth(), mOriginViewInfo.getHeight(), mOriginViewInfo.getHdwRatio());
        mMinMove = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * True when the current activity's window has FLAG_FULLSCREEN; with no current activity it
     * reports false. performOutAnimation uses this to decide whether to offset by the status bar.
     */
    private boolean isFullScreen() {
        IAppMonitorAbility service = (IAppMonitorAbility) ServiceManager.get().getService(IAppMonitorAbility.class);
        Activity activity = service.getCurrentActivity();
        if (activity == null) {
            return false;
        }
        return (service.getCurrentActivity().
                getWindow().getAttributes().flags & WindowManager.LayoutParams
                .FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    private void onActionUp() {

        // Exit when the drag went more than mMaxDeltaY down, or either scale is within 0.01 of its
        // minimum; e.g. with a threshold of 120, a release at deltaY 130 exits and one at 60
        // returns to full size. Without an origin rectangle there is nowhere to shrink back to, so
        // the view dissolves in place.
        if (mDeltaY > mMaxDeltaY || mScaleY <= mMinScaleY+ 0.01f || mScaleX <= mMinScaleX + 0.01f) {
            if (mOriginViewInfo == null) {
                performDissolveAnimation();
            } else {
                performOutAnimation();
            }
        } else {
            performResumeAnimation();
        }

    }


    /**
     * 没有mOriginViewInfo的界面使用时的退出动画
     */
    private void performDissolveAnimation() {
        // Target is 90% of the current scale, centered in the container; the animated value runs
        // from 1 to 0, so value 1 reproduces the current state and 0 the target, while alpha falls
        // to 0 alongside.
        final float tempTargetXscale = mScaleX * 0.9f;
        final float tempTargetYscale = mScaleY * 0.9f;
        ValueAnimator valueAnimator =ValueAnimator.ofFloat(1F, 0F).setDuration(mDuration);
        final float currentScaleDeltaX = mScaleX - tempTargetXscale;
        final float currentScaleDeltaY = mScaleY - tempTargetYscale;

        final float currentAlpha = mAlpha;

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mContentView.getLayoutParams();

        final int currentTopMargin = layoutParams.topMargin;
        final int currentLeftMargin = layoutParams.leftMargin;

        // Centering margins for the shrunk size, e.g. container width 1080, full width 1080 and
        // target scale 0.5 give a left margin of 270.
        final float toMarginLeft = (getWidth() - mFullWidth * tempTargetXscale)/2;
        final float toMarginTop= (getHeight() - mFullHeight * tempTargetYscale)/2;
        final float currentLeftMarginDelta = (float) (currentLeftMargin - toMarginLeft);
        final float currentTopMarginDelta = (float) (currentTopMargin - toMarginTop);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedFraction = (Float) animation.getAnimatedValue();
                mScaleX = tempTargetXscale + currentScaleDeltaX * animatedFraction;
                mScaleY = tempTargetYscale + currentScaleDeltaY * animatedFraction;
                mAlpha = (int) (currentAlpha * animatedFraction);
                int leftMargin = (int) (toMarginLeft + currentLeftMarginDelta * animatedFraction);
                int topMargin = (int) (toMarginTop + currentTopMarginDelta * animatedFraction);

                invalidateContentView(leftMargin, topMargin);
            }
        });

        valueAnimator.start();
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

                if (mTapListener != null) {
                    mTapListener.onExit();
                }
            }
        });

    }

    /**
     * Returns the view to its full-size state: the value runs from 1 to 0, so (1 - value) goes
     * from 0 to 1, moving scale toward 1, alpha toward 255 and margins toward
     * mFullXMargin/mFullYMargin, with onIdle reported at the end.
     */
    private void performResumeAnimation() {
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f).setDuration(mDuration);

        final float currentScaleX = mScaleX;
        final float currentScaleY = mScaleY;
        final float currentScaleXDelta = 1 - mScaleX;
        final float currentScaleYDelta = 1 - mScaleY;

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mContentView.getLayoutParams();
        final int currentTopMargin = layoutParams.topMargin;
        final int currentLeftMargin = layoutParams.leftMargin;

        final float currentTopMarginDelta = (float) (currentTopMargin - mFullYMargin);
        final float currentLeftMarginDelta = (float) (currentLeftMargin - mFullXMargin);

        final int currentAlpha = mAlpha;
        final int currentAlphaDelta = 255 - currentAlpha;

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedFraction = (Float) animation.getAnimatedValue();
                mScaleX = currentScaleX + currentScaleXDelta * (1 - animatedFraction);
                mScaleY = currentScaleY + currentScaleYDelta * (1 - animatedFraction);

                mAlpha = currentAlpha + (int) (currentAlphaDelta * (1 - animatedFraction));

                int leftMargin = (int) (mFullXMargin + currentLeftMarginDelta * animatedFraction);
                int topMargin = (int) (mFullYMargin + currentTopMarginDelta * animatedFraction);
                invalidateContentView(leftMargin, topMargin);
            }

        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (mTapListener != null) {
                    mTapListener.onIdle();
                }
            }
        });

        // Accelerating curve: the return starts slowly and speeds up toward full size.
        animator.setInterpolator(new AccelerateInterpolator());
        animator.start();

    }

    public void performEnterAnimation() {
        // Geometry is recomputed first so the start rectangle reflects the container's current
        // size and position.
        adjustState();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(mDuration);

        // Scale grows from the minimum (the source rectangle's size relative to the full size) to
        // 1 while the margins move from the small rectangle's local position to the full-size
        // margins.
        final float currentScaleXDelta = 1 - mMinScaleX;
        final float currentScaleYDelta = 1 - mMinScaleY;

        final float currentMarginXDelta = mFullXMargin - mMarginXofSmall;
        final float currentMarginYDelta = mFullYMargin - mMarginYofSmall;

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedFraction = (Float) animation.getAnimatedValue();
                mScaleX = mMinScaleX + currentScaleXDelta * animatedFraction;
                mScaleY = mMinScaleY + currentScaleYDelta * animatedFraction;
                mAlpha = (int) (255 * animatedFraction);

                // Corner radius shrinks from the source rectangle's radius to 0 as the view
                // reaches full size; mOriginViewInfo must be non-null here.
                mRadius = mOriginViewInfo.radius * (1 - animatedFraction);
                int leftMargin = mMarginXofSmall + (int) (currentMarginXDelta * animatedFraction);
                int topMargin = mMarginYofSmall + (int) (currentMarginYDelta * animatedFraction);
                invalidateContentView(leftMargin, topMargin);
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (mTapListener != null) {
                    mTapListener.onIdle();
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The view was made invisible in setContentView on API 21+, so it appears only
                // once the animation starts from the small rectangle.
                mContentView.setVisibility(VISIBLE);
                if (mTapListener != null) {
                    mTapListener.onEnterStart();
                }
            }
        });

        animator.start();
    }

    /**
     * Shrinks the view back onto the source rectangle: the value runs 1 to 0, taking scale from
     * current to the minimum, alpha to 0, radius back up to the source radius, and margins to the
     * origin's x and y; at the end the view is GONE and onExit is reported. Requires
     * mOriginViewInfo.
     */
    public void performOutAnimation() {

        // Read once per exit and stored in the public field, so the update listener uses a fixed
        // answer for the whole animation.
        mIsFullScreenWindow = isFullScreen();

        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f).setDuration(mDuration);

        final float currentScaleXDelta = mScaleX - mMinScaleX;
        final float currentScaleYDelta = mScaleY - mMinScaleY;

        final float currentAlpha = mAlpha;

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mContentView.getLayoutParams();
        final int currentMarginX = layoutParams.leftMargin;
        final int currentMarginY = layoutParams.topMargin;
        // These deltas are measured against the origin's raw x and y, not the container-relative
        // mMarginXofSmall/mMarginYofSmall used by the enter animation.
        final int currentMarginXDelta = currentMarginX - mOriginViewInfo.getX();
        final int currentMarginYDelta = currentMarginY - mOriginViewInfo.getY();

        final int statusBarHeight = ScreenUtils.getStatusBarHeight();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedFraction = (Float) animation.getAnimatedValue();
                mScaleX = mMinScaleX + currentScaleXDelta * animatedFraction;
                mScaleY = mMinScaleY + currentScaleYDelta * animatedFraction;
                mAlpha = (int) (currentAlpha * animatedFraction);

                int leftMargin = (int) (mOriginViewInfo.getX() + currentMarginXDelta * animatedFraction);
                int topMargin = (int) (mOriginViewInfo.getY() + currentMarginYDelta * animatedFraction);
                // Outside a fullscreen window the top margin is lowered by a growing share of the
                // status bar height, reaching the whole height at the end, e.g. origin y 500 and a
                // status bar of 60 end at topMargin 440.
                if (!mIsFullScreenWindow) {
                    topMargin -= (statusBarHeight * (1 - animatedFraction));
                }

                mRadius = mOriginViewInfo.radius * (1 - animatedFraction);
                invalidateContentView(leftMargin, topMargin);
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mContentView.setVisibility(GONE);
                if (mTapListener != null) {
                    mTapListener.onExit();
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (mTapListener != null) {
                    mTapListener.onExitStart();
                }
            }
        });

        animator.start();
    }

    public void setAnimatorDuration(int duration) {
        mDuration = duration;
    }

    public void setDragStateListener(DragStateListener tapListener) {
        mTapListener = tapListener;
    }

    public void setDragThreshold(int maxDelta) {
        this.mMaxDeltaY = maxDelta;
    }

    /**
     * Records the touch-down point; canDrag may later move it to where vertical dragging starts.
     */
    private void onActionDown(MotionEvent ev) {
        mDownX = ev.getX();
        mDownY = ev.getY();
    }


    public DragView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    /**
     * Decides, once movement passes mMinMove on either axis, whether this gesture is a vertical
     * drag: a mostly vertical move sets mDragType to 1 and returns true, a mostly horizontal one
     * sets it to 0 and returns false. Example with slop 10: dx 5, dy 20 is a drag; dx 20, dy 5 is
     * not; dx 4, dy 6 decides nothing yet.
     */
    private boolean canDrag(MotionEvent event) {
        float deltaY = event.getY() - mDownY, deltaX = event.getX() - mDownX;
        if (Math.abs(deltaY) > mMinMove || Math.abs(deltaX) > mMinMove) {
            boolean OK = Math.abs(deltaX) < Math.abs(deltaY);
            if (OK) {
                // On first entering the drag, the down point is moved to the current position so
                // the deltas start at zero and the view does not jump by the slop distance.
                if (mDragType != 1) {
                    mDownX = event.getX();
                    mDownY = event.getY();
                }
                mDragType = 1;
            } else {
                mDragType = 0;
            }
            return OK;
        }
        return false;
    }


    /**
     * Steals vertical drags before children see them while the content view is unscaled, the event
     * is from pointer id 0 and no second finger arrived right after the first down. Each handled
     * move is consumed, and a release after a real drag is consumed too, so children get no up
     * event for it; everything else goes to the normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        //过滤多指
        int index = event.getActionIndex();
        int pointId = event.getPointerId(index);
        //开始双指 防止进行后续事件拦截不给执行双击事件
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN
                && mLastAction == MotionEvent.ACTION_DOWN) {
            // Once set, 2 blocks all dragging until the next up or cancel resets mDragType to -1.
            mDragType = 2;
        }
        mLastAction = event.getActionMasked();
        // getScaleX here is the View scale property, not mScaleX; the drag only applies when the
        // content has no view-level scaling.
        if (mContentView.getScaleX() == 1 && pointId == 0 && mDragType != 2) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    onActionDown(event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // After the first accepted move mDragType stays 1, so later moves skip the
                    // slop test until release.
                    if (mDragType == 1 || canDrag(event)) {
                        onActionMove(event);
                        return true;
                    }
                    break;
            }

        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP
                || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            mDragType = -1;
            // The deltas are cleared only on this branch, after a release that followed movement
            // beyond the slop.
            if (Math.abs(mDeltaY) > mMinMove || Math.abs(mDeltaX) > mMinMove) {
                onActionUp();
                mDeltaX = 0;
                mDeltaY = 0;
                return true;

            }

        }

        return super.dispatchTouchEvent(event);

    }

    /**
     * Maps the vertical offset from the down point to scale and backdrop alpha, then positions the
     * view so it scales about the down point while following the finger.
     */
    private void onActionMove(MotionEvent event) {
        final float currentY = event.getY(), currentX = event.getX();
        mDeltaX = currentX - mDownX;//当前相参与点击时的偏移值
        mDeltaY = currentY - mDownY;//如果超过最大值需要回滚
        // ratio is deltaY over the threshold; scale falls linearly from 1 at ratio 0 to the
        // minimum at ratio 1, e.g. threshold 120, deltaY 60 and minimum 0.3 give ratio 0.5 and
        // scale 0.65. Dragging upward makes ratio negative and pushes scale above 1, which the
        // clamps below bring back to 1.
        float ratio = mDeltaY / mMaxDeltaY;
        if (!(mScaleX < mMinScaleX) && !(mScaleX > 1f)) {
            mScaleX = 1f - (1f - mMinScaleX) * ratio;
        }
        if (!(mScaleY < mMinScaleY) && !(mScaleY > 1f)) {
            mScaleY = 1f - (1f - mMinScaleY) * ratio;
        }

        // The same ratio fades the backdrop, but alpha is clamped to 153..255, so at ratio 0.5 the
        // computed 127 becomes 153.
        mAlpha = (int) (255f * (1f - ratio));

        if (mAlpha > 255) {
            mAlpha = 255;
        }  else if (mAlpha <= 153) {
            mAlpha= 153;
        }

        if (mScaleX < mMinScaleX) {
            mScaleX = mMinScaleX;
        } else if (mScaleX > 1f) {
            mScaleX = 1f;
        }

        if (mScaleY < mMinScaleY) {
            mScaleY = mMinScaleY;
        } else if (mScaleY > 1f) {
            mScaleY = 1f;
        }

        // Equivalent to downX - (downX - fullXMargin) * scale + deltaX, so the point under the
        // original touch stays under the finger as the view shrinks; e.g. downX 540, fullXMargin
        // 0, scale 0.5 and deltaX 0 give 270.
        final int leftMargin = (int) (mDeltaX + mDownX * (1f - mScaleX) + mFullXMargin * mScaleX);
        final int topMargin = (int) (mDeltaY + mDownY * (1f - mScaleY) + mFullYMargin * mScaleY);

        if (mTapListener != null) {
            mTapListener.onDragging();
        }

        invalidateContentView(leftMargin, topMargin);
    }

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /**
     * Applies the shared state: size is the full size times each scale, margins are those given,
     * the backdrop is black at opacity mAlpha, and on API 21+ the outline is refreshed so the
     * rounded clip follows the new size. Every animation frame and drag step ends here.
     */
    public void invalidateContentView(int marginLeft, int marginTop) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mContentView.getLayoutParams();
        layoutParams.width = (int) (mFullWidth * mScaleX);
        layoutParams.height = (int) (mFullHeight * mScaleY);
        layoutParams.topMargin = marginTop;
        layoutParams.leftMargin = marginLeft;
        // A content view that implements OnDragRatioChangeListener gets mScaleX and the progress
        // between the minimum scale (0) and full size (1), e.g. scale 0.65 with minimum 0.3 gives
        // 0.5, followed by the new size and margins.
        if (mContentView instanceof OnDragRatioChangeListener) {
            final float ratio = (mScaleX - mMinScaleX) / (1f - mMinScaleX);
            //强制转化吧
            ((OnDragRatioChangeListener) mContentView).onRatioChangeListener(mScaleX, ratio);
            ((OnDragRatioChangeListener) mContentView).onParamsChangeListener(layoutParams.width, layoutParams.height, layoutParams.leftMargin, layoutParams.topMargin);
        }
        mContentView.setLayoutParams(layoutParams);
        // Shifting mAlpha into the top byte gives an ARGB color with zero RGB, black at that
        // opacity; mAlpha must stay in 0..255.
        setBackgroundColor((mAlpha << 24));
        if (Build.VERSION.SDK_INT >= 21) {
            mContentView.invalidateOutline();
        }
    }

    public interface DragStateListener {
        void onEnterStart();

        void onDragging();

        void onExitStart();

        void onExit();

        void onIdle();
    }

    /**
     * Ignored if either argument is null; otherwise adds the view at the source rectangle's size
     * and position, installs a rounded outline clip, and waits for the next global layout to run
     * the enter animation.
     */
    public void setContentView(View view, IViewInfo viewInfo) {

        if (view == null || viewInfo == null) return;
        getViewTreeObserver().addOnGlobalLayoutListener(this);

        FrameLayout.LayoutParams layoutParams = new LayoutParams(viewInfo.getWidth(), viewInfo.getHeight());
        layoutParams.leftMargin = viewInfo.x;
        layoutParams.topMargin = viewInfo.y;
        mContentView = view;
        mOriginViewInfo = viewInfo;
        mRadius = viewInfo.radius;
        if (Build.VERSION.SDK_INT >= 21) {
            mContentView.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // left top right bottom radius
                    float radius = Math.max(mRadius, 0.5f);
                    // The radius is read from mRadius at each outline query, floored at 0.5, so
                    // invalidateOutline picks up animated radius changes.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),radius);
                }
            });
            mContentView.setClipToOutline(true);
            // Hidden until the enter animation starts; on older API levels the view stays visible
            // from the start.
            mContentView.setVisibility(INVISIBLE);
        }

        addView(mContentView, layoutParams);
        // Backdrop starts fully transparent and fades in with the enter animation.
        mAlpha = 0x00;
        setBackgroundColor((mAlpha << 24));//不见

    }

    /**
     * Resizing recomputes the geometry so later drags and animations use the new container size.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        adjustState();
    }

    /**
     * Fits a height/width ratio into the container and converts the source rectangle's screen
     * position into container coordinates. If the container is relatively taller than the ratio,
     * the full view takes the whole width and is centered vertically; otherwise it takes the whole
     * height and is centered horizontally. E.g. a 1080x1920 container and ratio 1.0 give 1080x1080
     * with a top margin of 420.
     */
    private void computeOffset2Target(int x, int y, int targetWidth, int targetHeight, float hdwRatio) {
        int[] location = new int[2];
        getLocationOnScreen(location);

        if ((float)getHeight()/getWidth() > hdwRatio) {
            mFullHeight = (int) (getWidth() * hdwRatio);
            mFullWidth = getWidth();
            mFullXMargin = 0;
            mFullYMargin = (getHeight() - mFullHeight) / 2;
        } else {
            mFullHeight = getHeight();
            mFullWidth = (int)(getHeight() / hdwRatio);
            mFullXMargin = (getWidth() - mFullWidth) / 2;
            mFullYMargin = 0;
        }
        // Subtracting the container's screen location turns the origin's screen coordinates into
        // margins inside this view.
        mMarginYofSmall = y - location[1];
        mMarginXofSmall = x - location[0];
        // Minimum scales make the full-size view shrink exactly to the source size, e.g. width 360
        // against a full width of 1080 gives about 0.333.
        mMinScaleX = (float)targetWidth / mFullWidth;
        mMinScaleY = (float)targetHeight / mFullHeight;
    }


}
