/*
 * Declares the native entry points for creating batch async tasks with prepare: allocation and
 * release of the request and response structs, of a vector of task-entity wrappers and of each
 * task-entity wrapper, plus a getter and setter for each struct field. Every field and vector
 * method takes the raw native address together with its Java wrapper, and getters of struct-typed
 * fields return a raw address that the caller must wrap itself. The static initializer loads the
 * native library these declarations link against, and registerCleaner ties a release action to a
 * Java object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CreateBatchAsyncTasksWithPrepareModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a request struct address into the address handed to the base request type.
     */
    public static final native long CreateBatchAsyncTasksWithPrepareReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The address-plus-wrapper pair recurs in every accessor below: passing the wrapper keeps it
     * reachable for the whole native call, so a cleaner registered on it cannot free the struct
     * while the call runs.
     */
    public static final native int CreateBatchAsyncTasksWithPrepareReqStruct_async_tasks_type_get(long cPtr, CreateBatchAsyncTasksWithPrepareReqStruct createBatchAsyncTasksWithPrepareReqStruct);

    public static final native void CreateBatchAsyncTasksWithPrepareReqStruct_async_tasks_type_set(long cPtr, CreateBatchAsyncTasksWithPrepareReqStruct createBatchAsyncTasksWithPrepareReqStruct, int value);

    public static final native boolean CreateBatchAsyncTasksWithPrepareReqStruct_auto_init_queue_get(long cPtr, CreateBatchAsyncTasksWithPrepareReqStruct createBatchAsyncTasksWithPrepareReqStruct);

    public static final native void CreateBatchAsyncTasksWithPrepareReqStruct_auto_init_queue_set(long cPtr, CreateBatchAsyncTasksWithPrepareReqStruct createBatchAsyncTasksWithPrepareReqStruct, boolean value);

    /**
     * Returns a raw native address rather than a Java object; the caller wraps it as a vector of
     * task-entity wrappers.
     */
    public static final native long CreateBatchAsyncTasksWithPrepareReqStruct_batch_async_tasks_get(long cPtr, CreateBatchAsyncTasksWithPrepareReqStruct createBatchAsyncTasksWithPrepareReqStruct);

    /**
     * The vector is passed both as its address and as its Java wrapper, so the source vector stays
     * reachable until the native assignment has finished.
     */
    public static final native void CreateBatchAsyncTasksWithPrepareReqStruct_batch_async_tasks_set(long cPtr, CreateBatchAsyncTasksWithPrepareReqStruct createBatchAsyncTasksWithPrepareReqStruct, long valuePtr, VectorOfAlgoAsyncTaskEntityWrapper vectorOfAlgoAsyncTaskEntityWrapper);

    /**
     * String fields cross as Java String; conversion to and from the native representation happens
     * inside the native code.
     */
    public static final native String CreateBatchAsyncTasksWithPrepareReqStruct_batch_task_id_get(long cPtr, CreateBatchAsyncTasksWithPrepareReqStruct createBatchAsyncTasksWithPrepareReqStruct);

    public static final native void CreateBatchAsyncTasksWithPrepareReqStruct_batch_task_id_set(long cPtr, CreateBatchAsyncTasksWithPrepareReqStruct createBatchAsyncTasksWithPrepareReqStruct, String value);

    /**
     * Read and written as a plain long with no unit conversion on the Java side.
     */
    public static final native long CreateBatchAsyncTasksWithPrepareReqStruct_callback_max_interval_get(long cPtr, CreateBatchAsyncTasksWithPrepareReqStruct createBatchAsyncTasksWithPrepareReqStruct);

    public static final native void CreateBatchAsyncTasksWithPrepareReqStruct_callback_max_interval_set(long cPtr, CreateBatchAsyncTasksWithPrepareReqStruct createBatchAsyncTasksWithPrepareReqStruct, long value);

    public static final native boolean CreateBatchAsyncTasksWithPrepareReqStruct_can_queue_get(long cPtr, CreateBatchAsyncTasksWithPrepareReqStruct createBatchAsyncTasksWithPrepareReqStruct);

    public static final native void CreateBatchAsyncTasksWithPrepareReqStruct_can_queue_set(long cPtr, CreateBatchAsyncTasksWithPrepareReqStruct createBatchAsyncTasksWithPrepareReqStruct, boolean value);

    public static final native String CreateBatchAsyncTasksWithPrepareReqStruct_draft_id_get(long cPtr, CreateBatchAsyncTasksWithPrepareReqStruct createBatchAsyncTasksWithPrepareReqStruct);

    public static final native void CreateBatchAsyncTasksWithPrepareReqStruct_draft_id_set(long cPtr, CreateBatchAsyncTasksWithPrepareReqStruct createBatchAsyncTasksWithPrepareReqStruct, String value);

    public static final native String CreateBatchAsyncTasksWithPrepareReqStruct_enter_from_get(long cPtr, CreateBatchAsyncTasksWithPrepareReqStruct createBatchAsyncTasksWithPrepareReqStruct);

    public static final native void CreateBatchAsyncTasksWithPrepareReqStruct_enter_from_set(long cPtr, CreateBatchAsyncTasksWithPrepareReqStruct createBatchAsyncTasksWithPrepareReqStruct, String value);

    public static final native int CreateBatchAsyncTasksWithPrepareReqStruct_fail_strategy_get(long cPtr, CreateBatchAsyncTasksWithPrepareReqStruct createBatchAsyncTasksWithPrepareReqStruct);

    public static final native void CreateBatchAsyncTasksWithPrepareReqStruct_fail_strategy_set(long cPtr, CreateBatchAsyncTasksWithPrepareReqStruct createBatchAsyncTasksWithPrepareReqStruct, int value);

    public static final native String CreateBatchAsyncTasksWithPrepareReqStruct_group_id_get(long cPtr, CreateBatchAsyncTasksWithPrepareReqStruct createBatchAsyncTasksWithPrepareReqStruct);

    public static final native void CreateBatchAsyncTasksWithPrepareReqStruct_group_id_set(long cPtr, CreateBatchAsyncTasksWithPrepareReqStruct createBatchAsyncTasksWithPrepareReqStruct, String value);

    public static final native String CreateBatchAsyncTasksWithPrepareReqStruct_history_node_id_get(long cPtr, CreateBatchAsyncTasksWithPrepareReqStruct createBatchAsyncTasksWithPrepareReqStruct);

    public static final native void CreateBatchAsyncTasksWithPrepareReqStruct_history_node_id_set(long cPtr, CreateBatchAsyncTasksWithPrepareReqStruct createBatchAsyncTasksWithPrepareReqStruct, String value);

    public static final native boolean CreateBatchAsyncTasksWithPrepareReqStruct_is_complete_get(long cPtr, CreateBatchAsyncTasksWithPrepareReqStruct createBatchAsyncTasksWithPrepareReqStruct);

    public static final native void CreateBatchAsyncTasksWithPrepareReqStruct_is_complete_set(long cPtr, CreateBatchAsyncTasksWithPrepareReqStruct createBatchAsyncTasksWithPrepareReqStruct, boolean value);

    public static final native boolean CreateBatchAsyncTasksWithPrepareReqStruct_is_draft_update_before_get(long cPtr, CreateBatchAsyncTasksWithPrepareReqStruct createBatchAsyncTasksWithPrepareReqStruct);

    public static final native void CreateBatchAsyncTasksWithPrepareReqStruct_is_draft_update_before_set(long cPtr, CreateBatchAsyncTasksWithPrepareReqStruct createBatchAsyncTasksWithPrepareReqStruct, boolean value);

    public static final native String CreateBatchAsyncTasksWithPrepareReqStruct_overlay_self_algorithm_id_get(long cPtr, CreateBatchAsyncTasksWithPrepareReqStruct createBatchAsyncTasksWithPrepareReqStruct);

    public static final native void CreateBatchAsyncTasksWithPrepareReqStruct_overlay_self_algorithm_id_set(long cPtr, CreateBatchAsyncTasksWithPrepareReqStruct createBatchAsyncTasksWithPrepareReqStruct, String value);

    public static final native int CreateBatchAsyncTasksWithPrepareReqStruct_priority_get(long cPtr, CreateBatchAsyncTasksWithPrepareReqStruct createBatchAsyncTasksWithPrepareReqStruct);

    public static final native void CreateBatchAsyncTasksWithPrepareReqStruct_priority_set(long cPtr, CreateBatchAsyncTasksWithPrepareReqStruct createBatchAsyncTasksWithPrepareReqStruct, int value);

    public static final native boolean CreateBatchAsyncTasksWithPrepareReqStruct_restart_failed_tasks_get(long cPtr, CreateBatchAsyncTasksWithPrepareReqStruct createBatchAsyncTasksWithPrepareReqStruct);

    public static final native void CreateBatchAsyncTasksWithPrepareReqStruct_restart_failed_tasks_set(long cPtr, CreateBatchAsyncTasksWithPrepareReqStruct createBatchAsyncTasksWithPrepareReqStruct, boolean value);

    public static final native boolean CreateBatchAsyncTasksWithPrepareReqStruct_support_overlay_get(long cPtr, CreateBatchAsyncTasksWithPrepareReqStruct createBatchAsyncTasksWithPrepareReqStruct);

    public static final native void CreateBatchAsyncTasksWithPrepareReqStruct_support_overlay_set(long cPtr, CreateBatchAsyncTasksWithPrepareReqStruct createBatchAsyncTasksWithPrepareReqStruct, boolean value);

    public static final native String CreateBatchAsyncTasksWithPrepareReqStruct_task_version_get(long cPtr, CreateBatchAsyncTasksWithPrepareReqStruct createBatchAsyncTasksWithPrepareReqStruct);

    public static final native void CreateBatchAsyncTasksWithPrepareReqStruct_task_version_set(long cPtr, CreateBatchAsyncTasksWithPrepareReqStruct createBatchAsyncTasksWithPrepareReqStruct, String value);

    /**
     * Same conversion as for the request struct, applied to a response struct address.
     */
    public static final native long CreateBatchAsyncTasksWithPrepareRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String CreateBatchAsyncTasksWithPrepareRespStruct_history_node_id_get(long cPtr, CreateBatchAsyncTasksWithPrepareRespStruct createBatchAsyncTasksWithPrepareRespStruct);

    public static final native void CreateBatchAsyncTasksWithPrepareRespStruct_history_node_id_set(long cPtr, CreateBatchAsyncTasksWithPrepareRespStruct createBatchAsyncTasksWithPrepareRespStruct, String value);

    public static final native int CreateBatchAsyncTasksWithPrepareRespStruct_ret_get(long cPtr, CreateBatchAsyncTasksWithPrepareRespStruct createBatchAsyncTasksWithPrepareRespStruct);

    public static final native void CreateBatchAsyncTasksWithPrepareRespStruct_ret_set(long cPtr, CreateBatchAsyncTasksWithPrepareRespStruct createBatchAsyncTasksWithPrepareRespStruct, int value);

    public static final native int CreateBatchAsyncTasksWithPrepareRespStruct_status_get(long cPtr, CreateBatchAsyncTasksWithPrepareRespStruct createBatchAsyncTasksWithPrepareRespStruct);

    public static final native void CreateBatchAsyncTasksWithPrepareRespStruct_status_set(long cPtr, CreateBatchAsyncTasksWithPrepareRespStruct createBatchAsyncTasksWithPrepareRespStruct, int value);

    /**
     * Returns the address of the task entity held by the response; the caller wraps it as an
     * attachment async task entity.
     */
    public static final native long CreateBatchAsyncTasksWithPrepareRespStruct_task_get(long cPtr, CreateBatchAsyncTasksWithPrepareRespStruct createBatchAsyncTasksWithPrepareRespStruct);

    /**
     * Takes the task entity as both address and wrapper, keeping the wrapper reachable through the
     * native assignment.
     */
    public static final native void CreateBatchAsyncTasksWithPrepareRespStruct_task_set(long cPtr, CreateBatchAsyncTasksWithPrepareRespStruct createBatchAsyncTasksWithPrepareRespStruct, long valuePtr, AttachmentAsyncTaskEntity attachmentAsyncTaskEntity);

    /**
     * Capacity comes back as a long while size, indexes and ranges use int, so the Java-side index
     * space is limited to int even if capacity is larger.
     */
    public static final native long VectorOfAlgoAsyncTaskEntityWrapper_capacity(long cPtr, VectorOfAlgoAsyncTaskEntityWrapper vectorOfAlgoAsyncTaskEntityWrapper);

    public static final native void VectorOfAlgoAsyncTaskEntityWrapper_clear(long cPtr, VectorOfAlgoAsyncTaskEntityWrapper vectorOfAlgoAsyncTaskEntityWrapper);

    /**
     * The two doAdd overloads differ only in the index argument: the _SWIG_0 form takes no index,
     * the _SWIG_1 form takes an int index before the element.
     */
    public static final native void VectorOfAlgoAsyncTaskEntityWrapper_doAdd__SWIG_0(long cPtr, VectorOfAlgoAsyncTaskEntityWrapper vectorOfAlgoAsyncTaskEntityWrapper, long elementPtr, AlgoAsyncTaskEntityWrapper algoAsyncTaskEntityWrapper);

    public static final native void VectorOfAlgoAsyncTaskEntityWrapper_doAdd__SWIG_1(long cPtr, VectorOfAlgoAsyncTaskEntityWrapper vectorOfAlgoAsyncTaskEntityWrapper, int index, long elementPtr, AlgoAsyncTaskEntityWrapper algoAsyncTaskEntityWrapper);

    /**
     * Returns the element's native address for the caller to wrap, instead of a Java object.
     */
    public static final native long VectorOfAlgoAsyncTaskEntityWrapper_doGet(long cPtr, VectorOfAlgoAsyncTaskEntityWrapper vectorOfAlgoAsyncTaskEntityWrapper, int index);

    /**
     * Like doGet, the removed element comes back as a raw address.
     */
    public static final native long VectorOfAlgoAsyncTaskEntityWrapper_doRemove(long cPtr, VectorOfAlgoAsyncTaskEntityWrapper vectorOfAlgoAsyncTaskEntityWrapper, int index);

    /**
     * Removes a whole index range in one native call instead of repeated doRemove calls.
     */
    public static final native void VectorOfAlgoAsyncTaskEntityWrapper_doRemoveRange(long cPtr, VectorOfAlgoAsyncTaskEntityWrapper vectorOfAlgoAsyncTaskEntityWrapper, int fromIndex, int toIndex);

    /**
     * Takes the new element as address plus wrapper and returns an address for the caller to wrap.
     */
    public static final native long VectorOfAlgoAsyncTaskEntityWrapper_doSet(long cPtr, VectorOfAlgoAsyncTaskEntityWrapper vectorOfAlgoAsyncTaskEntityWrapper, int index, long elementPtr, AlgoAsyncTaskEntityWrapper algoAsyncTaskEntityWrapper);

    public static final native int VectorOfAlgoAsyncTaskEntityWrapper_doSize(long cPtr, VectorOfAlgoAsyncTaskEntityWrapper vectorOfAlgoAsyncTaskEntityWrapper);

    public static final native boolean VectorOfAlgoAsyncTaskEntityWrapper_isEmpty(long cPtr, VectorOfAlgoAsyncTaskEntityWrapper vectorOfAlgoAsyncTaskEntityWrapper);

    /**
     * count is a long like capacity, unlike the int sizes and indexes.
     */
    public static final native void VectorOfAlgoAsyncTaskEntityWrapper_reserve(long cPtr, VectorOfAlgoAsyncTaskEntityWrapper vectorOfAlgoAsyncTaskEntityWrapper, long count);

    /**
     * Each delete_ function releases the native object at the given address and pairs with the
     * new_ function of the same type; the address must not be used after the call.
     */
    public static final native void delete_AlgoAsyncTaskEntityWrapper(long cPtr);

    public static final native void delete_CreateBatchAsyncTasksWithPrepareReqStruct(long cPtr);

    public static final native void delete_CreateBatchAsyncTasksWithPrepareRespStruct(long cPtr);

    public static final native void delete_VectorOfAlgoAsyncTaskEntityWrapper(long cPtr);

    /**
     * The value comes from native code rather than a Java constant, so it is available only after
     * the library has loaded.
     */
    public static final native String kCreateBatchAsyncTasksWithPrepare_get();

    /**
     * Each new_ function returns the address of a newly allocated native object as a long; the
     * object stays alive until the matching delete_ call.
     */
    public static final native long new_AlgoAsyncTaskEntityWrapper();

    public static final native long new_CreateBatchAsyncTasksWithPrepareReqStruct();

    public static final native long new_CreateBatchAsyncTasksWithPrepareRespStruct();

    public static final native long new_VectorOfAlgoAsyncTaskEntityWrapper();

    /**
     * Task-entity wrapper fields are declared setter before getter, but follow the same
     * address-plus-wrapper signature as the struct fields above.
     */
    public static final native void AlgoAsyncTaskEntityWrapper_input_path_key_set(long cPtr, AlgoAsyncTaskEntityWrapper algoAsyncTaskEntityWrapper, String value);

    public static final native String AlgoAsyncTaskEntityWrapper_input_path_key_get(long cPtr, AlgoAsyncTaskEntityWrapper algoAsyncTaskEntityWrapper);

    public static final native void AlgoAsyncTaskEntityWrapper_output_path_key_set(long cPtr, AlgoAsyncTaskEntityWrapper algoAsyncTaskEntityWrapper, String value);

    public static final native String AlgoAsyncTaskEntityWrapper_output_path_key_get(long cPtr, AlgoAsyncTaskEntityWrapper algoAsyncTaskEntityWrapper);

    public static final native void AlgoAsyncTaskEntityWrapper_output_config_distinction_set(long cPtr, AlgoAsyncTaskEntityWrapper algoAsyncTaskEntityWrapper, String value);

    public static final native String AlgoAsyncTaskEntityWrapper_output_config_distinction_get(long cPtr, AlgoAsyncTaskEntityWrapper algoAsyncTaskEntityWrapper);

    public static final native void AlgoAsyncTaskEntityWrapper_progress_weight_set(long cPtr, AlgoAsyncTaskEntityWrapper algoAsyncTaskEntityWrapper, int value);

    public static final native int AlgoAsyncTaskEntityWrapper_progress_weight_get(long cPtr, AlgoAsyncTaskEntityWrapper algoAsyncTaskEntityWrapper);

    public static final native void AlgoAsyncTaskEntityWrapper_progress_exclude_failed_set(long cPtr, AlgoAsyncTaskEntityWrapper algoAsyncTaskEntityWrapper, boolean value);

    public static final native boolean AlgoAsyncTaskEntityWrapper_progress_exclude_failed_get(long cPtr, AlgoAsyncTaskEntityWrapper algoAsyncTaskEntityWrapper);

    /**
     * The task entity is handed over as address and wrapper, while task_get below returns only an
     * address.
     */
    public static final native void AlgoAsyncTaskEntityWrapper_task_set(long cPtr, AlgoAsyncTaskEntityWrapper algoAsyncTaskEntityWrapper, long valuePtr, AttachmentAsyncTaskEntity attachmentAsyncTaskEntity);

    public static final native long AlgoAsyncTaskEntityWrapper_task_get(long cPtr, AlgoAsyncTaskEntityWrapper algoAsyncTaskEntityWrapper);

    /**
     * Cleaner.create runs runnable once after obj becomes phantom reachable; the runnable must not
     * reference obj, or obj stays reachable and the action never runs. Discarding the returned
     * Cleaner is harmless because the Cleaner class keeps each created instance linked internally
     * until it runs. When a redirect handles the call, no cleaner is created and the native memory
     * is no longer tied to obj's reachability.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 205178).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * The class holds only static members; this constructor only consults the redirect.
     */
    public CreateBatchAsyncTasksWithPrepareModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 205180);
        }
    }

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 205179).a) {
            try {
                // If this load fails, class initialization still completes and the failure shows
                // up later as an UnsatisfiedLinkError from the first native method called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // A failed load is ignored here.
            }
        }
    }
}
