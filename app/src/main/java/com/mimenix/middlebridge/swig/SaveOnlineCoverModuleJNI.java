/*
 * Declares the native functions for the online-cover save request and response and loads their
 * library. The request carries a params field of type SaveWebCoverParam, passed across as a native
 * pointer. The response has no field accessors here, only upcast, allocation and deletion.
 * registerCleaner ties native freeing to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SaveOnlineCoverModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long SaveOnlineCoverReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns params as a raw native pointer rather than a Java object.
     */
    public static final native long SaveOnlineCoverReqStruct_params_get(long cPtr, SaveOnlineCoverReqStruct saveOnlineCoverReqStruct);

    /**
     * The setter takes the params pointer together with its Java wrapper, in addition to the
     * request's own pointer and wrapper.
     */
    public static final native void SaveOnlineCoverReqStruct_params_set(long cPtr, SaveOnlineCoverReqStruct saveOnlineCoverReqStruct, long paramsPtr, SaveWebCoverParam saveWebCoverParam);

    public static final native long SaveOnlineCoverRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SaveOnlineCoverReqStruct(long cPtr);

    public static final native void delete_SaveOnlineCoverRespStruct(long cPtr);

    public static final native String kSaveOnlineCover_get();

    public static final native long new_SaveOnlineCoverReqStruct();

    public static final native long new_SaveOnlineCoverRespStruct();

    static {
        // Load errors are caught, so class initialisation succeeds and failures surface at the
        // first native call.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 250430).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SaveOnlineCoverModuleJNI() {
        // The patch result is not used here.
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 250431).a) {
        }
    }

    /**
     * The Runnable must not reference obj, or the Cleaner keeps obj reachable and the Runnable
     * never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 250429).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }
}
