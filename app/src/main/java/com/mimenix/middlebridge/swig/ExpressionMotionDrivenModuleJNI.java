/*
 * Declares the JNI entry points for the native motion-driven node: a pointer upcast, getters for
 * its paths, model id, material sizes, types and durations, a dirty-state reset, a diff restore
 * and a delete. Each instance getter takes the raw pointer plus its Java wrapper, which keeps the
 * wrapper reachable during the call. Because every entry point is static, calling any of them
 * triggers the static initializer, which loads the native library first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ExpressionMotionDrivenModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a node pointer into the pointer type the base class expects.
     */
    public static final native long ExpressionMotionDriven_SWIGSmartPtrUpcast(long cPtr);

    public static final native String ExpressionMotionDriven_getClipMaterialPath(long cPtr, ExpressionMotionDriven expressionMotionDriven);

    public static final native String ExpressionMotionDriven_getDriverImagePath(long cPtr, ExpressionMotionDriven expressionMotionDriven);

    public static final native int ExpressionMotionDriven_getDriverMaterialType(long cPtr, ExpressionMotionDriven expressionMotionDriven);

    public static final native String ExpressionMotionDriven_getDriverModelId(long cPtr, ExpressionMotionDriven expressionMotionDriven);

    /**
     * Durations come back as Java long values; their unit is set by the native side.
     */
    public static final native long ExpressionMotionDriven_getDriverVideoDuration(long cPtr, ExpressionMotionDriven expressionMotionDriven);

    public static final native String ExpressionMotionDriven_getDriverVideoPath(long cPtr, ExpressionMotionDriven expressionMotionDriven);

    public static final native boolean ExpressionMotionDriven_getDriverVideoUseVid(long cPtr, ExpressionMotionDriven expressionMotionDriven);

    public static final native String ExpressionMotionDriven_getDriverVideoVid(long cPtr, ExpressionMotionDriven expressionMotionDriven);

    public static final native String ExpressionMotionDriven_getNodeName(long cPtr, ExpressionMotionDriven expressionMotionDriven);

    public static final native long ExpressionMotionDriven_getOriginMaterialDuration(long cPtr, ExpressionMotionDriven expressionMotionDriven);

    public static final native int ExpressionMotionDriven_getOriginMaterialHeight(long cPtr, ExpressionMotionDriven expressionMotionDriven);

    public static final native int ExpressionMotionDriven_getOriginMaterialType(long cPtr, ExpressionMotionDriven expressionMotionDriven);

    public static final native int ExpressionMotionDriven_getOriginMaterialWidth(long cPtr, ExpressionMotionDriven expressionMotionDriven);

    public static final native long ExpressionMotionDriven_getOriginSourceTimeRange(long cPtr, ExpressionMotionDriven expressionMotionDriven);

    public static final native long ExpressionMotionDriven_getOriginTargetDuration(long cPtr, ExpressionMotionDriven expressionMotionDriven);

    public static final native String ExpressionMotionDriven_getOutputPath(long cPtr, ExpressionMotionDriven expressionMotionDriven);

    public static final native void ExpressionMotionDriven_resetIsDirty(long cPtr, ExpressionMotionDriven expressionMotionDriven);

    /**
     * Takes the wrapper plus six raw long arguments, whose meaning is defined by the native
     * implementation.
     */
    public static final native void ExpressionMotionDriven_restoreByDiff(long cPtr, ExpressionMotionDriven expressionMotionDriven, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7);

    /**
     * No Java wrapper is passed, so this can be called after the wrapper is gone, for example from
     * a cleanup action.
     */
    public static final native void delete_ExpressionMotionDriven(long cPtr);

    static {
        // Runs once, on first use of the class; if a patch handles it, the library is not loaded
        // here.
        ChangeQuickRedirect changeQuickRedirect = ExpressionMotionDrivenModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 211812).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // Ignored: native calls fail later if the library is missing.
            }
        }
    }

    /**
     * Instances carry no state because every member is static; the constructor runs only the patch
     * check.
     */
    public ExpressionMotionDrivenModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = ExpressionMotionDrivenModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211813).a) {
        }
    }
}
