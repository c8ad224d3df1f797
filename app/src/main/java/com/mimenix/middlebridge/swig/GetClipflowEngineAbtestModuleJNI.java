/*
 * Declares the native bindings for the clipflow engine abtest request and response structs:
 * creation, upcast, deletion and a boolean enable field on the response. The static initializer
 * loads the middle-bridge library that these methods link against. Struct wrappers call
 * registerCleaner so that owned native memory is freed once the wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetClipflowEngineAbtestModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native String kGetClipflowEngineAbtest_get();

  public static final native long new_GetClipflowEngineAbtestReqStruct();

  public static final native long GetClipflowEngineAbtestReqStruct_SWIGSmartPtrUpcast(long paramLong);

  public static final native void delete_GetClipflowEngineAbtestReqStruct(long paramLong);

  public static final native long new_GetClipflowEngineAbtestRespStruct();

  /**
   * Gives the base-class pointer that response struct constructors pass to their superclass.
   */
  public static final native long GetClipflowEngineAbtestRespStruct_SWIGSmartPtrUpcast(long paramLong);

  /**
   * Takes both the pointer and its Java wrapper, keeping the wrapper referenced while native code
   * reads the field.
   */
  public static final native boolean GetClipflowEngineAbtestRespStruct_enable_get(long paramLong, GetClipflowEngineAbtestRespStruct paramGetClipflowEngineAbtestRespStruct);

  public static final native void GetClipflowEngineAbtestRespStruct_enable_set(long paramLong, GetClipflowEngineAbtestRespStruct paramGetClipflowEngineAbtestRespStruct, boolean paramBoolean);

  public static final native void delete_GetClipflowEngineAbtestRespStruct(long paramLong);

  static {
    // The native library is loaded unless a hotfix patch takes over this initializer.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 215044).a) {
      // Any UnsatisfiedLinkError is swallowed here, so initialization succeeds and a missing
      // library only shows up at the first native call.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
      }
    }
  }

  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 215043);
      if (proxy.a)
        return;
    }
    // Registers the runnable to run when the object is only phantom reachable; it must not refer
    // back to that object or it will never run.
    Cleaner.create(paramObject, paramRunnable);
  }

  public GetClipflowEngineAbtestModuleJNI() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 215045);
      if (proxy.a)
        return;
    }
  }
}
