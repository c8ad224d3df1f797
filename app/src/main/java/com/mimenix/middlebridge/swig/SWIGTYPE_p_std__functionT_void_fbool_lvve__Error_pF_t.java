/*
 * Carries a native address as a long set once at construction, and reads it back through getCPtr,
 * which both getObjPointer and getVoidPointer rely on. Before any of this, the static
 * changeQuickRedirect is consulted, and a patch result with its a flag set replaces the method's
 * normal work.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fbool_lvve__Error_pF_t {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Only the two-argument constructor writes this field; afterwards it is only read.
   */
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_fbool_lvve__Error_pF_t(long swigCPtr, boolean futureUse) {
    // A loaded hotfix patch may take over this call.
    ChangeQuickRedirect redirect = changeQuickRedirect;
    // The call is skipped when no hook is loaded; otherwise a true a flag leaves swigCPtr at 0.
    if (redirect == null || !PatchProxy.a(swigCPtr, futureUse, this, redirect, false, 249676).a) {
      this.swigCPtr = swigCPtr;
    }
  }

  public long getObjPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 249679);
      if (dispatch.a) {
        return dispatch.h;
      }
    }
    return getCPtr(this);
  }

  /**
   * Example: an object constructed with address 7 returns 7, a null reference returns 0.
   */
  public static long getCPtr(SWIGTYPE_p_std__functionT_void_fbool_lvve__Error_pF_t obj) {
    if (obj == null) {
      return 0;
    }
    return obj.swigCPtr;
  }

  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 249677);
      if (dispatch.a) {
        return (SWIGTYPE_p_void) dispatch.b;
      }
    }
    // A patched result is cast to SWIGTYPE_p_void from the result's b field; the unpatched path
    // wraps getCPtr(this).
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public SWIGTYPE_p_std__functionT_void_fbool_lvve__Error_pF_t() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxy.a(this, redirect, false, 249678);
    }
  }
}
