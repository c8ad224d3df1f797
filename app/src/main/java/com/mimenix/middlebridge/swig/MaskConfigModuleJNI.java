/*
 * Declares the native entry points behind MaskConfig and loads the middle-bridge library when the
 * class initialises. Each getter takes the mask's raw address plus the Java object and returns one
 * property: most are doubles, and the invert flag is a boolean. restoreByDiff takes the mask plus
 * six more raw addresses, and delete_MaskConfig frees a mask by its address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaskConfigModuleJNI {
  public static ChangeQuickRedirect quickRedirect;
  
  public MaskConfigModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 230806).a)
      return; 
  }
  
  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 230805).a) {
      // A failed load is caught and ignored, so initialisation still succeeds; the native methods
      // below would then throw UnsatisfiedLinkError when called, unless the library was loaded
      // elsewhere.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    }
  }
  
  /**
   * Smart-pointer upcast of a MaskConfig address; it takes and returns raw addresses only.
   */
  public static final native long MaskConfig_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native double MaskConfig_getAspectRatio(long paramLong, MaskConfig paramMaskConfig);
  
  public static final native double MaskConfig_getCenterX(long paramLong, MaskConfig paramMaskConfig);
  
  public static final native double MaskConfig_getCenterY(long paramLong, MaskConfig paramMaskConfig);
  
  public static final native double MaskConfig_getExpansion(long paramLong, MaskConfig paramMaskConfig);
  
  public static final native double MaskConfig_getFeather(long paramLong, MaskConfig paramMaskConfig);
  
  public static final native double MaskConfig_getHeight(long paramLong, MaskConfig paramMaskConfig);
  
  public static final native boolean MaskConfig_getInvert(long paramLong, MaskConfig paramMaskConfig);
  
  public static final native String MaskConfig_getNodeName(long paramLong, MaskConfig paramMaskConfig);
  
  public static final native double MaskConfig_getRotation(long paramLong, MaskConfig paramMaskConfig);
  
  public static final native double MaskConfig_getRoundCorner(long paramLong, MaskConfig paramMaskConfig);
  
  public static final native double MaskConfig_getWidth(long paramLong, MaskConfig paramMaskConfig);
  
  public static final native void MaskConfig_restoreByDiff(long paramLong1, MaskConfig paramMaskConfig, long paramLong2, long paramLong3, long paramLong4, long paramLong5, long paramLong6, long paramLong7);
  
  /**
   * Frees a native MaskConfig by address; it takes no Java object, unlike the getters above.
   */
  public static final native void delete_MaskConfig(long paramLong);
}
