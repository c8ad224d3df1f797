/*
 * Declares the native entry points behind an AttachmentClipflowTask: constructors, delete, JSON
 * conversion both ways, comparison, diff restore, and field getters and setters. Instance calls
 * take the raw native address followed by the proxy that holds it, and passing the proxy keeps it
 * reachable, so its cleaner cannot free the address mid-call. The static block loads the library
 * these methods link against.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentClipflowTaskModuleJNI {
  // Hotfix redirect; when set, a patch may take over the method bodies below.
  public static ChangeQuickRedirect patchRedirect;

  /**
   * Each overload returns the address of a newly made native object and differs only by argument
   * list; that address is freed only by passing it once to delete_AttachmentClipflowTask.
   */
  public static final native long new_AttachmentClipflowTask__SWIG_0(String jarg1, boolean jarg2, boolean jarg3);

  public static final native long new_AttachmentClipflowTask__SWIG_1(String jarg1, boolean jarg2);

  public static final native long new_AttachmentClipflowTask__SWIG_2(boolean jarg1);

  public static final native long new_AttachmentClipflowTask__SWIG_3();

  public static final native void delete_AttachmentClipflowTask(long jarg1);

  public static final native void from_json__SWIG_2(long jarg1, long jarg2, AttachmentClipflowTask jarg2_);

  /**
   * The from_json overloads differ in their source, text here and an address in from_json__SWIG_2;
   * the task is always an address plus its proxy.
   */
  public static final native void from_json__SWIG_3(String jarg1, long jarg2, AttachmentClipflowTask jarg2_);

  public static final native String to_json__SWIG_3(long jarg1, AttachmentClipflowTask jarg1_);

  public static final native void to_json__SWIG_2(long jarg1, long jarg2, AttachmentClipflowTask jarg2_);

  public static final native boolean AttachmentClipflowTask_isEqual(long jarg1, AttachmentClipflowTask jarg1_, long jarg2, Node jarg2_);

  public static final native void AttachmentClipflowTask_resetIsDirty(long jarg1, AttachmentClipflowTask jarg1_);

  public static final native void AttachmentClipflowTask_restoreByDiff(long jarg1, AttachmentClipflowTask jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);

  /**
   * Returns only an address, not an owning proxy, so whoever wraps it in a
   * VectorOfAttachmentClipflowNodeInfo decides whether that wrapper frees it.
   */
  public static final native long AttachmentClipflowTask_getNodeInfos(long jarg1, AttachmentClipflowTask jarg1_);

  public static final native void AttachmentClipflowTask_setNodeInfos(long jarg1, AttachmentClipflowTask jarg1_, long jarg2, VectorOfAttachmentClipflowNodeInfo jarg2_);

  public static final native String AttachmentClipflowTask_getTaskId(long jarg1, AttachmentClipflowTask jarg1_);

  public static final native void AttachmentClipflowTask_setTaskId(long jarg1, AttachmentClipflowTask jarg1_, String jarg2);

  public static final native void AttachmentClipflowTask_setId(long jarg1, AttachmentClipflowTask jarg1_, String jarg2);

  public static final native long AttachmentClipflowTask_getState(long jarg1, AttachmentClipflowTask jarg1_);

  public static final native void AttachmentClipflowTask_setState(long jarg1, AttachmentClipflowTask jarg1_, long jarg2);

  public static final native long AttachmentClipflowTask_getAlgorithmType(long jarg1, AttachmentClipflowTask jarg1_);

  public static final native void AttachmentClipflowTask_setAlgorithmType(long jarg1, AttachmentClipflowTask jarg1_, long jarg2);

  public static final native String AttachmentClipflowTask_getGroupId(long jarg1, AttachmentClipflowTask jarg1_);

  public static final native void AttachmentClipflowTask_setGroupId(long jarg1, AttachmentClipflowTask jarg1_, String jarg2);

  public static final native String AttachmentClipflowTask_getExtraInfo(long jarg1, AttachmentClipflowTask jarg1_);

  public static final native void AttachmentClipflowTask_setExtraInfo(long jarg1, AttachmentClipflowTask jarg1_, String jarg2);

  public static final native String AttachmentClipflowTask_getTrackInfo(long jarg1, AttachmentClipflowTask jarg1_);

  public static final native void AttachmentClipflowTask_setTrackInfo(long jarg1, AttachmentClipflowTask jarg1_, String jarg2);

  public static final native String AttachmentClipflowTask_getNodeName(long jarg1, AttachmentClipflowTask jarg1_);

  /**
   * Turns an address of this type into the form the Node base constructor takes, so a subclass
   * proxy can pass it to super.
   */
  public static final native long AttachmentClipflowTask_SWIGSmartPtrUpcast(long jarg1);

  // Runs the action once the object becomes unreachable.
  public static void registerCleaner(Object object, Runnable action) {
    if (patchRedirect != null && PatchProxy.a(object, action, null, patchRedirect, true, 191915).a) {
      return;
    }
    // Cleaner holds the action strongly, so the action must not refer to object; otherwise object
    // would stay reachable through it and the action would never run.
    Cleaner.create(object, action);
  }

  static {
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 191916).a) {
      try {
        // A load failure is caught and dropped, so the class still initialises; a native method
        // that cannot be linked then throws UnsatisfiedLinkError on its first call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public AttachmentClipflowTaskModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 191917).a) {
      return;
    }
  }
}
