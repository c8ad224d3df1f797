/*
 * Declares the native calls behind material nodes: string, int and boolean getters, node naming,
 * upcasting, restoring from diff handles, and deletion. It also loads the native library when the
 * class initializes. registerCleaner links a Java object to a cleanup task that runs after the
 * object is collected, which is how owned material handles get freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MutableMaterialModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String MutableMaterial_getRelationSegmentId(long jarg1, MutableMaterial jarg1_);
  public final static native String MutableMaterial_getFreezeGroup(long jarg1, MutableMaterial jarg1_);
  public final static native int MutableMaterial_getSourceType(long jarg1, MutableMaterial jarg1_);
  public final static native boolean MutableMaterial_getIsUserModified(long jarg1, MutableMaterial jarg1_);
  public final static native String MutableMaterial_getCoverPath(long jarg1, MutableMaterial jarg1_);
  public final static native long MutableMaterial_SWIGSmartPtrUpcast(long jarg1);
  public final static native String MutableMaterial_getNodeName(long jarg1, MutableMaterial jarg1_);
  public final static native void delete_MutableMaterial(long jarg1);
  public final static native String MutableMaterial_getPlatform(long jarg1, MutableMaterial jarg1_);
  public final static native String MutableMaterial_getRelationVideoGroup(long jarg1, MutableMaterial jarg1_);
  public final static native void MutableMaterial_restoreByDiff(long jarg1, MutableMaterial jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);

  /**
   * Each Cleaner.create call makes an independent registration, so registering the same referent
   * twice would run both tasks. The wrappers here register once, in their constructor.
   */
  public static void registerCleaner(Object referent, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = MutableMaterialModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(referent, cleanup, null, changeQuickRedirect, true, 236214).a) {
      Cleaner.create(referent, cleanup);
    }
  }

  static {
    // Loading happens once per class initialization, and every native method declared above
    // depends on it.
    ChangeQuickRedirect changeQuickRedirect = MutableMaterialModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 236215).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // A failed load is ignored here.
      }
    }
  }
  
  public MutableMaterialModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = MutableMaterialModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236216).a) {
      return;
    }
  }
}
