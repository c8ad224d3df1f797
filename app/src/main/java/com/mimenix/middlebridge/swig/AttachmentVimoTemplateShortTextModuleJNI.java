/*
 * Declares the Java entry points into the native "middle-bridge" library for one short-text node
 * type, and loads that library when the class is first initialized. Each native method receives
 * the raw native address as a long, together with the Java wrapper that address came from.
 * Constructors and the upcast return bare addresses as longs. registerCleaner attaches a Runnable
 * to an object's reachability, so native memory can be released after the Java object is gone.
 * Every Java-bodied method first asks the static changeQuickRedirect hook through PatchProxy, and
 * skips its own body when that call reports `.a` as true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentVimoTemplateShortTextModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    // The library is loaded only when no redirect is installed or the redirect declines this call.
    // A load failure is caught and dropped, so class initialization still succeeds. A missing
    // library then shows up as an UnsatisfiedLinkError on the first native call instead.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 196307).a) {
      try {
          System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  /**
   * The instance methods follow one pattern: the address comes first, then its Java wrapper, then
   * any value arguments. Durations and text fields cross the boundary as long and String.
   */
  public final static native void AttachmentVimoTemplateShortText_setId(long jarg1, AttachmentVimoTemplateShortText jarg1_, String jarg2);
  public final static native String AttachmentVimoTemplateShortText_getNodeName(long jarg1, AttachmentVimoTemplateShortText jarg1_);
  public final static native boolean AttachmentVimoTemplateShortText_isEqual(long jarg1, AttachmentVimoTemplateShortText jarg1_, long jarg2, Node jarg2_);
  public final static native void AttachmentVimoTemplateShortText_setStartAtDurationMs(long jarg1, AttachmentVimoTemplateShortText jarg1_, long jarg2);
  public final static native long AttachmentVimoTemplateShortText_getStartAtDurationMs(long jarg1, AttachmentVimoTemplateShortText jarg1_);
  public final static native void AttachmentVimoTemplateShortText_setEndAtDurationMs(long jarg1, AttachmentVimoTemplateShortText jarg1_, long jarg2);
  public final static native long AttachmentVimoTemplateShortText_getEndAtDurationMs(long jarg1, AttachmentVimoTemplateShortText jarg1_);
  public final static native void AttachmentVimoTemplateShortText_setShortText(long jarg1, AttachmentVimoTemplateShortText jarg1_, String jarg2);
  public final static native String AttachmentVimoTemplateShortText_getShortText(long jarg1, AttachmentVimoTemplateShortText jarg1_);
  public final static native void AttachmentVimoTemplateShortText_setShortTextType(long jarg1, AttachmentVimoTemplateShortText jarg1_, String jarg2);
  public final static native String AttachmentVimoTemplateShortText_getShortTextType(long jarg1, AttachmentVimoTemplateShortText jarg1_);
  /**
   * The numbered __SWIG_n suffixes keep the to_json and from_json overloads apart as native
   * symbols, and this module uses the 0 and 1 pair. One variant works through a second native
   * handle, the other returns or takes a Java String.
   */
  public final static native void to_json__SWIG_0(long jarg1, long jarg2, AttachmentVimoTemplateShortText jarg2_);
  public final static native String to_json__SWIG_1(long jarg1, AttachmentVimoTemplateShortText jarg1_);
  public final static native void from_json__SWIG_0(long jarg1, long jarg2, AttachmentVimoTemplateShortText jarg2_);
  public final static native void from_json__SWIG_1(String jarg1, long jarg2, AttachmentVimoTemplateShortText jarg2_);
  public final static native void AttachmentVimoTemplateShortText_restoreByDiff(long jarg1, AttachmentVimoTemplateShortText jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);
  /**
   * The four constructor overloads differ only in how many of the String and two boolean arguments
   * they pass. Each one returns the address of a new native object, and
   * delete_AttachmentVimoTemplateShortText takes such an address back.
   */
  public final static native long new_AttachmentVimoTemplateShortText__SWIG_0(String jarg1, boolean jarg2, boolean jarg3);
  public final static native long new_AttachmentVimoTemplateShortText__SWIG_1(String jarg1, boolean jarg2);
  public final static native long new_AttachmentVimoTemplateShortText__SWIG_2(boolean jarg1);
  public final static native long new_AttachmentVimoTemplateShortText__SWIG_3();
  public final static native void delete_AttachmentVimoTemplateShortText(long jarg1);
  /**
   * Converts an address of this node type into the address used for its Node base, which need not
   * be the same value.
   */
  public final static native long AttachmentVimoTemplateShortText_SWIGSmartPtrUpcast(long jarg1);

  public AttachmentVimoTemplateShortTextModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 196308).a) {}
    }

  /**
   * Cleaner.create runs the action once the object becomes phantom-reachable. The action must not
   * refer back to the object, or the object never becomes unreachable and the action never runs.
   */
  public static void registerCleaner(java.lang.Object object, java.lang.Runnable action) {
        if (changeQuickRedirect != null && PatchProxy.a(object, action, null, changeQuickRedirect, true, 196306).a) {
          return;
        }
    Cleaner.create(object, action);
  }
}
