/*
 * Declares the native entry points for the UpdateNodeInfo request and response structs and loads
 * middle-bridge during class initialization. The request struct exposes two string maps,
 * extra_info and tracing_info, a node description and a boolean flag. Pointer fields travel as raw
 * addresses, and the setters take each value's address along with its Java wrapper.
 * registerCleaner links a Runnable to an object's lifetime through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateNodeInfoModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 271323).a) {
      try {
        // A failed load is swallowed here, so the first native call below throws
        // UnsatisfiedLinkError instead.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        // Load failures are ignored here.
      } 
    } 
  }
  
  public UpdateNodeInfoModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 271324).a) {
    } 
  }
  
  public static final native long UpdateNodeInfoReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  /**
   * Returns the native address of the map field; the self argument is passed so the wrapper stays
   * reachable during the call.
   */
  public static final native long UpdateNodeInfoReqStruct_extra_info_get(long cPtr, UpdateNodeInfoReqStruct self);
  
  public static final native void UpdateNodeInfoReqStruct_extra_info_set(long cPtr, UpdateNodeInfoReqStruct self, long valuePtr, MapOfStringString value);
  
  public static final native long UpdateNodeInfoReqStruct_node_desc_get(long cPtr, UpdateNodeInfoReqStruct self);
  
  public static final native void UpdateNodeInfoReqStruct_node_desc_set(long cPtr, UpdateNodeInfoReqStruct self, long valuePtr, ClipflowNodeDesc value);
  
  /**
   * This flag crosses the boundary as a plain boolean, so no wrapper or ownership is involved,
   * unlike the map and node-description fields.
   */
  public static final native boolean UpdateNodeInfoReqStruct_save_immediatly_get(long cPtr, UpdateNodeInfoReqStruct self);
  
  public static final native void UpdateNodeInfoReqStruct_save_immediatly_set(long cPtr, UpdateNodeInfoReqStruct self, boolean value);
  
  public static final native long UpdateNodeInfoReqStruct_tracing_info_get(long cPtr, UpdateNodeInfoReqStruct self);
  
  public static final native void UpdateNodeInfoReqStruct_tracing_info_set(long cPtr, UpdateNodeInfoReqStruct self, long valuePtr, MapOfStringString value);
  
  public static final native long UpdateNodeInfoRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  /**
   * Frees the native struct at the given address; calling it again on the same address is not
   * guarded here, so the callers' wrappers track ownership.
   */
  public static final native void delete_UpdateNodeInfoReqStruct(long cPtr);
  
  public static final native void delete_UpdateNodeInfoRespStruct(long cPtr);
  
  public static final native String kUpdateNodeInfo_get();
  
  public static final native long new_UpdateNodeInfoReqStruct();
  
  public static final native long new_UpdateNodeInfoRespStruct();
  
  public static void registerCleaner(Object obj, Runnable runnable) {
    if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 271322).a) {
      return;
    } 
    // Runs the runnable once after obj becomes phantom-reachable, so the runnable must not hold a
    // reference to obj.
    Cleaner.create(obj, runnable);
  }
}
