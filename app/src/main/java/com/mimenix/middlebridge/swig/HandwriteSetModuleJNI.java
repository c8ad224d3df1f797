/*
 * Declares the native entry points for a request and a response struct: creation, deletion, a
 * smart-pointer upcast for each, accessors for the request's two fields, and a getter for a string
 * constant. registerCleaner ties a cleanup action to an object's lifetime, and the static
 * initializer loads middle-bridge, ignoring a failure to link.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class HandwriteSetModuleJNI {
  public static ChangeQuickRedirect patchRedirect;
  
  public HandwriteSetModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null)
      PatchProxy.a(this, changeQuickRedirect, false, 222552); 
  }
  
  /**
   * Returns the base-class smart-pointer handle that the ReqStruct superclass constructor stores.
   */
  public static final native long HandwriteSetReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native long HandwriteSetReqStruct_handwrite_param_get(long cPtr, HandwriteSetReqStruct self);
  
  /**
   * The parameter is passed both as a raw pointer and as its Java wrapper, matching the getter's
   * raw-pointer return.
   */
  public static final native void HandwriteSetReqStruct_handwrite_param_set(long cPtr, HandwriteSetReqStruct self, long valuePtr, Handwrite.HandwriteParam value);
  
  public static final native String HandwriteSetReqStruct_material_get(long cPtr, HandwriteSetReqStruct self);
  
  public static final native void HandwriteSetReqStruct_material_set(long cPtr, HandwriteSetReqStruct self, String value);
  
  public static final native long HandwriteSetRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native void delete_HandwriteSetReqStruct(long cPtr);
  
  public static final native void delete_HandwriteSetRespStruct(long cPtr);
  
  public static final native String kHandwriteSet_get();
  
  public static final native long new_HandwriteSetReqStruct();
  
  public static final native long new_HandwriteSetRespStruct();
  
  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 222550).a)
      return; 
    // The cleanup action runs once owner becomes phantom-reachable, so it must hold no reference
    // to owner.
    Cleaner.create(owner, cleanup);
  }
  
  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || 
      !PatchProxy.a(null, changeQuickRedirect, true, 222551).a) {
      try {
        // If linking fails, the error is ignored here, and each native method call later throws
        // UnsatisfiedLinkError instead.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {}
    } 
  }
}
