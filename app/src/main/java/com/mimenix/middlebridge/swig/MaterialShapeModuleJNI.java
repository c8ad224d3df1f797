/*
 * Declares the JNI entry points for the shape material and loads the native library when the class
 * is initialized. Each accessor takes the raw shape pointer plus the Java wrapper. Scalars and
 * strings come back directly, while calls that return long give native addresses that a Java
 * wrapper must adopt, as getShapeSize does with a vector. registerCleaner links a wrapper to its
 * release action.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaterialShapeModuleJNI {
  public static ChangeQuickRedirect changeRedirect;
  static {
    // A failed library load is ignored here.
    if (changeRedirect == null || !PatchProxy.a(null, changeRedirect, true, 232497).a) {
      try {
        // A failed load leaves the class usable only up to the first native call, which then
        // throws UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {}
    }
  }

  public MaterialShapeModuleJNI() {
    if (changeRedirect != null) {
      PatchProxy.a(this, changeRedirect, false, 232498);
    }
  }

  /**
   * Converts the shape pointer into the pointer that the base Material wrapper stores, while the
   * shape wrapper keeps the unconverted one.
   */
  public static final native long MaterialShape_SWIGSmartPtrUpcast(long cPtr);

  public static final native int MaterialShape_getCheckFlag(long cPtr, MaterialShape self);

  public static final native String MaterialShape_getColor(long cPtr, MaterialShape self);

  public static final native String MaterialShape_getConstantMaterialId(long cPtr, MaterialShape self);

  /**
   * Calls that return long, like this one, give a native address rather than a value. The caller
   * must wrap the address and decide who owns it, as getShapeSize does with ownership false.
   */
  public static final native long MaterialShape_getCustomPoints(long cPtr, MaterialShape self);

  public static final native long MaterialShape_getCustomPointsIn(long cPtr, MaterialShape self);

  public static final native long MaterialShape_getCustomPointsOut(long cPtr, MaterialShape self);

  public static final native long MaterialShape_getFillRenderStyle(long cPtr, MaterialShape self);

  public static final native long MaterialShape_getComboInfo(long cPtr, MaterialShape self);

  public static final native double MaterialShape_getGlobalAlpha(long cPtr, MaterialShape self);

  public static final native double MaterialShape_getBorderAlpha(long cPtr, MaterialShape self);

  public static final native String MaterialShape_getBorderColor(long cPtr, MaterialShape self);

  public static final native int MaterialShape_getBorderLineStyle(long cPtr, MaterialShape self);

  public static final native double MaterialShape_getBorderWidth(long cPtr, MaterialShape self);

  public static final native String MaterialShape_getName(long cPtr, MaterialShape self);

  public static final native long MaterialShape_getRoundness(long cPtr, MaterialShape self);

  public static final native double MaterialShape_getShadowAlpha(long cPtr, MaterialShape self);

  public static final native double MaterialShape_getShadowAmbiguity(long cPtr, MaterialShape self);

  public static final native double MaterialShape_getShadowAngle(long cPtr, MaterialShape self);

  public static final native String MaterialShape_getShadowColor(long cPtr, MaterialShape self);

  public static final native double MaterialShape_getShadowDistance(long cPtr, MaterialShape self);

  public static final native long MaterialShape_getShapeScale(long cPtr, MaterialShape self);

  public static final native long MaterialShape_getShapeSize(long cPtr, MaterialShape self);

  /**
   * Int results such as this one are raw native codes. A wrapper maps them to an enum where one
   * exists, as the speed wrapper does with swigToEnum.
   */
  public static final native int MaterialShape_getShapeType(long cPtr, MaterialShape self);

  public static final native int MaterialShape_getEndpointLeftStyle(long cPtr, MaterialShape self);

  public static final native int MaterialShape_getEndpointRightStyle(long cPtr, MaterialShape self);

  public static final native int MaterialShape_getLineStyle(long cPtr, MaterialShape self);

  public static final native String MaterialShape_getNodeName(long cPtr, MaterialShape self);

  /**
   * The six trailing longs are raw pointers passed straight to the native side, so the wrappers
   * that own them must stay reachable until the call returns.
   */
  public static final native void MaterialShape_restoreByDiff(long cPtr, MaterialShape self, long ptr1, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6);

  public static final native void MaterialShape_resetIsDirty(long cPtr, MaterialShape self);

  /**
   * Frees the native shape. In the code here it is called only from MaterialShape.destroy.
   */
  public static final native void delete_MaterialShape(long cPtr);

  public static void registerCleaner(Object obj, Runnable action) {
    if (changeRedirect != null && PatchProxy.a(obj, action, null, changeRedirect, true, 232496).a) {
      return;
    }
    // The action runs once, after obj becomes phantom reachable, on the reference-handling thread.
    Cleaner.create(obj, action);
  }
}
