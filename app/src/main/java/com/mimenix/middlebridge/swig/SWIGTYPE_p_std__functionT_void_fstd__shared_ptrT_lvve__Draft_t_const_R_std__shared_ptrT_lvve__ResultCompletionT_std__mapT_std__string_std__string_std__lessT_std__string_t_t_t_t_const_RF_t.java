/*
 * Represents a native value only by its address, stored in a long that the rest of the code reads
 * through getCPtr. Before their own logic, the two constructors and both instance getters test the
 * static changeQuickRedirect hook. They let PatchProxy answer instead when patchProxyResult.a
 * comes back true, returning h for the long getter and b cast to SWIGTYPE_p_void for the wrapper
 * getter.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Draft_t_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__mapT_std__string_std__string_std__lessT_std__string_t_t_t_t_const_RF_t {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  public transient volatile Object robustFieldMap;
  
  /**
   * Transient and defaulting to 0; only the two-argument constructor writes it.
   */
  private transient long swigCPtr;
  
  public SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Draft_t_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__mapT_std__string_std__string_std__lessT_std__string_t_t_t_t_const_RF_t() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249858);
      if (patchProxyResult.a) {
        return;
      } 
    } 
  }
  
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249859);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    // Without a hook result this is the stored address, for example 0 for a no-argument instance.
    return getCPtr(this);
  }
  
  public SWIGTYPE_p_void getVoidPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249857);
      if (patchProxyResult.a)
        return (SWIGTYPE_p_void)patchProxyResult.b; 
    } 
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }
  
  public static long getCPtr(SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Draft_t_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__mapT_std__string_std__string_std__lessT_std__string_t_t_t_t_const_RF_t wrapper) {
    // Static and hook-free, so it accepts null and reads the field directly.
    return (wrapper == null) ? 0L : wrapper.swigCPtr;
  }
  
  public SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Draft_t_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__mapT_std__string_std__string_std__lessT_std__string_t_t_t_t_const_RF_t(long swigCPtr, boolean reserved) {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(swigCPtr, reserved, this, changeQuickRedirect, false, 249856);
      if (patchProxyResult.a) {
        return;
      } 
    } 
    this.swigCPtr = swigCPtr;
  }
}
