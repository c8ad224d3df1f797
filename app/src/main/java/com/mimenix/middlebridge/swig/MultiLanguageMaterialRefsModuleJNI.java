/*
 * Declares the native entry points behind MultiLanguageMaterialRefs and loads the middle-bridge
 * library when the class is initialised. Each call except the upcast and delete takes the raw
 * pointer first and the Java object second, and restoreByDiff takes six further pointers. The
 * public constructor does nothing beyond the PatchProxy check, since every member is static.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MultiLanguageMaterialRefsModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    ChangeQuickRedirect changeQuickRedirect = MultiLanguageMaterialRefsModuleJNI.changeQuickRedirect;
    // Loading runs once per class initialisation. A link failure is caught, so initialisation
    // still completes, and the natives here then throw UnsatisfiedLinkError when called unless the
    // library was loaded elsewhere.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 235613).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}  
  }
  
  public MultiLanguageMaterialRefsModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = MultiLanguageMaterialRefsModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235614).a) {}
  }
  
  public static final native long MultiLanguageMaterialRefs_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native String MultiLanguageMaterialRefs_getNodeName(long cPtr, MultiLanguageMaterialRefs self);
  
  public static final native long MultiLanguageMaterialRefs_getRefs(long cPtr, MultiLanguageMaterialRefs self);
  
  public static final native String MultiLanguageMaterialRefs_getSegmentId(long cPtr, MultiLanguageMaterialRefs self);
  
  public static final native void MultiLanguageMaterialRefs_resetIsDirty(long cPtr, MultiLanguageMaterialRefs self);
  
  public static final native void MultiLanguageMaterialRefs_restoreByDiff(long cPtr, MultiLanguageMaterialRefs self, long diffPtr1, long diffPtr2, long diffPtr3, long diffPtr4, long diffPtr5, long diffPtr6);
  
  public static final native void delete_MultiLanguageMaterialRefs(long cPtr);
}
