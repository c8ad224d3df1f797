/*
 * Holds one native address for the Java side. The two-argument constructor sets it and getCPtr
 * reads it back; getObjPointer and getVoidPointer call getCPtr when no PatchProxy redirect handles
 * them.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fint_intF_t {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_fint_intF_t(long swigCPtr, boolean futureUse) {
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, futureUse, this, changeQuickRedirect, false, 249724).a) {}  else  {
      {this.swigCPtr = swigCPtr;
      }
    }
  }

  public SWIGTYPE_p_std__functionT_void_fint_intF_t() {
    // With no redirect this constructor does nothing, so the handle reports address 0.
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249726).a) {}  else  {
      {}
    }
  }

  public SWIGTYPE_p_void getVoidPointer() {
    if (changeQuickRedirect != null) {
      // This check runs before any other work, so a redirect can supply the whole result.
      // Otherwise execution falls through to the normal body.
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249725);
      if (patchProxyResult.a) {
        return (SWIGTYPE_p_void) patchProxyResult.b;
      }
    }
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249727);
      if (patchProxyResult.a) {
        return patchProxyResult.h;
      }
    }
    return getCPtr(this);
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_void_fint_intF_t obj) {
    // A null argument gives 0 rather than a NullPointerException.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
