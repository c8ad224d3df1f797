/*
 * Declares the native functions for two structs that live in native memory, a draft request and a
 * draft response. Each field has a get and a set function that take the struct's raw address plus
 * its Java wrapper. Each struct also has new_ and delete_ functions that allocate and free it, and
 * a SmartPtrUpcast function that turns its address into the one its base-class wrapper is built
 * from. registerCleaner ties a Runnable to the garbage collection of a Java object, which is how
 * wrapper classes free owned structs without an explicit delete call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DraftBaseStructModuleJNI {
    /**
     * Static hook tested at the start of the constructor and of registerCleaner; while it is null,
     * both run their own body.
     */
    public static ChangeQuickRedirect redirect;

    public DraftBaseStructModuleJNI() {
        if (redirect != null && PatchProxy.a(this, redirect, false, 208139).a) {
        }
    }

    /**
     * Returns the address to hand to the base-class constructor. Wrapper classes in this package
     * keep the original address in their own field, so native calls on the derived struct still
     * use the address they were given.
     */
    public static final native long DraftReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The Java wrapper is passed along with its address, which keeps the wrapper reachable for the
     * whole native call, so its cleaner cannot free the struct while the call is still running.
     */
    public static final native long DraftReqStruct_api_start_time_get(long cPtr, DraftReqStruct draftReqStruct);

    public static final native void DraftReqStruct_api_start_time_set(long cPtr, DraftReqStruct draftReqStruct, long value);

    public static final native int DraftReqStruct_api_type_get(long cPtr, DraftReqStruct draftReqStruct);

    public static final native void DraftReqStruct_api_type_set(long cPtr, DraftReqStruct draftReqStruct, int value);

    public static final native boolean DraftReqStruct_commit_immediately_get(long cPtr, DraftReqStruct draftReqStruct);

    public static final native void DraftReqStruct_commit_immediately_set(long cPtr, DraftReqStruct draftReqStruct, boolean value);

    /**
     * Object-valued fields such as extra_params and sub_draft are read back as raw addresses, not
     * as Java objects.
     */
    public static final native long DraftReqStruct_extra_params_get(long cPtr, DraftReqStruct draftReqStruct);

    /**
     * The setter takes the new value as both an address and its wrapper, the same pairing used for
     * the struct itself.
     */
    public static final native void DraftReqStruct_extra_params_set(long cPtr, DraftReqStruct draftReqStruct, long valuePtr, MapOfStringString mapOfStringString);

    public static final native boolean DraftReqStruct_go_on_sub_draft_get(long cPtr, DraftReqStruct draftReqStruct);

    public static final native void DraftReqStruct_go_on_sub_draft_set(long cPtr, DraftReqStruct draftReqStruct, boolean value);

    public static final native int DraftReqStruct_linkageStrategy_get(long cPtr, DraftReqStruct draftReqStruct);

    public static final native void DraftReqStruct_linkageStrategy_set(long cPtr, DraftReqStruct draftReqStruct, int value);

    public static final native boolean DraftReqStruct_not_run_on_ui_thread_get(long cPtr, DraftReqStruct draftReqStruct);

    public static final native void DraftReqStruct_not_run_on_ui_thread_set(long cPtr, DraftReqStruct draftReqStruct, boolean value);

    public static final native String DraftReqStruct_old_action_name_get(long cPtr, DraftReqStruct draftReqStruct);

    public static final native void DraftReqStruct_old_action_name_set(long cPtr, DraftReqStruct draftReqStruct, String value);

    public static final native int DraftReqStruct_pendingStrategy_get(long cPtr, DraftReqStruct draftReqStruct);

    public static final native void DraftReqStruct_pendingStrategy_set(long cPtr, DraftReqStruct draftReqStruct, int value);

    public static final native boolean DraftReqStruct_skip_join_process_get(long cPtr, DraftReqStruct draftReqStruct);

    public static final native void DraftReqStruct_skip_join_process_set(long cPtr, DraftReqStruct draftReqStruct, boolean value);

    public static final native long DraftReqStruct_sub_draft_get(long cPtr, DraftReqStruct draftReqStruct);

    public static final native void DraftReqStruct_sub_draft_set(long cPtr, DraftReqStruct draftReqStruct, long valuePtr, Draft draft);

    public static final native long DraftRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native boolean DraftRespStruct_canRedo_get(long cPtr, DraftRespStruct draftRespStruct);

    public static final native void DraftRespStruct_canRedo_set(long cPtr, DraftRespStruct draftRespStruct, boolean value);

    public static final native boolean DraftRespStruct_canUndo_get(long cPtr, DraftRespStruct draftRespStruct);

    public static final native void DraftRespStruct_canUndo_set(long cPtr, DraftRespStruct draftRespStruct, boolean value);

    public static final native long DraftRespStruct_changed_nodes_get(long cPtr, DraftRespStruct draftRespStruct);

    public static final native void DraftRespStruct_changed_nodes_set(long cPtr, DraftRespStruct draftRespStruct, long valuePtr, VectorOfPair vectorOfPair);

    /**
     * Takes a second response struct by address and wrapper, next to the target struct.
     */
    public static final native void DraftRespStruct_init(long cPtr, DraftRespStruct draftRespStruct, long otherPtr, DraftRespStruct other);

    /**
     * The flags read by isHistoryChange, isNotifyAll and isResultIgnore are set by
     * setHistoryChange, setNotifyAll and setResultIgnore. None of those three setters takes a
     * value argument, unlike the field setters.
     */
    public static final native boolean DraftRespStruct_isHistoryChange(long cPtr, DraftRespStruct draftRespStruct);

    public static final native boolean DraftRespStruct_isInPreviewMode_get(long cPtr, DraftRespStruct draftRespStruct);

    public static final native void DraftRespStruct_isInPreviewMode_set(long cPtr, DraftRespStruct draftRespStruct, boolean value);

    public static final native boolean DraftRespStruct_isNotifyAll(long cPtr, DraftRespStruct draftRespStruct);

    public static final native boolean DraftRespStruct_isResultIgnore(long cPtr, DraftRespStruct draftRespStruct);

    public static final native long DraftRespStruct_result_get(long cPtr, DraftRespStruct draftRespStruct);

    public static final native void DraftRespStruct_result_set(long cPtr, DraftRespStruct draftRespStruct, long valuePtr, EditResult editResult);

    public static final native void DraftRespStruct_setHistoryChange(long cPtr, DraftRespStruct draftRespStruct);

    public static final native void DraftRespStruct_setNotifyAll(long cPtr, DraftRespStruct draftRespStruct);

    public static final native void DraftRespStruct_setResultIgnore(long cPtr, DraftRespStruct draftRespStruct);

    public static final native int DraftRespStruct_stage_get(long cPtr, DraftRespStruct draftRespStruct);

    public static final native void DraftRespStruct_stage_set(long cPtr, DraftRespStruct draftRespStruct, int value);

    /**
     * Frees the struct at the given address, so it may run at most once per address. The wrapper
     * classes reach it only through a cleanup Runnable that zeroes its stored address after the
     * first call.
     */
    public static final native void delete_DraftReqStruct(long cPtr);

    public static final native void delete_DraftRespStruct(long cPtr);

    /**
     * Returns the address of a new struct. A wrapper built from it with ownership true takes on
     * the job of eventually calling the matching delete_ function.
     */
    public static final native long new_DraftReqStruct();

    public static final native long new_DraftRespStruct();

    /**
     * Uses sun.misc.Cleaner to run the runnable once after obj becomes phantom-reachable. The
     * runnable must not hold a strong reference to obj, or obj never becomes unreachable and the
     * runnable never runs. The CustomCleanupWrapper classes are static nested classes holding only
     * an address and a flag, so they hold no such reference.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        // When redirect is set and the PatchProxy result's flag is true, no cleaner is registered.
        if (redirect != null && PatchProxy.a(obj, runnable, null, redirect, true, 208138).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }
}
