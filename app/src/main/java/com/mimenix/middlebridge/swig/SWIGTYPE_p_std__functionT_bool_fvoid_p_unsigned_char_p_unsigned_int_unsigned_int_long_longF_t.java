/*
 * Provides a typed Java handle for one native pointer, carrying its address unchanged between
 * native-facing calls. Construction either records a given address or leaves 0 for an empty
 * handle. Reads go through getCPtr, a static and null-safe accessor. getObjPointer and
 * getVoidPointer build on it, returning the address as a long or as a new SWIGTYPE_p_void. Every
 * constructor and instance method checks changeQuickRedirect before its body, and a PatchProxy
 * result that claims the call replaces the normal path. The static getCPtr alone skips this check.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_bool_fvoid_p_unsigned_char_p_unsigned_int_unsigned_int_long_longF_t {
  // Set by the hotfix framework when a patch redirects methods of this class.
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Native address of the wrapped object; 0 means empty, and the value does not survive Java
   * serialization because the field is transient.
   */
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_bool_fvoid_p_unsigned_char_p_unsigned_int_unsigned_int_long_longF_t(long cPtr, boolean futureUse) {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_bool_fvoid_p_unsigned_char_p_unsigned_int_unsigned_int_long_longF_t.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 249594).a) {
      return;
    }
    // Sets the address exactly once; nothing in this class changes swigCPtr later.
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__functionT_bool_fvoid_p_unsigned_char_p_unsigned_int_unsigned_int_long_longF_t() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_bool_fvoid_p_unsigned_char_p_unsigned_int_unsigned_int_long_longF_t.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249596).a) {
      return;
    }
    // Empty handle: every accessor reports 0 for it, the same as for a null reference passed to
    // getCPtr.
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_bool_fvoid_p_unsigned_char_p_unsigned_int_unsigned_int_long_longF_t obj) {
    // Example: a handle built with cPtr 4096 returns 4096 here, and null returns 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }


  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_bool_fvoid_p_unsigned_char_p_unsigned_int_unsigned_int_long_longF_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 249597);
      if (result.a) {
        // When the redirect result takes the call, its value replaces the stored address.
        return result.h;
      }
    }
    return getCPtr(this);
  }


  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_bool_fvoid_p_unsigned_char_p_unsigned_int_unsigned_int_long_longF_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 249595);
      if (result.a) {
        return (SWIGTYPE_p_void) result.b;
      }
    }
    // Produces a new SWIGTYPE_p_void holding the same address; the original handle is left
    // untouched and still usable.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

}
