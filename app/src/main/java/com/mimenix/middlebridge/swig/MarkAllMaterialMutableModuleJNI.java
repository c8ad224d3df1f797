/*
 * Declares the native entry points for mark-all-material-mutable request and response structs: a
 * name constant, paired allocate and delete calls that return or take raw long addresses, and
 * smart-pointer upcasts.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MarkAllMaterialMutableModuleJNI {
  public static ChangeQuickRedirect quickRedirect;
  
  public MarkAllMaterialMutableModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 230741).a)
      return; 
  }
  
  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 230740).a) {
      // A failed library load is caught and ignored, so the class still initialises; a later call
      // to any native method here would then throw UnsatisfiedLinkError unless the library was
      // loaded elsewhere.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    }
  }
  
  public static final native String kMarkAllMaterialMutable_get();
  
  public static final native long MarkAllMaterialMutableReqStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native long MarkAllMaterialMutableRespStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native void delete_MarkAllMaterialMutableReqStruct(long paramLong);
  
  public static final native void delete_MarkAllMaterialMutableRespStruct(long paramLong);
  
  public static final native long new_MarkAllMaterialMutableReqStruct();
  
  public static final native long new_MarkAllMaterialMutableRespStruct();
}
