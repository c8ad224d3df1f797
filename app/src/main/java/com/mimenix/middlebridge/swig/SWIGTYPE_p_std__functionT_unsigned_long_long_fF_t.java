/*
 * Keeps an opaque native handle in swigCPtr and returns it either directly or inside a new
 * SWIGTYPE_p_void; before doing its own work, each instance method and constructor consults
 * PatchProxy when a redirect is installed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_unsigned_long_long_fF_t {
   public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Written only by the two-argument constructor; zero when the no-argument constructor was used
   * or when the patch hook took over construction.
   */
  private transient long swigCPtr;
  public transient volatile Object robustFieldMap;

  public SWIGTYPE_p_std__functionT_unsigned_long_long_fF_t(long swigCPtr, boolean futureUse) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(swigCPtr, futureUse, this, redirect, false, 249644).a) {
      this.swigCPtr = swigCPtr;
    }
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_unsigned_long_long_fF_t obj) {
    return obj == null?0L:obj.swigCPtr;
  }

  public long getObjPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if(redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 249647);
      if(result.a) {
        return result.h;
      }
    }

    // For example, an object built with handle 42 and no hook installed returns 42 here.
    return getCPtr(this);
  }

  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if(redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 249645);
      if(result.a) {
        return (SWIGTYPE_p_void)result.b;
      }
    }

    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public SWIGTYPE_p_std__functionT_unsigned_long_long_fF_t() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if(redirect != null) {
      // Only gives a hotfix patch the chance to run; there is nothing else to do here.
      PatchProxy.a(this, redirect, false, 249646);
    }
  }
}
