/*
 * Keeps one native address in a long and hands it out raw through getObjPointer or wrapped through
 * getVoidPointer, both of which read it via the static getCPtr. Before any constructor or instance
 * method runs its body, the hotfix redirect is asked whether a patch takes the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fstd__tupleT_std__string_std__string_t_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__string_t_t_const_RF_t {
  // Set by the hotfix framework when a patch redirects calls of this class
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * The only state the methods read; 0 means no native object.
   */
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_fstd__tupleT_std__string_std__string_t_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__string_t_t_const_RF_t(long cPtr, boolean futureUse) {
    // A true result from PatchProxy ends construction here, so swigCPtr is never assigned and
    // stays 0.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 249944).a) {
      return;
    }
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__functionT_void_fstd__tupleT_std__string_std__string_t_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__string_t_t_const_RF_t() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249946).a) {
      return;
    }
    swigCPtr = 0;
  }

  public long getObjPointer() {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 249947);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  /**
   * For a wrapper built with cPtr 8192, returns a new SWIGTYPE_p_void built from 8192.
   */
  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 249945);
      if (result.a) {
        return (SWIGTYPE_p_void) result.b;
      }
    }
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_void_fstd__tupleT_std__string_std__string_t_const_R_std__shared_ptrT_lvve__ResultCompletionT_std__string_t_t_const_RF_t obj) {
    // Returns 0 for null, otherwise the stored field.
    return obj == null ? 0L : obj.swigCPtr;
  }
}
