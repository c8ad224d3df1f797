package com.ss.android.ugc.aweme.utils;

import android.content.Context;
import android.view.View;

/**
 * Right-to-left layout checks.
 */
public class RTLUtils {
    public static boolean isRTL(Context context) {
        return context != null
                && context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
