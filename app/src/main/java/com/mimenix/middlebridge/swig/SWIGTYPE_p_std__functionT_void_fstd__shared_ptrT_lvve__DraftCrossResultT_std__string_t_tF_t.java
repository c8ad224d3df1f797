/*
 * Carries a single native address as a long and returns it through getObjPointer or, wrapped,
 * through getVoidPointer; the static getCPtr reads it from any instance, null included. Whenever
 * the static changeQuickRedirect hook is non-null, each constructor and instance getter passes
 * control first to PatchProxy, and it returns that result if patchProxyResult.a is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__DraftCrossResultT_std__string_t_tF_t {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Stays 0 until the two-argument constructor assigns it; transient, so it does not survive Java
   * serialization.
   */
  private transient long swigCPtr;
  
  public SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__DraftCrossResultT_std__string_t_tF_t() {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249850);
      if (patchProxyResult.a) {
        return;
      } 
    } 
  }
  
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249851);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    // Example: an instance built with address 5000 returns 5000 here when no hook is installed.
    return getCPtr(this);
  }
  
  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249849);
      if (patchProxyResult.a)
        return (SWIGTYPE_p_void)patchProxyResult.b; 
    } 
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }
  
  public static long getCPtr(SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__DraftCrossResultT_std__string_t_tF_t wrapper) {
    // Null maps to 0, giving callers one value for an absent handle.
    return (wrapper == null) ? 0L : wrapper.swigCPtr;
  }
  
  public SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__DraftCrossResultT_std__string_t_tF_t(long swigCPtr, boolean reserved) {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(swigCPtr, reserved, this, changeQuickRedirect, false, 249848);
      if (patchProxyResult.a) {
        return;
      } 
    } 
    this.swigCPtr = swigCPtr;
  }
}
