/*
 * Declares the native constructor, destructor and upcast for the extra-replace parameter, along
 * with picture_set_id accessors. The library is loaded on class initialisation, and addCleaner
 * registers ReplaceTextToVideoExtraParam's cleanup task.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ReplaceTextToVideoExtraParamModuleJNI {
  public final static native long ReplaceTextToVideoExtraParam_SWIGUpcast(long jarg1);
  public final static native long new_ReplaceTextToVideoExtraParam();
  public final static native void delete_ReplaceTextToVideoExtraParam(long jarg1);
  /**
   * Reads and writes picture_set_id as a Java String on the object at the pointer, with the
   * wrapper object passed alongside the raw pointer.
   */
  public final static native String ReplaceTextToVideoExtraParam_picture_set_id_get(long jarg1, ReplaceTextToVideoExtraParam jarg1_);
  public final static native void ReplaceTextToVideoExtraParam_picture_set_id_set(long jarg1, ReplaceTextToVideoExtraParam jarg1_, String jarg2);
  public static ChangeQuickRedirect changeQuickRedirect;

  public static void addCleaner(Object referent, Runnable task) {
    if (changeQuickRedirect == null || !PatchProxy.a(referent, task, null, changeQuickRedirect, true, 246414).a) {
      Cleaner.create(referent,task);
    }
  }
  static {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 246415).a) {
      // A load failure is swallowed here and only surfaces as an UnsatisfiedLinkError on the first
      // native call.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public ReplaceTextToVideoExtraParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 246416).a) {
    }
  }
}
