/*
 * Declares the native functions behind TextEffectParam: construction, deletion, upcast to the base
 * handle, and a get/set pair for each of six string fields. The field accessors take the raw
 * handle together with the proxy object. The static initializer loads middle-bridge, and
 * registerCleaner attaches a free action to a proxy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TextEffectParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native long new_TextEffectParam();
  public final static native void delete_TextEffectParam(long jarg1);
  public final static native long TextEffectParam_SWIGUpcast(long jarg1);
  public final static native void TextEffectParam_effect_id_set(long jarg1, TextEffectParam jarg1_, String jarg2);
  public final static native String TextEffectParam_effect_id_get(long jarg1, TextEffectParam jarg1_);
  public final static native void TextEffectParam_name_set(long jarg1, TextEffectParam jarg1_, String jarg2);
  public final static native String TextEffectParam_name_get(long jarg1, TextEffectParam jarg1_);
  public final static native void TextEffectParam_platform_set(long jarg1, TextEffectParam jarg1_, String jarg2);
  public final static native String TextEffectParam_platform_get(long jarg1, TextEffectParam jarg1_);
  public final static native void TextEffectParam_res_id_set(long jarg1, TextEffectParam jarg1_, String jarg2);
  public final static native String TextEffectParam_res_id_get(long jarg1, TextEffectParam jarg1_);
  public final static native void TextEffectParam_full_path_set(long jarg1, TextEffectParam jarg1_, String jarg2);
  public final static native String TextEffectParam_full_path_get(long jarg1, TextEffectParam jarg1_);
  public final static native void TextEffectParam_res_md5_set(long jarg1, TextEffectParam jarg1_, String jarg2);
  public final static native String TextEffectParam_res_md5_get(long jarg1, TextEffectParam jarg1_);

  /**
   * Cleaner.create runs the runnable once, after the object becomes phantom reachable. The
   * runnable must not refer to the object, or that never happens. The returned Cleaner is not kept
   * here, because sun.misc.Cleaner keeps its own instances until they run. A redirect that handles
   * the call skips registration.
   */
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect changeQuickRedirect = TextEffectParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null &&
      PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 265109).a)
      return;
    Cleaner.create(paramObject, paramRunnable);
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = TextEffectParamModuleJNI.changeQuickRedirect;
    // A handled redirect skips the load. A failed load is caught, so class initialization
    // completes.
    if ((changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 265110).a))
      try {
        System.loadLibrary("middle-bridge");
      }
      catch (UnsatisfiedLinkError e) {}
  }
  public TextEffectParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = TextEffectParamModuleJNI.changeQuickRedirect;
    if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 265111).a));
  }
}
