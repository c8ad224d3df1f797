/*
 * Wraps a native local-algorithm action parameter on top of ActionParam. A new instance allocates
 * and owns native memory through VideoSetLocalAlgorithmParamModuleJNI, while the two-argument
 * constructor adopts a given pointer with or without ownership. Owned instances register a
 * CustomCleanupWrapper with a cleaner, and delete() runs the same wrapper early, so the native
 * block is freed at most once whichever comes first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoSetLocalAlgorithmParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient VideoSetLocalAlgorithmParam.CustomCleanupWrapper cleanupWrap;

  public VideoSetLocalAlgorithmParam(long cPtr, boolean cMemOwn) {
    // The base receives the SWIGUpcast result, while this class stores the unconverted pointer.
    super(VideoSetLocalAlgorithmParamModuleJNI.VideoSetLocalAlgorithmParam_SWIGUpcast(cPtr), cMemOwn, false);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      if (PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 289793).a) {
        return;
      }
    }

    this.swigCPtr = cPtr;
    if (cMemOwn) {
      VideoSetLocalAlgorithmParam.CustomCleanupWrapper wrapper = new VideoSetLocalAlgorithmParam.CustomCleanupWrapper(cPtr, cMemOwn);
      this.cleanupWrap = wrapper;
      // The wrapper is a static nested class holding no reference to this, so this registration
      // does not keep the parameter reachable.
      VideoSetLocalAlgorithmParamModuleJNI.registerCleaner(this, wrapper);
    } else {
      this.cleanupWrap = null;
    }

  }

  // Prefers the pointer held by the cleanup wrapper when one exists.
  public static long getCPtr(VideoSetLocalAlgorithmParam param) {
    long cPtr;
    if (param == null) {
      cPtr = 0L;
    } else {
      VideoSetLocalAlgorithmParam.CustomCleanupWrapper wrapper = param.cleanupWrap;
      // For example, after delete() the wrapper's pointer is zero, so this returns 0 even for a
      // parameter that once owned memory.
      cPtr = wrapper != null ? wrapper.swigCPtr : param.swigCPtr;
    }

    return cPtr;
  }

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 289784).a) {
      return;
    }

    // No ownership check here; callers go through the wrapper, which clears its flag before
    // calling.
    VideoSetLocalAlgorithmParamModuleJNI.delete_VideoSetLocalAlgorithmParam(cPtr);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      if (PatchProxy.a(this, redirect, false, 289801).a) {
        return;
      }
    }

    if (this.swigCPtr != 0L) {
      // Only an owning instance runs the wrapper; clearing the inherited flag first means a
      // repeated delete skips it.
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        if (this.cleanupWrap != null) {
          this.cleanupWrap.run();
        }
      }

      this.swigCPtr = 0L;
    }

    super.delete();
  }

  public VideoSetLocalAlgorithmParam() {
    // Passes ownership true, so a cleanup wrapper is created and registered for the new native
    // block.
    this(VideoSetLocalAlgorithmParamModuleJNI.new_VideoSetLocalAlgorithmParam(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      if (PatchProxy.a(this, redirect, false, 289779).a) {
        return;
      }
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
        if (PatchProxy.a(this, redirect, false, 289755).a) {
          return;
        }
      }

      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          // The flag is cleared before the free and the pointer zeroed after, so a second run
          // releases nothing.
          this.swigCMemOwn = false;
          VideoSetLocalAlgorithmParam.deleteInner(this.swigCPtr);
        }

        this.swigCPtr = 0L;
      }

    }

    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
        if (PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 289754).a) {
          return;
        }
      }

      this.swigCMemOwn = swigCMemOwn;
      this.swigCPtr = swigCPtr;
    }
  }
}
