/*
 * Holds a single native handle as a long and exposes it raw or wrapped in a new SWIGTYPE_p_void,
 * with each instance method first offering the call to an installed changeQuickRedirect hook.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fLVVERectFF_t {
   public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  public transient volatile Object robustFieldMap;

  public SWIGTYPE_p_std__functionT_void_fLVVERectFF_t(long swigCPtr, boolean futureUse) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    // Without a hook the handle is always stored; with one, it is stored only if the hook's result
    // leaves a false.
    if (redirect == null || !PatchProxy.a(swigCPtr, futureUse, this, redirect, false, 249652).a) {
      this.swigCPtr = swigCPtr;
    }
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_void_fLVVERectFF_t obj) {
    // Null gives 0L rather than an exception.
    return obj == null?0L:obj.swigCPtr;
  }

  public long getObjPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if(redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 249655);
      // A true a flag means the hook supplied the answer in h, which is returned without reading
      // swigCPtr.
      if(result.a) {
        return result.h;
      }
    }

    return getCPtr(this);
  }

  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if(redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 249653);
      if(result.a) {
        return (SWIGTYPE_p_void)result.b;
      }
    }

    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public SWIGTYPE_p_std__functionT_void_fLVVERectFF_t() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if(redirect != null) {
      // Only gives a hotfix patch the chance to run; there is nothing else to do here.
      PatchProxy.a(this, redirect, false, 249654);
    }
  }
}
