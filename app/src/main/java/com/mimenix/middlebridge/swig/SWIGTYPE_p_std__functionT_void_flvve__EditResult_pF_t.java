/*
 * Wraps a native address given at construction and returns it as a long or wrapped in a
 * SWIGTYPE_p_void. Whenever the static changeQuickRedirect hook is non-null, each method first
 * calls PatchProxy. A result whose a flag is true supplies the return value, and the rest of the
 * body does not run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_flvve__EditResult_pF_t {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;

  /**
   * The address is set once here and nothing in the class writes it again.
   */
  public SWIGTYPE_p_std__functionT_void_flvve__EditResult_pF_t(long cPtr, boolean futureUse) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 249792).a) {
      return;
    }
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__functionT_void_flvve__EditResult_pF_t() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249794).a) {}
  }

  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_void_flvve__EditResult_pF_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 249795);
      if (result.a) {
        return result.h;
      }
    }
    // this is never null here, so getCPtr simply returns swigCPtr.
    return getCPtr(this);
  }

  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_void_flvve__EditResult_pF_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 249793);
      if (result.a) {
        return (SWIGTYPE_p_void) result.b;
      }
    }
    // Each call wraps the current address anew. With swigCPtr at 0, the resulting wrapper also
    // carries 0.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  /**
   * Example: a wrapper holding 512L gives 512L, and null gives 0L.
   */
  public static long getCPtr(SWIGTYPE_p_std__functionT_void_flvve__EditResult_pF_t object) {
    return object == null ? 0L : object.swigCPtr;
  }
}
