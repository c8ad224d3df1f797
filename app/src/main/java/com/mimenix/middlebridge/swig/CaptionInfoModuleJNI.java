/*
 * Native functions behind CaptionInfo, with the middle-bridge library loaded at class
 * initialization. Every call after the upcast takes the object's address plus its Java wrapper.
 * String getters return text read from the native node. The long getters return raw values rather
 * than Java wrappers, so turning them into objects is left to the caller.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CaptionInfoModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  /**
   * Converts a caption info address to the address of its Node base, for passing to the Node
   * constructor.
   */
  public final static native long CaptionInfo_SWIGSmartPtrUpcast(long jarg1);

  public final static native String CaptionInfo_getNodeName(long jarg1, CaptionInfo jarg1_);

  public final static native String CaptionInfo_getCapital(long jarg1, CaptionInfo jarg1_);

  public final static native String CaptionInfo_getType(long jarg1, CaptionInfo jarg1_);

  public final static native long CaptionInfo_getFragmentDuration(long jarg1, CaptionInfo jarg1_);

  public final static native long CaptionInfo_getModifyInfo(long jarg1, CaptionInfo jarg1_);

  public final static native String CaptionInfo_getKeywordsStyle(long jarg1, CaptionInfo jarg1_);

  public final static native long CaptionInfo_getFragmentInfo(long jarg1, CaptionInfo jarg1_);

  public final static native long CaptionInfo_getAnimsInfo(long jarg1, CaptionInfo jarg1_);

  public final static native long CaptionInfo_getKeywordExtraStyle(long jarg1, CaptionInfo jarg1_);

  /**
   * Unlike the getters above, this call changes native state, so its order relative to reads of
   * the same node matters.
   */
  public final static native void CaptionInfo_resetIsDirty(long jarg1, CaptionInfo jarg1_);

  /**
   * Frees the native object, and the address must not be reused with any function here afterward.
   */
  public final static native void delete_CaptionInfo(long jarg1);

  public final static native void CaptionInfo_restoreByDiff(long jarg1, CaptionInfo jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);

  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // The load runs unless quickRedirect is set and the PatchProxy flag is true.
    // UnsatisfiedLinkError is swallowed, so a missing library shows up only when a native method
    // is first called.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 200573).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public CaptionInfoModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 200574).a) {
      return;
    }
  }
}
