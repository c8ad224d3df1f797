/*
 * Wraps a native address in a dedicated Java type so that methods taking or returning this kind of
 * pointer stay type-distinct while Java never dereferences it. An instance is either built around
 * a supplied address or left empty with 0. The address is then obtained as a long from getCPtr or
 * getObjPointer, or as a SWIGTYPE_p_void from getVoidPointer. Each constructor and instance method
 * first checks changeQuickRedirect, and PatchProxy's result can replace the normal body. getCPtr
 * does no such check.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_bool_fvoid_p_lvve__VEGetPcmFramesInfo_constF_t {
  // Set by the hotfix framework when a patch redirects methods of this class.
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Pointer value this handle carries; 0 stands for no native object and is also the default when
   * construction is redirected.
   */
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_bool_fvoid_p_lvve__VEGetPcmFramesInfo_constF_t(long cPtr, boolean futureUse) {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_bool_fvoid_p_lvve__VEGetPcmFramesInfo_constF_t.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 249586).a) {
      return;
    }
    // Records cPtr with no validation, so a 0 argument yields the same empty handle as the
    // no-argument constructor.
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__functionT_bool_fvoid_p_lvve__VEGetPcmFramesInfo_constF_t() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_bool_fvoid_p_lvve__VEGetPcmFramesInfo_constF_t.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249588).a) {
      return;
    }
    swigCPtr = 0;
  }

  /**
   * Null in, 0 out: a missing handle becomes a zero address instead of a NullPointerException.
   */
  public static long getCPtr(SWIGTYPE_p_std__functionT_bool_fvoid_p_lvve__VEGetPcmFramesInfo_constF_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }


  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_bool_fvoid_p_lvve__VEGetPcmFramesInfo_constF_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 249589);
      if (result.a) {
        // On a redirected call the result's value is returned and swigCPtr is not consulted.
        return result.h;
      }
    }
    return getCPtr(this);
  }


  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_bool_fvoid_p_lvve__VEGetPcmFramesInfo_constF_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 249587);
      if (result.a) {
        return (SWIGTYPE_p_void) result.b;
      }
    }
    // Makes a fresh generic wrapper over this address; repeated calls yield distinct objects with
    // equal addresses.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

}
