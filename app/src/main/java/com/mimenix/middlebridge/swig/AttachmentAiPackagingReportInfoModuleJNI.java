/*
 * Declares the native functions behind AttachmentAiPackagingReportInfo, loads the library that
 * provides them when the class first initializes, and forwards cleaner registration to
 * sun.misc.Cleaner. The wrapper class uses the upcast, the no-argument constructor, getNodeName,
 * delete_ and registerCleaner. The other declarations cover the JSON constructors, from_json and
 * to_json conversions, equality, diff restore, and string accessors for report fields such as
 * material source, video category, page, task, style and method. Every instance call takes the
 * native address first, and most also take the Java wrapper so that it stays alive during the
 * call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentAiPackagingReportInfoModuleJNI {
  /**
   * Static hook checked by the static initializer, the constructor and registerCleaner; while it
   * is null, each runs its normal path.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The JSON constructor overloads lose parameters from the left, down to is_json_with_type alone
   * in _SWIG_2, and each returns the address of a new native object.
   */
  public final static native long new_AttachmentAiPackagingReportInfo__SWIG_0(String json, boolean support_extended, boolean is_json_with_type);
  public final static native long new_AttachmentAiPackagingReportInfo__SWIG_1(String json, boolean is_json_with_type);
  public final static native long new_AttachmentAiPackagingReportInfo__SWIG_2(boolean is_json_with_type);
  /**
   * from_json fills the object at jarg2, taking its input from a native value at jarg1 in _SWIG_0
   * or from a String in _SWIG_1.
   */
  public final static native void from_json__SWIG_0(long jarg1, long jarg2, AttachmentAiPackagingReportInfo jarg2_);
  public final static native void from_json__SWIG_1(String jarg1, long jarg2, AttachmentAiPackagingReportInfo jarg2_);
  /**
   * The no-argument constructor; AttachmentAiPackagingReportInfo() hands its result to the
   * two-argument constructor as an owned address.
   */
  public final static native long new_AttachmentAiPackagingReportInfo__SWIG_3();
  /**
   * Accepts any Node as the second operand, passed as an address together with its wrapper.
   */
  public final static native boolean AttachmentAiPackagingReportInfo_isEqual(long jarg1, AttachmentAiPackagingReportInfo jarg1_, long jarg2, Node jarg2_);
  public final static native void AttachmentAiPackagingReportInfo_restoreByDiff(long jarg1, AttachmentAiPackagingReportInfo jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);
  /**
   * to_json either writes into a native value at jarg1 or returns the JSON as a Java String.
   */
  public final static native void to_json__SWIG_0(long jarg1, long jarg2, AttachmentAiPackagingReportInfo jarg2_);
  public final static native String to_json__SWIG_1(long jarg1, AttachmentAiPackagingReportInfo jarg1_);
  /**
   * Returns the Node base address for a report info address; the wrapper passes the result to
   * super and keeps the original for its own calls.
   */
  public final static native long AttachmentAiPackagingReportInfo_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Called only by AttachmentAiPackagingReportInfo.delete, which the cleanup Runnable reaches only
   * while it still owns the address.
   */
  public final static native void delete_AttachmentAiPackagingReportInfo(long jarg1);
  public final static native String AttachmentAiPackagingReportInfo_getMaterialSource(long jarg1, AttachmentAiPackagingReportInfo jarg1_);
  public final static native void AttachmentAiPackagingReportInfo_setMaterialSource(long jarg1, AttachmentAiPackagingReportInfo jarg1_, String jarg2);
  public final static native String AttachmentAiPackagingReportInfo_getVideoCategory(long jarg1, AttachmentAiPackagingReportInfo jarg1_);
  public final static native void AttachmentAiPackagingReportInfo_setVideoCategory(long jarg1, AttachmentAiPackagingReportInfo jarg1_, String jarg2);
  public final static native String AttachmentAiPackagingReportInfo_getPageFrom(long jarg1, AttachmentAiPackagingReportInfo jarg1_);
  public final static native void AttachmentAiPackagingReportInfo_setPageFrom(long jarg1, AttachmentAiPackagingReportInfo jarg1_, String jarg2);
  public final static native String AttachmentAiPackagingReportInfo_getTaskId(long jarg1, AttachmentAiPackagingReportInfo jarg1_);
  public final static native void AttachmentAiPackagingReportInfo_setTaskId(long jarg1, AttachmentAiPackagingReportInfo jarg1_, String jarg2);
  public final static native String AttachmentAiPackagingReportInfo_getTosId(long jarg1, AttachmentAiPackagingReportInfo jarg1_);
  public final static native void AttachmentAiPackagingReportInfo_setTosId(long jarg1, AttachmentAiPackagingReportInfo jarg1_, String jarg2);
  public final static native String AttachmentAiPackagingReportInfo_getStyle(long jarg1, AttachmentAiPackagingReportInfo jarg1_);
  public final static native void AttachmentAiPackagingReportInfo_setStyle(long jarg1, AttachmentAiPackagingReportInfo jarg1_, String jarg2);
  public final static native String AttachmentAiPackagingReportInfo_getCommercialMaterial(long jarg1, AttachmentAiPackagingReportInfo jarg1_);
  public final static native void AttachmentAiPackagingReportInfo_setCommercialMaterial(long jarg1, AttachmentAiPackagingReportInfo jarg1_, String jarg2);
  public final static native String AttachmentAiPackagingReportInfo_getMethod(long jarg1, AttachmentAiPackagingReportInfo jarg1_);
  public final static native void AttachmentAiPackagingReportInfo_setMethod(long jarg1, AttachmentAiPackagingReportInfo jarg1_, String jarg2);
  public final static native String AttachmentAiPackagingReportInfo_getTextStyle(long jarg1, AttachmentAiPackagingReportInfo jarg1_);
  public final static native void AttachmentAiPackagingReportInfo_setTextStyle(long jarg1, AttachmentAiPackagingReportInfo jarg1_, String jarg2);
  /**
   * The caption id list is returned as a native address rather than as a Java collection, and the
   * setter takes a VectorOfString address together with its wrapper.
   */
  public final static native long AttachmentAiPackagingReportInfo_getCaptionIdList(long jarg1, AttachmentAiPackagingReportInfo jarg1_);
  public final static native void AttachmentAiPackagingReportInfo_setCaptionIdList(long jarg1, AttachmentAiPackagingReportInfo jarg1_, long jarg2, VectorOfString jarg2_);
  public final static native String AttachmentAiPackagingReportInfo_getNodeName(long jarg1, AttachmentAiPackagingReportInfo jarg1_);
  public final static native void AttachmentAiPackagingReportInfo_setId(long jarg1, AttachmentAiPackagingReportInfo jarg1_, String jarg2);

  static {
    // a hotfix patch may take over loading the native library
    ChangeQuickRedirect redirect = changeQuickRedirect;
    // Loading is skipped only when the hook is set and the flag on its result is true. A missing
    // library is caught here, so the failure shows up later as UnsatisfiedLinkError from the first
    // native call.
    if (redirect == null || !PatchProxy.a(null, redirect, true, 190663).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ex) {
      }
    }
  }

  /**
   * There is nothing to set up, because the class has only static members.
   */
  public AttachmentAiPackagingReportInfoModuleJNI() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 190664).a) {
      return;
    }
  }

  /**
   * The runnable must not hold obj, or obj stays reachable and Cleaner never runs it.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(obj, runnable, null, redirect, true, 190662).a) {
      return;
    }
    Cleaner.create(obj, runnable);
  }

}
