/*
 * Static helpers that show a tips dialog on the top activity, moving the work to the main thread
 * when called from any other thread.
 */
package com.bytedance.account.sdk.login.manager.handle;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.account.sdk.login.ui.widget.AccountTipsDialog;
import com.bytedance.sdk.account.utils.ActivityStack;

public class XAccountErrorHandlerHelper {
    private static Handler mainHandler;

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public static void showTipsDialog(final AccountTipsDialog.DialogParams params) {
        final Context context = ActivityStack.getTopActivity();
        // With no activity on top there is nothing to attach the dialog to, so the request is
        // dropped without notice.
        if (context == null) {
            return;
        }
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                new AccountTipsDialog.Builder(context, params).create();
            }
        });
    }

    public static void runOnMainThread(Runnable runnable) {
        // Runs the task right away on the main thread; from any other thread it posts to a Handler
        // that is created once on first use and then reused.
        if (isMainThread()) {
            runnable.run();
        } else {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            mainHandler.post(runnable);
        }
    }

}
