/*
 * Toutiao entry activity that applies a fixed theme on API 26 before the base onCreate, and on
 * stop calls the base onStop, then may dispatch a pre-draw on the decor view.
 */
package com.bytedance.account.sdk.login.entry;

import android.os.Build;
import android.os.Bundle;

import com.bytedance.sdk.account.platform.toutiao.BaseTtEntryActivity;
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer;

public class TTEntryActivity extends BaseTtEntryActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT == 26) {
            setTheme(2131887416);
        }
        super.onCreate(savedInstanceState);
    }

    public static void stopAndPreDraw(TTEntryActivity captured) {
        captured.stopSuper();
        // Skipped without an EnterTransitionCrashOptimizer context or below API 21; throwables
        // from the dispatch are ignored.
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
        // Android requires super.onStop to run; stopSuper is how the static helper reaches it.
        stopAndPreDraw(this);
    }
}
