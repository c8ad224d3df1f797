package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 * Stores one long handle and returns it raw, through getObjPointer or the static getCPtr, or
 * wrapped in a new SWIGTYPE_p_void. The two-argument constructor assigns the handle after its
 * redirect check. Each instance method returns early with a value from the PatchProxy.a result
 * when changeQuickRedirect is set and that result's a flag is true.
 */
public class SWIGTYPE_p_std__shared_ptrT_int_t {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Transient, so Java serialization omits it and a restored object reads 0.
   */
  private transient long swigCPtr;

  public SWIGTYPE_p_std__shared_ptrT_int_t() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__shared_ptrT_int_t.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250020).a) {
      return;
    }
  }

  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__shared_ptrT_int_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult preDispatch = PatchProxy.a(this, changeQuickRedirect, false, 250021);
      if (preDispatch.a) {
        // Takes the result's h field as the return value and bypasses the stored handle.
        return preDispatch.h;
      }
    }
    return getCPtr(this);
  }

  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__shared_ptrT_int_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult preDispatch = PatchProxy.a(this, changeQuickRedirect, false, 250019);
      if (preDispatch.a) {
        return (SWIGTYPE_p_void) preDispatch.b;
      }
    }
    // Two calls give two distinct wrapper objects built from the same handle.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public static long getCPtr(SWIGTYPE_p_std__shared_ptrT_int_t obj) {
    // A null argument gives 0L, the same value that an instance built with no arguments holds.
    if (obj == null) {
      return 0L;
    }
    return obj.swigCPtr;
  }

  public SWIGTYPE_p_std__shared_ptrT_int_t(long swigCPtr, boolean reserved) {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__shared_ptrT_int_t.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, reserved, this, changeQuickRedirect, false, 250018).a) {
      return;
    }
    this.swigCPtr = swigCPtr;
  }
}
