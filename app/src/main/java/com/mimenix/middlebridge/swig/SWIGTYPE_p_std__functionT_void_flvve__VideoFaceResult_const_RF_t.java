/*
 * Wraps a native address passed in at construction and returns it as a long or inside a
 * SWIGTYPE_p_void. The static changeQuickRedirect hook gets the first chance at every method
 * through PatchProxy. A handled result replaces whatever the method would otherwise compute or
 * store.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_flvve__VideoFaceResult_const_RF_t {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_flvve__VideoFaceResult_const_RF_t(long cPtr, boolean futureUse) {
    // The && short-circuits, so PatchProxy is never called while the static hook is null.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 249804).a) {
      return;
    }
    swigCPtr = cPtr;
  }

  /**
   * With no handled hook call, the object holds address 0. getObjPointer then returns 0, and
   * getVoidPointer wraps 0.
   */
  public SWIGTYPE_p_std__functionT_void_flvve__VideoFaceResult_const_RF_t() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249806).a) {}
  }

  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_void_flvve__VideoFaceResult_const_RF_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 249807);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_void_flvve__VideoFaceResult_const_RF_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 249805);
      if (result.a) {
        return (SWIGTYPE_p_void) result.b;
      }
    }
    // The second argument, false, is passed through to SWIGTYPE_p_void exactly as given.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  /**
   * Example: getCPtr on a wrapper made with (2048L, false) returns 2048L, and getCPtr(null)
   * returns 0L.
   */
  public static long getCPtr(SWIGTYPE_p_std__functionT_void_flvve__VideoFaceResult_const_RF_t object) {
    return object == null ? 0L : object.swigCPtr;
  }
}
