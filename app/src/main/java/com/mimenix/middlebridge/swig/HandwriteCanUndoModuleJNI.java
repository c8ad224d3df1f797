/*
 * Declares native calls for the HandwriteCanUndo request and response structs: allocation, upcast
 * and deletion for each, a get/set pair for the response's boolean result, and a string constant
 * getter. The response accessors pair the raw pointer with its Java wrapper so the wrapper stays
 * reachable during the call. The static initializer loads middle-bridge, and registerCleaner
 * attaches a release runnable through Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class HandwriteCanUndoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long HandwriteCanUndoReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long HandwriteCanUndoRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Only the response carries a field; the request struct has nothing but its lifecycle calls.
     */
    public static final native boolean HandwriteCanUndoRespStruct_result_get(long cPtr, HandwriteCanUndoRespStruct handwriteCanUndoRespStruct);

    public static final native void HandwriteCanUndoRespStruct_result_set(long cPtr, HandwriteCanUndoRespStruct handwriteCanUndoRespStruct, boolean value);

    public static final native void delete_HandwriteCanUndoReqStruct(long cPtr);

    public static final native void delete_HandwriteCanUndoRespStruct(long cPtr);

    /**
     * Each call returns the constant freshly converted from native code into a Java String.
     */
    public static final native String kHandwriteCanUndo_get();

    public static final native long new_HandwriteCanUndoReqStruct();

    public static final native long new_HandwriteCanUndoRespStruct();

    static {
        // Attempted when the class initializes; a failed load is caught and ignored, so native
        // calls fail later instead.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 222170).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public HandwriteCanUndoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = HandwriteCanUndoModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222171).a) {
        }
    }

    /**
     * HandwriteCanUndoRespStruct hands its CustomCleanupWrapper here. Cleaner calls it once after
     * the struct wrapper is phantom reachable, unless the redirect check reports true and skips
     * registration.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = HandwriteCanUndoModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 222169).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
