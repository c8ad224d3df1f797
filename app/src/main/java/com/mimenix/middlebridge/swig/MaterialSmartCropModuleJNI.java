/*
 * Declares the JNI entry points for the smart-crop material and loads the native library when the
 * class is initialized. The wrapper calls them with its raw pointer and itself. Getters that
 * return long give native addresses to be wrapped, and registerCleaner ties a release action to a
 * wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaterialSmartCropModuleJNI {
  public static ChangeQuickRedirect changeRedirect;
  static {
    // A failed library load is ignored here.
    if (changeRedirect == null || !PatchProxy.a(null, changeRedirect, true, 232514).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {}
    }
  }

  public MaterialSmartCropModuleJNI() {
    if (changeRedirect != null) {
      PatchProxy.a(this, changeRedirect, false, 232515);
    }
  }

  public static final native long MaterialSmartCrop_SWIGSmartPtrUpcast(long cPtr);

  /**
   * MaterialSmartCrop treats a 0 result as null and wraps any other result as owned.
   */
  public static final native long MaterialSmartCrop_getSmartCropParam(long cPtr, MaterialSmartCrop self);

  public static final native int MaterialSmartCrop_getApplySource(long cPtr, MaterialSmartCrop self);

  public static final native long MaterialSmartCrop_getTempSmartCropParam(long cPtr, MaterialSmartCrop self);

  public static final native String MaterialSmartCrop_getNodeName(long cPtr, MaterialSmartCrop self);

  /**
   * The six trailing longs are raw pointers, so their owning wrappers must stay reachable until
   * the call returns.
   */
  public static final native void MaterialSmartCrop_restoreByDiff(long cPtr, MaterialSmartCrop self, long ptr1, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6);

  public static final native void MaterialSmartCrop_resetIsDirty(long cPtr, MaterialSmartCrop self);

  public static final native void delete_MaterialSmartCrop(long cPtr);

  public static void registerCleaner(Object obj, Runnable action) {
    if (changeRedirect != null && PatchProxy.a(obj, action, null, changeRedirect, true, 232513).a) {
      return;
    }
    // The action runs once, after obj becomes phantom reachable.
    Cleaner.create(obj, action);
  }
}
