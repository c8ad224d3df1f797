/*
 * Widens the touch area of a view by installing, on one of its ancestors, a TouchDelegateComposite
 * that holds one HackTouchDelegate per enlarged view. Callers get the per-thread helper with
 * getInstance, which stores the target and its ancestor, and then call delegate with margins in
 * dp. delegate converts the margins to pixels and registers a listener on the ancestor instead of
 * measuring at once. On the ancestor's next pre-draw, the listener unregisters itself, finds the
 * target's rectangle in ancestor coordinates, widens it by the margins and adds it to the
 * ancestor's composite, creating one if needed. With the platform-optimize flag on, the listener
 * also drops itself if the ancestor detaches first.
 */
package com.ss.android.article.base.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.settings.PlatformOptimizeSettingsManager;

/**
 * 增大controlView的touch范围，有pre feature时用pre feature的touchdelegate，没有则统一成一个
 */
public final class TouchDelegateHelper {

    /**
     * Instances come only from the ThreadLocal below.
     */
    private TouchDelegateHelper() {
    }

    /**
     * There is one helper per thread, reused by every getInstance call on that thread. getInstance
     * and the following delegate or removeDelegate must therefore run on the same thread, because
     * the fields live in that thread's instance.
     */
    private static ThreadLocal<TouchDelegateHelper> sTouchDelegateHelper =
            new ThreadLocal<TouchDelegateHelper>() {
                @Override
                protected TouchDelegateHelper initialValue() {
                    return new TouchDelegateHelper();
                }
            };

    private View mAncestorView;

    private View mDelegateView;

    /**
     * try to get the parent of view as the ancestor view
     *
     * @param delegateView delegate view
     * @return
     */
    public static TouchDelegateHelper getInstance(final View delegateView) {
        // The direct parent becomes the ancestor; a null view or a non-View parent gives null, and
        // delegate then does nothing.
        TouchDelegateHelper instance = sTouchDelegateHelper.get();

        View ancestorView = getParentView(delegateView);
        instance.mDelegateView = delegateView;
        instance.mAncestorView = ancestorView;

        return instance;
    }

    public static TouchDelegateHelper getInstance(final View delegateView, final View ancestorView) {
        TouchDelegateHelper instance = sTouchDelegateHelper.get();

        instance.mDelegateView = delegateView;
        instance.mAncestorView = ancestorView;

        return instance;
    }

    /**
     * Climbs the parent chain from targetView and returns true once some parent is ancestorView;
     * reaching a null or non-View parent ends with false. targetView itself never counts as its
     * own ancestor.
     */
    private static boolean isAncestor(View targetView, View ancestorView) {
        while (true) {
            ViewParent p = targetView.getParent();
            if (p == ancestorView) {
                return true;
            } else if (p instanceof View) {
                targetView = (View) p;
            } else {
                return false;
            }
        }
    }

    /**
     * Applies the same margin to all four sides.
     */
    public void delegate(final float dip) {
        delegate(dip, dip, dip, dip);
    }

    /**
     * The first value covers left and right, the second top and bottom.
     */
    public void delegate(final float dipLeftAndRight, final float dipTopBottom) {
        delegate(dipLeftAndRight, dipTopBottom, dipLeftAndRight, dipTopBottom);
    }

    /**
     * Acts only if both views are set and the ancestor really lies above the target; otherwise
     * nothing happens and the stored views stay set. Margins are truncated to whole pixels.
     */
    public void delegate(final float dipLeft, final float dipTop, final float dipRight,
            final float dipBottom) {
        View ancestorView;
        ancestorView = mAncestorView;
        View delegateView;
        delegateView = mDelegateView;

        if (delegateView != null && ancestorView != null && isAncestor(delegateView, ancestorView)) {
            Context context = mDelegateView.getContext();
            int leftMargin = (int) UIUtils.dip2Px(context, dipLeft);
            int topMargin = (int) UIUtils.dip2Px(context, dipTop);
            int rightMargin = (int) UIUtils.dip2Px(context, dipRight);
            int bottomMargin = (int) UIUtils.dip2Px(context, dipBottom);
            TouchDelegateOnPreDrawListener listener = new TouchDelegateOnPreDrawListener(
                    mDelegateView, ancestorView, leftMargin, topMargin, rightMargin,
                    bottomMargin);
            // Measurement waits for pre-draw because a view's size and position are only settled
            // after layout.
            ancestorView.getViewTreeObserver().addOnPreDrawListener(listener);
            // The attach listener is added only under this flag, and onPreDraw checks the same
            // flag before removing it.
            if (PlatformOptimizeSettingsManager.inst().getPlatformOptimizeConfig()
                    .isEnableTouchDelegateHelperOptimize()) {
                ancestorView.addOnAttachStateChangeListener(listener);
            }
            // Clearing the fields turns a second delegate call without a new getInstance into a
            // no-op.
            mAncestorView = null;
            mDelegateView = null;
        }
    }

    /**
     * Empties the ancestor's composite entirely, removing the delegates of every view under that
     * ancestor, not only the current one; the empty composite stays installed. The fields are
     * cleared either way.
     */
    public void removeDelegate() {
        if (mAncestorView != null &&
                mAncestorView.getTouchDelegate() instanceof TouchDelegateComposite) {
            TouchDelegateComposite composite =
                    (TouchDelegateComposite) mAncestorView.getTouchDelegate();
            composite.removeAllDelegates();
        }
        mAncestorView = null;
        mDelegateView = null;
    }

    /**
     * One-shot listener carrying the target, the ancestor and the pixel margins from delegate.
     */
    static final class TouchDelegateOnPreDrawListener implements View.OnAttachStateChangeListener,
            ViewTreeObserver.OnPreDrawListener
    {
        private View delegateView;

        private View ancestorView;

        // in pixel
        private int leftMargin;
        private int topMargin;
        private int rightMargin;
        private int bottomMargin;

        private TouchDelegateOnPreDrawListener(View delegateView, View ancestorView, int leftMargin,
                int topMargin, int rightMargin, int bottomMargin) {
            this.delegateView = delegateView;
            this.ancestorView = ancestorView;
            this.leftMargin = leftMargin;
            this.topMargin = topMargin;
            this.rightMargin = rightMargin;
            this.bottomMargin = bottomMargin;
        }

        @Override
        public boolean onPreDraw() {
            // After a completed run both fields are null, so a late callback does nothing;
            // returning true lets drawing proceed.
            if (ancestorView == null) return true;
            // Unregistering first makes the work run at most once, even when a check below bails
            // out.
            ancestorView.getViewTreeObserver().removeOnPreDrawListener(this);
            if (PlatformOptimizeSettingsManager.inst().getPlatformOptimizeConfig()
                    .isEnableTouchDelegateHelperOptimize()) {
                ancestorView.removeOnAttachStateChangeListener(this);
            }

            // A target detached by now is skipped, and because the listener is already removed, it
            // is not retried.
            if (delegateView.getParent() == null) return true;
            int[] absolutePosition =
                    UIUtils.getLocationInAncestor(delegateView, ancestorView);
            if (absolutePosition == null) {
                return true;
            }
            // Example: a 48 by 48 px target at (100, 40) in the ancestor with 16 px margins gives
            // bounds left 84, top 24, right 164, bottom 104.
            Rect bounds = new Rect();
            bounds.left = absolutePosition[0] - leftMargin;
            bounds.top = absolutePosition[1] - topMargin;
            bounds.right = absolutePosition[0] + delegateView.getWidth()
                    + rightMargin;
            bounds.bottom =
                    absolutePosition[1] + delegateView.getHeight() + bottomMargin;

            HackTouchDelegate controlViewDelegate = new HackTouchDelegate(bounds, delegateView);

            // An existing composite gets the new delegate alongside earlier ones; any other touch
            // delegate on the ancestor is replaced by a fresh composite.
            if (ancestorView.getTouchDelegate() instanceof TouchDelegateComposite) {
                // if expand feature view, merge control view touch feature
                TouchDelegateComposite touchDelegateComposite = (TouchDelegateComposite) (
                        (ancestorView).getTouchDelegate());
                touchDelegateComposite.addDelegate(controlViewDelegate);
            } else {
                TouchDelegateComposite touchDelegate = new TouchDelegateComposite(ancestorView);
                touchDelegate.addDelegate(controlViewDelegate);
                ancestorView.setTouchDelegate(touchDelegate);
            }
            ancestorView = null;
            delegateView = null;
            return true;
        }

        @Override
        public void onViewAttachedToWindow(View v) {

        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // If the ancestor detaches before its pre-draw, both registrations are removed and no
            // delegate is ever installed for this call.
            v.getViewTreeObserver().removeOnPreDrawListener(this);
            v.removeOnAttachStateChangeListener(this);
        }
    }

    /**
     * Returns the parent only when it is a View, otherwise null.
     */
    public static View getParentView(final View view) {
        if (view == null) {
            return null;
        }

        if (view.getParent() instanceof View) {
            return (View) view.getParent();
        }

        return null;
    }

    /**
     * Safe on null, since getParentView accepts null.
     */
    public static View getGrandParentView(final View view) {
        return getParentView(getParentView(view));
    }

    /**
     * Climbs ancestorLevel parents: zero or a negative level returns the view itself, running out
     * of View parents yields null, and level 2 equals getGrandParentView.
     */
    public static View getAncestorView(final View view, int ancestorLevel) {
        View ancestorView = view;

        while (ancestorLevel > 0) {
            ancestorView = getParentView(ancestorView);
            ancestorLevel--;
        }

        return ancestorView;
    }
}
