/*
 * Declares the JNI entry points behind the FaceAdjustParamsInfo vector and loads the middle-bridge
 * library that implements them when the class initializes. Vector calls take the raw vector
 * pointer plus its Java wrapper, and element calls also take the element's pointer and object.
 * registerCleaner ties a cleanup Runnable to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfFaceAdjustParamsInfoModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long VectorOfFaceAdjustParamsInfo_capacity(long j, VectorOfFaceAdjustParamsInfo vectorOfFaceAdjustParamsInfo);

    public static final native void VectorOfFaceAdjustParamsInfo_clear(long j, VectorOfFaceAdjustParamsInfo vectorOfFaceAdjustParamsInfo);

    public static final native void VectorOfFaceAdjustParamsInfo_doAdd__SWIG_0(long j, VectorOfFaceAdjustParamsInfo vectorOfFaceAdjustParamsInfo, long j2, FaceAdjustParamsInfo faceAdjustParamsInfo);

    public static final native void VectorOfFaceAdjustParamsInfo_doAdd__SWIG_1(long j, VectorOfFaceAdjustParamsInfo vectorOfFaceAdjustParamsInfo, int i, long j2, FaceAdjustParamsInfo faceAdjustParamsInfo);

    public static final native long VectorOfFaceAdjustParamsInfo_doGet(long j, VectorOfFaceAdjustParamsInfo vectorOfFaceAdjustParamsInfo, int i);

    public static final native long VectorOfFaceAdjustParamsInfo_doRemove(long j, VectorOfFaceAdjustParamsInfo vectorOfFaceAdjustParamsInfo, int i);

    public static final native void VectorOfFaceAdjustParamsInfo_doRemoveRange(long j, VectorOfFaceAdjustParamsInfo vectorOfFaceAdjustParamsInfo, int i, int i2);

    public static final native long VectorOfFaceAdjustParamsInfo_doSet(long j, VectorOfFaceAdjustParamsInfo vectorOfFaceAdjustParamsInfo, int i, long j2, FaceAdjustParamsInfo faceAdjustParamsInfo);

    public static final native int VectorOfFaceAdjustParamsInfo_doSize(long j, VectorOfFaceAdjustParamsInfo vectorOfFaceAdjustParamsInfo);

    public static final native boolean VectorOfFaceAdjustParamsInfo_isEmpty(long j, VectorOfFaceAdjustParamsInfo vectorOfFaceAdjustParamsInfo);

    public static final native void VectorOfFaceAdjustParamsInfo_reserve(long j, VectorOfFaceAdjustParamsInfo vectorOfFaceAdjustParamsInfo, long j2);

    /**
     * Frees a vector by pointer; reached from the cleanup wrapper's run through
     * VectorOfFaceAdjustParamsInfo.deleteNative.
     */
    public static final native void delete_VectorOfFaceAdjustParamsInfo(long j);

    /**
     * Returns the pointer of a new empty vector, taken with ownership by the no-argument
     * VectorOfFaceAdjustParamsInfo constructor.
     */
    public static final native long new_VectorOfFaceAdjustParamsInfo();

    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 280870).a) {
            try {
                // A failed load is caught and not rethrown, so class initialization still
                // finishes; the native methods then throw UnsatisfiedLinkError when called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VectorOfFaceAdjustParamsInfoModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 280871).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 280869).a) {
            // Cleaner.create runs the Runnable once obj becomes phantom reachable. The Runnable
            // must not refer to obj, or obj would never become unreachable and the Runnable would
            // never run.
            Cleaner.create(obj, runnable);
        }
    }
}
