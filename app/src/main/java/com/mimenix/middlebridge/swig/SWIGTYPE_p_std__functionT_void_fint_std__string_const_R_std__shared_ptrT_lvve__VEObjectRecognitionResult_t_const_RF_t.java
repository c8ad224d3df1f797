/*
 * Keeps a native pointer value in a long and exposes it three ways: the static getCPtr, the
 * instance getObjPointer and a SWIGTYPE_p_void wrapper from getVoidPointer. Both instance getters
 * defer to getCPtr, so they report the same address. Before its normal body, every constructor and
 * method asks the hotfix proxy. A set result flag ends the call early, and the getters then return
 * the value the proxy supplies.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fint_std__string_const_R_std__shared_ptrT_lvve__VEObjectRecognitionResult_t_const_RF_t {
  // Hotfix hook; when set, a patch may take over a method and supply its result.
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_fint_std__string_const_R_std__shared_ptrT_lvve__VEObjectRecognitionResult_t_const_RF_t(
      long cPtr, boolean futureUse) {
    // Both arguments and this go to the proxy; on takeover, the field assignment below is skipped.
    if (changeQuickRedirect != null
        && PatchProxy.a(
        cPtr,
        futureUse,
        this,
        changeQuickRedirect,
        false,
        249748)
        .a) {
      return;
    }
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__functionT_void_fint_std__string_const_R_std__shared_ptrT_lvve__VEObjectRecognitionResult_t_const_RF_t() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249750).a) {
      return;
    }
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_void_fint_std__string_const_R_std__shared_ptrT_lvve__VEObjectRecognitionResult_t_const_RF_t obj) {
    // Null maps to 0, the same value as an unset swigCPtr, so an absent wrapper and an empty one
    // look the same here.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public SWIGTYPE_p_void getVoidPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249749);
      if (proxy.a) {
        return (SWIGTYPE_p_void) proxy.b;
      }
    }
    return new SWIGTYPE_p_void(
        SWIGTYPE_p_std__functionT_void_fint_std__string_const_R_std__shared_ptrT_lvve__VEObjectRecognitionResult_t_const_RF_t
            .getCPtr(this),
        false);
  }

  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249751);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return SWIGTYPE_p_std__functionT_void_fint_std__string_const_R_std__shared_ptrT_lvve__VEObjectRecognitionResult_t_const_RF_t
        .getCPtr(
            this);
  }
}
