/*
 * Native entry points for the reset-AI-translate request and response structs, backed by the
 * middle-bridge library. They cover construction and deletion, the request's params field, and
 * conversion of each struct's address to the address used for its base class.
 * kResetAITranslate_get reads a string from native code, and createCleaner ties a wrapper's Java
 * lifetime to a cleanup runnable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ResetAITranslateModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = ResetAITranslateModuleJNI.changeQuickRedirect;
    // Load failures are caught, so class initialization completes and native calls then fail one
    // by one.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 246719).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
  }

  public ResetAITranslateModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = ResetAITranslateModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246720).a) {
      return;
    }
  }

  public static final native String kResetAITranslate_get();

  public static final native void ResetAITranslateReqStruct_params_set(long paramLong1, ResetAITranslateReqStruct paramResetAITranslateReqStruct, long paramLong2, AiTranslateParam paramAiTranslateParam);

  public static final native void delete_ResetAITranslateReqStruct(long paramLong);

  public static final native void delete_ResetAITranslateRespStruct(long paramLong);

  public static final native long new_ResetAITranslateReqStruct();

  public static final native long new_ResetAITranslateRespStruct();

  /**
   * Returns the address handed to the base-class constructor, while the derived wrapper keeps the
   * original.
   */
  public static final native long ResetAITranslateReqStruct_SWIGSmartPtrUpcast(long paramLong);

  public static final native long ResetAITranslateReqStruct_params_get(long paramLong, ResetAITranslateReqStruct paramResetAITranslateReqStruct);

  public static final native long ResetAITranslateRespStruct_SWIGSmartPtrUpcast(long paramLong);

  public static void createCleaner(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect changeQuickRedirect = ResetAITranslateModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 246718).a) {
      return;
    }
    Cleaner.create(paramObject, paramRunnable);
  }
}
