/*
 * Declares the native entry points for pre-creating async tasks. The request struct carries a
 * draft id, a vector of attachment async task entities and a batch-callback flag, and the response
 * struct carries an int result; the vector type is declared here as well. The static block loads
 * the middle-bridge library once when the class initializes. Wrapper classes call these static
 * methods with their raw pointer and their Java object to create, read, modify, upcast and delete
 * the native data, and registerCleaner ties native cleanup to the garbage collection of a wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PreCreateAsyncTasksModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // Loading is skipped only when a redirect is installed and reports that it handled the call;
    // after a failed load, the first native call throws UnsatisfiedLinkError.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 239121).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        // A failed load is ignored here
      }  
  }

  public PreCreateAsyncTasksModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 239122).a)
      return; 
  }

  /**
   * The returned pointer is the one the request wrapper hands to its ReqStruct base constructor,
   * while the wrapper itself keeps the original.
   */
  public static final native long PreCreateAsyncTasksReqStruct_SWIGSmartPtrUpcast(long pointer);
  
  public static final native String PreCreateAsyncTasksReqStruct_draft_id_get(long pointer, PreCreateAsyncTasksReqStruct struct);
  
  public static final native void PreCreateAsyncTasksReqStruct_draft_id_set(long pointer, PreCreateAsyncTasksReqStruct struct, String draftId);
  
  /**
   * The tasks getter returns a raw vector pointer, and the setter takes the vector's pointer
   * together with its Java wrapper.
   */
  public static final native long PreCreateAsyncTasksReqStruct_tasks_get(long pointer, PreCreateAsyncTasksReqStruct struct);
  
  public static final native void PreCreateAsyncTasksReqStruct_tasks_set(long pointer, PreCreateAsyncTasksReqStruct struct, long tasksPointer, VectorOfAttachmentAsyncTaskEntity tasks);
  
  public static final native boolean PreCreateAsyncTasksReqStruct_use_batch_callback_get(long pointer, PreCreateAsyncTasksReqStruct struct);
  
  public static final native void PreCreateAsyncTasksReqStruct_use_batch_callback_set(long pointer, PreCreateAsyncTasksReqStruct struct, boolean useBatchCallback);
  
  public static final native long PreCreateAsyncTasksRespStruct_SWIGSmartPtrUpcast(long pointer);
  
  /**
   * The response result crosses the boundary as a plain int.
   */
  public static final native int PreCreateAsyncTasksRespStruct_ret_get(long pointer, PreCreateAsyncTasksRespStruct struct);
  
  public static final native void PreCreateAsyncTasksRespStruct_ret_set(long pointer, PreCreateAsyncTasksRespStruct struct, int ret);
  
  /**
   * Capacity and reserve use long counts, while the element methods below take int indices.
   */
  public static final native long VectorOfAttachmentAsyncTaskEntity_capacity(long pointer, VectorOfAttachmentAsyncTaskEntity vector);
  
  public static final native void VectorOfAttachmentAsyncTaskEntity_clear(long pointer, VectorOfAttachmentAsyncTaskEntity vector);
  
  /**
   * The __SWIG_0 form takes no index and the __SWIG_1 form takes an int index before the entity;
   * both pass the entity's pointer along with its wrapper.
   */
  public static final native void VectorOfAttachmentAsyncTaskEntity_doAdd__SWIG_0(long pointer, VectorOfAttachmentAsyncTaskEntity vector, long entityPointer, AttachmentAsyncTaskEntity entity);
  
  public static final native void VectorOfAttachmentAsyncTaskEntity_doAdd__SWIG_1(long pointer, VectorOfAttachmentAsyncTaskEntity vector, int index, long entityPointer, AttachmentAsyncTaskEntity entity);
  
  /**
   * doGet, doRemove and doSet return a raw native pointer rather than a Java object, so a caller
   * wraps it before using it from Java.
   */
  public static final native long VectorOfAttachmentAsyncTaskEntity_doGet(long pointer, VectorOfAttachmentAsyncTaskEntity vector, int index);
  
  public static final native long VectorOfAttachmentAsyncTaskEntity_doRemove(long pointer, VectorOfAttachmentAsyncTaskEntity vector, int index);
  
  /**
   * The range is given as two int bounds, fromIndex and toIndex, rather than a start and a count.
   */
  public static final native void VectorOfAttachmentAsyncTaskEntity_doRemoveRange(long pointer, VectorOfAttachmentAsyncTaskEntity vector, int fromIndex, int toIndex);
  
  public static final native long VectorOfAttachmentAsyncTaskEntity_doSet(long pointer, VectorOfAttachmentAsyncTaskEntity vector, int index, long entityPointer, AttachmentAsyncTaskEntity entity);
  
  public static final native int VectorOfAttachmentAsyncTaskEntity_doSize(long pointer, VectorOfAttachmentAsyncTaskEntity vector);
  
  public static final native boolean VectorOfAttachmentAsyncTaskEntity_isEmpty(long pointer, VectorOfAttachmentAsyncTaskEntity vector);
  
  public static final native void VectorOfAttachmentAsyncTaskEntity_reserve(long pointer, VectorOfAttachmentAsyncTaskEntity vector, long count);
  
  public static final native void delete_PreCreateAsyncTasksReqStruct(long pointer);
  
  public static final native void delete_PreCreateAsyncTasksRespStruct(long pointer);
  
  public static final native void delete_VectorOfAttachmentAsyncTaskEntity(long pointer);
  
  public static final native String kPreCreateAsyncTasks_get();
  
  /**
   * The request and response no-argument constructors wrap these results with ownership set to
   * true, so their Cleaner frees them.
   */
  public static final native long new_PreCreateAsyncTasksReqStruct();
  
  public static final native long new_PreCreateAsyncTasksRespStruct();
  
  public static final native long new_VectorOfAttachmentAsyncTaskEntity();
  
  public static void registerCleaner(Object referent, Runnable cleanupAction) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(referent, cleanupAction, null, changeQuickRedirect, true, 239120).a)
      return; 
    // The action runs once the referent is phantom reachable, which is why the wrappers pass a
    // static nested Runnable that holds no reference back to them.
    Cleaner.create(referent, cleanupAction);
  }
}
