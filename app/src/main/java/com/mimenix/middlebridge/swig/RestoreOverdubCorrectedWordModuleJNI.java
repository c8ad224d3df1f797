/*
 * Declares the native entry points for the restore-overdub-corrected-word request and response:
 * allocation, deletion, getters and setters for the paragraph id, word id and status fields,
 * pointer upcasts and a constant getter. The wrapper classes allocate through new_*, pass the
 * stored address plus themselves to each accessor, and free through delete_* from cleanup
 * runnables attached by registerCleaner. The static initializer loads middle-bridge before any
 * native method can run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RestoreOverdubCorrectedWordModuleJNI {
    /**
     * When non-null, each method here first offers its call to PatchProxy.a and returns early if
     * the result's a flag is set.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Accessors take the native address and the wrapper that holds it, so the wrapper stays
     * reachable during the native call.
     */
    public static final native String RestoreOverdubCorrectedWordReqStruct_paragraph_id_get(long j, RestoreOverdubCorrectedWordReqStruct restoreOverdubCorrectedWordReqStruct);

    public static final native void RestoreOverdubCorrectedWordReqStruct_paragraph_id_set(long j, RestoreOverdubCorrectedWordReqStruct restoreOverdubCorrectedWordReqStruct, String str);

    public static final native String RestoreOverdubCorrectedWordReqStruct_word_id_get(long j, RestoreOverdubCorrectedWordReqStruct restoreOverdubCorrectedWordReqStruct);

    public static final native void RestoreOverdubCorrectedWordReqStruct_word_id_set(long j, RestoreOverdubCorrectedWordReqStruct restoreOverdubCorrectedWordReqStruct, String str);

    /**
     * Turns a request address into the address stored by its DraftReqStruct superclass.
     */
    public static final native long RestoreOverdubCorrectedWordReqStruct_SWIGSmartPtrUpcast(long j);

    /**
     * Reads the response's status field as an int; its meaning is defined on the native side.
     */
    public static final native int RestoreOverdubCorrectedWordRespStruct_status_get(long j, RestoreOverdubCorrectedWordRespStruct restoreOverdubCorrectedWordRespStruct);

    public static final native void RestoreOverdubCorrectedWordRespStruct_status_set(long j, RestoreOverdubCorrectedWordRespStruct restoreOverdubCorrectedWordRespStruct, int i);

    public static final native long RestoreOverdubCorrectedWordRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native void delete_RestoreOverdubCorrectedWordReqStruct(long j);

    public static final native void delete_RestoreOverdubCorrectedWordRespStruct(long j);

    /**
     * Returns a string constant whose value is defined only in native code.
     */
    public static final native String kRestoreOverdubCorrectedWord_get();

    public static final native long new_RestoreOverdubCorrectedWordReqStruct();

    public static final native long new_RestoreOverdubCorrectedWordRespStruct();

    /**
     * The runnable is run by sun.misc.Cleaner once obj is phantom reachable. It must not refer to
     * obj, or obj would stay reachable and the runnable would never run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = RestoreOverdubCorrectedWordModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 248140).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public RestoreOverdubCorrectedWordModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = RestoreOverdubCorrectedWordModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248142).a) {
            return;
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = RestoreOverdubCorrectedWordModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 248141).a) {
            try {
                // A load failure is swallowed, so it surfaces as UnsatisfiedLinkError only when a
                // native method is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
