/*
 * Wraps a native render-index-track-mode parameter struct that derives from ActionParam. The
 * no-argument constructor allocates through RenderIndexTrackModeParamModuleJNI and owns the
 * struct. Owned pointers are held by a static CustomCleanupWrapper registered as a Cleaner, so the
 * struct is freed once, either by delete() or after collection. delete() tests the swigCMemOwn
 * flag inherited from ActionParam, which the constructor passes to super rather than storing here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RenderIndexTrackModeParam extends ActionParam {
  public static ChangeQuickRedirect patchRedirect;
  private transient long swigCPtr;
  private transient CustomCleanupWrapper cleanupWrapper;

  public RenderIndexTrackModeParam(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the upcast pointer plus the ownership flag; this class keeps only the
    // raw pointer and the wrapper.
    super(RenderIndexTrackModeParamModuleJNI.RenderIndexTrackModeParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    // A handled hook leaves swigCPtr 0 and registers no cleaner.
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 245425).a) {
      return;
    }
    this.swigCPtr = cPtr;
    // Only an owned pointer gets a wrapper and a Cleaner.
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      RenderIndexTrackModeParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    }
    this.cleanupWrapper = null;
  }

  /**
   * The inherited flag is cleared before run(), but run() checks the wrapper's own copy, so the
   * struct is still freed exactly once.
   */
  @Override
  public synchronized void delete() {
    if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 245427).a) {
      long ptr = this.swigCPtr;
      if (ptr != 0) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
          if (customCleanupWrapper != null) {
            customCleanupWrapper.run();
          }
        }
        this.swigCPtr = 0L;
      }
      super.delete();
    }
  }

  /**
   * Returns 0 for null. When a wrapper exists, its pointer is returned, which becomes 0 after the
   * struct is freed.
   */
  public static long getCPtr(RenderIndexTrackModeParam renderIndexTrackModeParam) {
    if (renderIndexTrackModeParam == null) {
      return 0L;
    }
    CustomCleanupWrapper customCleanupWrapper = renderIndexTrackModeParam.cleanupWrapper;
    return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : renderIndexTrackModeParam.swigCPtr;
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 245423).a) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
      }
    }

    @Override // java.lang.Runnable
    public final void run() {
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 245424).a) {
        long ptr = this.swigCPtr;
        if (ptr != 0) {
          // Resetting the wrapper's flag first means a later Cleaner run, after delete(), skips
          // deleteNative.
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            RenderIndexTrackModeParam.deleteNative(ptr);
          }
          this.swigCPtr = 0L;
        }
      }
    }
  }

  /**
   * Static, so the wrapper can free the struct using only the raw pointer.
   */
  public static void deleteNative(long cPtr) {
    if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 245429).a) {
      RenderIndexTrackModeParamModuleJNI.delete_RenderIndexTrackModeParam(cPtr);
    }
  }

  public RenderIndexTrackModeParam() {
    // Allocates a fresh native parameter struct owned by this wrapper.
    this(RenderIndexTrackModeParamModuleJNI.new_RenderIndexTrackModeParam(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 245433).a) {
    }
  }
}
