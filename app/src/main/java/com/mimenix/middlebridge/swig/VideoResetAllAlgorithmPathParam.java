/*
 * Wraps a native VideoResetAllAlgorithmPathParam: this class keeps the raw native address in
 * swigCPtr, and the ActionParam base gets an upcast address. When the wrapper owns the native
 * object, it registers a static nested CustomCleanupWrapper with a Cleaner, so deleteInner frees
 * the memory once this object becomes unreachable. An explicit delete() runs that same wrapper
 * first. The wrapper clears its own pointer and ownership flag on the first run, so a later
 * Cleaner run finds nothing left to free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoResetAllAlgorithmPathParam extends ActionParam {

  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Raw native address that getCPtr falls back on when no cleanup wrapper exists; delete() sets it
   * to 0.
   */
  private transient long swigCPtr;
  private transient CustomCleanupWrapper cleanupWrap;

  public VideoResetAllAlgorithmPathParam() {
    // Allocates a fresh native object and takes ownership of it, so the two-argument constructor
    // registers a cleaner for it.
    this(VideoResetAllAlgorithmPathParamModuleJNI.new_VideoResetAllAlgorithmPathParam(), true);
    // the patch result is ignored: nothing is left to skip after this(...)
    if (changeQuickRedirect != null &&
            PatchProxy.a(this, changeQuickRedirect, false, 289363).a) {
    }

  }

  @SuppressWarnings("deprecation")
  public VideoResetAllAlgorithmPathParam(long cPtr, boolean cMemoryOwn) {
    // The base class receives the address converted by the upcast native call, while this class
    // keeps the original cPtr for its own native calls.
    super(VideoResetAllAlgorithmPathParamModuleJNI.VideoResetAllAlgorithmPathParam_SWIGUpcast(cPtr), cMemoryOwn,
            false);
    if (changeQuickRedirect != null &&
            PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 289356).a) {
      return;
    }
    swigCPtr = cPtr;
    // Only owned memory gets a cleaner; a non-owning instance leaves cleanupWrap null and never
    // frees the native object.
    if (cMemoryOwn) {
      VideoResetAllAlgorithmPathParamModuleJNI.registerCleaner(this,
              (cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn)));
    } else {
      cleanupWrap = null;
    }
  }

  /**
   * Prefers the wrapper's pointer, which run() sets to 0. For an owned object at address P this
   * returns P until delete() or the Cleaner has run, and 0 after that. A null argument gives 0.
   */
  public static long getCPtr(VideoResetAllAlgorithmPathParam obj) {
    long ptr;
    if (obj == null) {
      ptr = 0;
    } else {
      CustomCleanupWrapper wrap = (obj.cleanupWrap);
      if (wrap != null) {
        ptr = wrap.swigCPtr;
      } else {
        ptr = obj.swigCPtr;
      }
    }
    return ptr;
  }

  /**
   * Static, so it holds no reference to the outer object; such a reference would keep the outer
   * object reachable and the Cleaner would never run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean ownsMemory;
    public transient long swigCPtr;

    @Override
    public final void run() {
      if (changeQuickRedirect != null &&
              PatchProxy.a(this, changeQuickRedirect, false, 289355).a) {
        return;
      }
      if (swigCPtr != 0) {
        if (ownsMemory) {
          // Clearing ownsMemory before deleteInner means that when run() is reached twice, once
          // from delete() and once from the Cleaner, the native delete happens only once.
          ownsMemory = false;
          deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null &&
              PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 289354).a) {
        return;
      }
      ownsMemory = cMemoryOwn;
      swigCPtr = cPtr;
    }
  }

  public static void deleteInner(long memoryPointer) {
    if (changeQuickRedirect != null &&
            PatchProxy.a(memoryPointer, null, changeQuickRedirect, true, 289360).a) {
      return;
    }
    VideoResetAllAlgorithmPathParamModuleJNI.delete_VideoResetAllAlgorithmPathParam(memoryPointer);
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null &&
            PatchProxy.a(this, changeQuickRedirect, false, 289358).a) {
      return;
    }
    if (swigCPtr != 0) {
      // The swigCMemOwn flag comes from the base class; it is cleared before the wrapper runs, so
      // a second delete() skips this branch.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CustomCleanupWrapper wrap = (cleanupWrap);
        if (wrap != null) {
          wrap.run();
        }
      }
      swigCPtr = 0;
    }
    super.delete();
  }

}
