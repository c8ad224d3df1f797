/*
 * Wraps a raw native address in a typed Java handle so that it can be passed between native-facing
 * calls without being dereferenced. The address enters through the two-argument constructor, or
 * stays 0 through the no-argument one. It leaves through getCPtr, getObjPointer or getVoidPointer.
 * Every constructor and instance method starts with the same redirect check on
 * changeQuickRedirect. When the check fires, it replaces the method's own result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_bool_ffloatF_t {
  // Set by the hotfix framework when a patch redirects methods of this class.
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Holds the pointer value for the lifetime of this object; nothing here changes it after
   * construction.
   */
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_bool_ffloatF_t(long cPtr, boolean futureUse) {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_bool_ffloatF_t.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 249570).a) {
      return;
    }
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__functionT_bool_ffloatF_t() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_bool_ffloatF_t.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249572).a) {
      return;
    }
    // With no native object behind it, this handle reports address 0 through every getter.
    swigCPtr = 0;
  }

  /**
   * Static, so it also accepts null: for null it yields 0, otherwise the stored address.
   */
  public static long getCPtr(SWIGTYPE_p_std__functionT_bool_ffloatF_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }


  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_bool_ffloatF_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 249573);
      if (result.a) {
        return result.h;
      }
    }
    // Same value callers get from getCPtr(this), reached as an instance method that can be
    // redirected.
    return getCPtr(this);
  }


  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_bool_ffloatF_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 249571);
      if (result.a) {
        return (SWIGTYPE_p_void) result.b;
      }
    }
    // Converts to the generic pointer wrapper by copying the address into a freshly made
    // SWIGTYPE_p_void.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

}
