/*
 * Shows at most one centred toast at a time. Every overload resolves its message and icon
 * resources and funnels into showToastInner, which posts the work to a Handler on the main looper.
 * On the main thread, the toast stored in the shared static mToast is cancelled before a new one
 * is built, so rapid calls replace the visible toast rather than queueing. cancel() goes through
 * the same handler, so it runs after any show request posted before it.
 */
package com.ss.android.common.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ss.android.common.ui.view.BaseToast;
import com.tt.skin.sdk.SkinManagerAdapter;

/**
 * Toast统一控制工具类
 */
public final class ToastUtil {

    /**
     * Holds the most recent toast. This class reads and writes it only inside Runnables on the
     * main thread, so the cancel-then-replace step always sees the latest toast.
     */
    public static BaseToast mToast = null;

    /**
     * Bound to the main looper, so toast creation and cancellation always run on the UI thread, in
     * the order they were posted.
     */
    private static Handler sMainHandler = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    public static void showLongToast(Context context, int messageId) {
        if (context == null) {
            return;
        }

        String message = "";
        // An ID of 0 or below is treated as no message and yields an empty toast text, so no
        // resource lookup is made for it.
        if (messageId > 0) {
            message = context.getString(messageId);
        }

        showLongToast(context, message);
    }

    /***
     * show a time long toast
     * @param context
     * @param message
     */
    public static void showLongToast(Context context, String message) {
        // The duration values used by these overloads (1, 0 and 1500) are passed unchanged to
        // BaseToast.makeText.
        showToastWithDuration(context, message, 1);
    }

    public static void showToast(Context context, int messageId) {
        showToast(context, messageId, 0);
    }

    /***
     * show a toast which contains a icon and message
     * @param context
     * @param messageId
     * @param iconId  可以传递0表示不显示icon
     */
    public static void showToast(Context context, int messageId, int iconId) {
        showToast(context, messageId, iconId, 1500);
    }

    public static void showToast(Context context, String message) {
        showToastWithDuration(context, message, 0);
    }

    public static void showToastWithDuration(Context context, String message, int duration) {
        showToastWithDuration(context, message, null, duration);
    }

    public static void showToastWithBg(Context context, String message, int bgColorRes) {
        // Sets only the background colour; the duration is 0, there is no icon, and the message
        // colour stays at its default.
        showToastInner(context, message, null, 0, bgColorRes, 0);
    }

    public static void showToastWithBg(Context context, int messageId, int bgColorRes) {
        if (context == null) {
            return;
        }

        String message = "";
        // Only ID 0 is treated as no message here.
        if (messageId != 0) {
            message = context.getString(messageId);
        }

        showToastInner(context, message, null, 0, bgColorRes, 0);
    }

    public static void showToast(final Context context, String message, final Drawable icon) {
        showToastWithDuration(context, message, icon, 1500);
    }

    public static void showToastWithDuration(final Context context, final String message,
                                             final Drawable icon, final int duration) {
        showToastInner(context, message, icon, duration, 0, 0);
    }

    public static void showToast(Context context, int messageId,
                                 int iconId, int duration) {
        if (context == null) {
            return;
        }

        String message = "";
        Drawable icon = null;

        if (messageId > 0) {
            message = context.getString(messageId);
        }

        if (iconId > 0) {
            // An icon ID of 0 or below leaves icon as null, and setIcon receives that null as it
            // is.
            icon = context.getResources().getDrawable(iconId);
        }

        showToastWithDuration(context, message, icon, duration);
    }

    /***
     *
     * @param context
     * @param message
     * @param icon
     * @param duration the duration of toast
     * @param backgroundColorRes set the background color of toast, 0 means use the default color
     * @param messageColorRes set the message color of toast, 0 means use the default color
     */
    private static void showToastInner(final Context context, final String message,
                                       final Drawable icon, final int duration,
                                       final int backgroundColorRes,
                                       final int messageColorRes) {
        if (context == null) {
            return;
        }
        // Using the application context keeps the posted Runnable from holding the caller's
        // Context, such as an Activity, until the main thread runs it.
        final Context finalContext = context.getApplicationContext();
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Cancelling the previous toast first ensures that only one is visible; a new
                // message replaces the old one immediately instead of waiting behind it.
                if (mToast != null) {
                    mToast.cancel();
                }

                mToast = BaseToast.makeText(finalContext, message, duration);
                mToast.setGravity(Gravity.CENTER);

                mToast.setIcon(icon);

                // A value of 0 means the default; otherwise the colour resource is applied through
                // SkinManagerAdapter to the toast's root view.
                if (backgroundColorRes != 0) {
                    SkinManagerAdapter.INSTANCE.setBackgroundColor(mToast.getView(),backgroundColorRes);
                }

                if (messageColorRes != 0) {
                    // The message colour applies only if the view with id android.R.id.message
                    // exists and is a TextView.
                    View messageView = mToast.getView().findViewById(android.R.id.message);

                    if (messageView instanceof TextView) {
                        SkinManagerAdapter.INSTANCE.setTextColor((TextView) messageView, messageColorRes);
                    }
                }

                mToast.show();
            }
        });
    }


    /***
     * cancel the toast manually
     */
    public static void cancel() {
        // Posted rather than run directly, so it cancels whatever toast exists once earlier queued
        // show requests have run. A show request posted after this call still appears.
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mToast != null) {
                    mToast.cancel();
                }
            }
        });
    }
}
