/*
 * Declares the native functions behind TextEndComposeCmdParam: construction, deletion, upcast, and
 * get/set pairs for a string seg_id, a select_range, a string input and an int input_len. The
 * static initializer loads middle-bridge, and registerCleaner attaches a free action to a proxy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TextEndComposeCmdParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native long new_TextEndComposeCmdParam();
  public final static native void delete_TextEndComposeCmdParam(long jarg1);
  public final static native long TextEndComposeCmdParam_SWIGUpcast(long jarg1);
  public final static native void TextEndComposeCmdParam_seg_id_set(long jarg1, TextEndComposeCmdParam jarg1_, String jarg2);
  public final static native String TextEndComposeCmdParam_seg_id_get(long jarg1, TextEndComposeCmdParam jarg1_);
  /**
   * select_range is set from a pointer plus its TextRangeParam proxy, but the getter returns only
   * a raw long pointer, which the caller must wrap itself.
   */
  public final static native void TextEndComposeCmdParam_select_range_set(long jarg1, TextEndComposeCmdParam jarg1_, long jarg2, TextRangeParam jarg2_);
  public final static native long TextEndComposeCmdParam_select_range_get(long jarg1, TextEndComposeCmdParam jarg1_);
  public final static native void TextEndComposeCmdParam_input_set(long jarg1, TextEndComposeCmdParam jarg1_, String jarg2);
  public final static native String TextEndComposeCmdParam_input_get(long jarg1, TextEndComposeCmdParam jarg1_);
  public final static native void TextEndComposeCmdParam_input_len_set(long jarg1, TextEndComposeCmdParam jarg1_, int jarg2);
  public final static native int TextEndComposeCmdParam_input_len_get(long jarg1, TextEndComposeCmdParam jarg1_);

  /**
   * Cleaner.create runs the runnable once the object is phantom reachable, so the runnable must
   * not hold the object. A handled redirect skips registration.
   */
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect changeQuickRedirect = TextEndComposeCmdParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null &&
      PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 265130).a)
      return;
    Cleaner.create(paramObject, paramRunnable);
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = TextEndComposeCmdParamModuleJNI.changeQuickRedirect;
    // A handled redirect skips the load, and a load failure is caught.
    if ((changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 265131).a))
      try {
        System.loadLibrary("middle-bridge");
      }
      catch (UnsatisfiedLinkError e) {}
  }
  public TextEndComposeCmdParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = TextEndComposeCmdParamModuleJNI.changeQuickRedirect;
    if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 265132).a));
  }
}
