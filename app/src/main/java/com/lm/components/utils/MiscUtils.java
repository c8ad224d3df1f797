/*
 * Static helpers that make sure a directory exists and convert density-independent pixels to whole
 * pixels.
 */
package com.lm.components.utils;

import android.content.Context;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.bytedance.security.android.aopcheck.PolarisFileWrapper;

public class MiscUtils {
    public static ChangeQuickRedirect quickRedirect;
    static double degToRad = 0.01745329252d;
    static double earthRadius = 6370693.5d;

    /**
     * Same as ensureDirectory(path, false), so an existing plain file at path makes it return
     * false.
     */
    public static boolean ensureDirectory(String path) {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(path, null, quickRedirect, true, 143642);
            if (result.a) {
                return result.e;
            }
        }
        return ensureDirectory(path, false);
    }

    /**
     * Returns true if path already is a directory; otherwise creates it along with any missing
     * parents. With force set, a plain file at path is deleted first, and a failed delete returns
     * false.
     */
    public static boolean ensureDirectory(String path, boolean force) {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(path, force, null, quickRedirect, true, 143662);
            if (result.a) {
                return result.e;
            }
        }
        PolarisFileWrapper polarisFileWrapper = new PolarisFileWrapper(path);
        if (polarisFileWrapper.exists()) {
            if (polarisFileWrapper.isDirectory()) {
                return true;
            }
            if (!force) {
                return false;
            }
            // A plain file is in the way: remove it before creating the directory
            if (!FileIOUtils.deleteFile(polarisFileWrapper)) {
                return false;
            }
        }
        return polarisFileWrapper.mkdirs();
    }

    public static int dpToPx(Context context, float dp) {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(context, dp, null, quickRedirect, true, 143661);
            if (result.a) {
                return result.g;
            }
        }
        // Adding 0.5 before the cast rounds to the nearest pixel, e.g. 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }
}
