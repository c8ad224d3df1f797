/*
 * Carries a native pointer as an opaque typed Java object and offers no operations on the
 * pointed-to data. Callers build it from an address, or empty with address 0, and later recover
 * the address as a long or as a SWIGTYPE_p_void for code that takes untyped pointers. Both
 * constructors and both instance methods begin by checking changeQuickRedirect. If the check
 * redirects the call, the original body does not run, and the instance methods return the value
 * taken from the PatchProxy result. getCPtr has no such check.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_bool_flyra__KeyframeContextInfo_RF_t {
  // Set by the hotfix framework when a patch redirects methods of this class.
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * The wrapped native address. The value 0 stands for an empty handle, and the transient modifier
   * keeps it out of Java serialization.
   */
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_bool_flyra__KeyframeContextInfo_RF_t(long cPtr, boolean futureUse) {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_bool_flyra__KeyframeContextInfo_RF_t.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 249574).a) {
      return;
    }
    // Reached only when the redirect check does not return early. It copies the caller's address
    // as is.
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__functionT_bool_flyra__KeyframeContextInfo_RF_t() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_bool_flyra__KeyframeContextInfo_RF_t.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249576).a) {
      return;
    }
    swigCPtr = 0;
  }

  /**
   * Returns 0 for a null argument, so callers need no separate null check before passing the
   * address on.
   */
  public static long getCPtr(SWIGTYPE_p_std__functionT_bool_flyra__KeyframeContextInfo_RF_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }


  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_bool_flyra__KeyframeContextInfo_RF_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 249577);
      if (result.a) {
        // When redirected, the address from the redirect result wins over this object's stored
        // swigCPtr.
        return result.h;
      }
    }
    return getCPtr(this);
  }


  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_bool_flyra__KeyframeContextInfo_RF_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 249575);
      if (result.a) {
        return (SWIGTYPE_p_void) result.b;
      }
    }
    // Each call allocates another SWIGTYPE_p_void over the same address; identity comparisons
    // between results will fail.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

}
