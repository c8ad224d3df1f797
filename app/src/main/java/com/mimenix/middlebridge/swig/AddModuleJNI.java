/*
 * Declares the native entry points for the add request and response structs and loads the
 * middle-bridge library when the class is initialized. Wrappers allocate with new_, free with
 * delete_, and get base-class addresses from the upcast calls. registerCleaner ties owned memory
 * to wrapper reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 185517).a) {
      try {
        // A load failure is swallowed, so any native call below then throws UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {}
    }
  }
  
  public AddModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 185518).a);
  }
  
  // Releases the native struct through the action once ref becomes unreachable
  public static void registerCleaner(Object ref, Runnable action) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // The action must not reference ref, or ref never becomes unreachable.
    if (changeQuickRedirect == null || !PatchProxy.a(ref, action, null, changeQuickRedirect, true, 185516).a)
      Cleaner.create(ref, action); 
  }
  
  public static final native String kAdd_get();
  
  public static final native long new_AddReqStruct();
  
  public static final native long new_AddRespStruct();
  
  public static final native void delete_AddReqStruct(long paramLong);
  
  public static final native void delete_AddRespStruct(long paramLong);
  
  public static final native long AddReqStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native long AddRespStruct_SWIGSmartPtrUpcast(long paramLong);
  
  /**
   * from and to are node-description structs passed by raw address: getters return one, and
   * setters take the node's address together with its wrapper.
   */
  public static final native long AddReqStruct_from_get(long paramLong, AddReqStruct paramAddReqStruct);
  
  public static final native void AddReqStruct_from_set(long paramLong1, AddReqStruct paramAddReqStruct, long paramLong2, ClipflowNodeDesc paramClipflowNodeDesc);
  
  public static final native long AddReqStruct_to_get(long paramLong, AddReqStruct paramAddReqStruct);
  
  public static final native void AddReqStruct_to_set(long paramLong1, AddReqStruct paramAddReqStruct, long paramLong2, ClipflowNodeDesc paramClipflowNodeDesc);
}
