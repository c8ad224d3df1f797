/*
 * Declares the native entry points for the video effect segment and loads the middle-bridge
 * library when the class initializes, so those natives can link. registerCleaner ties a cleanup
 * action to a wrapper's reachability, and the native methods take the raw address, most of them
 * together with the Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SegmentVideoEffectModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // When the patch hook handles static initialization, the library is not loaded here.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 252447).a) {
      try {
        // An UnsatisfiedLinkError from loading is caught, so class initialization still succeeds;
        // a native call then fails with its own link error unless the library was loaded
        // elsewhere.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public SegmentVideoEffectModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 252448);
      if (proxy.a) {
        return;
      }
    }
  }

  public static void registerCleaner(Object javaObject, Runnable action) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(javaObject, action, null, changeQuickRedirect, true, 252446);
      if (proxy.a) {
        return;

      }
    }
    // sun.misc.Cleaner runs action once after javaObject becomes phantom-reachable, so action must
    // not reference javaObject, or the object never becomes unreachable.
    Cleaner.create(javaObject, action);
  }

  /**
   * Converts the derived address into the one the Segment superclass expects; the
   * SegmentVideoEffect constructor calls it inside its super call.
   */
  public static final native long SegmentVideoEffect_SWIGSmartPtrUpcast(long jarg1);

  /**
   * Passing the wrapper alongside its address keeps it reachable for the whole native call, so its
   * cleaner cannot free the memory mid-call.
   */
  public static final native int SegmentVideoEffect_getApplyType(long jarg1, SegmentVideoEffect jarg1_);

  public static final native long SegmentVideoEffect_getKeyframes(long jarg1, SegmentVideoEffect jarg1_);

  public static final native long SegmentVideoEffect_getMaterial(long jarg1, SegmentVideoEffect jarg1_);

  public static final native int SegmentVideoEffect_getMetaType(long jarg1, SegmentVideoEffect jarg1_);

  public static final native String SegmentVideoEffect_getApplySegmentId(long jarg1, SegmentVideoEffect jarg1_);

  public static final native String SegmentVideoEffect_getGroupId(long jarg1, SegmentVideoEffect jarg1_);

  public static final native int SegmentVideoEffect_getRenderIndex(long jarg1, SegmentVideoEffect jarg1_);

  public static final native String SegmentVideoEffect_getNodeName(long jarg1, SegmentVideoEffect jarg1_);

  public static final native void SegmentVideoEffect_resetIsDirty(long jarg1, SegmentVideoEffect jarg1_);

  public static final native void SegmentVideoEffect_restoreByDiff(long jarg1, SegmentVideoEffect jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);

  /**
   * Reached from SegmentVideoEffect.deleteNative, which the cleanup action calls at most once per
   * owned address.
   */
  public static final native void delete_SegmentVideoEffect(long jarg1);
}
