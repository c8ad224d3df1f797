/*
 * Binds the native side of the CreateDraftJsonFromTiktok request and response: constructors, field
 * get/set, address upcasts and deletes. The wrapper classes call new_ for an address, use the
 * accessors on it, and call delete_ to free it. registerCleanup ties that free step to garbage
 * collection, and the static block loads middle-bridge before any native method runs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CreateDraftJsonFromTiktokModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Each accessor takes the raw native address first and the Java wrapper second.
     */
    public static final native String CreateDraftJsonFromTiktokReqStruct_draft_id_get(long cPtr, CreateDraftJsonFromTiktokReqStruct self);

    public static final native void CreateDraftJsonFromTiktokReqStruct_draft_id_set(long cPtr, CreateDraftJsonFromTiktokReqStruct self, String value);

    public static final native String CreateDraftJsonFromTiktokReqStruct_project_path_get(long cPtr, CreateDraftJsonFromTiktokReqStruct self);

    public static final native void CreateDraftJsonFromTiktokReqStruct_project_path_set(long cPtr, CreateDraftJsonFromTiktokReqStruct self, String value);

    /**
     * Gives the address passed to the ReqStruct base constructor, while the wrapper keeps the
     * unconverted one for its own calls.
     */
    public static final native long CreateDraftJsonFromTiktokReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String CreateDraftJsonFromTiktokReqStruct_tiktok_draft_json_get(long cPtr, CreateDraftJsonFromTiktokReqStruct self);

    public static final native void CreateDraftJsonFromTiktokReqStruct_tiktok_draft_json_set(long cPtr, CreateDraftJsonFromTiktokReqStruct self, String value);

    public static final native long CreateDraftJsonFromTiktokRespStruct_draft_get(long cPtr, CreateDraftJsonFromTiktokRespStruct self);

    /**
     * The draft crosses as a raw address plus the Draft wrapper that holds it.
     */
    public static final native void CreateDraftJsonFromTiktokRespStruct_draft_set(long cPtr, CreateDraftJsonFromTiktokRespStruct self, long draftPtr, Draft draft);

    public static final native long CreateDraftJsonFromTiktokRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_CreateDraftJsonFromTiktokReqStruct(long cPtr);

    public static final native void delete_CreateDraftJsonFromTiktokRespStruct(long cPtr);

    public static final native String kCreateDraftJsonFromTiktok_get();

    public static final native long new_CreateDraftJsonFromTiktokReqStruct();

    public static final native long new_CreateDraftJsonFromTiktokRespStruct();

    // Runs the given cleanup once obj is no longer reachable.
    public static void registerCleanup(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // If a patch redirect is set and PatchProxy reports that it handled the call, no cleaner
        // is registered.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 205357).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public CreateDraftJsonFromTiktokModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 205359).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 205358).a) {
            try {
                // A load failure is swallowed, so class setup succeeds and the error appears only
                // when a native method is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
