/*
 * Activity that finishes itself as soon as it is created. On stop it runs the framework onStop,
 * then forces a pre-draw pass on its decor view when EnterTransitionCrashOptimizer has a context.
 */
package com.android.ttcjpaysdk.base.framework;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer;

public class CJPayAlipaySignReturnActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // finish is requested before super.onCreate, so the activity never stays on screen.
        finish();
        super.onCreate(savedInstanceState);
    }

    public static void preDrawDecor(CJPayAlipaySignReturnActivity activity) {
        activity.stopActivity();
        if (EnterTransitionCrashOptimizer.getContext() != null) {
            Activity activity2 = activity;
            if (Build.VERSION.SDK_INT >= 21) {
                // Any throwable from the pre-draw dispatch is swallowed.
                try {
                    activity2.getWindow().getDecorView().getViewTreeObserver().dispatchOnPreDraw();
                } catch (Throwable th) {
                }
            }
        }
    }

    public void stopActivity() {
        super.onStop();
    }

    @Override
    protected void onStop() {
        // super.onStop is reached through stopActivity. Android requires onStop to call through to
        // super.
        preDrawDecor(this);
    }

}
