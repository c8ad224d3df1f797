/*
 * Declares the native side of the segment-duration node: reads of source start, source duration
 * and target duration, restoreByDiff with six long arguments, the node name, a smart-pointer
 * upcast and release. The class holds no state. Its static block loads middle-bridge, and its
 * constructor only checks for a redirect.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MouthShapeOriginSegmentDurationModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Every getter takes the raw node pointer and the Java wrapper; the wrapper argument keeps that
   * object strongly reachable until the native call returns.
   */
  public final static native long MouthShapeOriginSegmentDuration_getSourceStart(long jarg1,
      MouthShapeOriginSegmentDuration jarg1_);

  public final static native long MouthShapeOriginSegmentDuration_getSourceDuration(long jarg1,
      MouthShapeOriginSegmentDuration jarg1_);

  public final static native long MouthShapeOriginSegmentDuration_getTargetDuration(long jarg1,
      MouthShapeOriginSegmentDuration jarg1_);

  public final static native void MouthShapeOriginSegmentDuration_restoreByDiff(long jarg1,
      MouthShapeOriginSegmentDuration jarg1_, long jarg2, long jarg3, long jarg4, long jarg5,
      long jarg6, long jarg7);

  public final static native String MouthShapeOriginSegmentDuration_getNodeName(long jarg1,
      MouthShapeOriginSegmentDuration jarg1_);

  public final static native long MouthShapeOriginSegmentDuration_SWIGSmartPtrUpcast(long jarg1);

  public final static native void delete_MouthShapeOriginSegmentDuration(long jarg1);

  static {
    ChangeQuickRedirect changeQuickRedirect = MouthShapeOriginSegmentDurationModuleJNI.changeQuickRedirect;

    // The library must be loaded before the first native call, or that call cannot link.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 234853).a) {
      try {
          System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }
  public MouthShapeOriginSegmentDurationModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = MouthShapeOriginSegmentDurationModuleJNI.changeQuickRedirect;

    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234854).a) {
      return;
    }
  }
}
