/*
 * Declares the native entry points behind the manual task progress proportion update: int getters
 * and setters for four fields of a proportion entry, a request whose one field is a native vector
 * of entries, a response carrying an int result code, allocation and deletion for each native
 * type, and list operations on that vector. Native objects cross the boundary only as long
 * addresses, and the wrapper classes decide when those addresses are freed. The static initializer
 * loads the library these declarations bind to, and registerCleaner ties a native free to the
 * reachability of a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTaskProgressProportionManuallyModuleJNI {
    /**
     * Shared patch hook: while it is null every method here runs its own body; when set, each
     * method first calls PatchProxy and skips its body if the returned result's a flag is true.
     */
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Field accessors take the native address plus the Java wrapper that owns it; passing the
     * wrapper keeps it strongly reachable for the whole native call, so its registered cleaner
     * cannot free the memory mid-call.
     */
    public final static native int TaskProportion_server_proportion_get(long cPtr, TaskProportion taskProportion);

    public final static native void TaskProportion_server_proportion_set(long cPtr, TaskProportion taskProportion, int value);

    public final static native int TaskProportion_pre_proportion_get(long cPtr, TaskProportion taskProportion);

    public final static native void TaskProportion_pre_proportion_set(long cPtr, TaskProportion taskProportion, int value);

    public final static native int TaskProportion_post_proportion_get(long cPtr, TaskProportion taskProportion);

    public final static native void TaskProportion_post_proportion_set(long cPtr, TaskProportion taskProportion, int value);

    public final static native int TaskProportion_type_get(long cPtr, TaskProportion taskProportion);

    public final static native void TaskProportion_type_set(long cPtr, TaskProportion taskProportion, int value);

    public final static native String kUpdateTaskProgressProportionManually_get();

    /**
     * Returns the vector field as a raw long address, which has to be wrapped before its entries
     * can be used from Java.
     */
    public final static native long UpdateTaskProgressProportionManuallyReqStruct_task_progress_proportions_get(long cPtr, UpdateTaskProgressProportionManuallyReqStruct updateTaskProgressProportionManuallyReqStruct);

    public final static native void UpdateTaskProgressProportionManuallyReqStruct_task_progress_proportions_set(long cPtr, UpdateTaskProgressProportionManuallyReqStruct updateTaskProgressProportionManuallyReqStruct, long vectorCPtr, VectorOfTaskProportion vectorOfTaskProportion);

    public final static native int UpdateTaskProgressProportionManuallyRespStruct_ret_get(long cPtr, UpdateTaskProgressProportionManuallyRespStruct updateTaskProgressProportionManuallyRespStruct);

    public final static native void UpdateTaskProgressProportionManuallyRespStruct_ret_set(long cPtr, UpdateTaskProgressProportionManuallyRespStruct updateTaskProgressProportionManuallyRespStruct, int value);

    /**
     * Turns a request address into the address handed to the ReqStruct base constructor; the
     * response upcast below does the same for RespStruct.
     */
    public final static native long UpdateTaskProgressProportionManuallyReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native long UpdateTaskProgressProportionManuallyRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Allocators return the address of a new native object; the no-argument Java constructors
     * adopt it with ownership true, and the matching delete_ call is what later frees it.
     */
    public final static native long new_UpdateTaskProgressProportionManuallyReqStruct();

    public final static native void delete_UpdateTaskProgressProportionManuallyReqStruct(long cPtr);

    public final static native long new_UpdateTaskProgressProportionManuallyRespStruct();

    public final static native void delete_UpdateTaskProgressProportionManuallyRespStruct(long cPtr);

    public final static native long new_VectorOfTaskProportion();

    public final static native int VectorOfTaskProportion_doSize(long cPtr, VectorOfTaskProportion vectorOfTaskProportion);

    public final static native boolean VectorOfTaskProportion_isEmpty(long cPtr, VectorOfTaskProportion vectorOfTaskProportion);

    public final static native void VectorOfTaskProportion_clear(long cPtr, VectorOfTaskProportion vectorOfTaskProportion);

    public final static native void VectorOfTaskProportion_doAdd__SWIG_0(long cPtr, VectorOfTaskProportion vectorOfTaskProportion, long elementCPtr, TaskProportion taskProportion);

    public final static native void VectorOfTaskProportion_doAdd__SWIG_1(long cPtr, VectorOfTaskProportion vectorOfTaskProportion, int index, long elementCPtr, TaskProportion taskProportion);

    /**
     * Element reads and replacements return elements as long addresses, not as Java objects.
     */
    public final static native long VectorOfTaskProportion_doGet(long cPtr, VectorOfTaskProportion vectorOfTaskProportion, int index);

    public final static native long VectorOfTaskProportion_doSet(long cPtr, VectorOfTaskProportion vectorOfTaskProportion, int index, long elementCPtr, TaskProportion taskProportion);

    public final static native long VectorOfTaskProportion_doRemove(long cPtr, VectorOfTaskProportion vectorOfTaskProportion, int index);

    public final static native void VectorOfTaskProportion_doRemoveRange(long cPtr, VectorOfTaskProportion vectorOfTaskProportion, int fromIndex, int toIndex);

    public final static native void delete_VectorOfTaskProportion(long cPtr);

    public final static native long new_TaskProportion();

    /**
     * Capacity reservation and the capacity query use long counts, unlike the int size and
     * indexes.
     */
    public final static native void VectorOfTaskProportion_reserve(long cPtr, VectorOfTaskProportion vectorOfTaskProportion, long count);

    public final static native long VectorOfTaskProportion_capacity(long cPtr, VectorOfTaskProportion vectorOfTaskProportion);

    public final static native void delete_TaskProportion(long cPtr);

    static {
        // Runs once, when the class is first initialized, which any call to one of its static
        // native methods triggers, so the library is bound first.
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 272975).a) {
            try {
                // An UnsatisfiedLinkError from this load is caught, so class initialization
                // finishes even when the library cannot be found.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    /**
     * Wrappers pass themselves and their cleanup Runnable; Cleaner.create runs the Runnable once
     * the object becomes phantom reachable, which frees owned native memory when delete is never
     * called.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 272974).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public UpdateTaskProgressProportionManuallyModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272976).a) {
        }
    }
}
