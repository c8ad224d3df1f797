/*
 * Declares the native entry points for the native AttachmentMidVideoPrompt object: creating and
 * deleting it, converting it to and from JSON, setting its id and text, reading its text and node
 * name, comparing it with a Node and restoring it from a diff. Each method receives the object's
 * raw address as a long. The static initializer loads middle-bridge so these methods can bind.
 * registerCleaner ties a native release action to the life of a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentMidVideoPromptModuleJNI {
  // Hotfix hook: when set, calls may be redirected through PatchProxy.
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Each direction has two overloads: the __SWIG_0 forms exchange data with a native value passed
   * as a long, while from_json__SWIG_1 reads a String and to_json__SWIG_1 returns one. The wrapper
   * object travels next to its pointer.
   */
  public final static native void from_json__SWIG_0(long jarg0, long jarg1, com.mimenix.middlebridge.swig.AttachmentMidVideoPrompt jarg1_);
  public final static native void from_json__SWIG_1(String jarg0, long jarg1, com.mimenix.middlebridge.swig.AttachmentMidVideoPrompt jarg1_);
  public final static native void to_json__SWIG_0(long jarg0, long jarg1, com.mimenix.middlebridge.swig.AttachmentMidVideoPrompt jarg1_);
  public final static native String to_json__SWIG_1(long jarg0, com.mimenix.middlebridge.swig.AttachmentMidVideoPrompt jarg0_);
  /**
   * Each overload returns the address of a newly allocated native object, which must reach
   * delete_AttachmentMidVideoPrompt exactly once.
   */
  public final static native long new_AttachmentMidVideoPrompt__SWIG_0(String jarg0, boolean jarg1, boolean jarg2);
  public final static native long new_AttachmentMidVideoPrompt__SWIG_1(String jarg0, boolean jarg1);
  public final static native long new_AttachmentMidVideoPrompt__SWIG_2(boolean jarg0);
  public final static native long new_AttachmentMidVideoPrompt__SWIG_3();
  public final static native void delete_AttachmentMidVideoPrompt(long jarg0);
  public final static native void AttachmentMidVideoPrompt_setId(long jarg0, com.mimenix.middlebridge.swig.AttachmentMidVideoPrompt jarg0_, String jarg1);
  public final static native String AttachmentMidVideoPrompt_getNodeName(long jarg0, com.mimenix.middlebridge.swig.AttachmentMidVideoPrompt jarg0_);
  public final static native void AttachmentMidVideoPrompt_setText(long jarg0, com.mimenix.middlebridge.swig.AttachmentMidVideoPrompt jarg0_, String jarg1);
  public final static native String AttachmentMidVideoPrompt_getText(long jarg0, com.mimenix.middlebridge.swig.AttachmentMidVideoPrompt jarg0_);
  public final static native boolean AttachmentMidVideoPrompt_isEqual(long jarg0, com.mimenix.middlebridge.swig.AttachmentMidVideoPrompt jarg0_, long jarg1, com.mimenix.middlebridge.swig.Node jarg1_);
  public final static native void AttachmentMidVideoPrompt_restoreByDiff(long jarg0, com.mimenix.middlebridge.swig.AttachmentMidVideoPrompt jarg0_, long jarg1, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6);
  public final static native long AttachmentMidVideoPrompt_SWIGSmartPtrUpcast(long jarg0);

  public AttachmentMidVideoPromptModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 193213).a) {
    }
  }

  static {
    if (!(changeQuickRedirect != null && PatchProxy.a(null, changeQuickRedirect, true, 193212).a)) {
      try {
        // A load failure is caught, so class initialization still completes, and the first native
        // call then throws UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public static void registerCleaner(Object object, Runnable runnable) {
    if (changeQuickRedirect == null || !PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 193211).a) {
      // The runnable runs once the object becomes unreachable, so it must not hold a reference
      // back to that object.
      Cleaner.create(object, runnable);
    }
  }
}
