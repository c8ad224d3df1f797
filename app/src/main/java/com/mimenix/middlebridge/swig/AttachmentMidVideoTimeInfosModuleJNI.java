/*
 * Declares the native entry points for AttachmentMidVideoTimeInfos. They create and delete it,
 * convert it to and from JSON, read and write its time range and video duration, set its id, give
 * its node name, compare it with a Node and restore it from a diff. Each takes the object's raw
 * address as a long. The static initializer loads middle-bridge before any of these bind, and
 * registerCleaner links native cleanup to the collection of a Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentMidVideoTimeInfosModuleJNI {
  // Hotfix hook: when set, calls may be redirected through PatchProxy.
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The __SWIG_0 forms exchange data with a native value given as a long, the __SWIG_1 forms with
   * a Java String, and the wrapper object accompanies its pointer.
   */
  public final static native void from_json__SWIG_0(long jsonCPtr, long cPtr, com.mimenix.middlebridge.swig.AttachmentMidVideoTimeInfos jarg1_);
  public final static native void from_json__SWIG_1(String jarg0, long cPtr, com.mimenix.middlebridge.swig.AttachmentMidVideoTimeInfos jarg1_);
  public final static native void to_json__SWIG_0(long jarg0, long jarg1, com.mimenix.middlebridge.swig.AttachmentMidVideoTimeInfos jarg1_);
  public final static native String to_json__SWIG_1(long jarg0, com.mimenix.middlebridge.swig.AttachmentMidVideoTimeInfos jarg0_);
  /**
   * The wrapper's no-argument constructor calls __SWIG_3 and owns the result; any returned pointer
   * must be released once through delete_AttachmentMidVideoTimeInfos.
   */
  public final static native long new_AttachmentMidVideoTimeInfos__SWIG_0(String jarg0, boolean jarg1, boolean jarg2);
  public final static native long new_AttachmentMidVideoTimeInfos__SWIG_1(String jarg0, boolean jarg1);
  public final static native long new_AttachmentMidVideoTimeInfos__SWIG_2(boolean jarg0);
  public final static native long new_AttachmentMidVideoTimeInfos__SWIG_3();
  public final static native void delete_AttachmentMidVideoTimeInfos(long jarg0);
  /**
   * The time range travels as a String and the video duration as a Java int, so no value beyond
   * the int range can pass through these calls.
   */
  public final static native String AttachmentMidVideoTimeInfos_getTimeRange(long jarg0, com.mimenix.middlebridge.swig.AttachmentMidVideoTimeInfos jarg0_);
  public final static native void AttachmentMidVideoTimeInfos_setTimeRange(long jarg0, com.mimenix.middlebridge.swig.AttachmentMidVideoTimeInfos jarg0_, String jarg1);
  public final static native int AttachmentMidVideoTimeInfos_getVideoDuration(long jarg0, com.mimenix.middlebridge.swig.AttachmentMidVideoTimeInfos jarg0_);
  public final static native void AttachmentMidVideoTimeInfos_setVideoDuration(long jarg0, com.mimenix.middlebridge.swig.AttachmentMidVideoTimeInfos jarg0_, int jarg1);
  public final static native void AttachmentMidVideoTimeInfos_setId(long jarg0, com.mimenix.middlebridge.swig.AttachmentMidVideoTimeInfos jarg0_, String jarg1);
  public final static native String AttachmentMidVideoTimeInfos_getNodeName(long jarg0, com.mimenix.middlebridge.swig.AttachmentMidVideoTimeInfos jarg0_);
  /**
   * The other operand is typed as any Node, given as pointer plus wrapper.
   */
  public final static native boolean AttachmentMidVideoTimeInfos_isEqual(long jarg0, com.mimenix.middlebridge.swig.AttachmentMidVideoTimeInfos jarg0_, long jarg1, com.mimenix.middlebridge.swig.Node jarg1_);
  public final static native void AttachmentMidVideoTimeInfos_restoreByDiff(long jarg0, com.mimenix.middlebridge.swig.AttachmentMidVideoTimeInfos jarg0_, long jarg1, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6);
  public final static native long AttachmentMidVideoTimeInfos_SWIGSmartPtrUpcast(long jarg0);

  public AttachmentMidVideoTimeInfosModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 193303).a) {
    }
  }

  static {
    // A failed load is caught, so class initialization completes, and the first native call then
    // throws UnsatisfiedLinkError.
    if (!(changeQuickRedirect != null && PatchProxy.a(null, changeQuickRedirect, true, 193302).a)) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public static void registerCleaner(Object object, Runnable runnable) {
    if (changeQuickRedirect == null || !PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 193301).a) {
      // Cleaner.create runs the runnable once after the object becomes unreachable, so the
      // runnable must not hold the object.
      Cleaner.create(object, runnable);
    }
  }
}
