/*
 * Declares the native entry points for the draft-dismiss request and response structs, and
 * registers cleanup actions for Java wrappers. DraftDismissRecordReqStruct uses new_ and delete_
 * to manage a native struct's life, SWIGSmartPtrUpcast to get the address for its superclass, and
 * the field get/set pairs for reads and writes. registerCleaner ties an owning wrapper's cleanup
 * to that wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DraftDismissRecordStructModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    // Runs the given cleanup once the object becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = DraftDismissRecordStructModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 208710).a) {
            // The runnable must not reference obj, or obj stays reachable and the cleanup never
            // runs.
            Cleaner.create(obj, runnable);
        }
    }

    public static final native long DraftDismissRecordReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Each accessor also takes the Java wrapper. Passing it keeps the wrapper reachable for the
     * whole native call, so its cleaner cannot free the pointer mid-call.
     */
    public static final native String DraftDismissRecordReqStruct_fence_history_id_get(long cPtr, DraftDismissRecordReqStruct draftDismissRecordReqStruct);

    public static final native void DraftDismissRecordReqStruct_fence_history_id_set(long cPtr, DraftDismissRecordReqStruct draftDismissRecordReqStruct, String value);

    public static final native boolean DraftDismissRecordReqStruct_is_force_get(long cPtr, DraftDismissRecordReqStruct draftDismissRecordReqStruct);

    public static final native void DraftDismissRecordReqStruct_is_force_set(long cPtr, DraftDismissRecordReqStruct draftDismissRecordReqStruct, boolean value);

    public static final native long DraftDismissRecordRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Frees a native request struct and is reached through deleteInner. Calling it twice for one
     * pointer would free it twice.
     */
    public static final native void delete_DraftDismissRecordReqStruct(long cPtr);

    public static final native void delete_DraftDismissRecordRespStruct(long cPtr);

    public static final native String kDraftDismissRecord_get();

    /**
     * Returns the address of a newly allocated native struct, which the caller then owns.
     */
    public static final native long new_DraftDismissRecordReqStruct();

    public static final native long new_DraftDismissRecordRespStruct();

    public DraftDismissRecordStructModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = DraftDismissRecordStructModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null) {
            return;
        }
        PatchProxy.a(this, changeQuickRedirect, false, 208711);
    }
}
