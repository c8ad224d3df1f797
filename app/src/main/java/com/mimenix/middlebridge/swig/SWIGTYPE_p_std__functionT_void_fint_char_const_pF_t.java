/*
 * Wraps a native address in a Java object so it can be passed around and read back. The
 * constructor stores it, and getCPtr, getObjPointer and getVoidPointer return it in long or
 * SWIGTYPE_p_void form.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 * The getters only read swigCPtr, so reading a handle any number of times gives the same results
 * while no redirect is set.
 */
public class SWIGTYPE_p_std__functionT_void_fint_char_const_pF_t {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_fint_char_const_pF_t(long swigCPtr, boolean futureUse) {
    // A handled PatchProxy result leaves swigCPtr at 0 for the new object.
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, futureUse, this, changeQuickRedirect, false, 249720).a) {}  else  {
      {this.swigCPtr = swigCPtr;
      }
    }
  }

  public SWIGTYPE_p_std__functionT_void_fint_char_const_pF_t() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249722).a) {}  else  {
      {}
    }
  }

  public SWIGTYPE_p_void getVoidPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249721);
      if (patchProxyResult.a) {
        return (SWIGTYPE_p_void) patchProxyResult.b;
      }
    }
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249723);
      if (patchProxyResult.a) {
        return patchProxyResult.h;
      }
    }
    return getCPtr(this);
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_void_fint_char_const_pF_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
