/*
 * Holds a native handle as a long that callers read only through the static getCPtr; both
 * constructors first call PatchProxy whenever a redirect is installed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_std__string_fstd__string_const_RF_t {
   public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  public transient volatile Object robustFieldMap;

  public SWIGTYPE_p_std__functionT_std__string_fstd__string_const_RF_t(long swigCPtr, boolean futureUse) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    // The handle is kept only when no hook is set or the hook's result reports a as false.
    if (redirect == null || !PatchProxy.a(swigCPtr, futureUse, this, redirect, false, 249634).a) {
      this.swigCPtr = swigCPtr;
    }
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_std__string_fstd__string_const_RF_t obj) {
    // A null argument gives 0L, the same value an instance from the no-argument constructor
    // carries.
    return obj == null?0L:obj.swigCPtr;
  }

  public SWIGTYPE_p_std__functionT_std__string_fstd__string_const_RF_t() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if(redirect != null) {
      // Only gives a hotfix patch the chance to run; there is nothing else to do here.
      PatchProxy.a(this, redirect, false, 249635);
    }
  }
}
