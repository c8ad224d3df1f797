/*
 * Declares the native entry points for the refresh-command parameter: allocation and release of
 * the native object, string getter and setter pairs for its fields, and an upcast to its base
 * pointer. Each accessor takes the raw pointer together with the Java wrapper that holds it. The
 * static initializer loads the middle-bridge library, and setupCleanup binds a release action to a
 * Java object's lifetime through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TextTemplateRefreshCmdParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native long new_TextTemplateRefreshCmdParam();
  /**
   * Frees the native object; TextTemplateRefreshCmdParam.releaseHandle is the shown caller, and it
   * is reached only through a cleanup wrapper whose ownership flag was still set.
   */
  public static final native void delete_TextTemplateRefreshCmdParam(long jarg1);
  public static final native String TextTemplateRefreshCmdParam_text_material_id_get(long jarg1, TextTemplateRefreshCmdParam jarg1_);
  public static final native void TextTemplateRefreshCmdParam_text_material_id_set(long jarg1, TextTemplateRefreshCmdParam jarg1_, String jarg2);
  public static final native String TextTemplateRefreshCmdParam_seg_id_get(long jarg1, TextTemplateRefreshCmdParam jarg1_);
  public static final native void TextTemplateRefreshCmdParam_seg_id_set(long jarg1, TextTemplateRefreshCmdParam jarg1_, String jarg2);
  public static final native String TextTemplateRefreshCmdParam_draft_path_get(long jarg1, TextTemplateRefreshCmdParam jarg1_);
  public static final native void TextTemplateRefreshCmdParam_draft_path_set(long jarg1, TextTemplateRefreshCmdParam jarg1_, String jarg2);
  public static final native long TextTemplateRefreshCmdParam_SWIGUpcast(long jarg1);

  static {
    ChangeQuickRedirect changeQuickRedirect = TextTemplateRefreshCmdParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 266344).a) {
      try {
        // A load failure is swallowed, so this class still initializes and its native calls depend
        // on the library being loaded elsewhere.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public static void setupCleanup(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = TextTemplateRefreshCmdParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{obj, runnable}, null, changeQuickRedirect, true, 266343).a) {
      // sun.misc.Cleaner keeps its registrations reachable on its own, so the returned instance
      // need not be stored here.
      Cleaner.create(obj, runnable);
    }
  }

  public TextTemplateRefreshCmdParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = TextTemplateRefreshCmdParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 266345).a) {
    }
  }
}
