/*
 * Native entry points for the HSL material: getters for its colour, identity, paths, visibility
 * and adjustment values, plus delete, restore and base-type conversion calls. Each getter takes
 * the raw address and the Java wrapper, and no setters are declared, so this class only reads the
 * material. A static initializer loads middle-bridge, and registerCleaner ties a cleanup runnable
 * to a wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaterialHslModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public MaterialHslModuleJNI() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 231956).a) {
    }
  }

  public final static native String MaterialHsl_getCustomColor(long jarg1, MaterialHsl jarg1_);

  public final static native String MaterialHsl_getConstantMaterialId(long jarg1, MaterialHsl jarg1_);

  public final static native String MaterialHsl_getResourceId(long jarg1, MaterialHsl jarg1_);

  public final static native boolean MaterialHsl_getVisible(long jarg1, MaterialHsl jarg1_);

  public final static native String MaterialHsl_getPath(long jarg1, MaterialHsl jarg1_);

  public final static native String MaterialHsl_getLumiHubPath(long jarg1, MaterialHsl jarg1_);

  public final static native int MaterialHsl_getSourcePlatform(long jarg1, MaterialHsl jarg1_);

  public final static native boolean MaterialHsl_getInteracting(long jarg1, MaterialHsl jarg1_);

  public final static native int MaterialHsl_getHslColorType(long jarg1, MaterialHsl jarg1_);

  public final static native int MaterialHsl_getHue(long jarg1, MaterialHsl jarg1_);

  public final static native int MaterialHsl_getSaturation(long jarg1, MaterialHsl jarg1_);

  public final static native int MaterialHsl_getLightness(long jarg1, MaterialHsl jarg1_);

  public final static native String MaterialHsl_getVersion(long jarg1, MaterialHsl jarg1_);

  /**
   * Called by MaterialHsl.deleteNative; the address must not be used after it returns.
   */
  public final static native void delete_MaterialHsl(long jarg1);

  public final static native String MaterialHsl_getNodeName(long jarg1, MaterialHsl jarg1_);

  public final static native void MaterialHsl_restoreByDiff(long jarg1, MaterialHsl jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);

  public final static native long MaterialHsl_SWIGSmartPtrUpcast(long jarg1);

  static {
    // A failed library load is caught here and shows up only as an UnsatisfiedLinkError on the
    // first native call.
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 231955).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  /**
   * Registers action with sun.misc.Cleaner to run after referent becomes phantom-reachable. A
   * patch that handles the call skips the registration.
   */
  public static void registerCleaner(Object referent, Runnable action) {
    if (quickRedirect != null) {
      if (PatchProxy.a(referent, action, null, quickRedirect, true, 231954).a) {
        return;
      }
    }
    Cleaner.create(referent, action);
  }
}
