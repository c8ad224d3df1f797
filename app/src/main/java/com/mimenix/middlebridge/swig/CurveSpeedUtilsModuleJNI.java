/*
 * Holds the native declarations for the curve-speed helper and the cleaner registration its
 * wrappers use. Instance-style functions take the native pointer and the Java wrapper first, and
 * vector arguments arrive as pointer-and-object pairs. The middle-bridge library is loaded once in
 * the static initialiser.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CurveSpeedUtilsModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * sun.misc.Cleaner runs the runnable once obj becomes phantom reachable; if the runnable
     * refers to obj, that never happens.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 205981).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public CurveSpeedUtilsModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 205983).a) {
        }
    }

    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 205982).a) {
            try {
                // A failed load is noticed only when a native method is first called and throws
                // UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // A failed load is ignored here.
            }
        }
    }

    public static final native float CurveSpeedUtils_calcAnotherPointSpeed(long cPtr, CurveSpeedUtils self, float first, float second);

    /**
     * Returns a native pointer, with 0 meaning nothing was created, which CurveSpeedUtils.create()
     * checks.
     */
    public static final native long CurveSpeedUtils_create();

    public static final native double CurveSpeedUtils_getAveCurveSpeed(long cPtr, CurveSpeedUtils self);

    public static final native double CurveSpeedUtils_getCurveSpeedWithSeqDelta(long cPtr, CurveSpeedUtils self, long seqDelta);

    public static final native long CurveSpeedUtils_mapSeqDeltaToTrimDelta(long cPtr, CurveSpeedUtils self, long seqDelta);

    public static final native long CurveSpeedUtils_mapTrimDeltaToSeqDelta(long cPtr, CurveSpeedUtils self, long trimDelta);

    public static final native int CurveSpeedUtils_setCurveSpeed(long cPtr, CurveSpeedUtils self, long firstPtr, VectorOfFloat first, long secondPtr, VectorOfFloat second);

    public static final native void CurveSpeedUtils_setSeqDuration(long cPtr, CurveSpeedUtils self, long seqDuration);

    public static final native long CurveSpeedUtils_transferTrimPointXtoSeqPointX(long cPtr, CurveSpeedUtils self, long firstPtr, VectorOfFloat first, long secondPtr, VectorOfFloat second);

    public static final native void delete_CurveSpeedUtils(long cPtr);
}
