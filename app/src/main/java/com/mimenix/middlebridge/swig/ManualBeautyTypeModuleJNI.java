/*
 * Exposes constants from the native middle-bridge library through no-argument getters: eleven
 * return strings and four return ints. With no pointer argument, each one reads a value global to
 * the library rather than a field of an object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ManualBeautyTypeModuleJNI {
  public static ChangeQuickRedirect quickRedirect;
  
  static {
    // Loads the library before any getter can run. A load failure is ignored here and reappears as
    // an UnsatisfiedLinkError on the first getter call.
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 229831).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {}
    }
  }
  
  public ManualBeautyTypeModuleJNI() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 229832).a)
      return; 
  }
  
  public static final native String kManualBeautySmooth_get();
  
  public static final native String kManualBeautySmallFace_get();
  
  public static final native String kManualBeautyAlgDirRoot_get();
  
  public static final native String kManualBeautyAlgDirSecond_get();
  
  public static final native String kManualBeautyAlgCache_get();
  
  public static final native String kBrushTouchBegin_get();
  
  public static final native String kBrushTouchMove_get();
  
  public static final native String kBrushTouchUndo_get();
  
  public static final native String kBrushTouchRedo_get();
  
  public static final native String kBrushTouchClear_get();
  
  public static final native String kBrushTouchEnd_get();
  
  public static final native int kManualBeautyRoto_get();
  
  public static final native int kManualBeautyRraser_get();
  
  public static final native int kManualBeautyRenderIndex_get();
  
  public static final native int kManualDeformationRenderIndex_get();
}
