/*
 * Declares the native entry points for TextCurve. Each takes a raw native handle as a long. The
 * static initializer loads the middle-bridge library when the class is first initialized, so those
 * methods can link. Apart from the redirect checks, the class holds no state.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextCurveModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native long TextCurve_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_TextCurve(long jarg1);
  public final static native double TextCurve_getAngle(long jarg1, TextCurve jarg1_);
  public final static native void TextCurve_restoreByDiff(long jarg1, TextCurve jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);
  public final static native boolean TextCurve_getEnable(long jarg1, TextCurve jarg1_);
  public final static native String TextCurve_getNodeName(long jarg1, TextCurve jarg1_);

  static {
    ChangeQuickRedirect changeQuickRedirect = TextCurveModuleJNI.changeQuickRedirect;
    // When a redirect is installed and reports the call handled, the library load is skipped. A
    // failed load is caught, so class initialization still completes.
    if ((changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 265072).a))
      try {
        System.loadLibrary("middle-bridge");
      }
      catch (UnsatisfiedLinkError e) {}
  }
  public TextCurveModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = TextCurveModuleJNI.changeQuickRedirect;
    if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 265073).a));
  }
}
