/*
 * Declares the native entry points for a path object and loads the "middle-bridge" library when
 * the class is first initialized. Instance calls pass the raw native address together with the
 * Java wrapper. registerCleanup attaches a Runnable that sun.misc.Cleaner runs once the given
 * object becomes unreachable. Each Java method first consults the static quickRedirect hook and
 * skips its body when the hook reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ManualDeformationPathModuleJNI {
   public final static native void delete_ManualDeformationPath(long jarg1);
   public final static native void ManualDeformationPath_restoreByDiff(long jarg1, ManualDeformationPath jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);
   public final static native int ManualDeformationPath_getFaceId(long jarg1, ManualDeformationPath jarg1_);
   public final static native String ManualDeformationPath_getVertexListName(long jarg1, ManualDeformationPath jarg1_);
   public final static native String ManualDeformationPath_getNodeName(long jarg1, ManualDeformationPath jarg1_);
   public final static native long ManualDeformationPath_SWIGSmartPtrUpcast(long jarg1);
  public static ChangeQuickRedirect quickRedirect;

  static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // A load failure is caught and ignored, so class initialization still completes; the
        // native methods above only bind if the library did load.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 229914).a) {
      try {
              System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
      }
        }
  }

  public ManualDeformationPathModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 229915).a) {
    }
  }

  public static void registerCleanup(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 229913).a) {
      return;
    }
    // The Runnable must not reference obj, or obj never becomes phantom-reachable and the action
    // never runs.
    Cleaner.create(obj, runnable);
  }
}
