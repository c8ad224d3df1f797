/*
 * Declares the native entry points in the middle-bridge library for the template request and
 * response structs. These cover allocation, deletion, a pointer upcast, boolean field getters and
 * setters, and a string getter. The struct wrappers pass their raw pointers here and use
 * registerCleaner to free native memory once they become unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class InitShadowStyleEditOpenTextTemplateModuleJNI {
  public static ChangeQuickRedirect redirector;

  public final static native String kInitShadowStyleEditOpenTextTemplate_get();
  public final static native long new_InitShadowStyleEditOpenTextTemplateReqStruct();
  public final static native long InitShadowStyleEditOpenTextTemplateReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native boolean InitShadowStyleEditOpenTextTemplateReqStruct_with_params_get(long jarg1, InitShadowStyleEditOpenTextTemplateReqStruct jarg1_);
  public final static native void InitShadowStyleEditOpenTextTemplateReqStruct_with_params_set(long jarg1, InitShadowStyleEditOpenTextTemplateReqStruct jarg1_, boolean jarg2);
  public final static native void delete_InitShadowStyleEditOpenTextTemplateReqStruct(long jarg1);
  public final static native long new_InitShadowStyleEditOpenTextTemplateRespStruct();
  public final static native long InitShadowStyleEditOpenTextTemplateRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native boolean InitShadowStyleEditOpenTextTemplateRespStruct_result_get(long jarg1, InitShadowStyleEditOpenTextTemplateRespStruct jarg1_);
  public final static native void InitShadowStyleEditOpenTextTemplateRespStruct_result_set(long jarg1, InitShadowStyleEditOpenTextTemplateRespStruct jarg1_, boolean jarg2);
  public final static native void delete_InitShadowStyleEditOpenTextTemplateRespStruct(long jarg1);

  public InitShadowStyleEditOpenTextTemplateModuleJNI() {
    ChangeQuickRedirect redirect = redirector;
    // Construction does nothing beyond the PatchProxy check, since every other member is static.
    if (redirect == null || !PatchProxy.a(this, redirect, false, 224190).a) {
    }
  }

  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect redirect = redirector;
    if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 224188).a) {
      // The Cleaner runs cleanup once, after owner becomes phantom-reachable. If cleanup
      // referenced owner, owner would stay reachable and never be cleaned.
      Cleaner.create(owner, cleanup);
    }
  }

  static {
    ChangeQuickRedirect redirect = redirector;
    if (redirect == null || !PatchProxy.a(null, redirect, true, 224189).a) {
      try {
        // A load failure is ignored, so the class still initialises. Any native call afterwards
        // throws UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
      }

    }
  }
}
