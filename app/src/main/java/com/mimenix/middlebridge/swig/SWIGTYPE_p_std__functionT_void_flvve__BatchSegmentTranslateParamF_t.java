/*
 * Carries a native address that callers supply to the two-argument constructor and read back
 * through getObjPointer, getCPtr or getVoidPointer. The address never changes after construction.
 * Each instance method routes through PatchProxy whenever the static changeQuickRedirect hook is
 * present, and a handled result short-circuits the normal code path.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_flvve__BatchSegmentTranslateParamF_t {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;

  /**
   * The address is copied as given. Zero is accepted and later reads back as 0, the same value a
   * null wrapper yields.
   */
  public SWIGTYPE_p_std__functionT_void_flvve__BatchSegmentTranslateParamF_t(long cPtr, boolean futureUse) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 249780).a) {
      return;
    }
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__functionT_void_flvve__BatchSegmentTranslateParamF_t() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249782).a) {}
  }

  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_void_flvve__BatchSegmentTranslateParamF_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 249783);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  /**
   * A handled hook result supplies the returned object through result.b instead of a new wrapper.
   */
  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_void_flvve__BatchSegmentTranslateParamF_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 249781);
      if (result.a) {
        return (SWIGTYPE_p_void) result.b;
      }
    }
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  /**
   * Example: getCPtr(null) gives 0L, while a wrapper made with (77L, false) gives 77L.
   */
  public static long getCPtr(SWIGTYPE_p_std__functionT_void_flvve__BatchSegmentTranslateParamF_t object) {
    return object == null ? 0L : object.swigCPtr;
  }
}
