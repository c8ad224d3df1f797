/*
 * Wraps one native address kept as a long and returns it either raw or as a SWIGTYPE_p_void. Every
 * constructor and instance method first lets the hotfix redirect take the call, and runs its own
 * body only when no patch does.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fstd__string_const_R_int_lvve__Error_const_RF_t {
  // Set by the hotfix framework when a patch redirects calls of this class
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Native address; 0 stands for no object.
   */
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_fstd__string_const_R_int_lvve__Error_const_RF_t(long cPtr, boolean futureUse) {
    // If a patch handles construction, the assignment below is skipped and the address keeps the
    // long default of 0.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 249924).a) {
      return;
    }
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__functionT_void_fstd__string_const_R_int_lvve__Error_const_RF_t() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249926).a) {
      return;
    }
    swigCPtr = 0;
  }

  public long getObjPointer() {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 249927);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 249925);
      if (result.a) {
        return (SWIGTYPE_p_void) result.b;
      }
    }
    // Each call builds a new wrapper around the same address.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_void_fstd__string_const_R_int_lvve__Error_const_RF_t obj) {
    // A null wrapper maps to 0 rather than throwing; for example, getCPtr(null) returns 0.
    return obj == null ? 0L : obj.swigCPtr;
  }
}
