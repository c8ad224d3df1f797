/*
 * Declares the native entry points for a current-frame-refresh request and response pair. These
 * cover allocation, deletion, base-pointer upcasting, a string constant, and get/set accessors for
 * the request's int fields action_id and flag. The static initializer loads the "middle-bridge"
 * library and ignores an UnsatisfiedLinkError, so any link failure appears at the first native
 * call. registerCleaner ties a cleanup Runnable to an object using sun.misc.Cleaner.
 * RefreshCurrentFrameReqStruct uses the upcast, delete and new entries, and its registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RefreshCurrentFrameModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Produces the base-struct address that RefreshCurrentFrameReqStruct passes to ReqStruct's
     * constructor.
     */
    public static final native long RefreshCurrentFrameReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Reads action_id from the request at cPtr. Each accessor takes both the native address and
     * the Java handle it belongs to.
     */
    public static final native int RefreshCurrentFrameReqStruct_action_id_get(long cPtr, RefreshCurrentFrameReqStruct refreshCurrentFrameReqStruct);

    public static final native void RefreshCurrentFrameReqStruct_action_id_set(long cPtr, RefreshCurrentFrameReqStruct refreshCurrentFrameReqStruct, int value);

    /**
     * Reads the int flag field. The setter below writes it, with the same address-plus-handle
     * argument pair.
     */
    public static final native int RefreshCurrentFrameReqStruct_flag_get(long cPtr, RefreshCurrentFrameReqStruct refreshCurrentFrameReqStruct);

    public static final native void RefreshCurrentFrameReqStruct_flag_set(long cPtr, RefreshCurrentFrameReqStruct refreshCurrentFrameReqStruct, int value);

    public static final native long RefreshCurrentFrameRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_RefreshCurrentFrameReqStruct(long cPtr);

    public static final native void delete_RefreshCurrentFrameRespStruct(long cPtr);

    /**
     * Returns a string constant defined on the native side.
     */
    public static final native String kRefreshCurrentFrame_get();

    public static final native long new_RefreshCurrentFrameReqStruct();

    public static final native long new_RefreshCurrentFrameRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = RefreshCurrentFrameModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 241328).a) {
            try {
                // Failure is swallowed, and any native method in this class then throws
                // UnsatisfiedLinkError when first invoked.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public RefreshCurrentFrameModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = RefreshCurrentFrameModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 241329).a) {
        }
    }

    /**
     * The runnable runs once obj becomes phantom-reachable, so it must not refer back to obj or it
     * would never run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = RefreshCurrentFrameModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 241327).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
