/*
 * Holds a native address as a long for one object and exposes it through getObjPointer,
 * getVoidPointer and the static getCPtr, the first two both delegating to the last. Before its own
 * logic each method checks the static changeQuickRedirect hook, and if PatchProxy.a reports a true
 * a flag it returns that result instead.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__vectorT_lvve__adapter__TextStickerInfo_t {
  public static ChangeQuickRedirect changeQuickRedirect;
  public volatile transient Object robustFieldMap;

  private transient long swigCPtr;

  /**
   * An early return on a claimed hook call leaves swigCPtr at its default 0.
   */
  public SWIGTYPE_p_std__vectorT_lvve__adapter__TextStickerInfo_t(long swigCPtr, boolean futureUse) {
       if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, futureUse, this, changeQuickRedirect, false, 250158).a) {
      return;
    }
    this.swigCPtr = swigCPtr;
  }

  public long getObjPointer() {
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 250161);
          if (proxy.a) {
              return proxy.h;
          }
      }
      return getCPtr(this);
  }

  public SWIGTYPE_p_std__vectorT_lvve__adapter__TextStickerInfo_t() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250160).a) {
      }
  }

  public SWIGTYPE_p_void getVoidPointer() {
      if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 250159);
      if (proxy.a) {
          return (SWIGTYPE_p_void) proxy.b;
      }
      }
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  /**
   * Null wrappers map to 0.
   */
  public static long getCPtr(SWIGTYPE_p_std__vectorT_lvve__adapter__TextStickerInfo_t wrapper) {
    return wrapper == null ? 0L : wrapper.swigCPtr;
  }
}
