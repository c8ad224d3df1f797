/*
 * Represents a native pointer as an opaque Java object whose only purpose is to carry the address
 * into and out of native-facing calls. One constructor records a given address, and the other
 * leaves it at 0. getCPtr reads it null-safely, while getObjPointer and getVoidPointer expose it
 * as a long or as a SWIGTYPE_p_void built over the same address. Before running its body, every
 * constructor and instance method checks changeQuickRedirect, which lets PatchProxy take over the
 * call. The static getCPtr is the only method without that check.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_bool_fstd__string_const_R_std__string_const_RF_t {
  // Set by the hotfix framework when a patch redirects methods of this class.
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Address of the native object behind this handle, or 0 when there is none; transient, so Java
   * serialization does not keep it.
   */
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_bool_fstd__string_const_R_std__string_const_RF_t(long cPtr, boolean futureUse) {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_bool_fstd__string_const_R_std__string_const_RF_t.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 249582).a) {
      return;
    }
    // Stores the address as given; an early return from the redirect check leaves it at 0 instead.
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__functionT_bool_fstd__string_const_R_std__string_const_RF_t() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_bool_fstd__string_const_R_std__string_const_RF_t.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249584).a) {
      return;
    }
    // Marks this instance as empty, which getters report as address 0.
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_bool_fstd__string_const_R_std__string_const_RF_t obj) {
    // Accepts null and returns 0 for it, letting callers pass optional handles without branching.
    return (obj == null) ? 0 : obj.swigCPtr;
  }


  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_bool_fstd__string_const_R_std__string_const_RF_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 249585);
      if (result.a) {
        return result.h;
      }
    }
    // Unredirected path: the stored address, read through the same null-safe helper as static
    // callers use.
    return getCPtr(this);
  }


  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_bool_fstd__string_const_R_std__string_const_RF_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 249583);
      if (result.a) {
        return (SWIGTYPE_p_void) result.b;
      }
    }
    // The new SWIGTYPE_p_void shares the address but is a separate object from this one and from
    // earlier results.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

}
