/*
 * Holds a native address as a long and exposes it as a raw number or a SWIGTYPE_p_void wrapper.
 * Each constructor and instance method first consults the hotfix redirect, and runs its own code
 * only if no patch claims the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fstd__string_std__stringF_t {
  // Set by the hotfix framework when a patch redirects calls of this class
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_fstd__string_std__stringF_t(long cPtr, boolean futureUse) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 249940).a) {
      return;
    }
    // An address of 0 produces an empty handle that cannot be told apart from one built without
    // arguments.
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__functionT_void_fstd__string_std__stringF_t() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249942).a) {
      return;
    }
    swigCPtr = 0;
  }

  public long getObjPointer() {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 249943);
      if (result.a) {
        // Reads the long slot of the patch result, because this method returns a primitive.
        return result.h;
      }
    }
    return getCPtr(this);
  }

  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 249941);
      if (result.a) {
        return (SWIGTYPE_p_void) result.b;
      }
    }
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_void_fstd__string_std__stringF_t obj) {
    // Null input yields 0, so callers may pass an absent wrapper where a native address is
    // expected.
    return obj == null ? 0L : obj.swigCPtr;
  }
}
