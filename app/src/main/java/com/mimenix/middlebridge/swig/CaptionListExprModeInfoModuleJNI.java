/*
 * Native functions behind CaptionListExprModeInfo in the middle-bridge library, loaded at class
 * initialization. Its from and value fields are both read as strings, each taking the address and
 * the wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CaptionListExprModeInfoModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  /**
   * Maps a mode info address to its Node base address.
   */
  public final static native long CaptionListExprModeInfo_SWIGSmartPtrUpcast(long jarg1);

  public final static native String CaptionListExprModeInfo_getNodeName(long jarg1, CaptionListExprModeInfo jarg1_);

  public final static native String CaptionListExprModeInfo_getFrom(long jarg1, CaptionListExprModeInfo jarg1_);

  public final static native String CaptionListExprModeInfo_getValue(long jarg1, CaptionListExprModeInfo jarg1_);

  /**
   * Frees the native node, and its address must not be passed here again.
   */
  public final static native void delete_CaptionListExprModeInfo(long jarg1);

  public final static native void CaptionListExprModeInfo_restoreByDiff(long jarg1, CaptionListExprModeInfo jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);

  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // Loading happens unless quickRedirect is set and the PatchProxy flag is true. A load error is
    // swallowed, so native calls fail later instead.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 200622).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public CaptionListExprModeInfoModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 200623).a) {
      return;
    }
  }
}
