/*
 * Declares the middle-bridge native entry points for a keyframe sticker object and loads that
 * library when the class is first initialized. Each instance function takes the raw native address
 * together with the KeyframeSticker proxy, so the proxy must supply both when it forwards a call.
 * registerCleaner ties a release action to a Java object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class KeyframeStickerModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native long KeyframeSticker_getPosition(long jarg1, KeyframeSticker jarg1_);
  public final static native long KeyframeSticker_getScale(long jarg1, KeyframeSticker jarg1_);
  public final static native double KeyframeSticker_getRotation(long jarg1, KeyframeSticker jarg1_);
  public final static native long KeyframeSticker_getGraph(long jarg1, KeyframeSticker jarg1_);
  public final static native String KeyframeSticker_getNodeName(long jarg1, KeyframeSticker jarg1_);
  /**
   * Converts a KeyframeSticker address into the address its parent proxy expects, and takes no
   * proxy argument because it runs before the proxy exists.
   */
  public final static native long KeyframeSticker_SWIGSmartPtrUpcast(long jarg1);
  public final static native void KeyframeSticker_resetIsDirty(long jarg1, KeyframeSticker jarg1_);
  public final static native void delete_KeyframeSticker(long jarg1);
  public final static native void KeyframeSticker_restoreByDiff(long jarg1, KeyframeSticker jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);

  static {
    ChangeQuickRedirect changeQuickRedirect = KeyframeStickerModuleJNI.changeQuickRedirect;
    // The load runs when no redirect is installed or the redirect does not claim the call. A
    // failed load is swallowed, so the error surfaces as UnsatisfiedLinkError on the first native
    // call instead.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 225820).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // a missing library is ignored here
      }
    }
  }

  public KeyframeStickerModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = KeyframeStickerModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 225821).a) {
      return;
    }
  }

  public static void registerCleaner(Object o, Runnable r) {
    ChangeQuickRedirect changeQuickRedirect = KeyframeStickerModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(o, r, null, changeQuickRedirect, true, 225819).a) {
      return;
    }

    // Cleaner runs r once, after o becomes phantom-reachable, so r must not hold a reference to o
    // or o is never collected.
    Cleaner.create(o, r);
  }

}
