/*
 * Wraps a native fragment time-range parameter object by its raw pointer. The no-argument
 * constructor allocates one through the JNI module and takes ownership, while the two-argument
 * constructor wraps an existing pointer with or without ownership. Owned instances get a
 * CustomCleanupWrapper registered with a Cleaner, so deleteInner frees the native object once the
 * Java wrapper becomes unreachable. Other code reads the pointer for native calls through getCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateSubtitleFragmentTimerangeParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  protected transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;
  /**
   * Raw native address. It stays 0 when a patch redirect makes the two-argument constructor return
   * before storing anything.
   */
  private transient long swigCPtr;

  public UpdateSubtitleFragmentTimerangeParam() {
    this(UpdateSubtitleFragmentTimerangeParamModuleJNI.new_UpdateSubtitleFragmentTimerangeParam(), true);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false,
              272792);
      if (proxy.a) {
      }
    }
  }

  public UpdateSubtitleFragmentTimerangeParam(long cPtr, boolean cMemoryOwn) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false,
              272780);
      if (proxy.a) {
        return;
      }
    }

    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if (cMemoryOwn) {
      cleanupWrap = new CustomCleanupWrapper(cPtr,cMemoryOwn);
      UpdateSubtitleFragmentTimerangeParamModuleJNI.register(this, cleanupWrap);
    } else {
      cleanupWrap=null;
    }
  }

  public static long getCPtr(com.mimenix.middlebridge.swig.UpdateSubtitleFragmentTimerangeParam obj) {
    // Prefers the cleanup wrapper's copy, which run() resets to 0 after freeing, so an owned
    // instance reports 0 once cleaned. A null obj also gives 0, and a non-owning instance, which
    // has no wrapper, reports its own field.
    return obj == null ? 0 : (obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr);
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, null, changeQuickRedirect, true,
              272782);
      if (proxy.a) {
        return;
      }
    }

    UpdateSubtitleFragmentTimerangeParamModuleJNI.delete_UpdateSubtitleFragmentTimerangeParam(cPtr);
  }

  /**
   * A static nested class holds no reference to the outer object, which a Cleaner needs in order
   * to ever find that object unreachable.
   */
  private final static class CustomCleanupWrapper implements Runnable{
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final void run() {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false,
                272779);
        if (proxy.a) {
          return;
        }
      }
      long ptr = this.swigCPtr;
      if(ptr != 0) {
        // Clearing the flag before deleting and zeroing the pointer afterwards make a second run a
        // no-op, so the native object is freed at most once.
        if (swigCMemOwn) {
          swigCMemOwn = false;
          UpdateSubtitleFragmentTimerangeParam.deleteInner(ptr);
        }
        this.swigCPtr = 0L;
      }
    }

    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn){
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false,
                272778);
        if (proxy.a) {
          return;
        }
      }
      this.swigCMemOwn = swigCMemOwn;
      this.swigCPtr = swigCPtr;
    }
  }
}
