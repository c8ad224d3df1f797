/*
 * Declares the native entry points for the draft-layout request and response structs, and loads
 * the middle-bridge library when the class is first initialised. The request struct exposes two
 * boolean members, draftLayoutInit and syncToSubDraft. Each has a getter and a setter that take
 * the raw address and its Java wrapper. The new_ calls return fresh addresses, and the delete_
 * calls free them. registerCleaner schedules a Runnable with sun.misc.Cleaner for when an object
 * becomes phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetDraftLayoutModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a request address into the value handed to its base struct.
     */
    public static final native long SetDraftLayoutReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Boolean accessors take the raw request address plus the Java wrapper it belongs to.
     */
    public static final native boolean SetDraftLayoutReqStruct_draftLayoutInit_get(long cPtr, SetDraftLayoutReqStruct setDraftLayoutReqStruct);

    public static final native void SetDraftLayoutReqStruct_draftLayoutInit_set(long cPtr, SetDraftLayoutReqStruct setDraftLayoutReqStruct, boolean value);

    public static final native boolean SetDraftLayoutReqStruct_syncToSubDraft_get(long cPtr, SetDraftLayoutReqStruct setDraftLayoutReqStruct);

    public static final native void SetDraftLayoutReqStruct_syncToSubDraft_set(long cPtr, SetDraftLayoutReqStruct setDraftLayoutReqStruct, boolean value);

    public static final native long SetDraftLayoutRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Frees a struct allocated by the matching new_ call, given its raw address.
     */
    public static final native void delete_SetDraftLayoutReqStruct(long cPtr);

    public static final native void delete_SetDraftLayoutRespStruct(long cPtr);

    /**
     * Reads a string constant from the native library.
     */
    public static final native String kSetDraftLayout_get();

    public static final native long new_SetDraftLayoutReqStruct();

    public static final native long new_SetDraftLayoutRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = SetDraftLayoutModuleJNI.changeQuickRedirect;
        // Skipped entirely if a redirect claims the initialiser; otherwise an UnsatisfiedLinkError
        // is caught and dropped so initialisation completes.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 254590).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SetDraftLayoutModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = SetDraftLayoutModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254591).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = SetDraftLayoutModuleJNI.changeQuickRedirect;
        // Unless redirected, passes runnable to sun.misc.Cleaner to run after obj becomes phantom
        // reachable; the runnable must not hold a reference to obj.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 254589).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
