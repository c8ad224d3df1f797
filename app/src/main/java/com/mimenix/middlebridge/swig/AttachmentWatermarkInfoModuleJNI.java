/*
 * Declares the native entry points for AttachmentWatermarkInfo, including constructors, deletion,
 * comparison, JSON conversion and the watermark token accessors. The library loads when the class
 * initialises, and registerCleaner ties a cleanup action to a Java object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentWatermarkInfoModuleJNI {
  /**
   * The four constructor overloads carry __SWIG_0 to __SWIG_3 suffixes, from (String, boolean,
   * boolean) down to no arguments; AttachmentWatermarkInfo() calls __SWIG_3.
   */
  public static final native long new_AttachmentWatermarkInfo__SWIG_0(String jarg1, boolean jarg2, boolean jarg3);

  public static final native long new_AttachmentWatermarkInfo__SWIG_1(String jarg1, boolean jarg2);

  public static final native long new_AttachmentWatermarkInfo__SWIG_2(boolean jarg1);

  public static final native long new_AttachmentWatermarkInfo__SWIG_3();

  public static final native void delete_AttachmentWatermarkInfo(long jarg1);

  public static final native void AttachmentWatermarkInfo_restoreByDiff(long jarg1, AttachmentWatermarkInfo jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);

  public static final native String AttachmentWatermarkInfo_getNodeName(long jarg1, AttachmentWatermarkInfo jarg1_);

  public static final native boolean AttachmentWatermarkInfo_isEqual(long jarg1, AttachmentWatermarkInfo jarg1_, long jarg2, Node jarg2_);

  /**
   * The String overloads of to_json and from_json convert through text, while the all-address
   * overloads act on a native value given by its address.
   */
  public static final native void to_json__SWIG_0(long jarg1, long jarg2, AttachmentWatermarkInfo jarg2_);

  public static final native String to_json__SWIG_1(long jarg1, AttachmentWatermarkInfo jarg1_);

  public static final native void from_json__SWIG_0(long jarg1, long jarg2, AttachmentWatermarkInfo jarg2_);

  public static final native void from_json__SWIG_1(String jarg1, long jarg2, AttachmentWatermarkInfo jarg2_);

  public static final native void AttachmentWatermarkInfo_setId(long jarg1, AttachmentWatermarkInfo jarg1_, String jarg2);

  public static final native long AttachmentWatermarkInfo_SWIGSmartPtrUpcast(long jarg1);

  public static final native String AttachmentWatermarkInfo_getWatermarkToken(long jarg1, AttachmentWatermarkInfo jarg1_);

  public static final native void AttachmentWatermarkInfo_setWatermarkToken(long jarg1, AttachmentWatermarkInfo jarg1_, String jarg2);

  /**
   * Used by the AttachmentWatermarkInfo constructor for owned objects only; the action must not
   * reference cObj, or cObj never becomes unreachable.
   */
  public static void registerCleaner(Object cObj, Runnable clean) {
    if (quickRedirect != null && PatchProxy.a(cObj, clean, null,
      quickRedirect, true, 196503).a) {
      return;
    }
    Cleaner.create(cObj, clean);
  }

  public static ChangeQuickRedirect quickRedirect;

  static {
    // quickRedirect cannot yet be set while this initialiser runs, so the load is attempted; an
    // UnsatisfiedLinkError is swallowed.
    if (quickRedirect == null
      || !PatchProxy.a(null, quickRedirect, true,
      196504).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public AttachmentWatermarkInfoModuleJNI() {
    if (quickRedirect != null && PatchProxy.a(this,
      quickRedirect, false, 196505).a) {
    }
  }
}
