/*
 * Declares the native entry points for the flower-background node and loads the middle-bridge
 * library when the class is initialized. Each accessor takes the node's address and its Java
 * wrapper. Scalar properties come back as Java values, while color and strokes come back as longs
 * for the caller to interpret.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialFlowerBackgroundModuleJNI {

  public static ChangeQuickRedirect quickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = MaterialFlowerBackgroundModuleJNI.quickRedirect;
    // The library is loaded unless the hook is present and its result flag is true; a load error
    // is swallowed and only surfaces later as an UnsatisfiedLinkError from a native call.
    if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], null, changeQuickRedirect, true, 231732).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // a failed load is ignored
      }
    }
  }

  public MaterialFlowerBackgroundModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = MaterialFlowerBackgroundModuleJNI.quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 231733).a) {
      return;
    }
  }

  /**
   * Converts the node's smart-pointer address into the form the base wrapper expects.
   */
  public final static native long MaterialFlowerBackground_SWIGSmartPtrUpcast(long jarg1);
  public final static native double MaterialFlowerBackground_getAlpha(long jarg1, MaterialFlowerBackground jarg1_);
  public final static native long MaterialFlowerBackground_getColor(long jarg1, MaterialFlowerBackground jarg1_);
  public final static native boolean MaterialFlowerBackground_getEnable(long jarg1, MaterialFlowerBackground jarg1_);
  public final static native double MaterialFlowerBackground_getHeight(long jarg1, MaterialFlowerBackground jarg1_);
  public final static native double MaterialFlowerBackground_getHorizontalOffset(long jarg1, MaterialFlowerBackground jarg1_);
  public final static native String MaterialFlowerBackground_getNodeName(long jarg1, MaterialFlowerBackground jarg1_);
  public final static native double MaterialFlowerBackground_getRoundRadius(long jarg1, MaterialFlowerBackground jarg1_);
  public final static native long MaterialFlowerBackground_getStrokes(long jarg1, MaterialFlowerBackground jarg1_);
  public final static native int MaterialFlowerBackground_getStyle(long jarg1, MaterialFlowerBackground jarg1_);
  public final static native double MaterialFlowerBackground_getVerticalOffset(long jarg1, MaterialFlowerBackground jarg1_);
  public final static native double MaterialFlowerBackground_getWidth(long jarg1, MaterialFlowerBackground jarg1_);
  public final static native void MaterialFlowerBackground_resetIsDirty(long jarg1, MaterialFlowerBackground jarg1_);
  /**
   * Besides the node and its wrapper, this takes six further longs, and no Java wrapper
   * accompanies any of them.
   */
  public final static native void MaterialFlowerBackground_restoreByDiff(long jarg1, MaterialFlowerBackground jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);
  /**
   * Frees the native node at the given address; each address must be passed only once.
   */
  public final static native void delete_MaterialFlowerBackground(long jarg1);
}
