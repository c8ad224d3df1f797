/*
 * Wraps a native address as an opaque Java handle. The two-argument constructor stores it, and
 * getCPtr reads it back, turning null into 0. getVoidPointer and getObjPointer both get their
 * values from getCPtr. Each of them first asks PatchProxy when changeQuickRedirect is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fdouble_bool_pF_t {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_fdouble_bool_pF_t(long swigCPtr, boolean futureUse) {
    // When PatchProxy reports the call as handled (its a flag is true), the address is not stored
    // and stays 0.
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, futureUse, this, changeQuickRedirect, false, 249700).a) {}  else  {
      {this.swigCPtr = swigCPtr;
      }
    }
  }

  public SWIGTYPE_p_std__functionT_void_fdouble_bool_pF_t() {
    // Leaves swigCPtr at its default 0, so getCPtr and getObjPointer return 0 for this object.
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249702).a) {}  else  {
      {}
    }
  }

  public SWIGTYPE_p_void getVoidPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249701);
      if (patchProxyResult.a) {
        return (SWIGTYPE_p_void) patchProxyResult.b;
      }
    }
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249703);
      if (patchProxyResult.a) {
        return patchProxyResult.h;
      }
    }
    return getCPtr(this);
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_void_fdouble_bool_pF_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
