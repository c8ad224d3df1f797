/*
 * Stores a native address in a typed Java wrapper so that the pointer can cross between Java and
 * native calls without Java touching what it points to. The address is fixed at construction and
 * read through getCPtr, which is static and null-safe. getObjPointer and getVoidPointer delegate
 * to getCPtr and hand back the address either as a long or inside a SWIGTYPE_p_void. Constructors
 * and instance methods each open with the changeQuickRedirect check. A positive PatchProxy result
 * short-circuits the rest of the method.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_bool_fstd__string_const_RF_t {
  // Set by the hotfix framework when a patch redirects methods of this class.
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Raw pointer value; 0 marks a handle that refers to no native object.
   */
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_bool_fstd__string_const_RF_t(long cPtr, boolean futureUse) {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_bool_fstd__string_const_RF_t.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 249578).a) {
      return;
    }
    // Keeps cPtr exactly as given; the wrapper only carries the address and never reads through
    // it.
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__functionT_bool_fstd__string_const_RF_t() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_bool_fstd__string_const_RF_t.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249580).a) {
      return;
    }
    // Explicitly zero so that an empty handle and a null reference both map to address 0 in
    // getCPtr.
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_bool_fstd__string_const_RF_t obj) {
    // For example, getCPtr(null) and getCPtr(new
    // SWIGTYPE_p_std__functionT_bool_fstd__string_const_RF_t()) both return 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }


  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_bool_fstd__string_const_RF_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 249581);
      if (result.a) {
        return result.h;
      }
    }
    // Falls through to getCPtr when there is no redirect or the result does not take over the
    // call.
    return getCPtr(this);
  }


  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_bool_fstd__string_const_RF_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 249579);
      if (result.a) {
        return (SWIGTYPE_p_void) result.b;
      }
    }
    // Re-wraps the same address rather than sharing this object, so the result is a new instance
    // each time.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

}
