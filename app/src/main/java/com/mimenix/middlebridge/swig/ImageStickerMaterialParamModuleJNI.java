/*
 * Holds the native entry points for the image-sticker material parameter: creation, deletion, the
 * upcast to the base-parameter pointer, and get/set pairs for path, width, height and init_scale.
 * Each accessor takes the raw pointer along with the Java wrapper. The static initializer loads
 * the native library before any of these are used. registerCleanup ties a wrapper's lifetime to
 * its cleanup action.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ImageStickerMaterialParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    // Loading is skipped when the redirect hook handles the static initializer.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 223510).a)
      try {
        // A failed load leaves the natives unlinked, so each later call to one of them throws
        // UnsatisfiedLinkError instead of failing here.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // A failed load is ignored here.
      }  
  }
  
  public ImageStickerMaterialParamModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223511).a)
      return; 
  }
  
  public static final native String ImageStickerMaterialParam_path_get(long paramLong, ImageStickerMaterialParam paramImageStickerMaterialParam);
  
  public static final native int ImageStickerMaterialParam_width_get(long paramLong, ImageStickerMaterialParam paramImageStickerMaterialParam);
  
  public static final native int ImageStickerMaterialParam_height_get(long paramLong, ImageStickerMaterialParam paramImageStickerMaterialParam);
  
  /**
   * Frees the native parameter. Wrappers call it only through their run-once cleanup action.
   */
  public static final native void delete_ImageStickerMaterialParam(long paramLong);
  
  /**
   * The JVM cleaner runs the action after base becomes phantom-reachable. The action must not hold
   * base, or base would never become unreachable.
   */
  public static void registerCleanup(Object base, Runnable action) {
    if (changeQuickRedirect != null && PatchProxy.a(base, action, null, changeQuickRedirect, true, 223509).a)
      return; 
    Cleaner.create(base, action);
  }
  
  /**
   * Turns a material-parameter pointer into the base-parameter pointer that the base-class
   * constructor expects.
   */
  public static final native long ImageStickerMaterialParam_SWIGUpcast(long paramLong);
  
  public static final native double ImageStickerMaterialParam_init_scale_get(long paramLong, ImageStickerMaterialParam paramImageStickerMaterialParam);
  
  public static final native void ImageStickerMaterialParam_height_set(long paramLong1, ImageStickerMaterialParam paramImageStickerMaterialParam, int paramInt);
  
  public static final native void ImageStickerMaterialParam_path_set(long paramLong, ImageStickerMaterialParam paramImageStickerMaterialParam, String paramString);
  
  public static final native void ImageStickerMaterialParam_width_set(long paramLong, ImageStickerMaterialParam paramImageStickerMaterialParam, int paramInt);
  
  public static final native void ImageStickerMaterialParam_init_scale_set(long paramLong, ImageStickerMaterialParam paramImageStickerMaterialParam, double paramDouble);
  
  /**
   * Returns the address of a new native parameter, which the caller is expected to own.
   */
  public static final native long new_ImageStickerMaterialParam();
}
