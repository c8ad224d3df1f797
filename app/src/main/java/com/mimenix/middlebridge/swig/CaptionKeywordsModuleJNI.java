/*
 * Native functions behind CaptionKeywords in the middle-bridge library, which loads when the class
 * initializes. Each reader takes the node address and its wrapper and returns a single value.
 * Capital and isolation come back as strings, the two supersize values as doubles, and the
 * style-unbundling value as a raw long.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CaptionKeywordsModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  /**
   * Turns a caption keywords address into its Node base address.
   */
  public final static native long CaptionKeywords_SWIGSmartPtrUpcast(long jarg1);

  public final static native String CaptionKeywords_getNodeName(long jarg1, CaptionKeywords jarg1_);

  public final static native long CaptionKeywords_getStyleUnbundling(long jarg1, CaptionKeywords jarg1_);

  public final static native String CaptionKeywords_getKeywordCapital(long jarg1, CaptionKeywords jarg1_);

  public final static native double CaptionKeywords_getKeywordSupersize(long jarg1, CaptionKeywords jarg1_);

  public final static native String CaptionKeywords_getKeywordIsolation(long jarg1, CaptionKeywords jarg1_);

  public final static native double CaptionKeywords_getKeywordIsolationSupersize(long jarg1, CaptionKeywords jarg1_);

  /**
   * Changes native state, unlike the readers above.
   */
  public final static native void CaptionKeywords_resetIsDirty(long jarg1, CaptionKeywords jarg1_);

  /**
   * Frees the native node, so its address is dead after this call.
   */
  public final static native void delete_CaptionKeywords(long jarg1);

  public final static native void CaptionKeywords_restoreByDiff(long jarg1, CaptionKeywords jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);

  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // The library loads unless quickRedirect is set and the PatchProxy flag is true. A failed load
    // is caught, and the error reappears on the first native call.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 200592).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public CaptionKeywordsModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 200593).a) {
      return;
    }
  }
}
