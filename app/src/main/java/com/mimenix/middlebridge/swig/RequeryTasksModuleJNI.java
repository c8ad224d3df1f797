/*
 * Declares the native entry points for the requery-tasks request and response structs and for a
 * native vector of AttachmentAsyncTaskEntity, plus the cleaner registration their wrappers use.
 * Struct accessors take the native address first and the owning Java wrapper second; constructors
 * return a new address as a long, and delete_ functions free one. The static initializer loads the
 * middle-bridge library during class initialization, which happens before any of these static
 * natives can be called. registerCleaner ties each owned wrapper to the runnable that frees it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RequeryTasksModuleJNI {
   static public ChangeQuickRedirect changeQuickRedirect;

  /**
   * Each new_ call returns the address of a freshly allocated native object, and the matching
   * delete_ function takes that address back.
   */
  public final static native long new_RequeryTasksReqStruct();
  /**
   * Its result is what RequeryTasksReqStruct passes to the ReqStruct constructor, so the base
   * wrapper holds this converted address rather than the original.
   */
  public final static native long RequeryTasksReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long RequeryTasksReqStruct_tasks_get(long jarg1, RequeryTasksReqStruct jarg1_);
  public final static native void RequeryTasksReqStruct_tasks_set(long jarg1, RequeryTasksReqStruct jarg1_, long jarg2, VectorOfAttachmentAsyncTaskEntity jarg2_);
  public final static native void delete_RequeryTasksReqStruct(long jarg1);
  public final static native long new_RequeryTasksRespStruct();
  public final static native long RequeryTasksRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native int RequeryTasksRespStruct_ret_get(long jarg1, RequeryTasksRespStruct jarg1_);
  public final static native void RequeryTasksRespStruct_ret_set(long jarg1, RequeryTasksRespStruct jarg1_, int jarg2);
  public final static native String RequeryTasksRespStruct_err_msg_get(long jarg1, RequeryTasksRespStruct jarg1_);
  public final static native void RequeryTasksRespStruct_err_msg_set(long jarg1, RequeryTasksRespStruct jarg1_, String jarg2);
  public final static native long RequeryTasksRespStruct_tasks_get(long jarg1, RequeryTasksRespStruct jarg1_);
  public final static native void RequeryTasksRespStruct_tasks_set(long jarg1, RequeryTasksRespStruct jarg1_, long jarg2, VectorOfAttachmentAsyncTaskEntity jarg2_);
  public final static native void delete_RequeryTasksRespStruct(long jarg1);
  public final static native String kRequeryTasks_get();
  public final static native long new_VectorOfAttachmentAsyncTaskEntity();
  /**
   * The two doAdd overloads differ only by the int argument placed before the element in the
   * second.
   */
  public final static native void VectorOfAttachmentAsyncTaskEntity_doAdd__SWIG_0(long jarg1, VectorOfAttachmentAsyncTaskEntity jarg1_, long jarg2, AttachmentAsyncTaskEntity jarg2_);
  public final static native void VectorOfAttachmentAsyncTaskEntity_doAdd__SWIG_1(long jarg1, VectorOfAttachmentAsyncTaskEntity jarg1_, int jarg2, long jarg3, AttachmentAsyncTaskEntity jarg3_);
  public final static native long VectorOfAttachmentAsyncTaskEntity_doGet(long jarg1, VectorOfAttachmentAsyncTaskEntity jarg1_, int jarg2);
  public final static native long VectorOfAttachmentAsyncTaskEntity_doRemove(long jarg1, VectorOfAttachmentAsyncTaskEntity jarg1_, int jarg2);
  public final static native void VectorOfAttachmentAsyncTaskEntity_doRemoveRange(long jarg1, VectorOfAttachmentAsyncTaskEntity jarg1_, int jarg2, int jarg3);
  public final static native long VectorOfAttachmentAsyncTaskEntity_doSet(long jarg1, VectorOfAttachmentAsyncTaskEntity jarg1_, int jarg2, long jarg3, AttachmentAsyncTaskEntity jarg3_);
  /**
   * doSize reports the count as an int, while capacity returns a long.
   */
  public final static native int VectorOfAttachmentAsyncTaskEntity_doSize(long jarg1, VectorOfAttachmentAsyncTaskEntity jarg1_);
  public final static native boolean VectorOfAttachmentAsyncTaskEntity_isEmpty(long jarg1, VectorOfAttachmentAsyncTaskEntity jarg1_);
  public final static native void VectorOfAttachmentAsyncTaskEntity_reserve(long jarg1, VectorOfAttachmentAsyncTaskEntity jarg1_, long jarg2);
  public final static native long VectorOfAttachmentAsyncTaskEntity_capacity(long jarg1, VectorOfAttachmentAsyncTaskEntity jarg1_);
  public final static native void VectorOfAttachmentAsyncTaskEntity_clear(long jarg1, VectorOfAttachmentAsyncTaskEntity jarg1_);
  public final static native void delete_VectorOfAttachmentAsyncTaskEntity(long jarg1);
  
  /**
   * Cleaner.create keeps the cleaner reachable until it runs, so the result need not be stored.
   * The runnable must not reference obj, or obj never becomes phantom reachable and the runnable
   * never runs.
   */
  static public void registerCleaner(Object obj, Runnable runnable) {
     ChangeQuickRedirect changeQuickRedirect = RequeryTasksModuleJNI.changeQuickRedirect;
     if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 246652).a) {
        return;

     }

    Cleaner.create(obj, runnable);
  }

  // Loads the native bridge library unless a patch takes over.
  static {
    ChangeQuickRedirect changeQuickRedirect = RequeryTasksModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 246653).a) {
      // A load failure is swallowed, so class initialization still succeeds and the problem only
      // shows up as UnsatisfiedLinkError when a native method is first called.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
    
  }
  /**
   * Has no instance state; every bridge method here is static.
   */
  public RequeryTasksModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = RequeryTasksModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246654).a) {
      return;
    }

    
    
     
  }

}
