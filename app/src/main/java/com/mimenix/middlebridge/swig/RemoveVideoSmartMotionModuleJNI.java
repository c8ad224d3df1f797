/*
 * Declares the JNI entry points for the RemoveVideoSmartMotion request and response structs and
 * loads the native library they live in. The Java structs use these to allocate, free and upcast
 * the structs and to read or write the segment id through raw addresses. registerCleaner ties a
 * cleanup runnable to a Java object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveVideoSmartMotionModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = RemoveVideoSmartMotionModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 245255).a) {
            try {
                // A load failure is swallowed, so the class still initializes and the failure
                // shows up only as an UnsatisfiedLinkError when a native method is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError th) {
            }
        }
    }

    public static final native long RemoveVideoSmartMotionReqStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native String RemoveVideoSmartMotionReqStruct_segment_id_get(long cPtr, RemoveVideoSmartMotionReqStruct struct);

    public static final native void RemoveVideoSmartMotionReqStruct_segment_id_set(long cPtr, RemoveVideoSmartMotionReqStruct struct, String str);

    public static final native long RemoveVideoSmartMotionRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native void delete_RemoveVideoSmartMotionReqStruct(long cPtr);

    public static final native void delete_RemoveVideoSmartMotionRespStruct(long cPtr);

    public static final native String kRemoveVideoSmartMotion_get();

    public static final native long new_RemoveVideoSmartMotionReqStruct();

    public static final native long new_RemoveVideoSmartMotionRespStruct();

    /**
     * Cleaner.create runs the runnable once obj becomes phantom reachable; the runnable must not
     * refer to obj, or obj is never collected.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = RemoveVideoSmartMotionModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 245254).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Holds no state; the constructor only offers itself to the hook.
     */
    public RemoveVideoSmartMotionModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = RemoveVideoSmartMotionModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 245256).a) {
        }
    }
}
