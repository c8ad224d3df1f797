/*
 * Native functions behind CaptionListExprValue, plus the hook that frees owned values on garbage
 * collection. The value is exposed three ways: as a string, as a raw long from getV, and as an int
 * from getI. The middle-bridge library loads when the class initializes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CaptionListExprValueModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  /**
   * CaptionListExprValue's constructor hands this base address to Node.
   */
  public final static native long CaptionListExprValue_SWIGSmartPtrUpcast(long jarg1);

  public final static native String CaptionListExprValue_getNodeName(long jarg1, CaptionListExprValue jarg1_);

  public final static native String CaptionListExprValue_getStringValue(long jarg1, CaptionListExprValue jarg1_);

  public final static native long CaptionListExprValue_getV(long jarg1, CaptionListExprValue jarg1_);

  public final static native int CaptionListExprValue_getI(long jarg1, CaptionListExprValue jarg1_);

  /**
   * Reached only through CaptionListExprValue.destroy in this code.
   */
  public final static native void delete_CaptionListExprValue(long jarg1);

  public final static native void CaptionListExprValue_restoreByDiff(long jarg1, CaptionListExprValue jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);

  /**
   * The runnable runs after obj becomes phantom reachable, so it must not hold obj itself.
   */
  public static void registerCleaner(java.lang.Object obj, java.lang.Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 200656).a) {
      Cleaner.create(obj, runnable);
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // The load runs unless quickRedirect is set and the PatchProxy flag is true.
    // UnsatisfiedLinkError is swallowed until a native method is used.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 200657).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public CaptionListExprValueModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 200658).a) {
      return;
    }
  }
}
