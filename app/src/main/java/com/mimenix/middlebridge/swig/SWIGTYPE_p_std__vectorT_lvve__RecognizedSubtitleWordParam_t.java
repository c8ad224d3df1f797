/*
 * Carries one native address as a long and exposes it raw via getObjPointer and the static
 * getCPtr, or wrapped via getVoidPointer. Every public method is guarded the same way: with
 * changeQuickRedirect set, PatchProxy.a is asked first, and a result whose a flag is true ends the
 * call with its value.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__vectorT_lvve__RecognizedSubtitleWordParam_t {
  public static ChangeQuickRedirect changeQuickRedirect;
  public volatile transient Object robustFieldMap;

  private transient long swigCPtr;

  /**
   * When the hook takes the call, the early return skips the assignment below and swigCPtr stays
   * 0.
   */
  public SWIGTYPE_p_std__vectorT_lvve__RecognizedSubtitleWordParam_t(long swigCPtr, boolean futureUse) {
       if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, futureUse, this, changeQuickRedirect, false, 250134).a) {
      return;
    }
    this.swigCPtr = swigCPtr;
  }

  public long getObjPointer() {
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 250137);
          if (proxy.a) {
              return proxy.h;
          }
      }
      return getCPtr(this);
  }

  public SWIGTYPE_p_std__vectorT_lvve__RecognizedSubtitleWordParam_t() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250136).a) {
      }
  }

  public SWIGTYPE_p_void getVoidPointer() {
      if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 250135);
      if (proxy.a) {
          return (SWIGTYPE_p_void) proxy.b;
      }
      }
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  /**
   * Returns 0 for a null wrapper instead of throwing.
   */
  public static long getCPtr(SWIGTYPE_p_std__vectorT_lvve__RecognizedSubtitleWordParam_t wrapper) {
    return wrapper == null ? 0L : wrapper.swigCPtr;
  }
}
