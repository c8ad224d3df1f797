/*
 * Native functions behind CaptionListExprValueInfo in the middle-bridge library, loaded at class
 * initialization. getFrom returns a string. getValue returns a raw long rather than a
 * CaptionListExprValue, so callers wrap it and decide ownership themselves.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CaptionListExprValueInfoModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  /**
   * Maps a value info address to its Node base address.
   */
  public final static native long CaptionListExprValueInfo_SWIGSmartPtrUpcast(long jarg1);

  public final static native String CaptionListExprValueInfo_getNodeName(long jarg1, CaptionListExprValueInfo jarg1_);

  public final static native String CaptionListExprValueInfo_getFrom(long jarg1, CaptionListExprValueInfo jarg1_);

  public final static native long CaptionListExprValueInfo_getValue(long jarg1, CaptionListExprValueInfo jarg1_);

  /**
   * Changes native state, unlike the two getters above.
   */
  public final static native void CaptionListExprValueInfo_resetIsDirty(long jarg1, CaptionListExprValueInfo jarg1_);

  /**
   * Frees the native node, after which its address is invalid.
   */
  public final static native void delete_CaptionListExprValueInfo(long jarg1);

  public final static native void CaptionListExprValueInfo_restoreByDiff(long jarg1, CaptionListExprValueInfo jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);

  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // The load is skipped only with quickRedirect set and the PatchProxy flag true. A failed load
    // is caught, and native calls throw later.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 200654).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public CaptionListExprValueInfoModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 200655).a) {
      return;
    }
  }
}
