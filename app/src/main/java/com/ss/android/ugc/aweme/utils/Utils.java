/*
 * Forwards the right-to-left layout check to RTLUtils.isRTL.
 */
package com.ss.android.ugc.aweme.utils;

import android.content.Context;

@Deprecated
public class Utils {
    public static boolean isRTL(Context context) {
        return RTLUtils.isRTL(context);
    }
}
