/*
 * Declares the native entry points for one module: create, delete and upcast for its request and
 * response structs, get and set for the request's params field, and a native String getter. The
 * static block loads the middle-bridge library so these methods can bind, and registerCleaner ties
 * a cleanup runnable to an object's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AdjustGlobalVideoEffectParamsModuleJNI {
  public static ChangeQuickRedirect quickRedirect;
  public static final native String kAdjustGlobalVideoEffectParams_get();

  public static final native long new_AdjustGlobalVideoEffectParamsRespStruct();

  public static final native void delete_AdjustGlobalVideoEffectParamsRespStruct(long cPtr);

  public static final native long new_AdjustGlobalVideoEffectParamsReqStruct();

  public static final native void delete_AdjustGlobalVideoEffectParamsReqStruct(long cPtr);

  public static final native long AdjustGlobalVideoEffectParamsReqStruct_params_get(long cPtr, AdjustGlobalVideoEffectParamsReqStruct obj);

  public static final native void AdjustGlobalVideoEffectParamsReqStruct_params_set(long cPtr, AdjustGlobalVideoEffectParamsReqStruct obj, long valuePtr, AdjustEffectParams value);

  /**
   * Each upcast turns a derived struct pointer into the one handed to the wrapper's superclass
   * constructor.
   */
  public static final native long AdjustGlobalVideoEffectParamsReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long AdjustGlobalVideoEffectParamsRespStruct_SWIGSmartPtrUpcast(long cPtr);
  static {
    if (quickRedirect == null || (!PatchProxy.a(null, quickRedirect, true, 187780).a))
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // a failed load is ignored here
      }  
  }
  public AdjustGlobalVideoEffectParamsModuleJNI() {
    if (quickRedirect == null || (!PatchProxy.a(this, quickRedirect, false, 187781).a)) {}
  }
  public static void registerCleaner(Object object, Runnable runnable) {
    if (quickRedirect == null || (!PatchProxy.a(object, runnable, null, quickRedirect, true, 187779).a))
      Cleaner.create(object, runnable); 
  }
}
