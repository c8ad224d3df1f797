/*
 * Declares native functions for a recover-convert-context request and response: create, delete and
 * upcast for each, get/set pairs for the request's seg_id string and sync flag, and a getter for
 * the kRecoverConvertContext string. registerCleaner attaches cleanup to an object, and the static
 * block loads middle-bridge on first use of the class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RecoverConvertContextModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long RecoverConvertContextReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String RecoverConvertContextReqStruct_seg_id_get(long cPtr, RecoverConvertContextReqStruct recoverConvertContextReqStruct);

    public static final native void RecoverConvertContextReqStruct_seg_id_set(long cPtr, RecoverConvertContextReqStruct recoverConvertContextReqStruct, String value);

    public static final native boolean RecoverConvertContextReqStruct_sync_get(long cPtr, RecoverConvertContextReqStruct recoverConvertContextReqStruct);

    public static final native void RecoverConvertContextReqStruct_sync_set(long cPtr, RecoverConvertContextReqStruct recoverConvertContextReqStruct, boolean value);

    public static final native long RecoverConvertContextRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Delete functions take only the pointer, since CustomCleanupWrapper.run reaches them through
     * deleteNative with no wrapper object.
     */
    public static final native void delete_RecoverConvertContextReqStruct(long cPtr);

    public static final native void delete_RecoverConvertContextRespStruct(long cPtr);

    /**
     * Reads a string from the native library and takes no pointer, so it needs only the library to
     * be loaded.
     */
    public static final native String kRecoverConvertContext_get();

    public static final native long new_RecoverConvertContextReqStruct();

    public static final native long new_RecoverConvertContextRespStruct();

    /**
     * Cleaner.create runs the runnable once obj is phantom-reachable, so the runnable must hold no
     * reference to obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 241135).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    static {
        // Loads the library unless the PatchProxy check succeeds; an UnsatisfiedLinkError is
        // caught and ignored.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 241136).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public RecoverConvertContextModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241137).a) {
        }
    }
}
