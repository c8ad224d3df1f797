/*
 * Holds one native address as a long and returns it either directly or wrapped in a new
 * SWIGTYPE_p_void. The static changeQuickRedirect hook is checked at the top of each constructor
 * and instance method, and a patch result with a true a flag replaces what the method would
 * otherwise do with swigCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fchar_const_pF_t {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Written only by the two-argument constructor; stays 0 for objects from the no-argument
   * constructor.
   */
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_fchar_const_pF_t(long swigCPtr, boolean futureUse) {
    // A loaded hotfix patch may take over this call.
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(swigCPtr, futureUse, this, redirect, false, 249688).a) {
      this.swigCPtr = swigCPtr;
    }
  }

  public long getObjPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      // If the a flag is true, h is returned and swigCPtr is never read.
      PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 249691);
      if (dispatch.a) {
        return dispatch.h;
      }
    }
    return getCPtr(this);
  }

  /**
   * Null-safe: a null object maps to 0, any other to its stored swigCPtr.
   */
  public static long getCPtr(SWIGTYPE_p_std__functionT_void_fchar_const_pF_t obj) {
    if (obj == null) {
      return 0;
    }
    return obj.swigCPtr;
  }

  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 249689);
      if (dispatch.a) {
        return (SWIGTYPE_p_void) dispatch.b;
      }
    }
    // Each call allocates a new wrapper around the same address read through getCPtr.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public SWIGTYPE_p_std__functionT_void_fchar_const_pF_t() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxy.a(this, redirect, false, 249690);
    }
  }
}
