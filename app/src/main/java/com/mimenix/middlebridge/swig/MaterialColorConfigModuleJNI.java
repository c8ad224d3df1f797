/*
 * Static JNI bridge for the color-config node, loading middle-bridge when the class initializes.
 * Its getters return doubles for size and gradient angle, strings for the solid color and node
 * name, booleans for the gradient and clip flags, and plain longs for the gradient color and
 * percent lists. restoreByDiff and delete_MaterialColorConfig are the other native calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialColorConfigModuleJNI {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long MaterialColorConfig_SWIGSmartPtrUpcast(long ptr);

    public static final native double MaterialColorConfig_getGradientAngle(long ptr, MaterialColorConfig self);

    /**
     * The gradient colors and percents come back as a long, not a Java list, so a caller has to
     * wrap that value before reading entries.
     */
    public static final native long MaterialColorConfig_getGradientColors(long ptr, MaterialColorConfig self);

    public static final native long MaterialColorConfig_getGradientPercents(long ptr, MaterialColorConfig self);

    /**
     * Width and height are doubles read as-is; no unit or bounds check happens in Java.
     */
    public static final native double MaterialColorConfig_getHeight(long ptr, MaterialColorConfig self);

    /**
     * The two boolean flags are read independently; nothing here ties them to the solid-color or
     * gradient getters.
     */
    public static final native boolean MaterialColorConfig_getIsColorClip(long ptr, MaterialColorConfig self);

    public static final native boolean MaterialColorConfig_getIsGradient(long ptr, MaterialColorConfig self);

    public static final native String MaterialColorConfig_getNodeName(long ptr, MaterialColorConfig self);

    public static final native String MaterialColorConfig_getSolidColor(long ptr, MaterialColorConfig self);

    public static final native double MaterialColorConfig_getWidth(long ptr, MaterialColorConfig self);

    public static final native void MaterialColorConfig_restoreByDiff(long ptr, MaterialColorConfig self, long diffArg1, long diffArg2, long diffArg3, long diffArg4, long diffArg5, long diffArg6);

    /**
     * Frees the native object behind ptr; only the pointer is passed, so the Java wrapper is not
     * consulted.
     */
    public static final native void delete_MaterialColorConfig(long ptr);

    static {
        ChangeQuickRedirect changeQuickRedirect = MaterialColorConfigModuleJNI.changeQuickRedirect;
        // The load is bypassed only when a redirect is installed and PatchProxy reports a as true.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 231292).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Carries no state; the constructor only performs the redirect check.
     */
    public MaterialColorConfigModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = MaterialColorConfigModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 231293).a) {
        }
    }
}
