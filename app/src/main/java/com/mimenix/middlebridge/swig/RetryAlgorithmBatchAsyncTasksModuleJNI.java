/*
 * Declares the JNI functions for a retry-algorithm batch async tasks request. These cover a named
 * constant, a request struct with string, int and vector fields, and a response struct that is
 * only created, freed and upcast. They also cover a native vector of AttachmentAsyncTaskEntity
 * with list-style operations. The middle-bridge library loads when the class initializes, and
 * registerCleaner lets owning wrappers free their native objects once they are unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RetryAlgorithmBatchAsyncTasksModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  /**
   * Reads a native constant and returns it as a Java string; no setter is declared for it.
   */
  public static final native String kRetryAlgorithmBatchAsyncTasks_get();

  public static final native long new_RetryAlgorithmBatchAsyncTasksReqStruct();
  public static final native void delete_RetryAlgorithmBatchAsyncTasksReqStruct(long ptr);
  public static final native String RetryAlgorithmBatchAsyncTasksReqStruct_batch_task_id_get(long ptr,
		     RetryAlgorithmBatchAsyncTasksReqStruct self);

  /**
   * Element access returns a native address as a long rather than an entity, so the caller wraps
   * it. Indices are ints, while capacity and reserve use longs.
   */
  public static final native long VectorOfAttachmentAsyncTaskEntity_doGet(long ptr, VectorOfAttachmentAsyncTaskEntity self, int index);

  public static final native void RetryAlgorithmBatchAsyncTasksReqStruct_batch_task_id_set(long ptr, RetryAlgorithmBatchAsyncTasksReqStruct self, String value);

  public static final native String RetryAlgorithmBatchAsyncTasksReqStruct_group_id_get(long ptr, RetryAlgorithmBatchAsyncTasksReqStruct self);

  public static final native void RetryAlgorithmBatchAsyncTasksReqStruct_group_id_set(long ptr, RetryAlgorithmBatchAsyncTasksReqStruct self, String value);

  public static final native String RetryAlgorithmBatchAsyncTasksReqStruct_overlay_self_algorithm_id_get(long ptr, RetryAlgorithmBatchAsyncTasksReqStruct self);

  public static final native void RetryAlgorithmBatchAsyncTasksReqStruct_overlay_self_algorithm_id_set(long ptr, RetryAlgorithmBatchAsyncTasksReqStruct self, String value);

  /**
   * The request type is exchanged as a plain int in both directions.
   */
  public static final native int RetryAlgorithmBatchAsyncTasksReqStruct_type_get(long ptr, RetryAlgorithmBatchAsyncTasksReqStruct self);
  public static final native void RetryAlgorithmBatchAsyncTasksReqStruct_type_set(long ptr, RetryAlgorithmBatchAsyncTasksReqStruct self, int value);
  public static final native long new_RetryAlgorithmBatchAsyncTasksRespStruct();
  public static final native void delete_RetryAlgorithmBatchAsyncTasksRespStruct(long ptr);

  
  public static final native long VectorOfAttachmentAsyncTaskEntity_capacity(long ptr, VectorOfAttachmentAsyncTaskEntity self);
  public static final native void VectorOfAttachmentAsyncTaskEntity_clear(long ptr, VectorOfAttachmentAsyncTaskEntity self);
  /**
   * The _0 overload takes no index and the _1 overload takes an insertion index. Both pass the
   * element as a raw pointer plus its wrapper, which keeps the element reachable during the call.
   */
  public static final native void VectorOfAttachmentAsyncTaskEntity_doAdd__SWIG_0(long ptr, VectorOfAttachmentAsyncTaskEntity self, long elementPtr, AttachmentAsyncTaskEntity element);
  public static final native void VectorOfAttachmentAsyncTaskEntity_doAdd__SWIG_1(long ptr, VectorOfAttachmentAsyncTaskEntity self, int index, long elementPtr, AttachmentAsyncTaskEntity element);
  /**
   * Range removal follows the AbstractList.removeRange form, with fromIndex inclusive and toIndex
   * exclusive, so removing from 1 to 3 drops the elements at 1 and 2.
   */
  public static final native void VectorOfAttachmentAsyncTaskEntity_doRemoveRange(long ptr, VectorOfAttachmentAsyncTaskEntity self, int fromIndex, int toIndex);
  public static final native long VectorOfAttachmentAsyncTaskEntity_doRemove(long ptr, VectorOfAttachmentAsyncTaskEntity self, int index);
  
  /**
   * Like doRemove, this returns a long native element address that the caller must wrap itself.
   */
  public static final native long VectorOfAttachmentAsyncTaskEntity_doSet(long ptr, VectorOfAttachmentAsyncTaskEntity self, int index, long elementPtr, AttachmentAsyncTaskEntity element);
  public static final native int VectorOfAttachmentAsyncTaskEntity_doSize(long ptr, VectorOfAttachmentAsyncTaskEntity self);
  public static final native boolean VectorOfAttachmentAsyncTaskEntity_isEmpty(long ptr, VectorOfAttachmentAsyncTaskEntity self);
  public static final native long new_VectorOfAttachmentAsyncTaskEntity();
  public static final native void delete_VectorOfAttachmentAsyncTaskEntity(long ptr);
  public static final native void VectorOfAttachmentAsyncTaskEntity_reserve(long ptr, VectorOfAttachmentAsyncTaskEntity self, long n);
 
  
  /**
   * Smart-pointer upcasts convert request and response pointers to their base-class form, as
   * RetouchCover does before calling its superclass constructor.
   */
  public static final native long RetryAlgorithmBatchAsyncTasksRespStruct_SWIGSmartPtrUpcast(long ptr);

  public static final native long RetryAlgorithmBatchAsyncTasksReqStruct_async_tasks_get(long ptr, RetryAlgorithmBatchAsyncTasksReqStruct self);
  /**
   * The vector is passed as a raw pointer plus its wrapper, and the wrapper argument keeps it
   * reachable for the duration of the native call.
   */
  public static final native void RetryAlgorithmBatchAsyncTasksReqStruct_async_tasks_set(long ptr, RetryAlgorithmBatchAsyncTasksReqStruct self, long valuePtr, VectorOfAttachmentAsyncTaskEntity value);
  public static final native long RetryAlgorithmBatchAsyncTasksReqStruct_SWIGSmartPtrUpcast(long ptr);
  
  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 248396).a)
      try {
        // When loading fails, each native method above throws UnsatisfiedLinkError at its first
        // call instead.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        // Load failures are ignored here.
      }  
  }

  public RetryAlgorithmBatchAsyncTasksModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248397).a)
      return; 
  }

  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 248395).a)
      return; 
    // No handle to the created Cleaner is kept, so this registration cannot be undone from here.
    Cleaner.create(owner, cleanup); 
  }
}
