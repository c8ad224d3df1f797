/*
 * Caches the display width and height in static fields after the first successful lookup.
 * Whichever getter runs first fills both fields, so later calls to either getter skip the system
 * query. The size comes from the WindowManager's default Display, with DisplayMetrics as a
 * fallback when either side is still zero. The cached values are never refreshed, so a later
 * rotation or resize is not reflected.
 */
package com.ss.android.ugc.playerkit.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class ScreenUtils {

    /**
     * Zero means not yet measured and triggers a lookup on the next call.
     */
    private static int sScreenWidth = 0;
    private static int sScreenHeight = 0;

    public static int getScreenHeight(Context context) {
        if (sScreenHeight != 0) {
            return sScreenHeight;
        }

        // With nothing cached and a null context, returns 0 instead of throwing.
        if (context == null) {
            return sScreenHeight;
        }

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            if (display != null) {
                Point point = new Point();
                display.getSize(point);
                sScreenWidth = point.x;
                sScreenHeight = point.y;
            }
        }

        // The fallback runs when the Display was unavailable or reported a zero side, and it
        // overwrites both values.
        if (sScreenWidth == 0 || sScreenHeight == 0) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            if (dm != null) {
                sScreenWidth = dm.widthPixels;
                sScreenHeight = dm.heightPixels;
            }
        }

        return sScreenHeight;
    }

    /**
     * Same lookup as getScreenHeight but returns the width; both getters fill and read the same
     * cached pair.
     */
    public static int getScreenWidth(Context context) {
        if (sScreenWidth != 0) {
            return sScreenWidth;
        }

        if (context == null) {
            return sScreenWidth;
        }

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            if (display != null) {
                Point point = new Point();
                display.getSize(point);
                sScreenWidth = point.x;
                sScreenHeight = point.y;
            }
        }

        if (sScreenWidth == 0 || sScreenHeight == 0) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            if (dm != null) {
                sScreenWidth = dm.widthPixels;
                sScreenHeight = dm.heightPixels;
            }
        }

        return sScreenWidth;
    }

}
