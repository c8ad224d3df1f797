/*
 * Loads the native bridge library when the class initializes and declares the native entry points
 * behind the handles here. Each entry point takes a raw native address, and most also take the
 * Java handle. registerCleaner ties a cleanup action to a handle's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SpeedPointModuleJNI {

  public static ChangeQuickRedirect quickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 260286).a) {
      // A failed load is swallowed here, and the error then surfaces as UnsatisfiedLinkError on
      // the first call to a native method below.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public SpeedPointModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this,
              changeQuickRedirect,
              false, 260287);
      if (proxy.a) {
        return;
      }
    }
  }

  public static void registerCleaner(Object targetObject, Runnable cleanerAction) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(targetObject, cleanerAction,
              null,
              changeQuickRedirect, true, 260285);
      if (proxy.a) {
        return;
      }
    }
    // Cleaner.create runs cleanerAction once targetObject is phantom reachable, so the action must
    // not hold a reference back to targetObject, or that object never becomes unreachable.
    Cleaner.create(targetObject, cleanerAction);
  }

  public final static native long SpeedPoint_SWIGSmartPtrUpcast(long cptr);

  public final static native void delete_SpeedPoint(long cptr);

  public final static native void SpeedPoint_restoreByDiff(long cptr, SpeedPoint obj,
          long srcVideoHeight, long srcVideoWidth, long targetVideoHeight,
          long targetVideoWidth, long targetFps, long scaledFps);

  public final static native String SpeedPoint_getNodeName(long cptr, SpeedPoint obj);

  public final static native double SpeedPoint_getX(long cptr, SpeedPoint obj);

  public final static native double SpeedPoint_getY(long cptr, SpeedPoint obj);
}
