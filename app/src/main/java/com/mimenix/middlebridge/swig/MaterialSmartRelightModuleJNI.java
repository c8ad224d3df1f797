/*
 * Declares the JNI entry points for the smart-relight material and loads the native library when
 * the class is first initialized. Each call takes the raw pointer and the Java wrapper. The
 * natives cover resource identity, lighting values, nested native objects, and state changes
 * through diff restore and dirty reset. Unlike the other material modules here, it has no
 * registerCleaner helper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialSmartRelightModuleJNI {
  public static ChangeQuickRedirect changeRedirect;
  static {
    // A failed library load is ignored here.
    if (changeRedirect == null || !PatchProxy.a(null, changeRedirect, true, 232543).a) {
      try {
        // A failed load surfaces later as an UnsatisfiedLinkError from the first native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {}
    }
  }

  public MaterialSmartRelightModuleJNI() {
    if (changeRedirect != null) {
      PatchProxy.a(this, changeRedirect, false, 232544);
    }
  }

  /**
   * Converts the relight pointer into the pointer that a base Material wrapper would store.
   */
  public static final native long MaterialSmartRelight_SWIGSmartPtrUpcast(long cPtr);

  public static final native String MaterialSmartRelight_getCategoryId(long cPtr, MaterialSmartRelight self);

  public static final native String MaterialSmartRelight_getResourceId(long cPtr, MaterialSmartRelight self);

  public static final native String MaterialSmartRelight_getResourceName(long cPtr, MaterialSmartRelight self);

  public static final native String MaterialSmartRelight_getResourcePath(long cPtr, MaterialSmartRelight self);

  public static final native String MaterialSmartRelight_getCachePath(long cPtr, MaterialSmartRelight self);

  public static final native String MaterialSmartRelight_getPresetId(long cPtr, MaterialSmartRelight self);

  public static final native int MaterialSmartRelight_getSourcePlatform(long cPtr, MaterialSmartRelight self);

  public static final native double MaterialSmartRelight_getAlbedoRate(long cPtr, MaterialSmartRelight self);

  public static final native double MaterialSmartRelight_getAlbedoAlpha(long cPtr, MaterialSmartRelight self);

  public static final native double MaterialSmartRelight_getAlbedoIntensity(long cPtr, MaterialSmartRelight self);

  public static final native int MaterialSmartRelight_getLightMode(long cPtr, MaterialSmartRelight self);

  public static final native double MaterialSmartRelight_getGlowIntensity(long cPtr, MaterialSmartRelight self);

  /**
   * Returns a native address rather than a value, as does the cache time range below. A caller
   * must wrap the address and choose its ownership.
   */
  public static final native long MaterialSmartRelight_getLightSources(long cPtr, MaterialSmartRelight self);

  public static final native long MaterialSmartRelight_getCacheTimeRange(long cPtr, MaterialSmartRelight self);

  public static final native String MaterialSmartRelight_getAlbedoColor(long cPtr, MaterialSmartRelight self);

  public static final native String MaterialSmartRelight_getNodeName(long cPtr, MaterialSmartRelight self);

  /**
   * The six trailing longs are raw pointers, so their owning wrappers must stay reachable until
   * the call returns.
   */
  public static final native void MaterialSmartRelight_restoreByDiff(long cPtr, MaterialSmartRelight self, long ptr1, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6);

  public static final native void MaterialSmartRelight_resetIsDirty(long cPtr, MaterialSmartRelight self);

  /**
   * Frees the native object at the given address, and the pointer must not be used after this
   * call.
   */
  public static final native void delete_MaterialSmartRelight(long cPtr);
}
