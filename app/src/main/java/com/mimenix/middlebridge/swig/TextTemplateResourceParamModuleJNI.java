/*
 * Declares the native entry points for the text-template resource parameter. They cover allocation
 * and release, getter and setter pairs for its string fields and one int field, and an upcast to
 * the base pointer. Each accessor takes the raw pointer together with the wrapper object that
 * holds it. The middle-bridge library is loaded in the static initializer, before any of these can
 * be called, and setupCleanup registers a release action against a Java object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TextTemplateResourceParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native long new_TextTemplateResourceParam();
  public static final native void delete_TextTemplateResourceParam(long jarg1);
  /**
   * String fields cross the boundary as Java String values in both directions, whereas object
   * fields elsewhere travel as pointers.
   */
  public static final native String TextTemplateResourceParam_resource_id_get(long jarg1, TextTemplateResourceParam jarg1_);
  public static final native void TextTemplateResourceParam_resource_id_set(long jarg1, TextTemplateResourceParam jarg1_, String jarg2);
  public static final native String TextTemplateResourceParam_third_resource_id_get(long jarg1, TextTemplateResourceParam jarg1_);
  public static final native void TextTemplateResourceParam_third_resource_id_set(long jarg1, TextTemplateResourceParam jarg1_, String jarg2);
  public static final native String TextTemplateResourceParam_path_get(long jarg1, TextTemplateResourceParam jarg1_);
  public static final native void TextTemplateResourceParam_path_set(long jarg1, TextTemplateResourceParam jarg1_, String jarg2);
  public static final native String TextTemplateResourceParam_panel_get(long jarg1, TextTemplateResourceParam jarg1_);
  public static final native void TextTemplateResourceParam_panel_set(long jarg1, TextTemplateResourceParam jarg1_, String jarg2);
  public static final native int TextTemplateResourceParam_source_platform_get(long jarg1, TextTemplateResourceParam jarg1_);
  public static final native void TextTemplateResourceParam_source_platform_set(long jarg1, TextTemplateResourceParam jarg1_, int jarg2);
  /**
   * Returns the base-type form of a derived pointer; TextTemplateResourceParam passes the result
   * to ActionParam's constructor.
   */
  public static final native long TextTemplateResourceParam_SWIGUpcast(long jarg1);

  static {
    ChangeQuickRedirect changeQuickRedirect = TextTemplateResourceParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 266400).a) {
      try {
        // If loading fails, the error is dropped and initialization continues; the first unlinked
        // native call then throws UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public static void setupCleanup(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = TextTemplateResourceParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{obj, runnable}, null, changeQuickRedirect, true, 266399).a) {
      // The runnable must not reference obj, or obj never becomes phantom-reachable and the
      // release never runs.
      Cleaner.create(obj, runnable);
    }
  }

  public TextTemplateResourceParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = TextTemplateResourceParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 266401).a) {
    }
  }
}
