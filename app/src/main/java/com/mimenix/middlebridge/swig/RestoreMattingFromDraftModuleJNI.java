/*
 * Declares the native entry points for the restore-matting-from-draft request and response:
 * allocation, deletion, field getters and setters, pointer upcasts and a constant getter, all
 * implemented in the middle-bridge library that the static initializer loads. The request and
 * response wrapper classes call new_* to get an address and keep it. They pass that address to the
 * *_get and *_set methods, and free it through delete_* from the cleanup runnables that
 * registerCleaner attaches to each owning wrapper. Every method is static and stateless on the
 * Java side, but the native calls work only once the library has loaded.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RestoreMattingFromDraftModuleJNI {
    /**
     * Patch hook shared by this class's methods: when non-null, each method first passes its
     * arguments to PatchProxy.a and returns early if the result's a flag is set, skipping its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns a string constant defined only on the native side.
     */
    public static final native String kRestoreMattingFromDraft_get();

    /**
     * Each accessor takes the native address held by the wrapper, then the wrapper itself. Holding
     * the wrapper as an argument keeps it reachable, and so not yet cleaned, for the length of the
     * native call.
     */
    public static final native String RestoreMattingFromDraftReqStruct_matting_tag_get(long j, RestoreMattingFromDraftReqStruct restoreMattingFromDraftReqStruct);

    public static final native void RestoreMattingFromDraftReqStruct_matting_tag_set(long j, RestoreMattingFromDraftReqStruct restoreMattingFromDraftReqStruct, String str);

    public static final native int RestoreMattingFromDraftReqStruct_matting_type_get(long j, RestoreMattingFromDraftReqStruct restoreMattingFromDraftReqStruct);

    public static final native void RestoreMattingFromDraftReqStruct_matting_type_set(long j, RestoreMattingFromDraftReqStruct restoreMattingFromDraftReqStruct, int i);

    public static final native String RestoreMattingFromDraftReqStruct_config_path_get(long j, RestoreMattingFromDraftReqStruct restoreMattingFromDraftReqStruct);

    public static final native void RestoreMattingFromDraftReqStruct_config_path_set(long j, RestoreMattingFromDraftReqStruct restoreMattingFromDraftReqStruct, String str);

    public static final native String RestoreMattingFromDraftReqStruct_segment_id_get(long j, RestoreMattingFromDraftReqStruct restoreMattingFromDraftReqStruct);

    public static final native void RestoreMattingFromDraftReqStruct_segment_id_set(long j, RestoreMattingFromDraftReqStruct restoreMattingFromDraftReqStruct, String str);

    public static final native String RestoreMattingFromDraftReqStruct_workspace_get(long j, RestoreMattingFromDraftReqStruct restoreMattingFromDraftReqStruct);

    public static final native void RestoreMattingFromDraftReqStruct_workspace_set(long j, RestoreMattingFromDraftReqStruct restoreMattingFromDraftReqStruct, String str);

    public static final native String RestoreMattingFromDraftReqStruct_custom_matting_id_get(long j, RestoreMattingFromDraftReqStruct restoreMattingFromDraftReqStruct);

    public static final native void RestoreMattingFromDraftReqStruct_custom_matting_id_set(long j, RestoreMattingFromDraftReqStruct restoreMattingFromDraftReqStruct, String str);

    public static final native boolean RestoreMattingFromDraftReqStruct_video_new_use_model_get(long j, RestoreMattingFromDraftReqStruct restoreMattingFromDraftReqStruct);

    public static final native void RestoreMattingFromDraftReqStruct_video_new_use_model_set(long j, RestoreMattingFromDraftReqStruct restoreMattingFromDraftReqStruct, boolean z);

    public static final native boolean RestoreMattingFromDraftReqStruct_photo_new_use_model_get(long j, RestoreMattingFromDraftReqStruct restoreMattingFromDraftReqStruct);

    public static final native void RestoreMattingFromDraftReqStruct_photo_new_use_model_set(long j, RestoreMattingFromDraftReqStruct restoreMattingFromDraftReqStruct, boolean z);

    public static final native long RestoreMattingFromDraftReqStruct_interactive_time_get(long j, RestoreMattingFromDraftReqStruct restoreMattingFromDraftReqStruct);

    public static final native void RestoreMattingFromDraftReqStruct_interactive_time_set(long j, RestoreMattingFromDraftReqStruct restoreMattingFromDraftReqStruct, long j2);

    /**
     * Converts a request-struct address into the address its ReqStruct superclass stores. The
     * wrapper constructor passes the result to super and keeps the original address for its own
     * use.
     */
    public static final native long RestoreMattingFromDraftReqStruct_SWIGSmartPtrUpcast(long j);

    public static final native boolean RestoreMattingFromDraftRespStruct_success_get(long j, RestoreMattingFromDraftRespStruct restoreMattingFromDraftRespStruct);

    public static final native void RestoreMattingFromDraftRespStruct_success_set(long j, RestoreMattingFromDraftRespStruct restoreMattingFromDraftRespStruct, boolean z);

    /**
     * Same conversion for the response struct, whose result goes to the RespStruct superclass.
     */
    public static final native long RestoreMattingFromDraftRespStruct_SWIGSmartPtrUpcast(long j);

    /**
     * Frees the native request object; reached through
     * RestoreMattingFromDraftReqStruct.deleteInner from the cleanup runnable.
     */
    public static final native void delete_RestoreMattingFromDraftReqStruct(long j);

    public static final native void delete_RestoreMattingFromDraftRespStruct(long j);

    /**
     * Allocates a native object and returns its address; the no-argument wrapper constructors pass
     * it on with ownership true.
     */
    public static final native long new_RestoreMattingFromDraftReqStruct();

    public static final native long new_RestoreMattingFromDraftRespStruct();

    /**
     * Attaches runnable to obj through sun.misc.Cleaner, so it runs once obj becomes phantom
     * reachable. The runnable must not hold a reference to obj, or obj would never become
     * unreachable. The cleanup wrappers are static nested classes holding only an address and a
     * flag, which keeps that true.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = RestoreMattingFromDraftModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 248097).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public RestoreMattingFromDraftModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = RestoreMattingFromDraftModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248099).a) {
            return;
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = RestoreMattingFromDraftModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 248098).a) {
            try {
                // A missing or unloadable library is ignored here. The failure then appears as
                // UnsatisfiedLinkError at the first native call instead of during class
                // initialization.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
