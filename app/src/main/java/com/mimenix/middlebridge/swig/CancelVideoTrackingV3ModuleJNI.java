/*
 * Declares the native entry points for the CancelVideoTrackingV3 request and response structs and
 * loads the middle-bridge library that implements them. Class initialization runs the loader
 * before any of these native methods can be called. CancelVideoTrackingV3ReqStruct creates,
 * upcasts and deletes its native object through these methods, and passes its cleanup runnable to
 * registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CancelVideoTrackingV3ModuleJNI {
    /**
     * Accessors take the raw native pointer together with the Java wrapper, so the wrapper stays
     * reachable while native code reads or writes task_id.
     */
    public static final native String CancelVideoTrackingV3ReqStruct_task_id_get(long cPtr, CancelVideoTrackingV3ReqStruct cancelVideoTrackingV3ReqStruct);

    public static final native void CancelVideoTrackingV3ReqStruct_task_id_set(long cPtr, CancelVideoTrackingV3ReqStruct cancelVideoTrackingV3ReqStruct, String str);

    /**
     * Returns the pointer converted for the ReqStruct base; CancelVideoTrackingV3ReqStruct passes
     * the result to its super constructor.
     */
    public static final native long CancelVideoTrackingV3ReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_CancelVideoTrackingV3ReqStruct(long cPtr);

    public static final native String kCancelVideoTrackingV3_get();

    public static final native long new_CancelVideoTrackingV3ReqStruct();

    public static final native long CancelVideoTrackingV3RespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_CancelVideoTrackingV3RespStruct(long cPtr);

    public static final native long new_CancelVideoTrackingV3RespStruct();

    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        // The native library is loaded unless a hotfix patch takes over this initializer.
        ChangeQuickRedirect changeQuickRedirect = CancelVideoTrackingV3ModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 200197).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public CancelVideoTrackingV3ModuleJNI(){
        ChangeQuickRedirect changeQuickRedirect = CancelVideoTrackingV3ModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 200198).a) {
        }
    }

    /**
     * Cleaner.create runs the runnable once obj becomes phantom reachable, so the runnable must
     * not hold a reference to obj, or obj would stay reachable and the runnable would never run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = CancelVideoTrackingV3ModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 200196).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
