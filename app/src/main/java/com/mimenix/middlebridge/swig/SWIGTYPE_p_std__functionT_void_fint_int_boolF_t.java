/*
 * Carries a native address through Java code. Once constructed with the address, it returns that
 * value as a long from getObjPointer and getCPtr, and wrapped as SWIGTYPE_p_void from
 * getVoidPointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fint_int_boolF_t {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_fint_int_boolF_t(long swigCPtr, boolean futureUse) {
    // Example: constructing with address 42 and no redirect set stores 42, and getObjPointer then
    // returns 42.
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, futureUse, this, changeQuickRedirect, false, 249728).a) {}  else  {
      {this.swigCPtr = swigCPtr;
      }
    }
  }

  public SWIGTYPE_p_std__functionT_void_fint_int_boolF_t() {
    // A true a flag means the redirect handled construction; either way the object ends with
    // swigCPtr at 0.
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249730).a) {}  else  {
      {}
    }
  }

  public SWIGTYPE_p_void getVoidPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249729);
      if (patchProxyResult.a) {
        return (SWIGTYPE_p_void) patchProxyResult.b;
      }
    }
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249731);
      if (patchProxyResult.a) {
        return patchProxyResult.h;
      }
    }
    return getCPtr(this);
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_void_fint_int_boolF_t obj) {
    // Static so that it can take null; a null argument returns 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
