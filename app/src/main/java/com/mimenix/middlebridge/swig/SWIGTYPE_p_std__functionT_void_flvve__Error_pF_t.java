/*
 * Holds one native address as a long and gives it back unchanged, either directly or in a
 * SWIGTYPE_p_void. A patch hook in the static changeQuickRedirect field may intercept each method.
 * When PatchProxy reports the call handled, the hook's value is returned in place of the normal
 * result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_flvve__Error_pF_t {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;

  /**
   * If the hook handles construction, the early return skips storing cPtr and the address stays 0.
   */
  public SWIGTYPE_p_std__functionT_void_flvve__Error_pF_t(long cPtr, boolean futureUse) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 249800).a) {
      return;
    }
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__functionT_void_flvve__Error_pF_t() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249802).a) {}
  }

  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_void_flvve__Error_pF_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 249803);
      if (result.a) {
        // result.h carries the hook's long answer, used here instead of swigCPtr.
        return result.h;
      }
    }
    return getCPtr(this);
  }

  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_void_flvve__Error_pF_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 249801);
      if (result.a) {
        // The cast throws ClassCastException if a hook returns, in result.b, an object that is not
        // a SWIGTYPE_p_void.
        return (SWIGTYPE_p_void) result.b;
      }
    }
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  /**
   * Null gives 0L. Otherwise the stored address is returned without any change.
   */
  public static long getCPtr(SWIGTYPE_p_std__functionT_void_flvve__Error_pF_t object) {
    return object == null ? 0L : object.swigCPtr;
  }
}
