/*
 * Declares the static native functions behind the color wheels node, all keyed by a raw native
 * pointer: double-valued getters, a name getter, a diff restore, a pointer upcast and a delete.
 * The static initializer loads the middle-bridge library before any of them can be called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ColorWheelsInfoModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  public static final native long ColorWheelsInfo_SWIGSmartPtrUpcast(long ptr);

  public static final native double ColorWheelsInfo_getBlue(long ptr, ColorWheelsInfo colorWheelsInfo);

  public static final native double ColorWheelsInfo_getGreen(long ptr, ColorWheelsInfo colorWheelsInfo);

  public static final native double ColorWheelsInfo_getLuma(long ptr, ColorWheelsInfo colorWheelsInfo);

  public static final native String ColorWheelsInfo_getNodeName(long ptr, ColorWheelsInfo colorWheelsInfo);

  public static final native double ColorWheelsInfo_getRed(long ptr, ColorWheelsInfo colorWheelsInfo);

  public static final native double ColorWheelsInfo_getSaturation(long ptr, ColorWheelsInfo colorWheelsInfo);

  /**
   * Takes six further raw pointers alongside the node's own handle and the Java owner.
   */
  public static final native void ColorWheelsInfo_restoreByDiff(long ptr, ColorWheelsInfo colorWheelsInfo, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);

  public static final native void delete_ColorWheelsInfo(long ptr);

  public ColorWheelsInfoModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = ColorWheelsInfoModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 203282).a) {
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = ColorWheelsInfoModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 203281).a) {
      // A load failure is swallowed, so class initialization still succeeds, but a later call to
      // any of these natives then throws UnsatisfiedLinkError.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }
}
