/*
 * Lists the native functions behind the origin-file node: getters for start, duration and an
 * is-image flag, a restoreByDiff call, the node name, a smart-pointer upcast and release. The
 * static block loads middle-bridge so that these declarations can link.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MouthShapeOriginFileModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native long MouthShapeOriginFile_getStart(long jarg1,
      MouthShapeOriginFile jarg1_);

  public final static native long MouthShapeOriginFile_getDuration(long jarg1,
      MouthShapeOriginFile jarg1_);

  public final static native boolean MouthShapeOriginFile_getIsImage(long jarg1,
      MouthShapeOriginFile jarg1_);

  /**
   * Takes the node pointer and its wrapper, followed by six long values that go straight to native
   * code; nothing on the Java side checks them.
   */
  public final static native void MouthShapeOriginFile_restoreByDiff(long jarg1,
      MouthShapeOriginFile jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6,
      long jarg7);

  public final static native String MouthShapeOriginFile_getNodeName(long jarg1,
      MouthShapeOriginFile jarg1_);

  public final static native long MouthShapeOriginFile_SWIGSmartPtrUpcast(long jarg1);

  public final static native void delete_MouthShapeOriginFile(long jarg1);

  static {
    ChangeQuickRedirect changeQuickRedirect = MouthShapeOriginFileModuleJNI.changeQuickRedirect;

    // Loading is skipped only when a redirect is installed and PatchProxy.a returns a true a
    // field.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 234819).a) {
      try {
          System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }
  public MouthShapeOriginFileModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = MouthShapeOriginFileModuleJNI.changeQuickRedirect;

    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234820).a) {
      return;
    }
  }
}
