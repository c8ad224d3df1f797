/*
 * Holds a native prerender setting. When it owns the memory, the constructor passes a cleanup
 * wrapper to AdapterParamModuleJNI.setupCleanup. It exposes no delete or getCPtr, so the wrapper's
 * run method is the only path shown that calls deleteInner and frees the object through
 * AdapterParamModuleJNI.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PrerenderSetting {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;

  public PrerenderSetting(long cPtr, boolean cMemoryOwn) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 239371).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    // A borrowed pointer gets no wrapper, so this object never frees it.
    if (swigCMemOwn) {
      cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      AdapterParamModuleJNI.setupCleanup(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }

  public static void deleteInner(long j) {
    if (changeQuickRedirect != null && PatchProxy.a(j, null, changeQuickRedirect, true, 239364).a) {
      return;
    }
    AdapterParamModuleJNI.delete_PrerenderSetting(j);
  }

  public PrerenderSetting() {
    this(AdapterParamModuleJNI.new_PrerenderSetting(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 239385).a) {
    }
  }

  /**
   * Being a static nested class, it holds no reference to the outer object and does not keep it
   * reachable; it copies the pointer and ownership flag instead.
   */
  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 239359).a) {
        return;
      }
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 239360).a) {
        return;
      }
      // Clearing the flag before the native delete and the pointer afterwards makes any second run
      // a no-op.
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          PrerenderSetting.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  }

  public static ChangeQuickRedirect changeQuickRedirect;
}
