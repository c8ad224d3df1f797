/*
 * Declares the native entry points for the chroma-color request and response. The request carries
 * a params object read or replaced by address. The response carries a need_update_path flag. The
 * module also provides upcast, allocation and deletion functions and reads a string held natively.
 * Its static initializer loads the native library, and registerCleaner ties a cleanup Runnable to
 * an owner's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetChromaColorModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  public SetChromaColorModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = SetChromaColorModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253778).a) {}
  }
  
  public static final native long SetChromaColorReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  /**
   * Returns the address of the request's params, or 0 if none. Callers build the Java wrapper
   * themselves.
   */
  public static final native long SetChromaColorReqStruct_params_get(long cPtr, SetChromaColorReqStruct struct);
  
  /**
   * Receives both the params' address and its Java object, so the object stays reachable during
   * the native call.
   */
  public static final native void SetChromaColorReqStruct_params_set(long cPtr, SetChromaColorReqStruct struct, long paramsCPtr, ChromaColorParam params);
  
  public static final native long SetChromaColorRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  /**
   * Accesses the response's need_update_path flag through the response's address and wrapper.
   */
  public static final native boolean SetChromaColorRespStruct_need_update_path_get(long cPtr, SetChromaColorRespStruct struct);
  
  public static final native void SetChromaColorRespStruct_need_update_path_set(long cPtr, SetChromaColorRespStruct struct, boolean value);
  
  public static final native void delete_SetChromaColorReqStruct(long cPtr);
  
  public static final native void delete_SetChromaColorRespStruct(long cPtr);
  
  public static final native String kSetChromaColor_get();
  
  public static final native long new_SetChromaColorReqStruct();
  
  public static final native long new_SetChromaColorRespStruct();
  
  public static void registerCleaner(Object owner, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = SetChromaColorModuleJNI.changeQuickRedirect;
    // The Cleaner runs the runnable once after the owner becomes phantom-reachable.
    if (changeQuickRedirect == null || !PatchProxy.a(owner, runnable, null, changeQuickRedirect, true, 253776).a)
      Cleaner.create(owner, runnable); 
  }
  
  static {
    ChangeQuickRedirect changeQuickRedirect = SetChromaColorModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 253777).a)
      try {
        // A load failure is caught here, so class initialization completes and the error appears
        // on the first native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
}
