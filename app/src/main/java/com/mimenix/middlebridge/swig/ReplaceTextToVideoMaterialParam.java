/*
 * Wraps a native material-replace parameter behind a raw pointer. An owning instance registers a
 * CustomCleanupWrapper through ReplaceTextToVideoMaterialParamModuleJNI.registerCleaner, and that
 * wrapper frees the native object once through deleteInner. A non-owning instance keeps no wrapper
 * and never frees anything. getCPtr, delete() and the wrapper share the pointer state, so
 * whichever cleanup runs first leaves the pointer at 0 for the others.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReplaceTextToVideoMaterialParam extends ActionParam {
  private transient ReplaceTextToVideoMaterialParam.CustomCleanupWrapper cleanupWrap;
  private transient long swigCPtr;
  public static ChangeQuickRedirect changeQuickRedirect;

  public ReplaceTextToVideoMaterialParam(long cPtr, boolean cMemoryOwn) {
    super(ReplaceTextToVideoMaterialParamModuleJNI.ReplaceTextToVideoMaterialParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 246458).a) {
      this.swigCPtr = cPtr;
      if (cMemoryOwn) {
        // Only owning instances get a wrapper; leaving cleanupWrap null is what makes getCPtr fall
        // back to swigCPtr.
        ReplaceTextToVideoMaterialParamModuleJNI.registerCleaner(this, this.cleanupWrap = new ReplaceTextToVideoMaterialParam.CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
        this.cleanupWrap = null;
      }
    }
  }

  /**
   * For example, an owned object at pointer P reports P until delete() or the cleaner runs the
   * wrapper, then 0; a null argument gives 0.
   */
  public static long getCPtr(ReplaceTextToVideoMaterialParam obj) {
    long ptr;
    if (obj == null) {
      ptr = 0;
    } else {
      ReplaceTextToVideoMaterialParam.CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrap;
      if (customCleanupWrapper != null) {
        ptr = customCleanupWrapper.swigCPtr;
      } else {
        ptr = obj.swigCPtr;
      }
    }
    return ptr;
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 246468).a) {
      if (this.swigCPtr != 0) {
        // The inherited flag is cleared first, so a repeated delete() neither reruns the wrapper
        // nor frees twice, while super.delete() is still reached on every call.
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          ReplaceTextToVideoMaterialParam.CustomCleanupWrapper wrapper = this.cleanupWrap;
          if (wrapper != null) {
            wrapper.run();
          }
        }
        this.swigCPtr = 0;
      }
      super.delete();
    }
  }

  /**
   * Allocates a new native param and owns it.
   */
  public ReplaceTextToVideoMaterialParam() {
    this(ReplaceTextToVideoMaterialParamModuleJNI.new_ReplaceTextToVideoMaterialParam(), true);
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 246471).a) {
    }
  }

  public static void deleteInner(long j) {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(j, null, changeQuickRedirect2, true, 246448).a) {
      ReplaceTextToVideoMaterialParamModuleJNI.delete_ReplaceTextToVideoMaterialParam(j);
    }
  }

  /**
   * Keeping the pointer and flag in a static nested class lets the cleaner free memory without
   * referring back to the param object it watches.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 246443).a) {
        long j = this.swigCPtr;
        // A 0 pointer or a cleared flag turns run() into a no-op, so calls from both delete() and
        // the cleaner release the object at most once.
        if (j != 0) {
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            ReplaceTextToVideoMaterialParam.deleteInner(j);
          }
          this.swigCPtr = 0;
        }
      }
    }

    public CustomCleanupWrapper(long j, boolean z) {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 246442).a) {
        this.swigCMemOwn = z;
        this.swigCPtr = j;
      }
    }
  }
}
