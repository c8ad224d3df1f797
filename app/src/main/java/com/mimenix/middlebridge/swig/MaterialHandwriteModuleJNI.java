/*
 * Native entry points for the handwriting material: read-only getters taking the raw address and
 * the Java wrapper, a delete call, a restore call and an address conversion to the base type. A
 * static initializer loads middle-bridge. registerCleaner hands a cleanup runnable to
 * sun.misc.Cleaner, which the wrapper does only when it owns the native object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaterialHandwriteModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public MaterialHandwriteModuleJNI() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 231930).a) {
    }
  }

  public final static native String MaterialHandwrite_getPath(long jarg1, MaterialHandwrite jarg1_);

  public final static native long MaterialHandwrite_getResourceIds(long jarg1, MaterialHandwrite jarg1_);

  public final static native double MaterialHandwrite_getWidth(long jarg1, MaterialHandwrite jarg1_);

  public final static native double MaterialHandwrite_getHeight(long jarg1, MaterialHandwrite jarg1_);

  public final static native double MaterialHandwrite_getInitialScale(long jarg1, MaterialHandwrite jarg1_);

  public final static native int MaterialHandwrite_getBrushCount(long jarg1, MaterialHandwrite jarg1_);

  public final static native String MaterialHandwrite_getResourcePath(long jarg1, MaterialHandwrite jarg1_);

  public final static native int MaterialHandwrite_getCheckFlag(long jarg1, MaterialHandwrite jarg1_);

  /**
   * Frees the native object. MaterialHandwrite reaches it only through deleteNative from its
   * cleanup runnable.
   */
  public final static native void delete_MaterialHandwrite(long jarg1);

  public final static native String MaterialHandwrite_getNodeName(long jarg1, MaterialHandwrite jarg1_);

  public final static native void MaterialHandwrite_restoreByDiff(long jarg1, MaterialHandwrite jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);

  public final static native long MaterialHandwrite_SWIGSmartPtrUpcast(long jarg1);

  static {
    // A failed library load is caught, so a missing library is reported only when a native method
    // is first called.
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 231929).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public static void registerCleaner(Object referent, Runnable action) {
    if (quickRedirect != null) {
      if (PatchProxy.a(referent, action, null, quickRedirect, true, 231928).a) {
        return;
      }
    }
    // Cleaner.create keeps its own reference to the cleaner it returns, so nothing here needs to
    // store it.
    Cleaner.create(referent, action);
  }
}
