/*
 * Binds one request and response struct pair to native code in the middle-bridge library, covering
 * allocation, deletion, a pointer upcast, boolean field get/set and a string getter. The struct
 * wrappers pass raw pointers to these statics. They use registerCleaner so that the native memory
 * is freed when the wrapper becomes unreachable. The library is loaded once, when this class is
 * initialised.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class InitShadowStyleEditOpenTextModuleJNI {
  public static ChangeQuickRedirect redirector;

  public final static native String kInitShadowStyleEditOpenText_get();
  public final static native long new_InitShadowStyleEditOpenTextReqStruct();
  public final static native long InitShadowStyleEditOpenTextReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native boolean InitShadowStyleEditOpenTextReqStruct_with_params_get(long jarg1, InitShadowStyleEditOpenTextReqStruct jarg1_);
  public final static native void InitShadowStyleEditOpenTextReqStruct_with_params_set(long jarg1, InitShadowStyleEditOpenTextReqStruct jarg1_, boolean jarg2);
  public final static native void delete_InitShadowStyleEditOpenTextReqStruct(long jarg1);
  public final static native long new_InitShadowStyleEditOpenTextRespStruct();
  public final static native long InitShadowStyleEditOpenTextRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native boolean InitShadowStyleEditOpenTextRespStruct_result_get(long jarg1, InitShadowStyleEditOpenTextRespStruct jarg1_);
  public final static native void InitShadowStyleEditOpenTextRespStruct_result_set(long jarg1, InitShadowStyleEditOpenTextRespStruct jarg1_, boolean jarg2);
  public final static native void delete_InitShadowStyleEditOpenTextRespStruct(long jarg1);

  public InitShadowStyleEditOpenTextModuleJNI() {
    ChangeQuickRedirect redirect = redirector;
    if (redirect == null || !PatchProxy.a(this, redirect, false, 224163).a) {
    }
  }

  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect redirect = redirector;
    if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 224161).a) {
      // The Cleaner runs cleanup at most once, after owner becomes phantom-reachable. If cleanup
      // held a reference to owner, owner would stay reachable and would never be cleaned.
      Cleaner.create(owner, cleanup);
    }
  }

  static {
    ChangeQuickRedirect redirect = redirector;
    if (redirect == null || !PatchProxy.a(null, redirect, true, 224162).a) {
      try {
        // A failed load is swallowed so that class initialisation still succeeds. Any native
        // method called after that throws UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
      }

    }
  }
}
