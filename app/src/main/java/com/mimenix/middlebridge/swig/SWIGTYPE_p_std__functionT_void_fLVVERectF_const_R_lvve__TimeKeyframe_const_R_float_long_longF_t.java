/*
 * Keeps one native handle, received as a long by the two-argument constructor, and lets callers
 * read it through the static getCPtr, getObjPointer or a freshly made SWIGTYPE_p_void; a patch
 * hook, when installed, is consulted before the instance methods and constructors run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fLVVERectF_const_R_lvve__TimeKeyframe_const_R_float_long_longF_t {
   public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  public transient volatile Object robustFieldMap;

  public SWIGTYPE_p_std__functionT_void_fLVVERectF_const_R_lvve__TimeKeyframe_const_R_float_long_longF_t(long swigCPtr, boolean futureUse) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    // If the hook handles construction, swigCPtr keeps its default 0, and later getters report a 0
    // handle unless the hook also answers them.
    if (redirect == null || !PatchProxy.a(swigCPtr, futureUse, this, redirect, false, 249656).a) {
      this.swigCPtr = swigCPtr;
    }
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_void_fLVVERectF_const_R_lvve__TimeKeyframe_const_R_float_long_longF_t obj) {
    return obj == null?0L:obj.swigCPtr;
  }

  public long getObjPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if(redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 249659);
      if(result.a) {
        return result.h;
      }
    }

    return getCPtr(this);
  }

  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if(redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 249657);
      // The hook's Object result in b is cast straight to SWIGTYPE_p_void.
      if(result.a) {
        return (SWIGTYPE_p_void)result.b;
      }
    }

    // Builds a new wrapper on each call around the same handle, so handle 7 yields a fresh wrapper
    // over 7 every time.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public SWIGTYPE_p_std__functionT_void_fLVVERectF_const_R_lvve__TimeKeyframe_const_R_float_long_longF_t() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if(redirect != null) {
      // Only gives a hotfix patch the chance to run; there is nothing else to do here.
      PatchProxy.a(this, redirect, false, 249658);
    }
  }
}
