/*
 * Carries a native address in a long field and exposes it as a number or as a new SWIGTYPE_p_void.
 * Having its own class keeps this kind of handle from being passed where another pointer type is
 * expected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fstd__string_const_R_lvve__Error_const_RF_t {
  // Set by the hotfix framework when a patch redirects calls of this class
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Stays 0 for wrappers built with the no-argument constructor.
   */
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_fstd__string_const_R_lvve__Error_const_RF_t(long cPtr, boolean futureUse) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 249928).a) {
      return;
    }
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__functionT_void_fstd__string_const_R_lvve__Error_const_RF_t() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249930).a) {
      return;
    }
    swigCPtr = 0;
  }

  /**
   * Returns the stored address through getCPtr; a wrapper made with cPtr 4096 gives 4096.
   */
  public long getObjPointer() {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 249931);
      if (result.a) {
        // A patched call returns the patch's long result in place of the stored address.
        return result.h;
      }
    }
    return getCPtr(this);
  }

  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 249929);
      if (result.a) {
        return (SWIGTYPE_p_void) result.b;
      }
    }
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_void_fstd__string_const_R_lvve__Error_const_RF_t obj) {
    // Accepts null and then yields 0, the same value an empty wrapper holds.
    return obj == null ? 0L : obj.swigCPtr;
  }
}
