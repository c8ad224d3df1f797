/*
 * Declares the native entry points for AttachmentMidVideoShortTextListItem. They create and delete
 * the item, convert it to and from JSON, read and write its start, end, text template and text
 * rewrite, and set its id. Others give its node name, compare it with another Node and restore it
 * from a diff. Each call takes the item's raw address as a long, with the Java wrapper alongside.
 * The static initializer loads middle-bridge before these methods can bind, and registerCleaner
 * attaches native cleanup to a wrapper's life.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentMidVideoShortTextListItemModuleJNI {
  // Hotfix hook: when set, calls may be redirected through PatchProxy.
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The __SWIG_0 forms exchange data with a native value given as a long, and the __SWIG_1 forms
   * with a Java String.
   */
  public final static native void from_json__SWIG_0(long jsonCPtr, long cPtr, com.mimenix.middlebridge.swig.AttachmentMidVideoShortTextListItem jarg1_);
  public final static native void from_json__SWIG_1(String jarg0, long cPtr, com.mimenix.middlebridge.swig.AttachmentMidVideoShortTextListItem jarg1_);
  public final static native void to_json__SWIG_0(long jarg0, long jarg1, com.mimenix.middlebridge.swig.AttachmentMidVideoShortTextListItem jarg1_);
  public final static native String to_json__SWIG_1(long jarg0, com.mimenix.middlebridge.swig.AttachmentMidVideoShortTextListItem jarg0_);
  /**
   * The wrapper's no-argument constructor calls only __SWIG_3 and passes true, so its cleaner
   * deletes the result. A pointer from any overload must reach
   * delete_AttachmentMidVideoShortTextListItem exactly once.
   */
  public final static native long new_AttachmentMidVideoShortTextListItem__SWIG_0(String jarg0, boolean jarg1, boolean jarg2);
  public final static native long new_AttachmentMidVideoShortTextListItem__SWIG_1(String jarg0, boolean jarg1);
  public final static native long new_AttachmentMidVideoShortTextListItem__SWIG_2(boolean jarg0);
  public final static native long new_AttachmentMidVideoShortTextListItem__SWIG_3();
  public final static native void delete_AttachmentMidVideoShortTextListItem(long jarg0);
  /**
   * Start and end are exchanged as Java long values, and no ordering between them is checked on
   * this side.
   */
  public final static native long AttachmentMidVideoShortTextListItem_getStart(long jarg0, com.mimenix.middlebridge.swig.AttachmentMidVideoShortTextListItem jarg0_);
  public final static native void AttachmentMidVideoShortTextListItem_setStart(long jarg0, com.mimenix.middlebridge.swig.AttachmentMidVideoShortTextListItem jarg0_, long jarg1);
  public final static native long AttachmentMidVideoShortTextListItem_getEnd(long jarg0, com.mimenix.middlebridge.swig.AttachmentMidVideoShortTextListItem jarg0_);
  public final static native void AttachmentMidVideoShortTextListItem_setEnd(long jarg0, com.mimenix.middlebridge.swig.AttachmentMidVideoShortTextListItem jarg0_, long jarg1);
  public final static native String AttachmentMidVideoShortTextListItem_getTextTemplate(long jarg0, com.mimenix.middlebridge.swig.AttachmentMidVideoShortTextListItem jarg0_);
  public final static native void AttachmentMidVideoShortTextListItem_setTextTemplate(long jarg0, com.mimenix.middlebridge.swig.AttachmentMidVideoShortTextListItem jarg0_, String jarg1);
  public final static native String AttachmentMidVideoShortTextListItem_getTextRewrite(long jarg0, com.mimenix.middlebridge.swig.AttachmentMidVideoShortTextListItem jarg0_);
  public final static native void AttachmentMidVideoShortTextListItem_setTextRewrite(long jarg0, com.mimenix.middlebridge.swig.AttachmentMidVideoShortTextListItem jarg0_, String jarg1);
  public final static native void AttachmentMidVideoShortTextListItem_setId(long jarg0, com.mimenix.middlebridge.swig.AttachmentMidVideoShortTextListItem jarg0_, String jarg1);
  public final static native String AttachmentMidVideoShortTextListItem_getNodeName(long jarg0, com.mimenix.middlebridge.swig.AttachmentMidVideoShortTextListItem jarg0_);
  /**
   * The other operand is typed as any Node, so the item is not limited to comparing against its
   * own type.
   */
  public final static native boolean AttachmentMidVideoShortTextListItem_isEqual(long jarg0, com.mimenix.middlebridge.swig.AttachmentMidVideoShortTextListItem jarg0_, long jarg1, com.mimenix.middlebridge.swig.Node jarg1_);
  /**
   * Besides the item, six long arguments go straight to native code without any check here.
   */
  public final static native void AttachmentMidVideoShortTextListItem_restoreByDiff(long jarg0, com.mimenix.middlebridge.swig.AttachmentMidVideoShortTextListItem jarg0_, long jarg1, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6);
  public final static native long AttachmentMidVideoShortTextListItem_SWIGSmartPtrUpcast(long jarg0);

  public AttachmentMidVideoShortTextListItemModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 193267).a) {
    }
  }

  static {
    // Unless a patch handles initialization, the library is loaded when this class is first
    // initialized. A failed load is caught, and later native calls then throw
    // UnsatisfiedLinkError.
    if (!(changeQuickRedirect != null && PatchProxy.a(null, changeQuickRedirect, true, 193266).a)) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public static void registerCleaner(Object object, Runnable runnable) {
    // Without a patch, this hands the pair to Cleaner.create, which runs the runnable once after
    // the object becomes unreachable.
    if (changeQuickRedirect == null || !PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 193265).a) {
      Cleaner.create(object, runnable);
    }
  }
}
