/*
 * Wraps a single native address in swigCPtr and exposes it as a long or as a SWIGTYPE_p_void
 * holding the same address. The static changeQuickRedirect field can take over any method. When it
 * is non-null and PatchProxy's result reports the call handled, that result replaces the method's
 * normal outcome.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_flong_long_std__string_const_RF_t {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;

  /**
   * Only cPtr is kept. If the hook claims the call, the early return leaves swigCPtr at 0.
   */
  public SWIGTYPE_p_std__functionT_void_flong_long_std__string_const_RF_t(long cPtr, boolean futureUse) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 249776).a) {
      return;
    }
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__functionT_void_flong_long_std__string_const_RF_t() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249778).a) {}
  }

  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_void_flong_long_std__string_const_RF_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 249779);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  /**
   * Builds a new wrapper on each call, so two calls give two objects carrying one address.
   */
  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_void_flong_long_std__string_const_RF_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 249777);
      if (result.a) {
        return (SWIGTYPE_p_void) result.b;
      }
    }
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  /**
   * The method is static, so callers may pass null, which maps to 0L instead of throwing.
   */
  public static long getCPtr(SWIGTYPE_p_std__functionT_void_flong_long_std__string_const_RF_t object) {
    return object == null ? 0L : object.swigCPtr;
  }
}
