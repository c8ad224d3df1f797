/*
 * Declares the native entry points for AttachmentVipHandwrite and loads the middle-bridge library
 * when the class is first initialised. Every instance call passes the object's native address,
 * usually followed by its Java wrapper, so the native side does the work and Java only passes
 * addresses, flags and strings. registerCleaner schedules a cleanup action against a Java object's
 * reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentVipHandwriteModuleJNI {
  /**
   * The four constructor overloads are told apart by their __SWIG_0 to __SWIG_3 suffixes,
   * shrinking from (String, boolean, boolean) to no arguments; each returns the new object's
   * native address as a long.
   */
  public static final native long new_AttachmentVipHandwrite__SWIG_0(String jarg1, boolean jarg2, boolean jarg3);

  public static final native long new_AttachmentVipHandwrite__SWIG_1(String jarg1, boolean jarg2);

  public static final native long new_AttachmentVipHandwrite__SWIG_2(boolean jarg1);

  public static final native long new_AttachmentVipHandwrite__SWIG_3();

  public static final native void AttachmentVipHandwrite_resetIsDirty(long jarg1, AttachmentVipHandwrite jarg1_);

  public static final native void delete_AttachmentVipHandwrite(long jarg1);

  public static final native void AttachmentVipHandwrite_restoreByDiff(long jarg1, AttachmentVipHandwrite jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);

  /**
   * The vector getters return a raw native address rather than a Java object; the matching setters
   * take such an address together with its VectorOfString or VectorOfAttachmentVipFeature wrapper.
   */
  public static final native long AttachmentVipHandwrite_getVipFeatures(long jarg1, AttachmentVipHandwrite jarg1_);

  public static final native long AttachmentVipHandwrite_getVipImages(long jarg1, AttachmentVipHandwrite jarg1_);

  public static final native void AttachmentVipHandwrite_setVipImages(long jarg1, AttachmentVipHandwrite jarg1_, long jarg2, VectorOfString jarg2_);

  public static final native void AttachmentVipHandwrite_setId(long jarg1, AttachmentVipHandwrite jarg1_, String jarg2);

  public static final native void AttachmentVipHandwrite_setVipFeatures(long jarg1, AttachmentVipHandwrite jarg1_, long jarg2, VectorOfAttachmentVipFeature jarg2_);

  public static final native String AttachmentVipHandwrite_getNodeName(long jarg1, AttachmentVipHandwrite jarg1_);

  public static final native boolean AttachmentVipHandwrite_isEqual(long jarg1, AttachmentVipHandwrite jarg1_, long jarg2, Node jarg2_);

  public static final native void to_json__SWIG_4(long jarg1, long jarg2, AttachmentVipHandwrite jarg2_);

  public static final native String to_json__SWIG_5(long jarg1, AttachmentVipHandwrite jarg1_);

  public static final native void from_json__SWIG_4(long jarg1, long jarg2, AttachmentVipHandwrite jarg2_);

  public static final native void from_json__SWIG_5(String jarg1, long jarg2, AttachmentVipHandwrite jarg2_);

  public static final native long AttachmentVipHandwrite_SWIGSmartPtrUpcast(long jarg1);

  /**
   * Cleaner.create holds clean until cObj becomes phantom reachable and then runs it once, so
   * clean must not reference cObj or it would never run. If the redirect check succeeds, nothing
   * is registered.
   */
  public static void registerCleaner(Object cObj, Runnable clean) {
    if (quickRedirect != null && PatchProxy.a(cObj, clean, null,
      quickRedirect, true, 196419).a) {
      return;
    }
    Cleaner.create(cObj, clean);
  }

  public static ChangeQuickRedirect quickRedirect;

  static {
    // quickRedirect is still unassigned while class initialisation runs this block, so the first
    // test holds and the load is attempted; a load failure is caught and ignored, so
    // initialisation still completes.
    if (quickRedirect == null
      || !PatchProxy.a(null, quickRedirect, true,
      196420).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public AttachmentVipHandwriteModuleJNI() {
    if (quickRedirect != null && PatchProxy.a(this,
      quickRedirect, false, 196421).a) {
    }
  }
}
