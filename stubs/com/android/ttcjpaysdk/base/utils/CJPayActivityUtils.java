// Stand-in for the CJPay SDK's CJPayActivityUtils (com.android.ttcjpaysdk.base.utils), which no
// registry serves: the enter and exit animations of the pay pages, taken from the platform's own
// slide and fade animations.
package com.android.ttcjpaysdk.base.utils;

import android.app.Activity;

import androidx.fragment.app.FragmentTransaction;

public class CJPayActivityUtils {
    /** Push: the new page slides in from the left edge, the old one slides out to the right. */
    public static int[] getPushAnimations() {
        return new int[]{android.R.anim.slide_in_left, android.R.anim.slide_out_right};
    }

    /** Modal: the new page fades in over the old one. */
    public static int[] getModalAnimations() {
        return new int[]{android.R.anim.fade_in, android.R.anim.fade_out};
    }

    public static void applyEnterTransition(FragmentTransaction transaction) {
        if (transaction != null) {
            transaction.setCustomAnimations(android.R.anim.slide_in_left, 0);
        }
    }

    public static void applyExitTransition(FragmentTransaction transaction) {
        if (transaction != null) {
            transaction.setCustomAnimations(0, android.R.anim.slide_out_right);
        }
    }

    public static void applyFadeTransition(FragmentTransaction transaction) {
        if (transaction != null) {
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    public static void executeEnterAnimation(Activity activity) {
        if (activity != null) {
            int[] anims = getPushAnimations();
            activity.overridePendingTransition(anims[0], anims[1]);
        }
    }

    public static void applyFinishAnimation(Activity activity) {
        if (activity != null) {
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.slide_out_right);
        }
    }
}
