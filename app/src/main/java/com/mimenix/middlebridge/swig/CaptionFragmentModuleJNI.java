/*
 * Static native entry points for a caption fragment in the middle-bridge library, which is loaded
 * when this class initializes. Each instance call takes the raw address and also the Java wrapper,
 * which stays reachable while the native call runs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CaptionFragmentModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public final static native long CaptionFragment_SWIGSmartPtrUpcast(long jarg1);

  public final static native String CaptionFragment_getNodeName(long jarg1, CaptionFragment jarg1_);

  public final static native int CaptionFragment_getWordCount(long jarg1, CaptionFragment jarg1_);

  public final static native int CaptionFragment_getLineCount(long jarg1, CaptionFragment jarg1_);

  /**
   * Frees the native object at jarg1, so nothing here may be called with that address afterward.
   */
  public final static native void delete_CaptionFragment(long jarg1);

  public final static native void CaptionFragment_restoreByDiff(long jarg1, CaptionFragment jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);

  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // The load is skipped only when quickRedirect is set and the PatchProxy result flag is true. A
    // load failure is caught, so the class still initializes and native calls throw
    // UnsatisfiedLinkError later.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 200551).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public CaptionFragmentModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 200552).a) {
      return;
    }
  }
}
