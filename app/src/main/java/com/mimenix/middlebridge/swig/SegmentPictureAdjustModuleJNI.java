/*
 * Declares the native functions behind SegmentPictureAdjust and loads the native library when the
 * class initialises. Query functions take the raw address plus the wrapper. Release goes through
 * delete_SegmentPictureAdjust, and registerCleaner attaches a Runnable to a wrapper's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SegmentPictureAdjustModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public static final native String SegmentPictureAdjust_getNodeName(long jarg1, SegmentPictureAdjust jarg1_);

  /**
   * Returns a plain int; SegmentPictureAdjust.getMetaType converts it with
   * LVVEMetaType.swigToEnum.
   */
  public static final native int SegmentPictureAdjust_getMetaType(long jarg1, SegmentPictureAdjust jarg1_);

  public static final native String SegmentPictureAdjust_getName(long jarg1, SegmentPictureAdjust jarg1_);

  public static final native int SegmentPictureAdjust_getRenderIndex(long jarg1, SegmentPictureAdjust jarg1_);

  public static final native String SegmentPictureAdjust_getGroupId(long jarg1, SegmentPictureAdjust jarg1_);

  /**
   * Keyframes and material come back as raw addresses for the caller to wrap;
   * SegmentPictureAdjust.getMaterial treats 0 as no material.
   */
  public static final native long SegmentPictureAdjust_getKeyframes(long jarg1, SegmentPictureAdjust jarg1_);

  public static final native long SegmentPictureAdjust_getMaterial(long jarg1, SegmentPictureAdjust jarg1_);

  public static final native void SegmentPictureAdjust_restoreByDiff(long jarg1, SegmentPictureAdjust jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);

  public static final native void SegmentPictureAdjust_resetIsDirty(long jarg1, SegmentPictureAdjust jarg1_);

  /**
   * Gives the base-class address SegmentPictureAdjust passes to its Segment superclass.
   */
  public static final native long SegmentPictureAdjust_SWIGSmartPtrUpcast(long jarg1);

  public static final native void delete_SegmentPictureAdjust(long jarg1);

  /**
   * The Runnable must not refer back to owner, or owner stays reachable and cleanup never runs.
   */
  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      if (PatchProxy.a(owner, cleanup, null, redirect, true, 251994).a) {
        return;
      }
    }

    Cleaner.create(owner, cleanup);
  }

  static {
    // The library is loaded before any native here is used; a link failure is swallowed, so native
    // calls then fail when first made.
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect == null || !PatchProxy.a(null, redirect, true, 251995).a) {
      try {
         System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }

   }
  }

  public SegmentPictureAdjustModuleJNI() {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      if (PatchProxy.a(this, redirect, false, 251996).a) {
      }
    }
  }
}
