/*
 * Holds a native address as a long and returns it raw or as a SWIGTYPE_p_void. Each constructor
 * and instance getter reads the static changeQuickRedirect hook directly. When the hook is set and
 * patchProxyResult.a is true, the method returns the PatchProxy result in place of its own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Draft_tF_t {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  public transient volatile Object robustFieldMap;
  
  private transient long swigCPtr;
  
  public SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Draft_tF_t() {
    // This constructor never assigns swigCPtr, so the instance reports 0 whether or not the hook
    // intercepts.
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249854);
      if (patchProxyResult.a) {
        return;
      } 
    } 
  }
  
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249855);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  public SWIGTYPE_p_void getVoidPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249853);
      if (patchProxyResult.a)
        return (SWIGTYPE_p_void)patchProxyResult.b; 
    } 
    // The new wrapper carries the same address, 0 included.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }
  
  public static long getCPtr(SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Draft_tF_t wrapper) {
    return (wrapper == null) ? 0L : wrapper.swigCPtr;
  }
  
  public SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Draft_tF_t(long swigCPtr, boolean reserved) {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(swigCPtr, reserved, this, changeQuickRedirect, false, 249852);
      if (patchProxyResult.a) {
        return;
      } 
    } 
    // Skipped if the hook handled construction, leaving the address at 0.
    this.swigCPtr = swigCPtr;
  }
}
