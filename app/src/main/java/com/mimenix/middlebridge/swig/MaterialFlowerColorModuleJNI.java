/*
 * Declares the native entry points for the flower-color node, loading the middle-bridge library
 * when the class is initialized. Gradient, solid and texture come back as longs, while the node
 * name and render type come back as Java strings.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialFlowerColorModuleJNI {

  public static ChangeQuickRedirect quickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = MaterialFlowerColorModuleJNI.quickRedirect;
    // A failed load is ignored here and surfaces later as an UnsatisfiedLinkError on the first
    // native call.
    if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], null, changeQuickRedirect, true, 231750).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // a failed load is ignored
      }
    }
  }

  public MaterialFlowerColorModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = MaterialFlowerColorModuleJNI.quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 231751).a) {
      return;
    }
  }

  /**
   * Converts the smart-pointer address for use by the base wrapper.
   */
  public final static native long MaterialFlowerColor_SWIGSmartPtrUpcast(long jarg1);
  public final static native long MaterialFlowerColor_getGradient(long jarg1, MaterialFlowerColor jarg1_);
  public final static native String MaterialFlowerColor_getNodeName(long jarg1, MaterialFlowerColor jarg1_);
  public final static native String MaterialFlowerColor_getRenderType(long jarg1, MaterialFlowerColor jarg1_);
  public final static native long MaterialFlowerColor_getSolid(long jarg1, MaterialFlowerColor jarg1_);
  public final static native long MaterialFlowerColor_getTexture(long jarg1, MaterialFlowerColor jarg1_);
  public final static native void MaterialFlowerColor_resetIsDirty(long jarg1, MaterialFlowerColor jarg1_);
  /**
   * Takes the node and its wrapper followed by six more longs; no wrappers are passed for those
   * six.
   */
  public final static native void MaterialFlowerColor_restoreByDiff(long jarg1, MaterialFlowerColor jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);
  /**
   * Frees the native node at the given address, once per address.
   */
  public final static native void delete_MaterialFlowerColor(long jarg1);
}
