/*
 * Declares native entry points for the release request and response structs: pointer upcasts, a
 * String getter, and allocation and deletion of each struct. Its static block loads middle-bridge
 * when the class is first used.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitScreenReleaseModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * Each upcast turns a struct pointer into the pointer its base wrapper class takes.
   */
  public static final native long SplitScreenReleaseReqStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native long SplitScreenReleaseRespStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native String kSplitScreenRelease_get();
  
  /**
   * A pointer from a new_ method is released with the matching delete_ method.
   */
  public static final native long new_SplitScreenReleaseReqStruct();
  
  public static final native void delete_SplitScreenReleaseReqStruct(long paramLong);
  
  public static final native long new_SplitScreenReleaseRespStruct();
  
  public static final native void delete_SplitScreenReleaseRespStruct(long paramLong);
  
  static {
    ChangeQuickRedirect changeQuickRedirect = SplitScreenReleaseModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 260680).a) {
      try {
        // The library is loaded once per class loader; repeated calls from other module classes
        // are ignored.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        // load failure is ignored
      } 
    }
  }
  
  public SplitScreenReleaseModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = SplitScreenReleaseModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 260681).a) {}
  }
}
