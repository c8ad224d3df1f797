/*
 * Stores one native address and returns it through getObjPointer, getCPtr or a SWIGTYPE_p_void
 * made by getVoidPointer. A static patch hook, changeQuickRedirect, is consulted first in each
 * method. If PatchProxy says the hook handled the call, its returned value is used and the normal
 * code is bypassed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_flvve__DraftCrossStageF_t {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;

  /**
   * futureUse plays no part. A wrapper built with (100L, true) reads back 100, just as one built
   * with (100L, false) does.
   */
  public SWIGTYPE_p_std__functionT_void_flvve__DraftCrossStageF_t(long cPtr, boolean futureUse) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 249788).a) {
      return;
    }
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__functionT_void_flvve__DraftCrossStageF_t() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249790).a) {}
  }

  public long getObjPointer() {
    // The static field is read once into a local, so the null check and the proxy call use the
    // same hook even if the field is reassigned meanwhile.
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_void_flvve__DraftCrossStageF_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 249791);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_void_flvve__DraftCrossStageF_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 249789);
      if (result.a) {
        return (SWIGTYPE_p_void) result.b;
      }
    }
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  /**
   * Null maps to 0L, so callers can forward a possibly missing wrapper without checking it first.
   */
  public static long getCPtr(SWIGTYPE_p_std__functionT_void_flvve__DraftCrossStageF_t object) {
    return object == null ? 0L : object.swigCPtr;
  }
}
