/*
 * Carries one native address as a long, set only in the two-argument constructor, and returns it
 * unchanged from getObjPointer or wrapped in a fresh SWIGTYPE_p_void from getVoidPointer; both
 * read it through getCPtr. If changeQuickRedirect is non-null, every method first hands the call
 * to PatchProxy.a, and a result with a true a flag replaces the normal return.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__vectorT_lvve__adapter__TextTemplateResource__TextTemplateDependResource_t {
  public static ChangeQuickRedirect changeQuickRedirect;
  public volatile transient Object robustFieldMap;

  private transient long swigCPtr;

  public SWIGTYPE_p_std__vectorT_lvve__adapter__TextTemplateResource__TextTemplateDependResource_t(long swigCPtr, boolean futureUse) {
       if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, futureUse, this, changeQuickRedirect, false, 250162).a) {
      return;
    }
    this.swigCPtr = swigCPtr;
  }

  public long getObjPointer() {
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 250165);
          if (proxy.a) {
              return proxy.h;
          }
      }
      return getCPtr(this);
  }

  /**
   * Assigns no address, so getCPtr on this instance gives 0.
   */
  public SWIGTYPE_p_std__vectorT_lvve__adapter__TextTemplateResource__TextTemplateDependResource_t() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250164).a) {
      }
  }

  public SWIGTYPE_p_void getVoidPointer() {
      if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 250163);
      if (proxy.a) {
          return (SWIGTYPE_p_void) proxy.b;
      }
      }
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  /**
   * A null argument yields 0 instead of throwing.
   */
  public static long getCPtr(SWIGTYPE_p_std__vectorT_lvve__adapter__TextTemplateResource__TextTemplateDependResource_t wrapper) {
    return wrapper == null ? 0L : wrapper.swigCPtr;
  }
}
