/*
 * Reports the display size in pixels and caches width and height together in static fields after
 * the first lookup. Either getter fills both values: it asks the window manager's default display
 * for its size. If either dimension comes back zero, it reads the resource display metrics
 * instead. Once both are cached, nothing here updates them, so later size changes are not
 * reflected.
 */
package com.bytedance.ies.dmt.ui.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils {
    private static int screenWidth;
    private static int screenHeight;

    /**
     *
     * @param context context
     * @return 设备分辨率宽度
     */
    @Deprecated
    public static int getScreenWidth(Context context) {
        // Zero means not yet cached, so if the display keeps reporting zero, the full lookup runs
        // again on every call.
        if (screenWidth != 0) return screenWidth;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Point point = new Point();
            windowManager.getDefaultDisplay().getSize(point);
            screenWidth = point.x;
            screenHeight = point.y;
        }

        // Also covers a partial result: a size of 1080 by 0 still replaces both values with the
        // metrics.
        if (screenWidth == 0 || screenHeight == 0) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;
        }
        return screenWidth;
    }

    /**
     *
     * @param context context
     * @return 设备分辨率高度
     */
    @Deprecated
    public static int getScreenHeight(Context context) {
        if (screenHeight != 0) return screenHeight;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Point point = new Point();
            windowManager.getDefaultDisplay().getSize(point);
            screenWidth = point.x;
            screenHeight = point.y;
        }

        if (screenWidth == 0 || screenHeight == 0) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;
        }
        return screenHeight;
    }
}
