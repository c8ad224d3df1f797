/*
 * Declares the native entry points for the editing-draft-info request and response structs:
 * allocation, freeing, pointer upcasts, a String getter, and accessors for the request's info
 * field. info_get returns a raw long pointer, and info_set takes both a pointer and an
 * AttachmentEditingDraft object. The static initializer loads the middle-bridge library, and
 * registerCleaner ties native cleanup to object reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetEditingDraftInfoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long SetEditingDraftInfoReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long SetEditingDraftInfoReqStruct_info_get(long cPtr, SetEditingDraftInfoReqStruct self);

    public static final native void SetEditingDraftInfoReqStruct_info_set(long cPtr, SetEditingDraftInfoReqStruct self, long infoPtr, AttachmentEditingDraft info);

    public static final native long SetEditingDraftInfoRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetEditingDraftInfoReqStruct(long cPtr);

    public static final native void delete_SetEditingDraftInfoRespStruct(long cPtr);

    public static final native String kSetEditingDraftInfo_get();

    public static final native long new_SetEditingDraftInfoReqStruct();

    public static final native long new_SetEditingDraftInfoRespStruct();

    /**
     * Uses sun.misc.Cleaner, so runnable runs once obj becomes phantom reachable; runnable must
     * not refer back to obj.
     */
    public static void registerCleaner(final Object obj, final Runnable runnable) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 254666).a) {
                return;
            }
        }
        Cleaner.create(obj, runnable);
    }

    static {
        // A load failure is caught so that class setup completes, but each native method here
        // would then throw UnsatisfiedLinkError when called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 254667).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SetEditingDraftInfoModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254668).a) {
        }
    }
}
