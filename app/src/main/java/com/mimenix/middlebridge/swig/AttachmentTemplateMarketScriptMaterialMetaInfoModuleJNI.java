/*
 * Declares the native entry points for the metadata type and loads the shared library that
 * implements them when the class initializes. Each per-object method takes the raw pointer
 * together with its Java wrapper. The new_ methods return a fresh native pointer, which a wrapper
 * then adopts. register ties a cleanup task to a wrapper's lifetime, so the native side is freed
 * after the wrapper is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentTemplateMarketScriptMaterialMetaInfoModuleJNI {
  /**
   * Patch hook; while it is null, the static block and register run their own bodies.
   */
  public static ChangeQuickRedirect quickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // The library loads unless a patch reports that it handled initialization; native methods are
    // bound on their first call, so loading here precedes any of them.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 195918).a)
      try {
        // A load failure is caught here and does not abort class initialization.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }

  public AttachmentTemplateMarketScriptMaterialMetaInfoModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 195919).a);
    } 
  }

  /**
   * Maps a pointer to this type onto the pointer its Node base works with; the wrapper constructor
   * calls it before storing its own copy.
   */
  public static final native long AttachmentTemplateMarketScriptMaterialMetaInfo_SWIGSmartPtrUpcast(long paramLong);

  public static final native String AttachmentTemplateMarketScriptMaterialMetaInfo_getNodeName(long paramLong, AttachmentTemplateMarketScriptMaterialMetaInfo paramAttachmentTemplateMarketScriptMaterialMetaInfo);

  public static void register(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 195917).a)
      return; 
    // The task runs once, after paramObject becomes phantom-reachable; the returned Cleaner need
    // not be kept, because Cleaner holds each pending instance in its own static list.
    Cleaner.create(paramObject, paramRunnable);
  }

  public static final native void delete_AttachmentTemplateMarketScriptMaterialMetaInfo(long paramLong);

  /**
   * Each JSON conversion comes in two forms: one exchanges data through a second native pointer,
   * the other through a Java String, and to_json__SWIG_1 returns it.
   */
  public static final native void from_json__SWIG_0(long paramLong1, long paramLong2, AttachmentTemplateMarketScriptMaterialMetaInfo paramAttachmentTemplateMarketScriptMaterialMetaInfo);

  public static final native void from_json__SWIG_1(String paramString, long paramLong, AttachmentTemplateMarketScriptMaterialMetaInfo paramAttachmentTemplateMarketScriptMaterialMetaInfo);

  public static final native void to_json__SWIG_0(long paramLong1, long paramLong2, AttachmentTemplateMarketScriptMaterialMetaInfo paramAttachmentTemplateMarketScriptMaterialMetaInfo);

  public static final native String to_json__SWIG_1(long paramLong, AttachmentTemplateMarketScriptMaterialMetaInfo paramAttachmentTemplateMarketScriptMaterialMetaInfo);

  /**
   * The other operand is passed as both its pointer and its Node wrapper, so both objects stay
   * reachable during the comparison.
   */
  public static final native boolean AttachmentTemplateMarketScriptMaterialMetaInfo_isEqual(long paramLong1, AttachmentTemplateMarketScriptMaterialMetaInfo paramAttachmentTemplateMarketScriptMaterialMetaInfo, long paramLong2, Node paramNode);

  public static final native void AttachmentTemplateMarketScriptMaterialMetaInfo_restoreByDiff(long paramLong1, AttachmentTemplateMarketScriptMaterialMetaInfo paramAttachmentTemplateMarketScriptMaterialMetaInfo, long paramLong2, long paramLong3, long paramLong4, long paramLong5, long paramLong6, long paramLong7);

  public static final native void AttachmentTemplateMarketScriptMaterialMetaInfo_setId(long paramLong, AttachmentTemplateMarketScriptMaterialMetaInfo paramAttachmentTemplateMarketScriptMaterialMetaInfo, String paramString);

  /**
   * Width and height cross the boundary as Java long values, through paired setters and getters.
   */
  public static final native void AttachmentTemplateMarketScriptMaterialMetaInfo_setWidth(long paramLong1, AttachmentTemplateMarketScriptMaterialMetaInfo paramAttachmentTemplateMarketScriptMaterialMetaInfo, long paramLong2);

  public static final native long AttachmentTemplateMarketScriptMaterialMetaInfo_getWidth(long paramLong, AttachmentTemplateMarketScriptMaterialMetaInfo paramAttachmentTemplateMarketScriptMaterialMetaInfo);

  public static final native void AttachmentTemplateMarketScriptMaterialMetaInfo_setHeight(long paramLong1, AttachmentTemplateMarketScriptMaterialMetaInfo paramAttachmentTemplateMarketScriptMaterialMetaInfo, long paramLong2);

  public static final native long AttachmentTemplateMarketScriptMaterialMetaInfo_getHeight(long paramLong, AttachmentTemplateMarketScriptMaterialMetaInfo paramAttachmentTemplateMarketScriptMaterialMetaInfo);

  /**
   * The constructor overloads take from three arguments down to none; the argument-free SWIG_3
   * form is the one behind the wrapper's default constructor.
   */
  public static final native long new_AttachmentTemplateMarketScriptMaterialMetaInfo__SWIG_0(String paramString, boolean paramBoolean1, boolean paramBoolean2);

  public static final native long new_AttachmentTemplateMarketScriptMaterialMetaInfo__SWIG_1(String paramString, boolean paramBoolean);

  public static final native long new_AttachmentTemplateMarketScriptMaterialMetaInfo__SWIG_2(boolean paramBoolean);

  public static final native long new_AttachmentTemplateMarketScriptMaterialMetaInfo__SWIG_3();
}
