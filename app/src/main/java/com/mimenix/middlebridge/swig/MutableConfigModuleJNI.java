/*
 * Holds the native entry points for config nodes. They cover reading the align mode and materials,
 * resetting a dirty flag, naming, upcasting, restoring from a set of diff handles, and freeing.
 * Each takes the raw handle and, for instance calls, the Java object alongside it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MutableConfigModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native int MutableConfig_getAlignMode(long jarg1, MutableConfig jarg1_);
  public final static native long MutableConfig_getMutableMaterials(long jarg1, MutableConfig jarg1_);
  public final static native void MutableConfig_resetIsDirty(long jarg1, MutableConfig jarg1_);
  public final static native long MutableConfig_SWIGSmartPtrUpcast(long jarg1);
  public final static native String MutableConfig_getNodeName(long jarg1, MutableConfig jarg1_);
  public final static native void delete_MutableConfig(long jarg1);
  public final static native void MutableConfig_restoreByDiff(long jarg1, MutableConfig jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);

  static {
    // Runs once, when the class is first initialized, so the library is loaded before any native
    // method here is linked. If loading fails, those methods throw UnsatisfiedLinkError when they
    // are called.
    ChangeQuickRedirect changeQuickRedirect = MutableConfigModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 236195).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // A failed load is ignored here.
      }
    }
  }
  
  public MutableConfigModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = MutableConfigModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236196).a) {
      return;
    }
  }
}
