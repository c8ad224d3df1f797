/*
 * Wraps Canvas.saveLayer so callers make one call on every API level; the width and height form
 * saves the layer from the origin through the float form. Each returns the save count from
 * Canvas.saveLayer, meant for restoreToCount.
 */
package com.mimenix.ui.tooltip;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CanvasCompat {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static int saveLayer(Canvas canvas, int width, int height, Paint paint) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(canvas, width, height, paint, null, redirect, true, 302317);
            if (result.a) {
                return result.g;
            }
        }
        // For example, width 200 and height 100 save the rectangle from 0,0 to 200,100.
        return saveLayer(canvas, 0.0f, 0.0f, width, height, paint);
    }

    public static int saveLayer(Canvas canvas, float left, float top, float right, float bottom, Paint paint) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(new Object[]{canvas, Float.valueOf(left), Float.valueOf(top), Float.valueOf(right), Float.valueOf(bottom), paint}, null, redirect, true, 302318);
            if (result.a) {
                return result.g;
            }
        }
        // API 21 and later take the overload without save flags.
        if (Build.VERSION.SDK_INT >= 21) {
            return canvas.saveLayer(left, top, right, bottom, paint);
        }
        // Before API 21 the save flags must be passed; 31 saves everything.
        return canvas.saveLayer(left, top, right, bottom, paint, 31);
    }
}
