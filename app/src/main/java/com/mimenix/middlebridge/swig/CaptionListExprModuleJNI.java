/*
 * Native functions behind CaptionListExpr, plus the hook that ties an owned native node to Java
 * garbage collection. target and type come back as strings. The value info and mode info getters
 * return raw longs that the caller must wrap. The library loads on class initialization.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CaptionListExprModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  /**
   * CaptionListExpr's constructor passes the result to Node.
   */
  public final static native long CaptionListExpr_SWIGSmartPtrUpcast(long jarg1);

  public final static native String CaptionListExpr_getNodeName(long jarg1, CaptionListExpr jarg1_);

  public final static native String CaptionListExpr_getTarget(long jarg1, CaptionListExpr jarg1_);

  public final static native String CaptionListExpr_getType(long jarg1, CaptionListExpr jarg1_);

  public final static native long CaptionListExpr_getValueInfo(long jarg1, CaptionListExpr jarg1_);

  public final static native long CaptionListExpr_getModeInfo(long jarg1, CaptionListExpr jarg1_);

  public final static native void CaptionListExpr_resetIsDirty(long jarg1, CaptionListExpr jarg1_);

  /**
   * Called only through CaptionListExpr.destroy in this code.
   */
  public final static native void delete_CaptionListExpr(long jarg1);

  public final static native void CaptionListExpr_restoreByDiff(long jarg1, CaptionListExpr jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);

  /**
   * Cleaner.create runs the runnable once obj becomes phantom reachable. The runnable must not
   * reference obj, or that never happens.
   */
  public static void registerCleaner(java.lang.Object obj, java.lang.Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 200624).a) {
      Cleaner.create(obj, runnable);
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // The load is skipped only when quickRedirect is set and the PatchProxy flag is true.
    // UnsatisfiedLinkError is swallowed here and resurfaces on the first native call.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 200625).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public CaptionListExprModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 200626).a) {
      return;
    }
  }
}
