/*
 * Holds one long handle and offers it as a long, through getObjPointer or the static getCPtr, or
 * wrapped in a new SWIGTYPE_p_void. The handle is set only by the two-argument constructor. Every
 * instance method and that constructor first read the class-wide changeQuickRedirect into a local.
 * If it is non-null and the PatchProxy.a result has a set, they return early, and the accessors
 * take their return value from that result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__pairT_std__string_lvve__EncryptUtils2Base__Entropy_t {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * transient excludes this from Java serialization, so only the constructor that takes a handle
   * gives it a non-zero value.
   */
  private transient long swigCPtr;

  public SWIGTYPE_p_std__pairT_std__string_lvve__EncryptUtils2Base__Entropy_t() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__pairT_std__string_lvve__EncryptUtils2Base__Entropy_t.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250008).a) {
      return;
    }
  }

  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__pairT_std__string_lvve__EncryptUtils2Base__Entropy_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult preDispatch = PatchProxy.a(this, changeQuickRedirect, false, 250009);
      if (preDispatch.a) {
        return preDispatch.h;
      }
    }
    // getCPtr returns 0L only for null, which this can never be, so the stored handle comes back
    // as is.
    return getCPtr(this);
  }

  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__pairT_std__string_lvve__EncryptUtils2Base__Entropy_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult preDispatch = PatchProxy.a(this, changeQuickRedirect, false, 250007);
      if (preDispatch.a) {
        return (SWIGTYPE_p_void) preDispatch.b;
      }
    }
    // Without a redirect, each call creates a new wrapper from the current handle.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public static long getCPtr(SWIGTYPE_p_std__pairT_std__string_lvve__EncryptUtils2Base__Entropy_t obj) {
    if (obj == null) {
      return 0L;
    }
    return obj.swigCPtr;
  }

  /**
   * An early return here skips the assignment, so the instance keeps swigCPtr at 0.
   */
  public SWIGTYPE_p_std__pairT_std__string_lvve__EncryptUtils2Base__Entropy_t(long swigCPtr, boolean reserved) {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__pairT_std__string_lvve__EncryptUtils2Base__Entropy_t.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, reserved, this, changeQuickRedirect, false, 250006).a) {
      return;
    }
    this.swigCPtr = swigCPtr;
  }
}
