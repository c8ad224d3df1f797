/*
 * Backs the AbsDialog lifecycle with a platform Dialog whose content frame receives the view
 * returned by createView. Construction builds the dialog, inserts that view, applies getGravity
 * and makes the dialog non-cancelable. Later, show and dismiss pass through AbsDialog's checks and
 * reach the platform dialog through onShow and onDismiss. The inner dialog sends its own dismiss
 * and back press back to this class, so every close runs the same checks and hooks.
 */
package com.ss.android.ugc.aweme.base.widget.dialog.abs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public abstract class BaseDialog extends AbsDialog {

    View mView;

    private FrameLayout mRootView;

    private CustomBackPressedDialog dialog;

    public Dialog getDialog() {
        return dialog;
    }

    @Override
    public View getView() {
        return mView;
    }

    @Override
    protected void onDismiss() {
        // Uses dismissManually rather than dialog.dismiss, because the inner dismiss calls back
        // into BaseDialog.dismiss and would loop.
        dialog.dismissManually();
    }

    @Override
    protected void onShow() {
        dialog.show();
    }

    @Override
    public boolean isShowing() {
        if (dialog == null) {
            return false;
        }
        return dialog.isShowing();
    }

    @Override
    protected FrameLayout getRootView() {
        Dialog dialog = getDialog();
        // Looked up once from the dialog's content frame and cached, and it stays null while no
        // dialog exists.
        if (mRootView == null && dialog != null) {
            mRootView = (FrameLayout) dialog.findViewById(android.R.id.content);
        }
        return mRootView;
    }

    public BaseDialog(Activity activity) {
        this(activity, null);
    }

    public BaseDialog(Activity activity, Integer themeResId) {
        super(activity);
        // A null theme falls back to a fixed default theme resource.
        sharedConstructor(activity, themeResId == null ? 2131886441 : themeResId);
    }

    public void setOnCancelListener(OnCancelListener listener) {
        if (dialog != null) {
            dialog.setOnCancelListener(listener);
        }
    }

    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        if (dialog != null) {
            dialog.setOnDismissListener(listener);
        }
    }

    @Override
    public void setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    @Override
    public void setCancelableOnTouchOutside(boolean cancelable) {
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancelable);
            // The flag is recorded only when a dialog exists, unlike setCancelable, which stores
            // it before that check.
            mCancelableOnTouchOutside = cancelable;
        }
    }

    protected void setContentView(Activity activity, FrameLayout container) {
        mView = createView(activity, container);
        container.addView(mView);
    }

    /**
     * Runs from the constructor, so overrides of createView and getGravity execute before the
     * subclass's own field initializers.
     */
    protected void sharedConstructor(Activity activity, int themeResId) {
        dialog = new CustomBackPressedDialog(activity, themeResId);
        FrameLayout container = (FrameLayout) dialog.findViewById(android.R.id.content);
        setContentView(activity, container);
        dialog.getWindow().setGravity(getGravity());
        setCancelable(false);
        setCancelableOnTouchOutside(false);
    }

    @Override
    protected void beforeShow() {

    }

    @Override
    protected void afterShown() {

    }

    @Override
    protected void beforeDismiss() {

    }

    @Override
    protected void afterDismissed() {

    }

    private class CustomBackPressedDialog extends Dialog {

        public void dismissManually() {
            super.dismiss();
        }

        @Override
        public void dismiss() {
            // Sends dismissals that start inside Dialog, such as cancel, through BaseDialog so the
            // activity checks and hooks still run.
            BaseDialog.this.dismiss();
        }

        public CustomBackPressedDialog(Context context) {
            super(context);
        }

        public CustomBackPressedDialog(Context context, int themeResId) {
            super(context, themeResId);
        }

        protected CustomBackPressedDialog(Context context, boolean cancelable,
                                          OnCancelListener cancelListener) {
            super(context, cancelable, cancelListener);
        }

        @Override
        public void onBackPressed() {
            // Back is ignored unless the dialog is cancelable, and Dialog's default back handling
            // and its cancel listener are bypassed here.
            if (BaseDialog.this.mCancelable) {
                BaseDialog.this.dismiss();
            }
        }
    }
}
