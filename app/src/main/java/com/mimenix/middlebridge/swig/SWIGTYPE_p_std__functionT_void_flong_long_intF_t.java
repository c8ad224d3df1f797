/*
 * Keeps one native address as a long in swigCPtr and hands it back either raw or rewrapped as a
 * SWIGTYPE_p_void. Each method first checks the static changeQuickRedirect hook. When the hook is
 * set and PatchProxy's result has a set, the method returns that result's value and skips its own
 * body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_flong_long_intF_t {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;

  /**
   * futureUse is ignored and cPtr is stored unchecked. A wrapper built with (4096L, false) later
   * yields 4096 from getObjPointer and getCPtr.
   */
  public SWIGTYPE_p_std__functionT_void_flong_long_intF_t(long cPtr, boolean futureUse) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 249772).a) {
      return;
    }
    swigCPtr = cPtr;
  }

  /**
   * Unless the hook handles this call, swigCPtr keeps its default 0, the same value getCPtr
   * returns for null.
   */
  public SWIGTYPE_p_std__functionT_void_flong_long_intF_t() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249774).a) {}
  }

  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_void_flong_long_intF_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 249775);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_void_flong_long_intF_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 249773);
      if (result.a) {
        return (SWIGTYPE_p_void) result.b;
      }
    }
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_void_flong_long_intF_t object) {
    return object == null ? 0L : object.swigCPtr;
  }
}
