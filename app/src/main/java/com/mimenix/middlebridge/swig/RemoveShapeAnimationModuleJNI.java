/*
 * Declares the JNI entry points for the remove-shape-animation request and response: allocation,
 * deletion, smart-pointer upcasts, and get/set of the request's parameter. The static initializer
 * loads the native library first. kRemoveShapeAnimation_get returns a string constant read from
 * native code, and registerCleaner ties native cleanup to garbage collection of a wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveShapeAnimationModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Converts the request pointer to the parent type's pointer; the request constructor passes
     * the result to its parent.
     */
    public static final native long RemoveShapeAnimationReqStruct_SWIGSmartPtrUpcast(long j);

    public static final native long RemoveShapeAnimationReqStruct_param_get(long j, RemoveShapeAnimationReqStruct removeShapeAnimationReqStruct);

    /**
     * Takes both the native parameter pointer and its Java wrapper; a null wrapper gives a pointer
     * of 0.
     */
    public static final native void RemoveShapeAnimationReqStruct_param_set(long j, RemoveShapeAnimationReqStruct removeShapeAnimationReqStruct, long j2, RemoveShapeAnimParam removeShapeAnimParam);

    public static final native long RemoveShapeAnimationRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native void delete_RemoveShapeAnimationReqStruct(long j);

    public static final native void delete_RemoveShapeAnimationRespStruct(long j);

    public static final native String kRemoveShapeAnimation_get();

    public static final native long new_RemoveShapeAnimationReqStruct();

    public static final native long new_RemoveShapeAnimationRespStruct();

    static {
        // A missing library is ignored here and surfaces later as UnsatisfiedLinkError on the
        // first native call.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 244562).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public RemoveShapeAnimationModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 244563).a) {
        }
    }

    /**
     * The runnable is invoked once after obj becomes phantom reachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 244561).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
