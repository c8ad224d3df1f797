/*
 * Collects the static native entry points for ThenTaskReqStruct and ThenTaskRespStruct:
 * allocation, deletion, SWIGSmartPtrUpcast conversion, the task_desc accessors and the kThenTask
 * string. It also has a helper that ties a cleanup runnable to an object's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ThenTaskModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    // Loads middle-bridge when the class initializes. A load failure is swallowed, so the class
    // still loads, and the first native call then throws UnsatisfiedLinkError instead.
    ChangeQuickRedirect changeQuickRedirect = ThenTaskModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || 
      !PatchProxy.a(null, changeQuickRedirect, true, 266627).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }

  public ThenTaskModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = ThenTaskModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 266628).a) {
      return;
    }
  }
  
  public static final native long ThenTaskReqStruct_SWIGSmartPtrUpcast(long ptr);
  
  /**
   * The accessors take a raw address together with the Java wrapper it belongs to.
   */
  public static final native long ThenTaskReqStruct_task_desc_get(long ptr, ThenTaskReqStruct self);
  
  public static final native void ThenTaskReqStruct_task_desc_set(long ptr, ThenTaskReqStruct self, long taskDescPtr, ClipflowTaskDesc taskDesc);
  
  public static final native long ThenTaskRespStruct_SWIGSmartPtrUpcast(long ptr);
  
  public static final native void delete_ThenTaskReqStruct(long ptr);
  
  public static final native void delete_ThenTaskRespStruct(long ptr);
  
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = ThenTaskModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 266626).a)
      return; 
    // sun.misc.Cleaner runs the runnable once obj is phantom reachable, so the runnable must not
    // refer to obj or it would never run.
    Cleaner.create(obj, runnable);
  }
  
  public static final native String kThenTask_get();
  
  public static final native long new_ThenTaskReqStruct();
  
  public static final native long new_ThenTaskRespStruct();
}
