/*
 * Declares natives that create, upcast and destroy a request struct and a response struct. Two
 * more natives get and set the request's params as a raw pointer paired with an ApplyEffectParam.
 * The middle-bridge library is loaded when the class initializes. registerCleaner forwards an
 * object and an action to sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddSingleVideoEffectModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native long new_AddSingleVideoEffectReqStruct();
  public static final native long AddSingleVideoEffectReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native void delete_AddSingleVideoEffectReqStruct(long jarg1);
  /**
   * params_get returns only a pointer, while the setter needs both the pointer and its
   * ApplyEffectParam wrapper.
   */
  public static final native long AddSingleVideoEffectReqStruct_params_get(long jarg1, AddSingleVideoEffectReqStruct jarg1_);
  public static final native void AddSingleVideoEffectReqStruct_params_set(long jarg1, AddSingleVideoEffectReqStruct jarg1_, long jarg2, ApplyEffectParam jarg2_);
  public static final native String kAddSingleVideoEffect_get();
  public static final native long new_AddSingleVideoEffectRespStruct();
  public static final native long AddSingleVideoEffectRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native void delete_AddSingleVideoEffectRespStruct(long jarg1);

  public static void registerCleaner(Object obj, Runnable action) {
    if (changeQuickRedirect != null && PatchProxy.a(obj, action, null, changeQuickRedirect, true, 186281).a) {
      return;
    }
    Cleaner.create(obj, action);
  }

  /**
   * The patch check does not change construction, because the class has no instance state.
   */
  public AddSingleVideoEffectModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 186283).a) {
    }
  }

  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 186282).a) {
      try {
        System.loadLibrary("middle-bridge");
      }
      catch (UnsatisfiedLinkError unused) {
      }
    }
  }
}
