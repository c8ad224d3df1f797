/*
 * Wraps a native transition parameter object as an ActionParam. Its fields are reached through the
 * getter and setter natives of VideoTransitionParamModuleJNI. Owning instances register a
 * CustomCleanupWrapper, so the native object is freed by delete() or by the cleaner, whichever
 * comes first, and the second attempt does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoTransitionParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;

  private transient long swigCPtr;

  public VideoTransitionParam(long cPtr, boolean cMemoryOwn) {
    // The upcast pointer goes to ActionParam, while this class keeps the original pointer in
    // swigCPtr.
    super(VideoTransitionParamModuleJNI.VideoTransitionParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 290170).a) {
      return;
    }
    swigCPtr = cPtr;
    // A wrapper that does not own the object gets no cleanup, so its lifetime stays with whoever
    // owns the native object.
    if (cMemoryOwn) {
      cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      VideoTransitionParamModuleJNI.registerCleaner(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290180).a) {
      return;
    }
    if (swigCPtr != 0) {
      // Here the inherited ownership flag is tested and cleared before run(), so a repeated
      // delete() skips the free.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        if (cleanupWrap != null) {
          cleanupWrap.run();
        }
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public VideoTransitionParam() {
    // Allocates a new native object and owns it.
    this(VideoTransitionParamModuleJNI.new_VideoTransitionParam(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290184).a) {}
  }

  public static long getCPtr(VideoTransitionParam obj) {
    // Gives 0 for null and, once cleanup has run, 0 through the cleanup wrapper's zeroed pointer.
    return (obj == null) ? 0 : ((obj.cleanupWrap != null) ? obj.cleanupWrap.cPtr : obj.swigCPtr);
  }

  private transient CustomCleanupWrapper cleanupWrap;
  /**
   * Static nested so it does not keep the outer wrapper reachable. run() frees only while it owns
   * the object, then zeroes cPtr, which makes repeat calls harmless.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290152).a) {
        return;
      }
      if (cPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          VideoTransitionParam.deleteInner(cPtr);
        }
        cPtr = 0;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean swigCMemOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, swigCMemOwn, this, changeQuickRedirect, false, 290151).a) {
        return;
      }
      this.swigCMemOwn = swigCMemOwn;
      this.cPtr = cPtr;
    }

    protected transient boolean swigCMemOwn;
    public transient long cPtr;
  }

  /**
   * Frees the native object through JNI; it is only reached from run() while the ownership flag is
   * still set.
   */
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 290156).a) {
      return;
    }
    VideoTransitionParamModuleJNI.delete_VideoTransitionParam(cPtr);
  }
}
