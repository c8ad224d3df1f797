/*
 * Declares the native entry points for the clip-flow node hooker request and response structs, and
 * loads the library that holds them. The struct wrappers use them in a fixed cycle: new_
 * allocates, the upcast methods give base-class pointers, the get/set pairs reach members, and
 * delete_ frees. registerCleaner ties each owning wrapper to a cleanup task. Each Java-bodied
 * method first offers the call to a hotfix patch through PatchProxy, and runs its own body only
 * when no redirect is set or the patch declines.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddClipflowNodeHookerModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  // Loads the native bridge unless a hotfix patch handles it; a missing library is ignored.
  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 184306).a) {
      try {
        // A failed load is swallowed, so each native method here throws UnsatisfiedLinkError only
        // when it is first called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public AddClipflowNodeHookerModuleJNI() {
    // The body does nothing beyond letting a patch intercept construction.
    if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 184307).a);
  }
  
  public static final native long AddClipflowNodeHookerReqStruct_SWIGSmartPtrUpcast(long paramLong);
  
  /**
   * Accessors take the struct's raw pointer and its Java wrapper together; the getter returns the
   * stage as a plain int.
   */
  public static final native int AddClipflowNodeHookerReqStruct_hook_stage_get(long paramLong, AddClipflowNodeHookerReqStruct paramAddClipflowNodeHookerReqStruct);
  
  public static final native void AddClipflowNodeHookerReqStruct_hook_stage_set(long paramLong, AddClipflowNodeHookerReqStruct paramAddClipflowNodeHookerReqStruct, int paramInt);
  
  public static final native long AddClipflowNodeHookerReqStruct_node_desc_get(long paramLong, AddClipflowNodeHookerReqStruct paramAddClipflowNodeHookerReqStruct);
  
  public static final native void AddClipflowNodeHookerReqStruct_node_desc_set(long paramLong1, AddClipflowNodeHookerReqStruct paramAddClipflowNodeHookerReqStruct, long paramLong2, ClipflowNodeDesc paramClipflowNodeDesc);
  
  public static final native long AddClipflowNodeHookerRespStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native long AddClipflowNodeHookerRespStruct_resp_get(long paramLong, AddClipflowNodeHookerRespStruct paramAddClipflowNodeHookerRespStruct);
  
  public static final native void AddClipflowNodeHookerRespStruct_resp_set(long paramLong1, AddClipflowNodeHookerRespStruct paramAddClipflowNodeHookerRespStruct, long paramLong2, ClipflowNodeResp paramClipflowNodeResp);
  
  public static final native void delete_AddClipflowNodeHookerReqStruct(long paramLong);
  
  public static final native void delete_AddClipflowNodeHookerRespStruct(long paramLong);
  
  public static final native String kAddClipflowNodeHooker_get();
  
  public static final native long new_AddClipflowNodeHookerReqStruct();
  
  public static final native long new_AddClipflowNodeHookerRespStruct();
  
  /**
   * Cleaner.create runs the task once the object becomes phantom reachable, so the task must not
   * reference that object or it would never run.
   */
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 184305).a)
      Cleaner.create(paramObject, paramRunnable); 
  }
}
