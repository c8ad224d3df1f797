/*
 * Declares the middle-bridge native functions behind the KeyframeText proxy and loads the library
 * during class initialization. Every accessor takes the raw address and the KeyframeText proxy
 * together. The proxy's constructor relies on the upcast function, and its cleaner relies on
 * delete_KeyframeText. registerCleaner is the hook the proxy uses to schedule that delete for when
 * it becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class KeyframeTextModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Position, scale, shadow point and graph come back as long rather than double or String. This
   * matches the address convention used by the upcast and delete functions in this class.
   */
  public final static native long KeyframeText_getPosition(long jarg1, KeyframeText jarg1_);
  public final static native long KeyframeText_getScale(long jarg1, KeyframeText jarg1_);
  public final static native double KeyframeText_getRotation(long jarg1, KeyframeText jarg1_);
  public final static native double KeyframeText_getTextAlpha(long jarg1, KeyframeText jarg1_);
  /**
   * Colours cross the boundary as String, so their format is whatever the native side produces.
   */
  public final static native String KeyframeText_getTextColor(long jarg1, KeyframeText jarg1_);
  public final static native double KeyframeText_getBackgroundAlpha(long jarg1, KeyframeText jarg1_);
  public final static native String KeyframeText_getBackgroundColor(long jarg1, KeyframeText jarg1_);
  public final static native double KeyframeText_getShadowAlpha(long jarg1, KeyframeText jarg1_);
  public final static native double KeyframeText_getShadowSmoothing(long jarg1, KeyframeText jarg1_);
  public final static native String KeyframeText_getShadowColor(long jarg1, KeyframeText jarg1_);
  public final static native long KeyframeText_getShadowPoint(long jarg1, KeyframeText jarg1_);
  public final static native double KeyframeText_getShadowAngle(long jarg1, KeyframeText jarg1_);
  public final static native double KeyframeText_getBorderWidth(long jarg1, KeyframeText jarg1_);
  public final static native String KeyframeText_getBorderColor(long jarg1, KeyframeText jarg1_);
  public final static native double KeyframeText_getGlobalAlpha(long jarg1, KeyframeText jarg1_);
  /**
   * The one boolean getter here, alongside the double alpha, strength, range and direction values.
   */
  public final static native boolean KeyframeText_getEnableColorProperties(long jarg1, KeyframeText jarg1_);
  public final static native double KeyframeText_getBloomStrength(long jarg1, KeyframeText jarg1_);
  public final static native double KeyframeText_getBloomRange(long jarg1, KeyframeText jarg1_);
  public final static native String KeyframeText_getBloomColor(long jarg1, KeyframeText jarg1_);
  public final static native double KeyframeText_getBloomDirX(long jarg1, KeyframeText jarg1_);
  public final static native double KeyframeText_getBloomDirY(long jarg1, KeyframeText jarg1_);
  public final static native long KeyframeText_getGraph(long jarg1, KeyframeText jarg1_);
  public final static native String KeyframeText_getNodeName(long jarg1, KeyframeText jarg1_);
  /**
   * Maps a KeyframeText address to its Keyframe base address. KeyframeText's constructor passes
   * the result to super before it stores anything itself.
   */
  public final static native long KeyframeText_SWIGSmartPtrUpcast(long jarg1);
  public final static native void KeyframeText_resetIsDirty(long jarg1, KeyframeText jarg1_);
  /**
   * Frees the native object. KeyframeText reaches it only through deleteInner, which its cleanup
   * wrapper calls at most once.
   */
  public final static native void delete_KeyframeText(long jarg1);
  public final static native void KeyframeText_restoreByDiff(long jarg1, KeyframeText jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);

  static {
    ChangeQuickRedirect changeQuickRedirect = KeyframeTextModuleJNI.changeQuickRedirect;
    // The load runs unless an installed redirect claims the call. An UnsatisfiedLinkError is
    // swallowed, so the declared natives fail only when they are first called.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 225864).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // a missing library is ignored here
      }
    }
  }

  public KeyframeTextModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = KeyframeTextModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 225865).a) {
      return;
    }
  }

  public static void registerCleaner(Object o, Runnable r) {
    ChangeQuickRedirect changeQuickRedirect = KeyframeTextModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(o, r, null, changeQuickRedirect, true, 225863).a) {
      return;
    }

    // Cleaner invokes r a single time after o becomes phantom-reachable, so r must not reference
    // o.
    Cleaner.create(o, r);
  }

}
