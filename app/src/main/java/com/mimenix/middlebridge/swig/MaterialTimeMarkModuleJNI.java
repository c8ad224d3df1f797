/*
 * Declares the native entry points for time-mark materials in the middle-bridge library.
 * MaterialTimeMark calls MaterialTimeMark_getNodeName from here. The static initializer loads the
 * library when patchRedirect is null or the PatchProxy result's a field is false. A failed load is
 * swallowed, so the first native call afterwards throws UnsatisfiedLinkError.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialTimeMarkModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public static final native long MaterialTimeMark_SWIGSmartPtrUpcast(long handle);
  
  public static final native long MaterialTimeMark_getMarkItems(long handle, MaterialTimeMark self);
  
  public static final native String MaterialTimeMark_getNodeName(long handle, MaterialTimeMark self);
  
  public static final native void MaterialTimeMark_resetIsDirty(long handle, MaterialTimeMark self);
  
  public static final native void MaterialTimeMark_restoreByDiff(long handle, MaterialTimeMark self, long firstArg, long secondArg, long thirdArg, long fourthArg, long fifthArg, long sixthArg);
  
  public static final native void delete_MaterialTimeMark(long handle);
  
  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 232828).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        // load failures are ignored
      }
    }
  }
  
  /**
   * Every member is static, so the constructor only performs the patchRedirect check.
   */
  public MaterialTimeMarkModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 232829).a) {}
  }
}
