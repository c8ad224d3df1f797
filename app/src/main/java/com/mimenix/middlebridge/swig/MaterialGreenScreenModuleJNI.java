/*
 * Native entry points for the green-screen material, each taking the raw address plus the Java
 * wrapper. A static initializer loads the middle-bridge library before any of them can be called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialGreenScreenModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public MaterialGreenScreenModuleJNI() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 231909).a) {
    }
  }

  public final static native void delete_MaterialGreenScreen(long jarg1);

  public final static native long MaterialGreenScreen_getEffect(long jarg1, MaterialGreenScreen jarg1_);

  public final static native long MaterialGreenScreen_getBackground(long jarg1, MaterialGreenScreen jarg1_);

  public final static native long MaterialGreenScreen_getForeground(long jarg1, MaterialGreenScreen jarg1_);

  public final static native void MaterialGreenScreen_resetIsDirty(long jarg1, MaterialGreenScreen jarg1_);

  public final static native String MaterialGreenScreen_getNodeName(long jarg1, MaterialGreenScreen jarg1_);

  public final static native void MaterialGreenScreen_restoreByDiff(long jarg1, MaterialGreenScreen jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);

  public final static native long MaterialGreenScreen_SWIGSmartPtrUpcast(long jarg1);

  static {
    // Class initialization loads the library unless a patch claims this step. An
    // UnsatisfiedLinkError is caught here, so a failed load surfaces later as an
    // UnsatisfiedLinkError from the first native call.
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 231908).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }
}
