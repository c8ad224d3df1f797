/*
 * Acts as an opaque holder for a native address stored as a long, with no methods that act on the
 * target itself. The two-argument constructor stores the given address, while the no-argument
 * constructor leaves it at 0. Callers read it raw via getObjPointer or getCPtr, or wrapped via
 * getVoidPointer. A hotfix hook is checked first in each of these and may cut the call short with
 * its own result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fint_std__string_std__string_std__string_bool_doubleF_t {
  // Hotfix hook; when set, a patch may take over a method and supply its result.
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_fint_std__string_std__string_std__string_bool_doubleF_t(
      long cPtr, boolean futureUse) {
    if (changeQuickRedirect != null
        && PatchProxy.a(
        cPtr,
        futureUse,
        this,
        changeQuickRedirect,
        false,
        249752)
        .a) {
      return;
    }
    // Reached only when no patch took over; the address is kept exactly as passed.
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__functionT_void_fint_std__string_std__string_std__string_bool_doubleF_t() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249754).a) {
      return;
    }
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_void_fint_std__string_std__string_std__string_bool_doubleF_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public SWIGTYPE_p_void getVoidPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249753);
      if (proxy.a) {
        return (SWIGTYPE_p_void) proxy.b;
      }
    }
    // Builds a fresh SWIGTYPE_p_void on each call around the same address.
    return new SWIGTYPE_p_void(
        SWIGTYPE_p_std__functionT_void_fint_std__string_std__string_std__string_bool_doubleF_t
            .getCPtr(this),
        false);
  }

  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249755);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return SWIGTYPE_p_std__functionT_void_fint_std__string_std__string_std__string_bool_doubleF_t
        .getCPtr(
            this);
  }
}
