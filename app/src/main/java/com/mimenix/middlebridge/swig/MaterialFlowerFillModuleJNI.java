/*
 * Declares the native entry points for the flower-fill node and loads the middle-bridge library at
 * class initialization. Each call takes the node's address together with its wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialFlowerFillModuleJNI {

  public static ChangeQuickRedirect quickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = MaterialFlowerFillModuleJNI.quickRedirect;
    // The library is loaded unless the hook is set and its flag is true; a load failure is
    // swallowed and shows up at the first native call.
    if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], null, changeQuickRedirect, true, 231766).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // a failed load is ignored
      }
    }
  }

  public MaterialFlowerFillModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = MaterialFlowerFillModuleJNI.quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 231767).a) {
      return;
    }
  }

  /**
   * Converts the smart-pointer address for use by the base wrapper.
   */
  public final static native long MaterialFlowerFill_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Alpha comes back as a double, and color comes back as a long for the caller to interpret.
   */
  public final static native double MaterialFlowerFill_getAlpha(long jarg1, MaterialFlowerFill jarg1_);
  public final static native long MaterialFlowerFill_getColor(long jarg1, MaterialFlowerFill jarg1_);
  public final static native String MaterialFlowerFill_getNodeName(long jarg1, MaterialFlowerFill jarg1_);
  public final static native void MaterialFlowerFill_resetIsDirty(long jarg1, MaterialFlowerFill jarg1_);
  /**
   * Takes six further longs after the node and its wrapper, none of them with a Java wrapper.
   */
  public final static native void MaterialFlowerFill_restoreByDiff(long jarg1, MaterialFlowerFill jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);
  /**
   * Frees the native node at the given address, once per address.
   */
  public final static native void delete_MaterialFlowerFill(long jarg1);
}
