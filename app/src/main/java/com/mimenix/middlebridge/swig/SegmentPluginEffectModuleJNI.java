/*
 * Declares the native functions behind SegmentPluginEffect and loads the native library when the
 * class initialises. Query functions take the raw address plus the wrapper and return strings,
 * ints or raw addresses. Release goes through delete_SegmentPluginEffect, and registerCleaner
 * attaches a Runnable to a wrapper's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SegmentPluginEffectModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public static final native String SegmentPluginEffect_getNodeName(long jarg1, SegmentPluginEffect jarg1_);

  public static final native int SegmentPluginEffect_getMetaType(long jarg1, SegmentPluginEffect jarg1_);

  public static final native String SegmentPluginEffect_getGroupId(long jarg1, SegmentPluginEffect jarg1_);

  public static final native String SegmentPluginEffect_getApplySegmentId(long jarg1, SegmentPluginEffect jarg1_);

  /**
   * Returns the apply type as a plain int with no enum conversion here.
   */
  public static final native int SegmentPluginEffect_getApplyType(long jarg1, SegmentPluginEffect jarg1_);

  public static final native int SegmentPluginEffect_getRenderIndex(long jarg1, SegmentPluginEffect jarg1_);

  /**
   * Returns a raw material address for the caller to wrap.
   */
  public static final native long SegmentPluginEffect_getMaterial(long jarg1, SegmentPluginEffect jarg1_);

  public static final native void SegmentPluginEffect_restoreByDiff(long jarg1, SegmentPluginEffect jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);

  public static final native void SegmentPluginEffect_resetIsDirty(long jarg1, SegmentPluginEffect jarg1_);

  /**
   * Yields the base-class address SegmentPluginEffect passes to its Segment superclass.
   */
  public static final native long SegmentPluginEffect_SWIGSmartPtrUpcast(long jarg1);

  public static final native void delete_SegmentPluginEffect(long jarg1);

  /**
   * The Runnable must not reach back to owner, or owner stays reachable and cleanup never fires.
   */
  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      if (PatchProxy.a(owner, cleanup, null, redirect, true, 252014).a) {
        return;
      }
    }

    Cleaner.create(owner, cleanup);
  }

  static {
    // A failed load is swallowed; native calls then throw when first made.
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect == null || !PatchProxy.a(null, redirect, true, 252015).a) {
      try {
         System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }

   }
  }

  public SegmentPluginEffectModuleJNI() {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      if (PatchProxy.a(this, redirect, false, 252016).a) {
      }
    }
  }
}
