/*
 * Declares native entry points in the "middle-bridge" library for an AttachmentStatisticsControl
 * object. They cover upgrade and downgrade task hooks, a statistics draft field with a getter and
 * setter, a draft-update notification, name and key lookups, serialize and deserialize, and
 * allocation and release. Every instance call takes the raw address followed by its Java wrapper.
 * The static initializer loads the library, and registerCleaner attaches release actions to
 * wrappers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class StatisticsManagerModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  /**
   * The Upgrade variants take the long before the String, and the Downgrade variants take the
   * String before the long. Swapping them does not compile, but callers must still pass values in
   * the order that matches each hook.
   */
  public static final native long AttachmentStatisticsControl_TaskBeforeUpgrade(long jarg1, AttachmentStatisticsControl jarg1_, long jarg2, String jarg3);
  public static final native long AttachmentStatisticsControl_TaskBeforeDowngrade(long jarg1, AttachmentStatisticsControl jarg1_, String jarg2, long jarg3);
  public static final native long AttachmentStatisticsControl_TaskAfterUpgrade(long jarg1, AttachmentStatisticsControl jarg1_, long jarg2, String jarg3);
  public static final native long AttachmentStatisticsControl_TaskAfterDowngrade(long jarg1, AttachmentStatisticsControl jarg1_, String jarg2, long jarg3);
  public static final native void AttachmentStatisticsControl_TaskFinishedUpgrade(long jarg1, AttachmentStatisticsControl jarg1_, long jarg2, String jarg3, boolean jarg4);
  public static final native void AttachmentStatisticsControl_TaskFinishedDowngrade(long jarg1, AttachmentStatisticsControl jarg1_, String jarg2, long jarg3);
  /**
   * Returns a raw address rather than a wrapper; the setter takes both the address and the
   * AttachmentStatisticsDraft wrapper that owns it.
   */
  public static final native long AttachmentStatisticsControl_statistics_draft__get(long jarg1, AttachmentStatisticsControl jarg1_);
  public static final native void AttachmentStatisticsControl_statistics_draft__set(long jarg1, AttachmentStatisticsControl jarg1_, long jarg2, AttachmentStatisticsDraft jarg2_);
  /**
   * Each object argument is passed as an address followed by its wrapper (Draft, then EditResult),
   * while jarg5 is a bare long between two booleans.
   */
  public static final native void AttachmentStatisticsControl_DraftDidUpdate(long jarg1, AttachmentStatisticsControl jarg1_, long jarg2, Draft jarg2_, long jarg3, EditResult jarg3_, boolean jarg4, long jarg5, boolean jarg6);
  public static final native String AttachmentStatisticsControl_GetFileName(long jarg1, AttachmentStatisticsControl jarg1_);
  public static final native String AttachmentStatisticsControl_GetJsonKey(long jarg1, AttachmentStatisticsControl jarg1_);
  public static final native void AttachmentStatisticsControl_Serialize(long jarg1, AttachmentStatisticsControl jarg1_);
  public static final native void AttachmentStatisticsControl_Deserialize(long jarg1, AttachmentStatisticsControl jarg1_);
  /**
   * Returns an owned address that must be released exactly once through
   * delete_AttachmentStatisticsControl.
   */
  public static final native long new_AttachmentStatisticsControl();
  public static final native void delete_AttachmentStatisticsControl(long jarg1);

  /**
   * Takes a single address with no wrapper argument, so nothing here keeps a wrapper reachable for
   * the duration of the call.
   */
  public static final native long get_statistics_draft(long jarg1);
  /**
   * Cleaner.create runs action once after object becomes phantom reachable; action must not
   * reference object, or it never runs.
   */
  public static void registerCleaner(Object object, Runnable action) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(object, action, null, changeQuickRedirect, true, 262351).a) {
      Cleaner.create(object, action);
    }
  }

  public StatisticsManagerModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 262353).a) {
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 262352).a) {
      // A load failure is caught and ignored, so the error appears only on the first native call.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }
}
