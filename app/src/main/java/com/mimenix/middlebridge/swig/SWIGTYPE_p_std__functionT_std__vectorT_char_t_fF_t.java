/*
 * Stores one native handle passed to its two-argument constructor and exposes it as a long or as a
 * fresh SWIGTYPE_p_void, letting an installed changeQuickRedirect hook override each instance
 * method and constructor.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_std__vectorT_char_t_fF_t {
   public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  public transient volatile Object robustFieldMap;

  public SWIGTYPE_p_std__functionT_std__vectorT_char_t_fF_t(long swigCPtr, boolean futureUse) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(swigCPtr, futureUse, this, redirect, false, 249640).a) {
      this.swigCPtr = swigCPtr;
    }
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_std__vectorT_char_t_fF_t obj) {
    // Returns 0L for null, which matches what an instance built by the no-argument constructor
    // holds, so the two cases look alike to callers.
    return obj == null?0L:obj.swigCPtr;
  }

  public long getObjPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if(redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 249643);
      if(result.a) {
        return result.h;
      }
    }

    return getCPtr(this);
  }

  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if(redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 249641);
      // When the hook reports it handled the call, its b object is cast and returned instead of a
      // new wrapper.
      if(result.a) {
        return (SWIGTYPE_p_void)result.b;
      }
    }

    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public SWIGTYPE_p_std__functionT_std__vectorT_char_t_fF_t() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if(redirect != null) {
      // Only gives a hotfix patch the chance to run; there is nothing else to do here.
      PatchProxy.a(this, redirect, false, 249642);
    }
  }
}
