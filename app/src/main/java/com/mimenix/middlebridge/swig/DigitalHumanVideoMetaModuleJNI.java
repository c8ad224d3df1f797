/*
 * Native bridge for DigitalHumanVideoMeta: an upcast for its Node base, path and node-name
 * lookups, a delete, and a restoreByDiff entry. All of these are static and linked against
 * middle-bridge, which the static initializer loads.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DigitalHumanVideoMetaModuleJNI {
  public static ChangeQuickRedirect patchRedirect;
  static {
    // The load is skipped when a patch redirect handles the initializer. A failed load is caught
    // without being rethrown.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 207839).a) {
      try {
          System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {}
    }
  }
  public DigitalHumanVideoMetaModuleJNI() {
    if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 207840).a) {
        ;
    }
  }
  public static void registerCleaner(java.lang.Object referent, java.lang.Runnable cleaningThunk) {
    // Registers the thunk with sun.misc.Cleaner, which runs it once referent is only phantom
    // reachable.
    if (patchRedirect == null || !PatchProxy.a(referent, cleaningThunk, null, patchRedirect, true, 207838).a) {
        sun.misc.Cleaner.create(referent, cleaningThunk);
    }
  }
  /**
   * Returns the pointer that the DigitalHumanVideoMeta constructor passes to its Node superclass.
   */
  public final static native long DigitalHumanVideoMeta_SWIGSmartPtrUpcast(long jarg1);
  public final static native String DigitalHumanVideoMeta_getPath(long jarg1, DigitalHumanVideoMeta jarg1_);
  public final static native void DigitalHumanVideoMeta_restoreByDiff(long jarg1, DigitalHumanVideoMeta jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);
  public final static native void delete_DigitalHumanVideoMeta(long jarg1);
  public final static native String DigitalHumanVideoMeta_getNodeName(long jarg1, DigitalHumanVideoMeta jarg1_);
}
