/*
 * Java handle for a native object that is also a Node. The superclass receives the address
 * produced by the native upcast call, while this class keeps the original address for its own
 * calls such as getNodeName. An owned address gets a CustomCleanupWrapper registered through
 * SpeedPointModuleJNI.registerCleaner, and the wrapper's run frees the object once through
 * deleteNative. getCPtr gives other native calls the current address, which is 0 once the wrapper
 * has run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SpeedPoint extends Node {

  public static ChangeQuickRedirect quickRedirect;
  private transient long nativePtr;
  private transient boolean ownsNative;

  /**
   * super runs first with the upcast address, so the Node part is built even when the
   * quickRedirect hook then returns early and leaves nativePtr at 0 and ownsNative false.
   */
  public SpeedPoint(long cptr, boolean cMemOwn) {
    super(SpeedPointModuleJNI.SpeedPoint_SWIGSmartPtrUpcast(cptr), cMemOwn);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cptr, cMemOwn, this, changeQuickRedirect, false, 260276);
      if (proxy.a) {
        return;
      }
    }
    nativePtr = cptr;
    ownsNative = cMemOwn;
    // Non-owning handles get no wrapper and nothing registered for cleanup, so cleanupWrapper
    // stays null.
    if (cMemOwn) {
      SpeedPointModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(cptr, cMemOwn));
    } else {
      cleanupWrapper = null;
    }
  }

  private transient CustomCleanupWrapper cleanupWrapper;

  // Frees the native object once, and only if this side owns it.
  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean ownsNative;
    public transient long nativePtr;

    public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 260273);
        if (proxy.a) {
          return;
        }
      }
      this.ownsNative = ownsNative;
      this.nativePtr = nativePtr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 260274);
        if (proxy.a) {
          return;
        }
      }
      // The cleaner and any direct caller may both reach run; the zero check and the flag cleared
      // before deleteNative keep the object from being freed twice.
      if (nativePtr != 0) {
        if (ownsNative) {
          ownsNative = false;
          deleteNative(nativePtr);
        }
        nativePtr = 0;
      }
    }
  }

  /**
   * Returns 0 for null. Otherwise it prefers the wrapper's address: an owned handle whose wrapper
   * has run reports 0, and a non-owning handle with no wrapper reports its stored nativePtr.
   */
  public static long getCPtr(SpeedPoint obj) {
    long j;
    if (obj == null) {
      j = 0;
    } else {
      CustomCleanupWrapper cleanupWrapper = obj.cleanupWrapper;
      j = cleanupWrapper != null ? cleanupWrapper.nativePtr : obj.nativePtr;
    }
    return j;
  }

  public static void deleteNative(long obj) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(obj, null, changeQuickRedirect, true, 260281);
      if (proxy.a) {
        return;
      }
    }
    SpeedPointModuleJNI.delete_SpeedPoint(obj);
  }

  @Override
  public String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 260284);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    // Uses the original address, not the upcast one given to Node; a handled redirect returns the
    // name from proxy.b instead.
    return SpeedPointModuleJNI.SpeedPoint_getNodeName(nativePtr, this);
  }
}
