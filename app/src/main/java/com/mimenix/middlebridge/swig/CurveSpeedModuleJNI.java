/*
 * Declares the native entry points for curve-speed nodes, each taking a long native pointer and,
 * for instance-style calls, the Java wrapper as well. The static initialiser loads the
 * middle-bridge library once, when the class is first initialised, unless the patch redirect takes
 * over that step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CurveSpeedModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public CurveSpeedModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 205962).a) {
        }
    }

    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 205961).a) {
            try {
                // If loading fails, the error surfaces later as an UnsatisfiedLinkError from the
                // first native method that is called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // A failed load is ignored here.
            }
        }
    }

    public static final native long CurveSpeed_SWIGSmartPtrUpcast(long cPtr);

    public static final native String CurveSpeed_getName(long cPtr, CurveSpeed self);

    public static final native String CurveSpeed_getNodeName(long cPtr, CurveSpeed self);

    public static final native int CurveSpeed_getSourcePlatform(long cPtr, CurveSpeed self);

    public static final native long CurveSpeed_getSpeedPoints(long cPtr, CurveSpeed self);

    public static final native void CurveSpeed_resetIsDirty(long cPtr, CurveSpeed self);

    public static final native void CurveSpeed_restoreByDiff(long cPtr, CurveSpeed self, long first, long second, long third, long fourth, long fifth, long sixth);

    public static final native void delete_CurveSpeed(long cPtr);
}
