/*
 * Wraps a native handle held as a long; getObjPointer returns it as is and getVoidPointer re-wraps
 * the same value in a fresh SWIGTYPE_p_void, both going through the static getCPtr unless a patch
 * hook answers first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_std__string_fstd__string_const_R_std__string_const_RF_t {
   public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  public transient volatile Object robustFieldMap;

  public SWIGTYPE_p_std__functionT_std__string_fstd__string_const_R_std__string_const_RF_t(long swigCPtr, boolean futureUse) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    // Skipped when the hook handles the call, which leaves swigCPtr at its default 0.
    if (redirect == null || !PatchProxy.a(swigCPtr, futureUse, this, redirect, false, 249636).a) {
      this.swigCPtr = swigCPtr;
    }
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_std__string_fstd__string_const_R_std__string_const_RF_t obj) {
    return obj == null?0L:obj.swigCPtr;
  }

  public long getObjPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if(redirect != null) {
      // If the hook's result has a set, its h field is returned in place of the stored handle.
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 249639);
      if(result.a) {
        return result.h;
      }
    }

    return getCPtr(this);
  }

  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if(redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 249637);
      if(result.a) {
        return (SWIGTYPE_p_void)result.b;
      }
    }

    // A new wrapper is made on every call, so two calls give distinct objects that carry the same
    // handle value.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public SWIGTYPE_p_std__functionT_std__string_fstd__string_const_R_std__string_const_RF_t() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if(redirect != null) {
      // Only gives a hotfix patch the chance to run; there is nothing else to do here.
      PatchProxy.a(this, redirect, false, 249638);
    }
  }
}
