/*
 * Declares the native entry points for the clip-flow task hooker request and response structs and
 * loads their library. The request side has allocation, upcast, deletion and get/set pairs for the
 * hook stage and task description. The response side has only allocation, upcast and deletion.
 * Java-bodied methods first offer the call to a hotfix patch.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddClipflowTaskHookerModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  // Loads the native bridge unless a hotfix patch handles it; a missing library is ignored.
  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 184335).a) {
      try {
        // If this fails the error is dropped, and the first call to any native method below throws
        // UnsatisfiedLinkError instead.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public AddClipflowTaskHookerModuleJNI() {
    // Only gives a patch the chance to intercept construction.
    if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 184336).a);
  }
  
  public static final native long AddClipflowTaskHookerReqStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native int AddClipflowTaskHookerReqStruct_hook_stage_get(long paramLong, AddClipflowTaskHookerReqStruct paramAddClipflowTaskHookerReqStruct);
  
  public static final native void AddClipflowTaskHookerReqStruct_hook_stage_set(long paramLong, AddClipflowTaskHookerReqStruct paramAddClipflowTaskHookerReqStruct, int paramInt);
  
  public static final native long AddClipflowTaskHookerReqStruct_task_desc_get(long paramLong, AddClipflowTaskHookerReqStruct paramAddClipflowTaskHookerReqStruct);
  
  /**
   * The setter receives the target's pointer and wrapper plus the description's pointer and
   * wrapper.
   */
  public static final native void AddClipflowTaskHookerReqStruct_task_desc_set(long paramLong1, AddClipflowTaskHookerReqStruct paramAddClipflowTaskHookerReqStruct, long paramLong2, ClipflowTaskDesc paramClipflowTaskDesc);
  
  public static final native long AddClipflowTaskHookerRespStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native void delete_AddClipflowTaskHookerReqStruct(long paramLong);
  
  public static final native void delete_AddClipflowTaskHookerRespStruct(long paramLong);
  
  public static final native String kAddClipflowTaskHooker_get();
  
  public static final native long new_AddClipflowTaskHookerReqStruct();
  
  public static final native long new_AddClipflowTaskHookerRespStruct();
  
  /**
   * The Cleaner runs the task after the object becomes phantom reachable, so the task must hold no
   * reference to it.
   */
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 184334).a)
      Cleaner.create(paramObject, paramRunnable); 
  }
}
