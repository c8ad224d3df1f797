/*
 * Declares the native entry points for the header callback request and response: allocation,
 * freeing and SWIGSmartPtrUpcast for each, plus a string constant getter. It also declares get/set
 * for the response's params field, which is exchanged as a raw pointer to a MapOfStringString. No
 * field accessors are declared for the request. The static initializer loads middle-bridge before
 * any native method can run, and registerCleaner ties a handle's cleanup to its reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetHeaderCallbackModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native long SetHeaderCallbackReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long new_SetHeaderCallbackReqStruct();

    public static final native void delete_SetHeaderCallbackReqStruct(long cPtr);

    public static final native String kSetHeaderCallback_get();

    public static final native long SetHeaderCallbackRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long new_SetHeaderCallbackRespStruct();

    public static final native void delete_SetHeaderCallbackRespStruct(long cPtr);

    /**
     * Returns the map as a raw address, not as a Java object.
     */
    public static final native long SetHeaderCallbackRespStruct_params_get(long cPtr, SetHeaderCallbackRespStruct self);

    /**
     * Takes both the map's raw pointer and its Java object, the same pairing the request setters
     * in this package use.
     */
    public static final native void SetHeaderCallbackRespStruct_params_set(long cPtr, SetHeaderCallbackRespStruct self, long paramsPtr, MapOfStringString params);

  static {
      ChangeQuickRedirect changeQuickRedirect = SetHeaderCallbackModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 255353).a) {
          try {
              // A load failure is ignored, so a missing library surfaces as UnsatisfiedLinkError
              // at the first native call.
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError e) {
          }
      }

  }

  public SetHeaderCallbackModuleJNI() {
      ChangeQuickRedirect changeQuickRedirect = SetHeaderCallbackModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect != null) {
          if (PatchProxy.a(this, changeQuickRedirect, false, 255354).a) {
              return;
          }
      }
  }

  // Runs the cleanup once the owner becomes unreachable.
  public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect localChangeQuickRedirect = SetHeaderCallbackModuleJNI.changeQuickRedirect;
      if (localChangeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, localChangeQuickRedirect, true, 255352).a) {
          return;
      }
      // The cleanup must not hold owner; otherwise owner would never become unreachable and the
      // cleanup would never run.
      Cleaner.create(owner, cleanup);
  }
}
