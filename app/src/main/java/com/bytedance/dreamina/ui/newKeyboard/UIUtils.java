/*
 * Converts dp to pixels using the system density, and reads the screen height three ways. These
 * are the physical display height including system bar areas, the height from system resources,
 * and a copy of the physical height that is computed once and then reused for the life of the
 * process.
 */
package com.bytedance.dreamina.ui.newKeyboard;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UIUtils {
    public static ChangeQuickRedirect redirector;
    /**
     * Zero means not yet computed, so a measured height of 0 would be recomputed on every call.
     */
    private static int cachedHeight;

    public static int dpToPx(float f) {
        if (redirector != null) {
            PatchProxyResult dispatch = PatchProxy.a(f, null, redirector, true, 56240);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        // Adding 0.5 before the int cast rounds to the nearest pixel. At density 2.75, 10dp gives
        // 27.5 + 0.5 = 28 px.
        return (int) ((f * Resources.getSystem().getDisplayMetrics().density) + 0.5f);
    }

    public static int getRealScreenHeight(Context context) {
        if (redirector != null) {
            PatchProxyResult dispatch = PatchProxy.a(context, null, redirector, true, 56286);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        Display defaultDisplay = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getRealMetrics includes the system bar areas, so this can be larger than
        // getScreenHeight.
        defaultDisplay.getRealMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public static int getScreenHeight() {
        if (redirector != null) {
            PatchProxyResult dispatch = PatchProxy.a(null, redirector, true, 56254);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        // Uses the system resources' metrics, which can be smaller than the real display height
        // because decor areas such as the navigation bar can be excluded.
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getCachedScreenHeight(Context context) {
        if (redirector != null) {
            PatchProxyResult dispatch = PatchProxy.a(context, null, redirector, true, 56252);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        int i = cachedHeight;
        // After the first call, the cached value is returned even if the device rotates, so the
        // height reflects whichever orientation was active at that first call.
        if (i != 0) {
            return i;
        }
        Display defaultDisplay = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getRealMetrics(displayMetrics);
        cachedHeight = displayMetrics.heightPixels;
        return displayMetrics.heightPixels;
    }
}
