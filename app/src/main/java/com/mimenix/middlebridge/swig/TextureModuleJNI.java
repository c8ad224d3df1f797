/*
 * Declares native functions for reading a Texture node's properties and loads the middle-bridge
 * library on class initialization. Path, resource id, effect id, blend and fill come back as
 * Strings; scale, alpha and angle as doubles; range as an int; and flip as a raw pointer. The
 * class also declares restoreByDiff, delete_Texture and Texture_SWIGSmartPtrUpcast.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextureModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 266554).a) {
      try {
        // The catch lets class initialization finish even if loading fails.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public TextureModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 266555).a) {
      return;
    }
  }

  /**
   * Every getter takes the Texture proxy with its pointer, which keeps the proxy reachable for the
   * length of the native call.
   */
  public static final native String Texture_getNodeName(long jarg1, Texture jarg1_);
  public static final native String Texture_getPath(long jarg1, Texture jarg1_);
  public static final native String Texture_getResourceId(long jarg1, Texture jarg1_);
  public static final native String Texture_getEffectId(long jarg1, Texture jarg1_);
  public static final native long Texture_getFlip(long jarg1, Texture jarg1_);
  public static final native String Texture_getBlend(long jarg1, Texture jarg1_);
  public static final native int Texture_getRange(long jarg1, Texture jarg1_);
  public static final native double Texture_getScale(long jarg1, Texture jarg1_);
  public static final native double Texture_getAlpha(long jarg1, Texture jarg1_);
  public static final native double Texture_getAngle(long jarg1, Texture jarg1_);
  public static final native String Texture_getFill(long jarg1, Texture jarg1_);
  public static final native void Texture_restoreByDiff(long jarg1, Texture jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);
  public static final native void delete_Texture(long jarg1);
  public static final native long Texture_SWIGSmartPtrUpcast(long jarg1);

}
