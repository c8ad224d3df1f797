/*
 * Java proxy for a native segment-move action parameter. It sets the segment id and target start
 * time through SegmentMoveParamModuleJNI. The no-arg constructor allocates and owns a native
 * object, while the two-argument one wraps a handle and registers a CustomCleanupWrapper with a
 * Cleaner when owning. delete() runs that wrapper early and zeroes the handles before calling
 * ActionParam.delete(), so the Cleaner's later run frees nothing. getCPtr hands the current handle
 * to other natives, giving 0 for null or released proxies.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SegmentMoveParam extends ActionParam {
  // Non-null when a hotfix patch is installed for this class.
  public static ChangeQuickRedirect quickRedirect;
  /**
   * Handle at the SegmentMoveParam type; zero after delete().
   */
  private transient long nativePtr;
  /**
   * Non-null only when owning. getCPtr reads its handle in preference to nativePtr.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * Synchronized so two concurrent calls cannot both free the handle. The wrapper's run() zeroes
   * its own handle, which is what later makes getCPtr return 0.
   */
  @Override
  public synchronized void delete() {
    final ChangeQuickRedirect changeQuickRedirect = SegmentMoveParam.quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 251945).a) {
      if (this.nativePtr != 0) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
          if (customCleanupWrapper != null) {
            customCleanupWrapper.run();
          }
        }
        this.nativePtr = 0;
      }
      // Reached even when this level's handle was already zero, so repeated delete() calls still
      // reach the base class.
      super.delete();
    }
  }

  /**
   * With an owned handle P it returns P until delete(), then 0. A borrowed proxy returns nativePtr
   * directly, and null returns 0.
   */
  public static long getCPtr(SegmentMoveParam obj) {
    if (obj == null) {
      return 0;
    }
    CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrapper;
    return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : obj.nativePtr;
  }

  /**
   * Reached through CustomCleanupWrapper.run(), either from delete() or from the Cleaner thread.
   */
  public static void deleteNative(long ptr) {
    ChangeQuickRedirect changeQuickRedirect = SegmentMoveParam.quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 251925).a) {
      SegmentMoveParamModuleJNI.delete_SegmentMoveParam(ptr);
    }
  }

  public void setSegmentId(String value) {
    final ChangeQuickRedirect changeQuickRedirect = SegmentMoveParam.quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 251931).a) {
      // The string is copied into native memory by the JNI call, and this keeps the proxy
      // reachable while the call runs.
      SegmentMoveParamModuleJNI.SegmentMoveParam_segment_id_set(this.nativePtr, this, value);
    }
  }

  public void setTargetStartTime(long value) {
    final ChangeQuickRedirect changeQuickRedirect = SegmentMoveParam.quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 251927).a) {
      // The time is passed unchanged as a long, with no unit conversion on the Java side.
      SegmentMoveParamModuleJNI.SegmentMoveParam_target_start_time_set(this.nativePtr, this, value);
    }
  }

  /**
   * Static so the Cleaner action holds no reference to the proxy it cleans up after.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    public transient long nativePtr;
    protected transient boolean ownsNative;

    @Override
    public final void run() {
      final ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 251923).a) {
        long ptr = this.nativePtr;
        if (ptr != 0) {
          if (this.ownsNative) {
            this.ownsNative = false;
            SegmentMoveParam.deleteNative(ptr);
          }
          this.nativePtr = 0;
        }
      }
    }

    public CustomCleanupWrapper(long ptr, boolean ownsNative) {
      final ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, ownsNative, this, changeQuickRedirect, false, 251922).a) {
        this.ownsNative = ownsNative;
        this.nativePtr = ptr;
      }
    }
  }

  public SegmentMoveParam() {
    // The new native object is passed with ownership true, so a cleaner is registered for it.
    this(SegmentMoveParamModuleJNI.new_SegmentMoveParam(), true);
    final ChangeQuickRedirect changeQuickRedirect = SegmentMoveParam.quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 251951).a) {
    }
  }

  public SegmentMoveParam(long ptr, boolean ownsNative) {
    // The upcast handle must be computed inside the super call, because Java allows nothing before
    // it.
    super(SegmentMoveParamModuleJNI.SegmentMoveParam_SWIGUpcast(ptr), ownsNative, false);
    final ChangeQuickRedirect changeQuickRedirect = SegmentMoveParam.quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(ptr, ownsNative, this, changeQuickRedirect, false, 251936).a) {
      this.nativePtr = ptr;
      // Only owned handles are registered; borrowed ones are left to their owner.
      if (ownsNative) {
        SegmentMoveParamModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(ptr, ownsNative));
      } else {
        this.cleanupWrapper = null;
      }
    }
  }
}
