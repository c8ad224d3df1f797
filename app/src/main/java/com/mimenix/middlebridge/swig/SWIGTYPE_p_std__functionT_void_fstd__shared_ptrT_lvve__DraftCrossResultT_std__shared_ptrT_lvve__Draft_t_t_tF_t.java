/*
 * Keeps a native address in a long field and returns it either raw or wrapped as a
 * SWIGTYPE_p_void. Before its normal body, each method offers the call to the static
 * changeQuickRedirect hook via PatchProxy and returns early when patchProxyResult.a is true. Only
 * the two-argument constructor stores an address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__DraftCrossResultT_std__shared_ptrT_lvve__Draft_t_t_tF_t {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Transient, so Java serialization skips it and a deserialized copy holds 0.
   */
  private transient long swigCPtr;
  
  public SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__DraftCrossResultT_std__shared_ptrT_lvve__Draft_t_t_tF_t() {
    // Reading the static hook once into a local keeps the null check and the PatchProxy call on
    // the same value.
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249842);
      if (patchProxyResult.a) {
        return;
      } 
    } 
  }
  
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249843);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249841);
      if (patchProxyResult.a)
        return (SWIGTYPE_p_void)patchProxyResult.b; 
    } 
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }
  
  /**
   * Returns 0 for a null wrapper instead of throwing, so an absent handle passes through as
   * address 0.
   */
  public static long getCPtr(SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__DraftCrossResultT_std__shared_ptrT_lvve__Draft_t_t_tF_t wrapper) {
    return (wrapper == null) ? 0L : wrapper.swigCPtr;
  }
  
  public SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__DraftCrossResultT_std__shared_ptrT_lvve__Draft_t_t_tF_t(long swigCPtr, boolean reserved) {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(swigCPtr, reserved, this, changeQuickRedirect, false, 249840);
      if (patchProxyResult.a) {
        return;
      } 
    } 
    // Not reached when the hook takes over, so swigCPtr then keeps its default of 0.
    this.swigCPtr = swigCPtr;
  }
}
