/*
 * Declares the native entry points for the set-render-index request and response structs and loads
 * the middle-bridge library when the class is initialised. The wrapper classes call these statics
 * to allocate, free, upcast, and read or write the params field. They use registerCleaner to run
 * native cleanup once a Java object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetRenderIndexModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native String kSetRenderIndex_get();

  public static final native long new_SetRenderIndexReqStruct();

  public static final native long new_SetRenderIndexRespStruct();

  public static final native void delete_SetRenderIndexReqStruct(long cPtr);

  public static final native long SetRenderIndexReqStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * Returns the raw address of the params field; SetRenderIndexReqStruct.getParams turns 0 into
   * null.
   */
  public static final native long SetRenderIndexReqStruct_params_get(long cPtr, SetRenderIndexReqStruct setRenderIndexReqStruct);

  public static final native void SetRenderIndexReqStruct_params_set(long cPtr, SetRenderIndexReqStruct setRenderIndexReqStruct, long paramsPtr, SetRenderIndexParam setRenderIndexParam);

  public static final native void delete_SetRenderIndexRespStruct(long cPtr);

  public static final native long SetRenderIndexRespStruct_SWIGSmartPtrUpcast(long cPtr);

  static {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 257752).a) {
      try {
        // A failed load is caught and ignored, so initialisation of this class still completes.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public SetRenderIndexModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 257753).a) {
      // Hotfix dispatch only; nothing else to do here.
    }
  }

  /**
   * Cleaner.create runs the runnable once obj becomes phantom reachable; the runnable must not
   * hold obj, or that never happens.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 257751).a) {
      Cleaner.create(obj, runnable);
    }
  }
}
