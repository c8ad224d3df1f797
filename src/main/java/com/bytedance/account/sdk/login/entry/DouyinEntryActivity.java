/*
 * Douyin entry activity that sets a fixed theme only on API 26 before the base onCreate, and whose
 * onStop runs the base onStop and then may force a pre-draw pass on its window.
 */
package com.bytedance.account.sdk.login.entry;

import android.os.Build;
import android.os.Bundle;

import com.bytedance.sdk.account.platform.douyin.BaseDouyinEntryActivity;
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer;

public class DouyinEntryActivity extends BaseDouyinEntryActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT == 26) {
            setTheme(2131887416);
        }
        super.onCreate(savedInstanceState);
    }

    public static void stopAndPreDraw(DouyinEntryActivity captured) {
        captured.stopSuper();
        // Runs only when EnterTransitionCrashOptimizer has a context and the API is 21 or higher;
        // any throwable is swallowed so onStop still returns.
        if (EnterTransitionCrashOptimizer.getContext() != null && Build.VERSION.SDK_INT >= 21) {
            try {
                captured.getWindow().getDecorView()
                        .getViewTreeObserver().dispatchOnPreDraw();
            } catch (Throwable e) {
            }
        }
    }

    public void stopSuper() {
        super.onStop();
    }

    @Override
    protected void onStop() {
        // The static helper cannot call super itself, so it reaches the required base onStop
        // through stopSuper.
        stopAndPreDraw(this);
    }
}
