/*
 * Keeps a native address as an opaque handle that Java code can store and pass along but cannot
 * call or inspect. A constructor sets the address once, and it is read back as a raw long through
 * getCPtr and getObjPointer, or re-wrapped as a SWIGTYPE_p_void. Each constructor and instance
 * method first checks the static changeQuickRedirect; when it is set and PatchProxy's result flags
 * the call, the normal body is skipped. The static getCPtr has no such check.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_bool_fLVVETrackType_intF_t {
  // Set by the hotfix framework when a patch redirects methods of this class.
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Native address held by this wrapper; 0 means no object, and being transient it is left out of
   * Java serialization.
   */
  private transient long swigCPtr;

  /**
   * Stores cPtr unchanged; when the redirect check returns early, swigCPtr keeps its default of 0.
   */
  public SWIGTYPE_p_std__functionT_bool_fLVVETrackType_intF_t(long cPtr, boolean futureUse) {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_bool_fLVVETrackType_intF_t.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 249566).a) {
      return;
    }
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__functionT_bool_fLVVETrackType_intF_t() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_bool_fLVVETrackType_intF_t.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249568).a) {
      return;
    }
    swigCPtr = 0;
  }

  /**
   * Null-safe: getCPtr(null) returns 0 rather than throwing, so an absent handle reaches native
   * code as a zero address.
   */
  public static long getCPtr(SWIGTYPE_p_std__functionT_bool_fLVVETrackType_intF_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }


  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_bool_fLVVETrackType_intF_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 249569);
      if (result.a) {
        // A redirected call returns the value from the redirect result instead of reading
        // swigCPtr.
        return result.h;
      }
    }
    return getCPtr(this);
  }


  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_bool_fLVVETrackType_intF_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 249567);
      if (result.a) {
        return (SWIGTYPE_p_void) result.b;
      }
    }
    // Builds a new wrapper around the same address on every call, so two calls give distinct Java
    // objects that share one pointer.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

}
