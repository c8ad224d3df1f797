/*
 * Reads the pixel width of the default display from the WindowManager of the app context.
 */
package com.lm.components.utils;

import android.graphics.Point;
import android.os.Build;
import android.view.WindowManager;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ScreenUtils {
    static int cachedHeight = -1;
    public static ChangeQuickRedirect quickRedirect;
    private static volatile boolean cacheEnabled = true;
    private static int cachedWidth = -1;
    private static int lastWidth = -1;

    /**
     * On API 17 and later getRealSize includes the area taken by system decorations, while getSize
     * on older versions gives only the usable area. The value follows the current orientation and
     * is also stored in lastWidth.
     */
    public static int getScreenWidth() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(null, quickRedirect, true, 143843);
            if (result.a) {
                return result.g;
            }
        }
        WindowManager windowManager = (WindowManager) Utils.getContext().getSystemService("window");
        Point point = new Point();
        if (Build.VERSION.SDK_INT >= 17) {
            windowManager.getDefaultDisplay().getRealSize(point);
        } else {
            windowManager.getDefaultDisplay().getSize(point);
        }
        lastWidth = point.x;
        return point.x;
    }
}
