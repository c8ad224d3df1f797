/*
 * Native functions behind CaptionModifyInfo in the middle-bridge library, which loads at class
 * initialization. Apart from the name, each getter returns one boolean flag read from the native
 * node. They cover word style, typesetting, and word, line and page animations, with separate
 * unread flags for words and lines. Each call takes the address and its Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CaptionModifyInfoModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  /**
   * Maps a modify info address to its Node base address.
   */
  public final static native long CaptionModifyInfo_SWIGSmartPtrUpcast(long jarg1);

  public final static native String CaptionModifyInfo_getNodeName(long jarg1, CaptionModifyInfo jarg1_);

  public final static native boolean CaptionModifyInfo_getIsModifyWordStyle(long jarg1, CaptionModifyInfo jarg1_);

  public final static native boolean CaptionModifyInfo_getIsModifyTypesetting(long jarg1, CaptionModifyInfo jarg1_);

  public final static native boolean CaptionModifyInfo_getIsModifyAnimsWord(long jarg1, CaptionModifyInfo jarg1_);

  public final static native boolean CaptionModifyInfo_getIsModifyAnimsWordUnread(long jarg1, CaptionModifyInfo jarg1_);

  public final static native boolean CaptionModifyInfo_getIsModifyAnimsLine(long jarg1, CaptionModifyInfo jarg1_);

  public final static native boolean CaptionModifyInfo_getIsModifyAnimsLineUnread(long jarg1, CaptionModifyInfo jarg1_);

  public final static native boolean CaptionModifyInfo_getIsModifyAnimsPage(long jarg1, CaptionModifyInfo jarg1_);

  /**
   * Frees the native node, so no getter may use its address afterward.
   */
  public final static native void delete_CaptionModifyInfo(long jarg1);

  public final static native void CaptionModifyInfo_restoreByDiff(long jarg1, CaptionModifyInfo jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);

  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // Loading is skipped only when quickRedirect is set and the PatchProxy flag is true. A load
    // failure is caught, so the class initializes and the first native call throws.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 200677).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public CaptionModifyInfoModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 200678).a) {
      return;
    }
  }
}
