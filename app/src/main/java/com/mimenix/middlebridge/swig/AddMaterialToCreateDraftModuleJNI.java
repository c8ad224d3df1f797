/*
 * Declares the native entry points for a request holding audio parameters, video parameters and a
 * target draft, and for its matching response. It provides getters and setters for the request's
 * three struct fields, allocation and release of both objects, an upcast for each, and one
 * constant string. Struct fields pass as raw addresses, with the Java wrapper passed beside each
 * address. The static initializer loads the native library before any of these calls can run, and
 * registerCleaner attaches release actions to wrapper objects.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddMaterialToCreateDraftModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long AddMaterialToCreateDraftReqStruct_audio_params_get(long cPtr, AddMaterialToCreateDraftReqStruct addMaterialToCreateDraftReqStruct);

    public static final native void AddMaterialToCreateDraftReqStruct_audio_params_set(long cPtr, AddMaterialToCreateDraftReqStruct addMaterialToCreateDraftReqStruct, long valueCPtr, AddAudioParam addAudioParam);

    /**
     * Returns the address viewed as the base request type, for the wrapper's superclass
     * constructor.
     */
    public static final native long AddMaterialToCreateDraftReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long AddMaterialToCreateDraftReqStruct_target_draft_get(long cPtr, AddMaterialToCreateDraftReqStruct addMaterialToCreateDraftReqStruct);

    public static final native void AddMaterialToCreateDraftReqStruct_target_draft_set(long cPtr, AddMaterialToCreateDraftReqStruct addMaterialToCreateDraftReqStruct, long valueCPtr, Draft draft);

    public static final native long AddMaterialToCreateDraftReqStruct_video_params_get(long cPtr, AddMaterialToCreateDraftReqStruct addMaterialToCreateDraftReqStruct);

    public static final native void AddMaterialToCreateDraftReqStruct_video_params_set(long cPtr, AddMaterialToCreateDraftReqStruct addMaterialToCreateDraftReqStruct, long valueCPtr, VideoAddParam videoAddParam);

    public static final native long AddMaterialToCreateDraftRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_AddMaterialToCreateDraftReqStruct(long cPtr);

    public static final native void delete_AddMaterialToCreateDraftRespStruct(long cPtr);

    /**
     * Reads a constant string from the native side, so no object address is needed.
     */
    public static final native String kAddMaterialToCreateDraft_get();

    /**
     * Each new_ call returns an address the caller owns until it passes that address to the
     * matching delete_ call.
     */
    public static final native long new_AddMaterialToCreateDraftReqStruct();

    public static final native long new_AddMaterialToCreateDraftRespStruct();

    /**
     * Runs runnable once after obj becomes phantom reachable, and runnable must not refer to obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = AddMaterialToCreateDraftModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.dispatch(obj, runnable, null, changeQuickRedirect, true, 185389).handled) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = AddMaterialToCreateDraftModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.dispatch(null, changeQuickRedirect, true, 185390).handled) {
            try {
                // A load failure is ignored here and shows up as UnsatisfiedLinkError on the first
                // native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public AddMaterialToCreateDraftModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = AddMaterialToCreateDraftModuleJNI.changeQuickRedirect;
        // Patch hook only; the constructor has no work of its own.
        if (changeQuickRedirect != null && PatchProxy.dispatch(this, changeQuickRedirect, false, 185391).handled) {
        }
    }
}
