/*
 * Keeps a single native address and offers it as a long or wrapped in a SWIGTYPE_p_void, with the
 * static getCPtr doing the actual read for both instance accessors. Each constructor and instance
 * method checks the hotfix redirect before its own logic.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fstd__string_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__string_const_t_t_const_RF_t {
  // Set by the hotfix framework when a patch redirects calls of this class
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Written only in the constructors, so an instance's address is fixed once it is built.
   */
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_fstd__string_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__string_const_t_t_const_RF_t(long cPtr, boolean futureUse) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 249932).a) {
      return;
    }
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__functionT_void_fstd__string_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__string_const_t_t_const_RF_t() {
    // With a patch in place this returns early and the field keeps its default of 0, matching what
    // the body would set.
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249934).a) {
      return;
    }
    swigCPtr = 0;
  }

  public long getObjPointer() {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 249935);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 249933);
      if (result.a) {
        // A patch supplies the object itself, and the cast expects it to be a SWIGTYPE_p_void.
        return (SWIGTYPE_p_void) result.b;
      }
    }
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_void_fstd__string_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__string_const_t_t_const_RF_t obj) {
    return obj == null ? 0L : obj.swigCPtr;
  }
}
