/*
 * Shows a centred loading dialog, with an optional message, over an Activity that is held only
 * weakly. show creates one Dialog or reuses it, resets its content view on each call, and does
 * nothing when the activity is gone, finishing or destroyed. dismiss and isShowing act on the
 * dialog from the last show and do nothing before the first one.
 */
package com.bytedance.account.sdk.login.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bytedance.account.sdk.login.util.LogWrapper;

import java.lang.ref.WeakReference;

public class LoadingDialog {
    /**
     * Held weakly so this holder does not keep the activity alive; once the activity is collected,
     * show does nothing.
     */
    private final WeakReference<Activity> activityRef;
    private Dialog dialog;

    public LoadingDialog(Activity activity) {
        activityRef = new WeakReference<Activity>(activity);
    }

    /**
     * show progress dialog
     *
     * @param content
     */
    public void show(final String content) {
        if (activityRef != null && activityRef.get() != null) {
            Activity activity = activityRef.get();
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            // The dialog is created once and reused; setContentView below replaces the layout on
            // every call, so the message view is looked up again each time.
            if (dialog == null) {
                dialog = new Dialog(activity, 2131887414);
            }
            // The back key can cancel the dialog, but touches outside it cannot.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);

            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                // Stops the dialog window from interacting with the input method.
                window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                        WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            }
            dialog.setContentView(2131558441);
            TextView mMsgTV = (TextView) dialog.findViewById(2131954927);
            // Null or empty content hides the message view instead of showing blank text.
            if (!TextUtils.isEmpty(content)) {
                mMsgTV.setText(content);
                mMsgTV.setVisibility(View.VISIBLE);
            } else {
                mMsgTV.setVisibility(View.GONE);
            }

            // show() may throw if the window cannot be added; the exception is logged at debug
            // level and swallowed.
            try {
                dialog.show();
            } catch (Exception e){
                LogWrapper.debug("LoadingDialog", e.getMessage());
            }
        }
    }

    public void dismiss(){
        if (dialog != null){
            dialog.dismiss();
        }
    }

    public boolean isShowing(){
        return dialog != null && dialog.isShowing();
    }
}
