/*
 * Stores a native address once, at construction, and gives it back unchanged through getCPtr,
 * getObjPointer and getVoidPointer, the last wrapping it in a new SWIGTYPE_p_void. Each
 * constructor and instance method first asks the static changeQuickRedirect hook, and when that
 * hook is loaded and its result's a flag is true, the stored field is neither written nor read.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fchar_const_p_bool_LVVERectF_int_std__vectorT_std__string_tF_t {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Stays at its default 0 when the constructor assignment is skipped or the no-argument
   * constructor is used.
   */
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_fchar_const_p_bool_LVVERectF_int_std__vectorT_std__string_tF_t(long swigCPtr, boolean futureUse) {
    // A loaded hotfix patch may take over this call.
    ChangeQuickRedirect redirect = changeQuickRedirect;
    // The short-circuit means no patch lookup happens while changeQuickRedirect is null.
    if (redirect == null || !PatchProxy.a(swigCPtr, futureUse, this, redirect, false, 249692).a) {
      this.swigCPtr = swigCPtr;
    }
  }

  public long getObjPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 249695);
      if (dispatch.a) {
        return dispatch.h;
      }
    }
    return getCPtr(this);
  }

  /**
   * Returns 0 for null, so a caller can pass a null wrapper and get a zero address; an object
   * built with 5 returns 5.
   */
  public static long getCPtr(SWIGTYPE_p_std__functionT_void_fchar_const_p_bool_LVVERectF_int_std__vectorT_std__string_tF_t obj) {
    if (obj == null) {
      return 0;
    }
    return obj.swigCPtr;
  }

  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 249693);
      if (dispatch.a) {
        return (SWIGTYPE_p_void) dispatch.b;
      }
    }
    // Goes through getCPtr, not getObjPointer, so only a patch on this method alters the result.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public SWIGTYPE_p_std__functionT_void_fchar_const_p_bool_LVVERectF_int_std__vectorT_std__string_tF_t() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxy.a(this, redirect, false, 249694);
    }
  }
}
