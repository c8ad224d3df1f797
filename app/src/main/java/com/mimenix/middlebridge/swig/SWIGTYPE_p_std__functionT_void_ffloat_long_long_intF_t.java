/*
 * Stores a native address handed over at construction and exposes it read-only. getObjPointer and
 * getCPtr return it as a long, and getVoidPointer returns it as a SWIGTYPE_p_void.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_ffloat_long_long_intF_t {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_ffloat_long_long_intF_t(long swigCPtr, boolean futureUse) {
    // The assignment is skipped only when both conditions hold: the redirect is non-null and
    // PatchProxy flags the result as handled.
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, futureUse, this, changeQuickRedirect, false, 249712).a) {}  else  {
      {this.swigCPtr = swigCPtr;
      }
    }
  }

  public SWIGTYPE_p_std__functionT_void_ffloat_long_long_intF_t() {
    // No address is taken here, so swigCPtr keeps the long default of 0.
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249714).a) {}  else  {
      {}
    }
  }

  public SWIGTYPE_p_void getVoidPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249713);
      if (patchProxyResult.a) {
        return (SWIGTYPE_p_void) patchProxyResult.b;
      }
    }
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249715);
      if (patchProxyResult.a) {
        return patchProxyResult.h;
      }
    }
    return getCPtr(this);
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_void_ffloat_long_long_intF_t obj) {
    // Both null and a handle made with address 0 give 0, so the return value cannot tell them
    // apart.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
