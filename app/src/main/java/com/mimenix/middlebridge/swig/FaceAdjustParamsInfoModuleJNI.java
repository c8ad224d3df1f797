/*
 * Declares the native functions behind FaceAdjustParamsInfo and loads the "middle-bridge" library
 * on first use of the class. Each instance function takes the native address together with the
 * Java wrapper. Getters declared as long, such as getAdjustParams and getDisablePart, return raw
 * native addresses rather than Java objects. registerCleaner ties a wrapper's release runnable to
 * that wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class FaceAdjustParamsInfoModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public final static native long FaceAdjustParamsInfo_getAdjustParams(long addr, FaceAdjustParamsInfo obj);

    public final static native String FaceAdjustParamsInfo_getFaceId(long addr, FaceAdjustParamsInfo obj);

    public final static native boolean FaceAdjustParamsInfo_getEnable(long addr, FaceAdjustParamsInfo obj);

    public final static native long FaceAdjustParamsInfo_getDisablePart(long addr, FaceAdjustParamsInfo obj);

    public final static native String FaceAdjustParamsInfo_getNodeName(long addr, FaceAdjustParamsInfo obj);

    /**
     * Converts a derived-object address into the address the Node base expects.
     * FaceAdjustParamsInfo's constructor passes the result to super.
     */
    public final static native long FaceAdjustParamsInfo_SWIGSmartPtrUpcast(long addr);

    public final static native void FaceAdjustParamsInfo_restoreByDiff(long addr, FaceAdjustParamsInfo obj, long m_rotation, long m_scale, long m_path, long m_x, long m_y, long m_width);

    public final static native void FaceAdjustParamsInfo_resetIsDirty(long addr, FaceAdjustParamsInfo obj);

    public final static native void delete_FaceAdjustParamsInfo(long addr);

    /**
     * Cleaner.create runs the runnable once obj becomes phantom reachable. If the runnable held a
     * reference to obj, obj could never reach that state.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 211895).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        // If loading fails, the error is dropped, and the native functions declared above throw
        // UnsatisfiedLinkError when they are called.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 211896).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public FaceAdjustParamsInfoModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 211897).a) {
        }
    }
}
