/*
 * Declares the native calls for a shadow-distance transform request and response. They cover a
 * string constant, allocation, deletion and upcast for each struct, float offset accessors on the
 * request and a result accessor on the response. The shared library is loaded once, on first use.
 * createCleaner lets callers tie a cleanup runnable to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TransformShadowDistanceModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 267059).a) {
            try {
                // A load failure is caught, so the class still initializes. Calling any native
                // below then throws UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public TransformShadowDistanceModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 267060).a) {
            return;
        }
    }

    public static void createCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 267058).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Returns a string constant from the library. It needs no object pointer.
     */
    public final static native String kTransformShadowDistance_get();

    public final static native long new_TransformShadowDistanceReqStruct();

    public final static native long TransformShadowDistanceReqStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native void delete_TransformShadowDistanceReqStruct(long jarg1);

    /**
     * Offsets are single-precision floats, unlike the double coordinates used by TransformParam.
     */
    public final static native float TransformShadowDistanceReqStruct_offset_x_get(long jarg1, TransformShadowDistanceReqStruct jarg1_);

    public final static native void TransformShadowDistanceReqStruct_offset_x_set(long jarg1, TransformShadowDistanceReqStruct jarg1_, float jarg2);

    public final static native float TransformShadowDistanceReqStruct_offset_y_get(long jarg1, TransformShadowDistanceReqStruct jarg1_);

    public final static native void TransformShadowDistanceReqStruct_offset_y_set(long jarg1, TransformShadowDistanceReqStruct jarg1_, float jarg2);

    public final static native long new_TransformShadowDistanceRespStruct();

    public final static native long TransformShadowDistanceRespStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native void delete_TransformShadowDistanceRespStruct(long jarg1);

    /**
     * Returns the result vector as a raw pointer. The setter takes that pointer together with its
     * VectorOfFloat wrapper.
     */
    public final static native long TransformShadowDistanceRespStruct_result_get(long jarg1, TransformShadowDistanceRespStruct jarg1_);

    public final static native void TransformShadowDistanceRespStruct_result_set(long jarg1, TransformShadowDistanceRespStruct jarg1_, long jarg2, VectorOfFloat jarg2_);
}
