/*
 * Opaque Java handle for a native address. The constructor records the address, and getCPtr,
 * getObjPointer and getVoidPointer only read it back, either as a raw long or wrapped in
 * SWIGTYPE_p_void.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_ffloat_boolF_t {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Written only by the two-argument constructor; it is 0 when that constructor was redirected or
   * the no-argument one was used.
   */
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_ffloat_boolF_t(long swigCPtr, boolean futureUse) {
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, futureUse, this, changeQuickRedirect, false, 249708).a) {}  else  {
      {this.swigCPtr = swigCPtr;
      }
    }
  }

  public SWIGTYPE_p_std__functionT_void_ffloat_boolF_t() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249710).a) {}  else  {
      {}
    }
  }

  public SWIGTYPE_p_void getVoidPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249709);
      if (patchProxyResult.a) {
        return (SWIGTYPE_p_void) patchProxyResult.b;
      }
    }
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249711);
      if (patchProxyResult.a) {
        // A redirected call returns the result's h field instead of the stored address.
        return patchProxyResult.h;
      }
    }
    return getCPtr(this);
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_void_ffloat_boolF_t obj) {
    // Accepts null and returns 0 for it, so callers can pass an absent handle without checking
    // first.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
