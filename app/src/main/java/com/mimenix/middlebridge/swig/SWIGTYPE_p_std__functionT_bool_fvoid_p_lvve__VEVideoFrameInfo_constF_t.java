/*
 * Holds a native pointer as a typed, opaque Java handle and offers only ways to read the address
 * back. The value comes from the two-argument constructor, or is 0 from the no-argument one.
 * getCPtr returns it null-safely, getObjPointer returns it through the instance, and
 * getVoidPointer returns a new SWIGTYPE_p_void around it. Each constructor and instance method
 * begins with the changeQuickRedirect check, and when PatchProxy's result claims the call, the
 * original logic is bypassed. getCPtr itself is not redirectable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_bool_fvoid_p_lvve__VEVideoFrameInfo_constF_t {
  // Set by the hotfix framework when a patch redirects methods of this class.
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Stored native address; transient, and 0 when the handle refers to nothing.
   */
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_bool_fvoid_p_lvve__VEVideoFrameInfo_constF_t(long cPtr, boolean futureUse) {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_bool_fvoid_p_lvve__VEVideoFrameInfo_constF_t.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 249590).a) {
      return;
    }
    // Accepts the address as given; Java never dereferences it, so any value, including 0, is kept
    // unchanged.
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__functionT_bool_fvoid_p_lvve__VEVideoFrameInfo_constF_t() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_bool_fvoid_p_lvve__VEVideoFrameInfo_constF_t.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249592).a) {
      return;
    }
    swigCPtr = 0;
  }

  /**
   * Returns 0 for null so that callers building native arguments can treat an absent handle as a
   * zero pointer.
   */
  public static long getCPtr(SWIGTYPE_p_std__functionT_bool_fvoid_p_lvve__VEVideoFrameInfo_constF_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }


  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_bool_fvoid_p_lvve__VEVideoFrameInfo_constF_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 249593);
      if (result.a) {
        return result.h;
      }
    }
    // Without a redirect this is equivalent to getCPtr(this), which is never 0 for a null receiver
    // because the receiver here is this.
    return getCPtr(this);
  }


  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_bool_fvoid_p_lvve__VEVideoFrameInfo_constF_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 249591);
      if (result.a) {
        return (SWIGTYPE_p_void) result.b;
      }
    }
    // Wraps the same address in a newly created SWIGTYPE_p_void on every call, so results should
    // be compared by address, not by identity.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

}
