/*
 * Holds a native address as a long and returns it either as a number or wrapped in a new
 * SWIGTYPE_p_void. The hotfix redirect answers first in each constructor and instance method.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_funsigned_char_p_char_pF_t {
  // Set by the hotfix framework when a patch redirects calls of this class
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_funsigned_char_p_char_pF_t(long cPtr, boolean futureUse) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 249952).a) {
      return;
    }
    // Stored without change; a value of 4096 here is what getObjPointer later returns.
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__functionT_void_funsigned_char_p_char_pF_t() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249954).a) {
      return;
    }
    swigCPtr = 0;
  }

  public long getObjPointer() {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 249955);
      if (result.a) {
        // The patch's long result replaces the stored address entirely.
        return result.h;
      }
    }
    return getCPtr(this);
  }

  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 249953);
      if (result.a) {
        return (SWIGTYPE_p_void) result.b;
      }
    }
    // A new wrapper is made on every call, all sharing this address.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_void_funsigned_char_p_char_pF_t obj) {
    // Null maps to 0, the same value as an empty handle.
    return obj == null ? 0L : obj.swigCPtr;
  }
}
