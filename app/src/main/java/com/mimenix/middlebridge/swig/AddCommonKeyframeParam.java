/*
 * Wraps a native keyframe-add parameter object as a subclass of ActionParam and adds no fields,
 * only lifetime handling. Ownership is tracked in the inherited swigCMemOwn flag rather than in a
 * separate subclass flag. An owning instance registers a CustomCleanupWrapper, so the native
 * object is freed by delete or by the cleaner, at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddCommonKeyframeParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;

  private transient CustomCleanupWrapper cleanupWrap;

  public AddCommonKeyframeParam(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the upcast address, while swigCPtr keeps the raw cPtr for getCPtr
    // and delete.
    super(AddCommonKeyframeParamModuleJNI.AddCommonKeyframeParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 184429);
      if (proxy.a) {
        return;
      }
    }
    swigCPtr = cPtr;
    if (cMemoryOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      AddCommonKeyframeParamModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else this.cleanupWrap = null;
  }

  /**
   * Returns 0 for null; otherwise it returns the cleanup wrapper's pointer when one exists, which
   * reads 0 once the memory has been freed.
   */
  public static long getCPtr(AddCommonKeyframeParam obj) {
    long r;
    if (obj == null) r = 0;
    else {
      CustomCleanupWrapper cleanup = obj.cleanupWrap;
      if (cleanup != null) r = cleanup.swigCPtr;
      else r = obj.swigCPtr;
    }
    return r;
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 184434);
      if (proxy.a) {
        return;
      }
    }
    AddCommonKeyframeParamModuleJNI.delete_AddCommonKeyframeParam(cPtr);
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 184442);
      if (proxy.a) {
        return;
      }
    }
    if (swigCPtr != 0) {
      // The inherited flag is cleared before cleanup runs, so super.delete is always reached with
      // it already false.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CustomCleanupWrapper cleanup = this.cleanupWrap;
        if (cleanup != null) cleanup.run();
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public AddCommonKeyframeParam() {
    // Allocates a new native parameter object and owns it.
    this(AddCommonKeyframeParamModuleJNI.new_AddCommonKeyframeParam(), true);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 184446);
      if (proxy.a) {
        return;
      }
    }
  }

  /**
   * Static nested, so the cleaner action holds only the pointer and flag, never the outer object.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public CustomCleanupWrapper(long cPtr, boolean own) {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 184427);
        if (proxy.a) {
          return;
        }
      }
      swigCMemOwn = own;
      swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 184428);
        if (proxy.a) {
          return;
        }
      }
      // The same once-only guard as in the request and response wrappers: the flag is cleared
      // before the free and the pointer is zeroed after it.
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  };
}
