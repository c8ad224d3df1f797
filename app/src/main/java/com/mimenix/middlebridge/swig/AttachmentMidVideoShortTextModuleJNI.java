/*
 * Declares the native entry points for AttachmentMidVideoShortText. They create and delete it,
 * convert it to and from JSON, read and write its start, end and text template, set its id, give
 * its node name, compare it with a Node and restore it from a diff. Every call passes the raw
 * address as a long. The static initializer loads middle-bridge so these bind before first use,
 * and registerCleaner links native cleanup to a Java object's life.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentMidVideoShortTextModuleJNI {
  // Hotfix hook: when set, calls may be redirected through PatchProxy.
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The __SWIG_0 forms exchange data with a native value addressed by a long, and the __SWIG_1
   * forms with a Java String.
   */
  public final static native void from_json__SWIG_0(long jsonCPtr, long cPtr, com.mimenix.middlebridge.swig.AttachmentMidVideoShortText jarg1_);
  public final static native void from_json__SWIG_1(String jarg0, long cPtr, com.mimenix.middlebridge.swig.AttachmentMidVideoShortText jarg1_);
  public final static native void to_json__SWIG_0(long jarg0, long jarg1, com.mimenix.middlebridge.swig.AttachmentMidVideoShortText jarg1_);
  public final static native String to_json__SWIG_1(long jarg0, com.mimenix.middlebridge.swig.AttachmentMidVideoShortText jarg0_);
  /**
   * The wrapper's no-argument constructor uses __SWIG_3 and owns the result. Any pointer returned
   * here must be released once through delete_AttachmentMidVideoShortText.
   */
  public final static native long new_AttachmentMidVideoShortText__SWIG_0(String jarg0, boolean jarg1, boolean jarg2);
  public final static native long new_AttachmentMidVideoShortText__SWIG_1(String jarg0, boolean jarg1);
  public final static native long new_AttachmentMidVideoShortText__SWIG_2(boolean jarg0);
  public final static native long new_AttachmentMidVideoShortText__SWIG_3();
  public final static native void delete_AttachmentMidVideoShortText(long jarg0);
  /**
   * Start and end travel as long values and the template as a String, with no range check on this
   * side.
   */
  public final static native long AttachmentMidVideoShortText_getStart(long jarg0, com.mimenix.middlebridge.swig.AttachmentMidVideoShortText jarg0_);
  public final static native void AttachmentMidVideoShortText_setStart(long jarg0, com.mimenix.middlebridge.swig.AttachmentMidVideoShortText jarg0_, long jarg1);
  public final static native long AttachmentMidVideoShortText_getEnd(long jarg0, com.mimenix.middlebridge.swig.AttachmentMidVideoShortText jarg0_);
  public final static native void AttachmentMidVideoShortText_setEnd(long jarg0, com.mimenix.middlebridge.swig.AttachmentMidVideoShortText jarg0_, long jarg1);
  public final static native String AttachmentMidVideoShortText_getTextTemplate(long jarg0, com.mimenix.middlebridge.swig.AttachmentMidVideoShortText jarg0_);
  public final static native void AttachmentMidVideoShortText_setTextTemplate(long jarg0, com.mimenix.middlebridge.swig.AttachmentMidVideoShortText jarg0_, String jarg1);
  public final static native void AttachmentMidVideoShortText_setId(long jarg0, com.mimenix.middlebridge.swig.AttachmentMidVideoShortText jarg0_, String jarg1);
  public final static native String AttachmentMidVideoShortText_getNodeName(long jarg0, com.mimenix.middlebridge.swig.AttachmentMidVideoShortText jarg0_);
  /**
   * The second operand is any Node, passed as pointer plus wrapper.
   */
  public final static native boolean AttachmentMidVideoShortText_isEqual(long jarg0, com.mimenix.middlebridge.swig.AttachmentMidVideoShortText jarg0_, long jarg1, com.mimenix.middlebridge.swig.Node jarg1_);
  public final static native void AttachmentMidVideoShortText_restoreByDiff(long jarg0, com.mimenix.middlebridge.swig.AttachmentMidVideoShortText jarg0_, long jarg1, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6);
  public final static native long AttachmentMidVideoShortText_SWIGSmartPtrUpcast(long jarg0);

  public AttachmentMidVideoShortTextModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 193275).a) {
    }
  }

  static {
    // If loading fails, the error is caught and class initialization still completes, so the
    // failure surfaces as UnsatisfiedLinkError on the first native call.
    if (!(changeQuickRedirect != null && PatchProxy.a(null, changeQuickRedirect, true, 193274).a)) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public static void registerCleaner(Object object, Runnable runnable) {
    if (changeQuickRedirect == null || !PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 193273).a) {
      // Cleaner.create runs the runnable once after the object becomes unreachable, so the
      // runnable must not reference that object.
      Cleaner.create(object, runnable);
    }
  }
}
