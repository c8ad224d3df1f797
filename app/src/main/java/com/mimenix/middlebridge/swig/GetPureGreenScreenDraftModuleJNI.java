/*
 * Static JNI bindings to the middle-bridge library for the pure-green-screen draft request and
 * response structs. Both structs carry a Draft field passed as a raw pointer, and the response
 * also has a success flag. The bindings cover allocation, deletion, upcast, and a registerCleaner
 * helper for ownership-based freeing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetPureGreenScreenDraftModuleJNI {
    // Hotfix hook; when set, an installed patch may take over a method call.
    public static ChangeQuickRedirect patchRedirect;
    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 218603).a) {
            try {
                // A missing library leaves the class usable to load, but each native method would
                // throw UnsatisfiedLinkError when called. Repeat loads by the same class loader
                // are ignored.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public GetPureGreenScreenDraftModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 218604).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 218602).a) {
            return;
        }
        // The runnable runs once obj becomes phantom reachable, so it must not hold a reference to
        // obj.
        Cleaner.create(obj, runnable);
    }

    public static final native String kGetPureGreenScreenDraft_get();

    /**
     * Returns the Draft as a raw native pointer. The struct object is passed alongside so it stays
     * reachable until the call returns.
     */
    public static final native long GetPureGreenScreenDraftReqStruct_draft_get(long nativePtr, GetPureGreenScreenDraftReqStruct getPureGreenScreenDraftReqStruct);

    /**
     * The setter takes both the Draft's raw pointer and its Java object. Passing the object keeps
     * that Draft reachable, so it cannot be cleaned while the native side reads the pointer.
     */
    public static final native void GetPureGreenScreenDraftReqStruct_draft_set(long nativePtr, GetPureGreenScreenDraftReqStruct getPureGreenScreenDraftReqStruct, long draftPtr, Draft draft);

    public static final native long GetPureGreenScreenDraftRespStruct_draft_get(long nativePtr, GetPureGreenScreenDraftRespStruct getPureGreenScreenDraftRespStruct);

    public static final native void GetPureGreenScreenDraftRespStruct_draft_set(long nativePtr, GetPureGreenScreenDraftRespStruct getPureGreenScreenDraftRespStruct, long draftPtr, Draft draft);

    /**
     * Reads the response's success flag directly as a Java boolean. No pointer wrapping is
     * involved.
     */
    public static final native boolean GetPureGreenScreenDraftRespStruct_success_get(long nativePtr, GetPureGreenScreenDraftRespStruct getPureGreenScreenDraftRespStruct);

    public static final native void GetPureGreenScreenDraftRespStruct_success_set(long nativePtr, GetPureGreenScreenDraftRespStruct getPureGreenScreenDraftRespStruct, boolean success);

    /**
     * Both structs have their own upcast, which converts a pointer to the base-class pointer
     * expected by the wrapper constructors.
     */
    public static final native long GetPureGreenScreenDraftReqStruct_SWIGSmartPtrUpcast(long nativePtr);

    public static final native long GetPureGreenScreenDraftRespStruct_SWIGSmartPtrUpcast(long nativePtr);

    public static final native void delete_GetPureGreenScreenDraftReqStruct(long nativePtr);

    public static final native void delete_GetPureGreenScreenDraftRespStruct(long nativePtr);

    /**
     * Each new_ function returns a raw pointer that its Java wrapper takes as owned. The matching
     * delete_ function frees it.
     */
    public static final native long new_GetPureGreenScreenDraftReqStruct();

    public static final native long new_GetPureGreenScreenDraftRespStruct();
}
