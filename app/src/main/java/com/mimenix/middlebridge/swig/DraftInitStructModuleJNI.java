/*
 * Declares the native entry points for the draft-init request and response structs, plus a helper
 * that registers a cleanup action. A wrapper obtains an address from a new_ function and reads and
 * writes fields through the paired get and set functions, passing that address and the Java
 * wrapper. It converts the address for its base class through a SmartPtrUpcast function and frees
 * it through a delete_ function.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DraftInitStructModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public DraftInitStructModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 208972).a) {
        }
    }

    /**
     * Cleaner.create runs the runnable once obj becomes phantom reachable. The runnable must not
     * reference obj, or obj stays reachable and the action never runs. When a patch result is
     * reported, nothing is registered.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 208971).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    /**
     * Returns the address to hand to the base-class constructor for a given request address.
     */
    public static final native long DraftInitReqStruct_SWIGSmartPtrUpcast(long j);

    /**
     * Field accessors take the raw address first and the Java wrapper second; enum fields travel
     * as int.
     */
    public static final native int DraftInitReqStruct_createMode_get(long j, DraftInitReqStruct draftInitReqStruct);

    public static final native void DraftInitReqStruct_createMode_set(long j, DraftInitReqStruct draftInitReqStruct, int i);

    public static final native String DraftInitReqStruct_draft_json_get(long j, DraftInitReqStruct draftInitReqStruct);

    public static final native void DraftInitReqStruct_draft_json_set(long j, DraftInitReqStruct draftInitReqStruct, String str);

    public static final native boolean DraftInitReqStruct_fix_draft_enable_get(long j, DraftInitReqStruct draftInitReqStruct);

    public static final native void DraftInitReqStruct_fix_draft_enable_set(long j, DraftInitReqStruct draftInitReqStruct, boolean z);

    public static final native boolean DraftInitReqStruct_only_modify_draft_get(long j, DraftInitReqStruct draftInitReqStruct);

    public static final native void DraftInitReqStruct_only_modify_draft_set(long j, DraftInitReqStruct draftInitReqStruct, boolean z);

    /**
     * source_draft is read back as a raw address, and its setter takes both the draft's address
     * and the Draft object.
     */
    public static final native long DraftInitReqStruct_source_draft_get(long j, DraftInitReqStruct draftInitReqStruct);

    public static final native void DraftInitReqStruct_source_draft_set(long j, DraftInitReqStruct draftInitReqStruct, long j2, Draft draft);

    public static final native long DraftInitRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native String DraftInitRespStruct_history_node_id_get(long j, DraftInitRespStruct draftInitRespStruct);

    public static final native void DraftInitRespStruct_history_node_id_set(long j, DraftInitRespStruct draftInitRespStruct, String str);

    /**
     * These free native memory without checks; callers test for a nonzero, owned pointer first.
     */
    public static final native void delete_DraftInitReqStruct(long j);

    public static final native void delete_DraftInitRespStruct(long j);

    /**
     * Reads a string constant held in native code.
     */
    public static final native String kDraftInit_get();

    /**
     * These allocate a native struct and return its address, which the calling Java constructor
     * then owns.
     */
    public static final native long new_DraftInitReqStruct();

    public static final native long new_DraftInitRespStruct();
}
