/*
 * Defines a show and dismiss lifecycle for dialogs tied to an Activity, leaving the window work to
 * the subclass hooks. Both show and dismiss first check that the Activity exists and is neither
 * finishing nor destroyed, then run the before, on and after hooks in that order. cancel is final
 * and shares the dismiss path, so a subclass cannot give the two different behaviour.
 */
package com.ss.android.ugc.aweme.base.widget.dialog.abs;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.ies.uikit.base.AbsActivity;

public abstract class AbsDialog implements DialogInterface {

    protected boolean mCancelable;

    protected boolean mCancelableOnTouchOutside;

    private Activity mActivity;

    public AbsDialog(Activity activity) {
        mActivity = activity;
    }

    @Override
    public final void cancel() {
        dismiss();
    }

    @Override
    public void dismiss() {
        dismissSafely();
    }

    public abstract boolean isShowing();

    public final Activity getActivity() {
        return mActivity;
    }

    /**
     * Only an AbsActivity can report destruction here; any other Activity yields false, which
     * leaves isFinishing as the only lifecycle guard.
     */
    public final boolean isActivityDestroyed() {
        Activity activity = mActivity;
        if (activity instanceof AbsActivity) {
            return ((AbsActivity) activity).isDestroyed2();
        }
        return false;
    }

    /**
     * Also returns when nothing is showing, so a dismiss on a dialog that is already closed runs
     * no hooks.
     */
    protected final void dismissSafely() {
        Activity activity = mActivity;
        if (activity == null
                || activity.isFinishing()
                || isActivityDestroyed()
                || !isShowing()) {
            return;
        }

        beforeDismiss();
        onDismiss();
        afterDismissed();
    }

    protected boolean isShowable() {
        Activity activity = mActivity;
        // Requires the dialog not to be showing yet, so a second show call while it is open does
        // nothing.
        return activity != null
                && !activity.isFinishing()
                && !isActivityDestroyed()
                && !isShowing();
    }

    public void show() {
        if (!isShowable()) {
            return;
        }

        beforeShow();
        // Placed before onShow so the window already carries the stored cancelable flag when it
        // appears.
        setCancelable(mCancelable);
        onShow();
        afterShown();
    }

    protected abstract void beforeShow();

    protected abstract void onShow();

    protected abstract void afterShown();

    protected abstract void beforeDismiss();

    protected abstract void onDismiss();

    protected abstract void afterDismissed();

    public abstract void setCancelable(boolean cancelable);

    public abstract void setCancelableOnTouchOutside(boolean cancelable);

    public abstract void setOnDismissListener(OnDismissListener listener);

    public abstract View getView();

    protected abstract FrameLayout getRootView();

    protected abstract View createView(Activity activity, FrameLayout parent);

    protected abstract int getGravity();
}
