/*
 * Stores one native address as a long and returns it as-is or wrapped in a SWIGTYPE_p_void;
 * getObjPointer and getVoidPointer both go through getCPtr. A static changeQuickRedirect hook,
 * when set, is consulted at the start of every method and overrides the normal result whenever its
 * result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__vectorT_lvve__VEObjectRecognitionResult_t {
  public static ChangeQuickRedirect changeQuickRedirect;
  public volatile transient Object robustFieldMap;

  private transient long swigCPtr;

  /**
   * A handled hook call returns before the assignment, leaving swigCPtr at 0.
   */
  public SWIGTYPE_p_std__vectorT_lvve__VEObjectRecognitionResult_t(long swigCPtr, boolean futureUse) {
       if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, futureUse, this, changeQuickRedirect, false, 250142).a) {
      return;
    }
    this.swigCPtr = swigCPtr;
  }

  public long getObjPointer() {
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 250145);
          if (proxy.a) {
              return proxy.h;
          }
      }
      return getCPtr(this);
  }

  /**
   * Sets no address; getObjPointer then returns 0.
   */
  public SWIGTYPE_p_std__vectorT_lvve__VEObjectRecognitionResult_t() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250144).a) {
      }
  }

  public SWIGTYPE_p_void getVoidPointer() {
      if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 250143);
      if (proxy.a) {
          return (SWIGTYPE_p_void) proxy.b;
      }
      }
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public static long getCPtr(SWIGTYPE_p_std__vectorT_lvve__VEObjectRecognitionResult_t wrapper) {
    return wrapper == null ? 0L : wrapper.swigCPtr;
  }
}
