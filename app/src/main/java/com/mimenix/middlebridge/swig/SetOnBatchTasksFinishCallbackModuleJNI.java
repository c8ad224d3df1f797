/*
 * Declares the native functions for the batch-tasks-finish callback, and loads the middle-bridge
 * library that implements them. The request and response wrappers use the new_, delete_ and
 * SWIGSmartPtrUpcast functions, following the same ownership pattern as the offscreen structs. The
 * response struct carries two strings, draft_id and batch_task_id. It also carries two task lists,
 * download_succeed_tasks and failed_tasks, each exposed as a raw pointer to a
 * VectorOfAttachmentAsyncTaskEntity. The Vector functions read and modify such a list through its
 * pointer. registerCleaner ties freeing of native memory to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetOnBatchTasksFinishCallbackModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public static final native String kSetOnBatchTasksFinishCallback_get();

  public static final native long new_SetOnBatchTasksFinishCallbackReqStruct();

  public static final native void delete_SetOnBatchTasksFinishCallbackReqStruct(long jarg1);

  public static final native long SetOnBatchTasksFinishCallbackReqStruct_SWIGSmartPtrUpcast(long jarg1);

  public static final native long new_SetOnBatchTasksFinishCallbackRespStruct();

  /**
   * Each field accessor takes the raw struct pointer together with the Java wrapper object that
   * owns it.
   */
  public static final native String SetOnBatchTasksFinishCallbackRespStruct_draft_id_get(long jarg1, SetOnBatchTasksFinishCallbackRespStruct jarg1_);

  public static final native void SetOnBatchTasksFinishCallbackRespStruct_draft_id_set(long jarg1, SetOnBatchTasksFinishCallbackRespStruct jarg1_, String str);

  public static final native String SetOnBatchTasksFinishCallbackRespStruct_batch_task_id_get(long jarg1, SetOnBatchTasksFinishCallbackRespStruct jarg1_);

  public static final native void SetOnBatchTasksFinishCallbackRespStruct_batch_task_id_set(long jarg1, SetOnBatchTasksFinishCallbackRespStruct jarg1_, String str);

  /**
   * Returns the list as a raw pointer to the native vector rather than as a Java object; the
   * setter takes the pointer and the Java wrapper of the new list.
   */
  public static final native long SetOnBatchTasksFinishCallbackRespStruct_download_succeed_tasks_get(long jarg1, SetOnBatchTasksFinishCallbackRespStruct jarg1_);

  public static final native void SetOnBatchTasksFinishCallbackRespStruct_download_succeed_tasks_set(long jarg1, SetOnBatchTasksFinishCallbackRespStruct jarg1_, long jarg2, VectorOfAttachmentAsyncTaskEntity jarg2_);

  public static final native long SetOnBatchTasksFinishCallbackRespStruct_failed_tasks_get(long jarg1, SetOnBatchTasksFinishCallbackRespStruct jarg1_);

  public static final native void SetOnBatchTasksFinishCallbackRespStruct_failed_tasks_set(long jarg1, SetOnBatchTasksFinishCallbackRespStruct jarg1_, long jarg2, VectorOfAttachmentAsyncTaskEntity jarg2_);

  public static final native void delete_SetOnBatchTasksFinishCallbackRespStruct(long jarg1);

  public static final native long SetOnBatchTasksFinishCallbackRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public static final native long new_VectorOfAttachmentAsyncTaskEntity();

  public static final native void delete_VectorOfAttachmentAsyncTaskEntity(long jarg1);

  /**
   * Element reads return a raw native pointer to an AttachmentAsyncTaskEntity, indexed by the int
   * argument.
   */
  public static final native long VectorOfAttachmentAsyncTaskEntity_doGet(long jarg1, VectorOfAttachmentAsyncTaskEntity jarg1_, int jarg2);

  public static final native long VectorOfAttachmentAsyncTaskEntity_doSet(long jarg1, VectorOfAttachmentAsyncTaskEntity jarg1_, int jarg2, long jarg3, AttachmentAsyncTaskEntity jarg3_);

  /**
   * The two doAdd overloads differ only in the extra int argument taken by the SWIG_1 form.
   */
  public static final native void VectorOfAttachmentAsyncTaskEntity_doAdd__SWIG_0(long jarg1, VectorOfAttachmentAsyncTaskEntity jarg1_, long jarg2, AttachmentAsyncTaskEntity jarg2_);

  public static final native void VectorOfAttachmentAsyncTaskEntity_doAdd__SWIG_1(long jarg1, VectorOfAttachmentAsyncTaskEntity jarg1_, int jarg2, long jarg3, AttachmentAsyncTaskEntity jarg3_);

  public static final native long VectorOfAttachmentAsyncTaskEntity_doRemove(long jarg1, VectorOfAttachmentAsyncTaskEntity jarg1_, int jarg2);

  /**
   * Removes a range given by two int arguments, where doRemove takes a single index.
   */
  public static final native void VectorOfAttachmentAsyncTaskEntity_doRemoveRange(long jarg1, VectorOfAttachmentAsyncTaskEntity jarg1_, int jarg2, int jarg3);

  public static final native int VectorOfAttachmentAsyncTaskEntity_doSize(long jarg1, VectorOfAttachmentAsyncTaskEntity jarg1_);

  public static final native boolean VectorOfAttachmentAsyncTaskEntity_isEmpty(long jarg1, VectorOfAttachmentAsyncTaskEntity jarg1_);

  public static final native void VectorOfAttachmentAsyncTaskEntity_clear(long jarg1, VectorOfAttachmentAsyncTaskEntity jarg1_);

  /**
   * The capacity is passed and returned as long, while sizes and indices use int.
   */
  public static final native void VectorOfAttachmentAsyncTaskEntity_reserve(long jarg1, VectorOfAttachmentAsyncTaskEntity jarg1_, long jarg2);

  public static final native long VectorOfAttachmentAsyncTaskEntity_capacity(long jarg1, VectorOfAttachmentAsyncTaskEntity jarg1_);

  public SetOnBatchTasksFinishCallbackModuleJNI() {
    // When quickRedirect is set and PatchProxy.a returns a result whose a flag is true, the body
    // is skipped.
    if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 256932).a) {
    }
  }

  /**
   * The runnable must not reference obj; otherwise obj stays reachable and the Cleaner never
   * fires.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 256930).a) {
      Cleaner.create(obj, runnable);
    }
  }

  static {
    // The library is loaded once, during class initialisation; an UnsatisfiedLinkError is caught
    // here rather than thrown.
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 256931).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }
}
