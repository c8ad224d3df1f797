/*
 * Holds one native address in a long field and exposes it three ways: the static getCPtr, the
 * instance getObjPointer, and a new SWIGTYPE_p_void made by getVoidPointer. A static patch hook is
 * checked at the start of every constructor and instance method, and only when it is absent or
 * declines does the method use swigCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fboolF_t {
  /**
   * Static, so one value is shared by every instance; while it is null each method runs only its
   * own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_fboolF_t(long swigCPtr, boolean futureUse) {
    // A loaded hotfix patch may take over this call.
    ChangeQuickRedirect redirect = changeQuickRedirect;
    // When the returned result's a flag is true, the assignment is skipped and swigCPtr stays 0.
    if (redirect == null || !PatchProxy.a(swigCPtr, futureUse, this, redirect, false, 249668).a) {
      this.swigCPtr = swigCPtr;
    }
  }

  public long getObjPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 249671);
      if (dispatch.a) {
        return dispatch.h;
      }
    }
    return getCPtr(this);
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_void_fboolF_t obj) {
    if (obj == null) {
      return 0;
    }
    return obj.swigCPtr;
  }

  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 249669);
      if (dispatch.a) {
        return (SWIGTYPE_p_void) dispatch.b;
      }
    }
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  /**
   * No address is stored here, so getCPtr on an object made this way returns 0 and getVoidPointer
   * wraps 0.
   */
  public SWIGTYPE_p_std__functionT_void_fboolF_t() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxy.a(this, redirect, false, 249670);
    }
  }
}
