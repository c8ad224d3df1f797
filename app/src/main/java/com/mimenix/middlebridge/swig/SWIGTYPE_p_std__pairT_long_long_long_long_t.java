/*
 * Carries one long handle and returns it either as a long or wrapped in a new SWIGTYPE_p_void. The
 * two-argument constructor sets the handle, and the accessors read it back through the
 * null-tolerant static getCPtr. Before doing its own work, each instance method and that
 * constructor consult the static changeQuickRedirect and PatchProxy.a, and return early when the
 * result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__pairT_long_long_long_long_t {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Transient, so it is not written by Java serialization and reads 0 in a deserialized copy.
   */
  private transient long swigCPtr;

  public SWIGTYPE_p_std__pairT_long_long_long_long_t() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__pairT_long_long_long_long_t.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250002).a) {
      return;
    }
  }

  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__pairT_long_long_long_long_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult preDispatch = PatchProxy.a(this, changeQuickRedirect, false, 250003);
      if (preDispatch.a) {
        return preDispatch.h;
      }
    }
    // Without a redirect, this returns the same long the constructor stored, because this is never
    // null here.
    return getCPtr(this);
  }

  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__pairT_long_long_long_long_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult preDispatch = PatchProxy.a(this, changeQuickRedirect, false, 250001);
      if (preDispatch.a) {
        return (SWIGTYPE_p_void) preDispatch.b;
      }
    }
    // A cast of the result's b field replaces the new wrapper only when the redirect took the
    // call.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public static long getCPtr(SWIGTYPE_p_std__pairT_long_long_long_long_t obj) {
    // Null maps to 0L, so callers can pass a missing wrapper without a null check of their own.
    if (obj == null) {
      return 0L;
    }
    return obj.swigCPtr;
  }

  public SWIGTYPE_p_std__pairT_long_long_long_long_t(long swigCPtr, boolean reserved) {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__pairT_long_long_long_long_t.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, reserved, this, changeQuickRedirect, false, 250000).a) {
      return;
    }
    this.swigCPtr = swigCPtr;
  }
}
