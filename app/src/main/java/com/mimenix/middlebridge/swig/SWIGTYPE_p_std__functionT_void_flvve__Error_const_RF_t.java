/*
 * Keeps a native address in swigCPtr and lets callers read it raw or as a SWIGTYPE_p_void with the
 * same value. Every method starts by offering the call to the static changeQuickRedirect hook via
 * PatchProxy. A result flagged as handled ends the method with the hook's value.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_flvve__Error_const_RF_t {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;

  /**
   * cPtr is taken as is, with no check for zero or any range. futureUse is discarded.
   */
  public SWIGTYPE_p_std__functionT_void_flvve__Error_const_RF_t(long cPtr, boolean futureUse) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 249796).a) {
      return;
    }
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__functionT_void_flvve__Error_const_RF_t() {
    // The if body is empty, so the proxy call runs only for its effect. Whatever it returns, this
    // constructor does nothing more, and swigCPtr remains 0.
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249798).a) {}
  }

  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_void_flvve__Error_const_RF_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 249799);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  /**
   * If the hook handles the call, its object comes from result.b. Otherwise a new wrapper is built
   * around the stored address.
   */
  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_void_flvve__Error_const_RF_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 249797);
      if (result.a) {
        return (SWIGTYPE_p_void) result.b;
      }
    }
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  /**
   * Returns 0L for null instead of throwing a NullPointerException.
   */
  public static long getCPtr(SWIGTYPE_p_std__functionT_void_flvve__Error_const_RF_t object) {
    return object == null ? 0L : object.swigCPtr;
  }
}
