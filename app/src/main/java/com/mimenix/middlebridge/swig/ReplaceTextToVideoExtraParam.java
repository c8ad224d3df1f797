/*
 * Wraps a native extra-replace parameter behind a raw pointer and decides whether Java frees it.
 * An owning instance registers a CustomCleanupWrapper that calls deleteInner, either from delete()
 * or from the cleaner after collection, and the wrapper frees the object at most once. A
 * non-owning instance, such as the one ReplaceTextToVideoExtraReqStruct.getParams returns, keeps
 * no wrapper and never frees anything. getCPtr yields the pointer that callers hand to native
 * setters.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReplaceTextToVideoExtraParam extends ActionParam {
  private transient ReplaceTextToVideoExtraParam.CustomCleanupWrapper cleanupWrap;
  private transient long swigCPtr;
  public static ChangeQuickRedirect changeQuickRedirect;

  public ReplaceTextToVideoExtraParam(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the upcast pointer, while swigCPtr below keeps the pointer exactly
    // as passed.
    super(ReplaceTextToVideoExtraParamModuleJNI.ReplaceTextToVideoExtraParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 246406).a) {
      this.swigCPtr = cPtr;
      if (cMemoryOwn) {
        ReplaceTextToVideoExtraParamModuleJNI.addCleaner(this, this.cleanupWrap = new ReplaceTextToVideoExtraParam.CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
        this.cleanupWrap = null;
      }
    }
  }

  /**
   * The wrapper's pointer takes precedence because run() zeroes it after freeing. An owned object
   * at pointer P therefore reports P until cleanup and 0 afterwards, and a null argument also
   * gives 0.
   */
  public static long getCPtr(ReplaceTextToVideoExtraParam obj) {
    long ptr;
    if (obj == null) {
      ptr = 0;
    } else {
      ReplaceTextToVideoExtraParam.CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrap;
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
    if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 246407).a) {
      // The inherited ownership flag is cleared before the wrapper runs, and swigCPtr is zeroed,
      // so a second delete() skips this block and goes straight to super.delete().
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          ReplaceTextToVideoExtraParam.CustomCleanupWrapper wrapper = this.cleanupWrap;
          if (wrapper != null) {
            wrapper.run();
          }
        }
        this.swigCPtr = 0;
      }
      super.delete();
    }
  }

  public ReplaceTextToVideoExtraParam() {
    this(ReplaceTextToVideoExtraParamModuleJNI.new_ReplaceTextToVideoExtraParam(), true);
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 246413).a) {
    }
  }

  public static void deleteInner(long j) {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(j, null, changeQuickRedirect2, true, 246410).a) {
      ReplaceTextToVideoExtraParamModuleJNI.delete_ReplaceTextToVideoExtraParam(j);
    }
  }

  /**
   * As a static nested class, the wrapper holds its own pointer and flag with no reference to the
   * param object, so the cleaner can free the memory without keeping its referent reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 246404).a) {
        // The flag is cleared before deleteInner and the pointer is zeroed afterwards, so
        // whichever of delete() and the cleaner runs first frees the object, and the other frees
        // nothing.
        long j = this.swigCPtr;
        if (j != 0) {
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            ReplaceTextToVideoExtraParam.deleteInner(j);
          }
          this.swigCPtr = 0;
        }
      }
    }

    public CustomCleanupWrapper(long j, boolean z) {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 246403).a) {
        this.swigCMemOwn = z;
        this.swigCPtr = j;
      }
    }
  }
}
