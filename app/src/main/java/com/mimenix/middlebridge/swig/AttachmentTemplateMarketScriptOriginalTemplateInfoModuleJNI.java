/*
 * Binds the native functions for the template-info type and loads the library that implements them
 * during class initialization. Per-object calls pass the raw pointer and the Java wrapper
 * together. The new_ overloads produce a native pointer for a wrapper to own. register attaches a
 * cleanup Runnable to a wrapper so that the native object is released once the wrapper is gone.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentTemplateMarketScriptOriginalTemplateInfoModuleJNI {
  /**
   * Patch hook for this class; while it is null, the loader and register run unchanged.
   */
  public static ChangeQuickRedirect quickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // Loading is skipped only when a patch reports it handled initialization; otherwise the
    // library is present before the first native call links.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 195944).a)
      try {
        // An UnsatisfiedLinkError from this load is caught, so initialization of the class
        // finishes regardless.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }

  public AttachmentTemplateMarketScriptOriginalTemplateInfoModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 195945).a);
    } 
  }

  /**
   * Yields the Node-level pointer for an object of this type; the wrapper constructor hands the
   * result to its superclass.
   */
  public static final native long AttachmentTemplateMarketScriptOriginalTemplateInfo_SWIGSmartPtrUpcast(long paramLong);

  public static final native String AttachmentTemplateMarketScriptOriginalTemplateInfo_getNodeName(long paramLong, AttachmentTemplateMarketScriptOriginalTemplateInfo paramAttachmentTemplateMarketScriptOriginalTemplateInfo);

  /**
   * The subtitle status is read and written as a Java long, through this getter and the setter
   * further down.
   */
  public static final native long AttachmentTemplateMarketScriptOriginalTemplateInfo_getSubtitleStatus(long paramLong, AttachmentTemplateMarketScriptOriginalTemplateInfo paramAttachmentTemplateMarketScriptOriginalTemplateInfo);

  public static void register(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 195943).a)
      return; 
    // The Runnable executes once, after paramObject becomes phantom-reachable; the result is not
    // stored, since Cleaner itself keeps pending cleaners reachable.
    Cleaner.create(paramObject, paramRunnable);
  }

  public static final native void delete_AttachmentTemplateMarketScriptOriginalTemplateInfo(long paramLong);

  /**
   * The JSON conversions each come in two variants: one that works through a second native pointer
   * and one that works through a Java String, with to_json__SWIG_1 returning the text.
   */
  public static final native void from_json__SWIG_0(long paramLong1, long paramLong2, AttachmentTemplateMarketScriptOriginalTemplateInfo paramAttachmentTemplateMarketScriptOriginalTemplateInfo);

  public static final native void from_json__SWIG_1(String paramString, long paramLong, AttachmentTemplateMarketScriptOriginalTemplateInfo paramAttachmentTemplateMarketScriptOriginalTemplateInfo);

  public static final native void to_json__SWIG_0(long paramLong1, long paramLong2, AttachmentTemplateMarketScriptOriginalTemplateInfo paramAttachmentTemplateMarketScriptOriginalTemplateInfo);

  public static final native String to_json__SWIG_1(long paramLong, AttachmentTemplateMarketScriptOriginalTemplateInfo paramAttachmentTemplateMarketScriptOriginalTemplateInfo);

  /**
   * The compared Node travels as a pointer plus its wrapper, which stays reachable while native
   * code reads it.
   */
  public static final native boolean AttachmentTemplateMarketScriptOriginalTemplateInfo_isEqual(long paramLong1, AttachmentTemplateMarketScriptOriginalTemplateInfo paramAttachmentTemplateMarketScriptOriginalTemplateInfo, long paramLong2, Node paramNode);

  public static final native void AttachmentTemplateMarketScriptOriginalTemplateInfo_restoreByDiff(long paramLong1, AttachmentTemplateMarketScriptOriginalTemplateInfo paramAttachmentTemplateMarketScriptOriginalTemplateInfo, long paramLong2, long paramLong3, long paramLong4, long paramLong5, long paramLong6, long paramLong7);

  public static final native void AttachmentTemplateMarketScriptOriginalTemplateInfo_setId(long paramLong, AttachmentTemplateMarketScriptOriginalTemplateInfo paramAttachmentTemplateMarketScriptOriginalTemplateInfo, String paramString);

  public static final native void AttachmentTemplateMarketScriptOriginalTemplateInfo_setSubtitleStatus(long paramLong1, AttachmentTemplateMarketScriptOriginalTemplateInfo paramAttachmentTemplateMarketScriptOriginalTemplateInfo, long paramLong2);

  /**
   * The overloads shrink from three arguments to none; new_..._SWIG_3 backs the wrapper's
   * no-argument constructor.
   */
  public static final native long new_AttachmentTemplateMarketScriptOriginalTemplateInfo__SWIG_0(String paramString, boolean paramBoolean1, boolean paramBoolean2);

  public static final native long new_AttachmentTemplateMarketScriptOriginalTemplateInfo__SWIG_1(String paramString, boolean paramBoolean);

  public static final native long new_AttachmentTemplateMarketScriptOriginalTemplateInfo__SWIG_2(boolean paramBoolean);

  public static final native long new_AttachmentTemplateMarketScriptOriginalTemplateInfo__SWIG_3();
}
