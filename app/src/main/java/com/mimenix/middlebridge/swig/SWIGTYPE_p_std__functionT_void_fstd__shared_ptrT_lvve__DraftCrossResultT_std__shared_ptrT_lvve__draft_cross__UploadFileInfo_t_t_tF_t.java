/*
 * Wraps one native address held as a long and exposes it through getObjPointer, getVoidPointer and
 * the static getCPtr. Both constructors and both instance getters first check the static
 * changeQuickRedirect hook. If it is set and PatchProxy returns a result whose a is true, that
 * result replaces the method's own work. An instance made with the no-argument constructor never
 * gets an address and reports 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__DraftCrossResultT_std__shared_ptrT_lvve__draft_cross__UploadFileInfo_t_t_tF_t {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;
  
  /**
   * Leaves swigCPtr at 0 whether or not the hook intercepts.
   */
  public SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__DraftCrossResultT_std__shared_ptrT_lvve__draft_cross__UploadFileInfo_t_t_tF_t() {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249846);
      if (patchProxyResult.a) {
        return;
      } 
    } 
  }
  
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249847);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    // Delegates to getCPtr, which cannot see null here, so this simply yields swigCPtr.
    return getCPtr(this);
  }
  
  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249845);
      if (patchProxyResult.a)
        return (SWIGTYPE_p_void)patchProxyResult.b; 
    } 
    // Shares the same address with the new SWIGTYPE_p_void, passing false as its second argument.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }
  
  public static long getCPtr(SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__DraftCrossResultT_std__shared_ptrT_lvve__draft_cross__UploadFileInfo_t_t_tF_t wrapper) {
    return (wrapper == null) ? 0L : wrapper.swigCPtr;
  }
  
  public SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__DraftCrossResultT_std__shared_ptrT_lvve__draft_cross__UploadFileInfo_t_t_tF_t(long swigCPtr, boolean reserved) {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(swigCPtr, reserved, this, changeQuickRedirect, false, 249844);
      if (patchProxyResult.a) {
        return;
      } 
    } 
    // Runs only after the hook declines, so an intercepted construction leaves the address at 0.
    this.swigCPtr = swigCPtr;
  }
}
