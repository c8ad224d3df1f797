/*
 * Declares the native functions for the batch-tasks-pre-create callback, and loads the
 * middle-bridge library that implements them. The response struct exposes batchTasks as a raw
 * pointer to a VectorOfBatchTasksInfo. Each BatchTasksInfo holds two int statuses (old_status and
 * new_status) and a task, which is a pointer to an AttachmentAsyncTaskEntity. The Vector functions
 * read and modify the list through its pointer. The struct wrappers use the new_, delete_ and
 * SWIGSmartPtrUpcast functions, and call registerCleaner to free native memory after collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetOnBatchTasksPreCreateCallbackModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public static final native String kSetOnBatchTasksPreCreateCallback_get();

  public static final native long new_SetOnBatchTasksPreCreateCallbackReqStruct();

  public static final native void delete_SetOnBatchTasksPreCreateCallbackReqStruct(long jarg1);

  public static final native long SetOnBatchTasksPreCreateCallbackReqStruct_SWIGSmartPtrUpcast(long jarg1);

  public static final native long new_SetOnBatchTasksPreCreateCallbackRespStruct();

  /**
   * Returns the task list as a raw native pointer; the setter takes that pointer together with the
   * Java wrapper of the new list.
   */
  public static final native long SetOnBatchTasksPreCreateCallbackRespStruct_batchTasks_get(long jarg1, SetOnBatchTasksPreCreateCallbackRespStruct jarg1_);

  public static final native void SetOnBatchTasksPreCreateCallbackRespStruct_batchTasks_set(long jarg1, SetOnBatchTasksPreCreateCallbackRespStruct jarg1_, long jarg2, VectorOfBatchTasksInfo jarg2_);

  public static final native void delete_SetOnBatchTasksPreCreateCallbackRespStruct(long jarg1);

  public static final native long SetOnBatchTasksPreCreateCallbackRespStruct_SWIGSmartPtrUpcast(long jarg1);

  /**
   * The statuses cross the boundary as plain ints, so any meaning given to their values lives
   * outside these declarations.
   */
  public static final native int BatchTasksInfo_old_status_get(long jarg1, BatchTasksInfo jarg1_);

  public static final native void BatchTasksInfo_old_status_set(long jarg1, BatchTasksInfo jarg1_, int i);

  public static final native int BatchTasksInfo_new_status_get(long jarg1, BatchTasksInfo jarg1_);

  public static final native void BatchTasksInfo_new_status_set(long jarg1, BatchTasksInfo jarg1_, int i);

  /**
   * The task field is read as a raw pointer to an AttachmentAsyncTaskEntity and set from a pointer
   * plus its Java wrapper.
   */
  public static final native long BatchTasksInfo_task_get(long jarg1, BatchTasksInfo jarg1_);

  public static final native void BatchTasksInfo_task_set(long jarg1, BatchTasksInfo jarg1_, long jarg2, AttachmentAsyncTaskEntity jarg2_);

  /**
   * BatchTasksInfo has its own new_ and delete_ pair but no upcast function, unlike the request
   * and response structs.
   */
  public static final native long new_BatchTasksInfo();

  public static final native void delete_BatchTasksInfo(long jarg1);

  public static final native long new_VectorOfBatchTasksInfo();

  public static final native void delete_VectorOfBatchTasksInfo(long jarg1);

  /**
   * Reads the element at the int index and returns it as a raw pointer to a BatchTasksInfo.
   */
  public static final native long VectorOfBatchTasksInfo_doGet(long jarg1, VectorOfBatchTasksInfo jarg1_, int jarg2);

  public static final native long VectorOfBatchTasksInfo_doSet(long jarg1, VectorOfBatchTasksInfo jarg1_, int jarg2, long jarg3, BatchTasksInfo jarg3_);

  /**
   * The two doAdd overloads differ only in the extra int argument taken by the SWIG_1 form.
   */
  public static final native void VectorOfBatchTasksInfo_doAdd__SWIG_0(long jarg1, VectorOfBatchTasksInfo jarg1_, long jarg2, BatchTasksInfo jarg2_);

  public static final native void VectorOfBatchTasksInfo_doAdd__SWIG_1(long jarg1, VectorOfBatchTasksInfo jarg1_, int jarg2, long jarg3, BatchTasksInfo jarg3_);

  public static final native long VectorOfBatchTasksInfo_doRemove(long jarg1, VectorOfBatchTasksInfo jarg1_, int jarg2);

  public static final native void VectorOfBatchTasksInfo_doRemoveRange(long jarg1, VectorOfBatchTasksInfo jarg1_, int jarg2, int jarg3);

  public static final native int VectorOfBatchTasksInfo_doSize(long jarg1, VectorOfBatchTasksInfo jarg1_);

  public static final native boolean VectorOfBatchTasksInfo_isEmpty(long jarg1, VectorOfBatchTasksInfo jarg1_);

  public static final native void VectorOfBatchTasksInfo_clear(long jarg1, VectorOfBatchTasksInfo jarg1_);

  /**
   * The capacity is passed and returned as long, while sizes and indices use int.
   */
  public static final native void VectorOfBatchTasksInfo_reserve(long jarg1, VectorOfBatchTasksInfo jarg1_, long jarg2);

  public static final native long VectorOfBatchTasksInfo_capacity(long jarg1, VectorOfBatchTasksInfo jarg1_);

  public SetOnBatchTasksPreCreateCallbackModuleJNI() {
    // When quickRedirect is set and PatchProxy.a returns a result whose a flag is true, the body
    // is skipped.
    if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 256963).a) {
    }
  }

  /**
   * The runnable must not reference obj; otherwise obj stays reachable and the Cleaner never
   * fires.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 256961).a) {
      Cleaner.create(obj, runnable);
    }
  }

  static {
    // The library is loaded once, during class initialisation; an UnsatisfiedLinkError is caught
    // here rather than thrown.
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 256962).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }
}
