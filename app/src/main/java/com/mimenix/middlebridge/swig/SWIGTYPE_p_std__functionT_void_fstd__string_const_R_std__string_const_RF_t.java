/*
 * Stores a native address and returns it either directly or inside a freshly built
 * SWIGTYPE_p_void. The hotfix redirect gets the first chance to handle each constructor and
 * instance method call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fstd__string_const_R_std__string_const_RF_t {
  // Set by the hotfix framework when a patch redirects calls of this class
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;

  /**
   * Keeps cPtr as given; no check is made that it is nonzero.
   */
  public SWIGTYPE_p_std__functionT_void_fstd__string_const_R_std__string_const_RF_t(long cPtr, boolean futureUse) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 249936).a) {
      return;
    }
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__functionT_void_fstd__string_const_R_std__string_const_RF_t() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249938).a) {
      return;
    }
    // Zero marks an empty handle, the same value getCPtr returns for null.
    swigCPtr = 0;
  }

  public long getObjPointer() {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 249939);
      if (result.a) {
        return result.h;
      }
    }
    // Routes through getCPtr so the instance and static paths read the field the same way.
    return getCPtr(this);
  }

  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 249937);
      if (result.a) {
        return (SWIGTYPE_p_void) result.b;
      }
    }
    // Two calls give two distinct wrapper objects holding the same address, so compare addresses,
    // not references.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_void_fstd__string_const_R_std__string_const_RF_t obj) {
    return obj == null ? 0L : obj.swigCPtr;
  }
}
