/*
 * Java proxy for a native segment-layout action parameter; this class holds only its lifecycle.
 * The no-arg constructor allocates a native object and owns it, while the two-argument form wraps
 * a handle and registers a CustomCleanupWrapper with a Cleaner when owning. delete() releases
 * early through the same wrapper and then calls ActionParam.delete(). The native object is
 * therefore freed by whichever of the two paths runs first, and only once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SegmentLayoutParam extends ActionParam {
  // Non-null when a hotfix patch is installed for this class.
  public static ChangeQuickRedirect quickRedirect;
  /**
   * Handle at the SegmentLayoutParam type; zero after delete().
   */
  private transient long nativePtr;
  /**
   * Non-null only for owned handles. It is the object the Cleaner holds.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  @Override
  public synchronized void delete() {
    final ChangeQuickRedirect changeQuickRedirect = SegmentLayoutParam.quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 251913).a) {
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
      super.delete();
    }
  }

  /**
   * Reached through CustomCleanupWrapper.run().
   */
  public static void deleteNative(long ptr) {
    ChangeQuickRedirect changeQuickRedirect = SegmentLayoutParam.quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 251905).a) {
      SegmentLayoutParamModuleJNI.delete_SegmentLayoutParam(ptr);
    }
  }

  /**
   * Static nested class, so the Cleaner action holds no reference to the proxy and the proxy can
   * still become unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    public transient long nativePtr;
    protected transient boolean ownsNative;

    @Override
    public final void run() {
      final ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 251898).a) {
        long ptr = this.nativePtr;
        if (ptr != 0) {
          if (this.ownsNative) {
            this.ownsNative = false;
            SegmentLayoutParam.deleteNative(ptr);
          }
          this.nativePtr = 0;
        }
      }
    }

    public CustomCleanupWrapper(long ptr, boolean ownsNative) {
      final ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, ownsNative, this, changeQuickRedirect, false, 251897).a) {
        this.ownsNative = ownsNative;
        this.nativePtr = ptr;
      }
    }
  }

  public SegmentLayoutParam() {
    // The new native object is owned, so the delegated constructor registers a cleaner.
    this(SegmentLayoutParamModuleJNI.new_SegmentLayoutParam(), true);
    final ChangeQuickRedirect changeQuickRedirect = SegmentLayoutParam.quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 251915).a) {
    }
  }

  public SegmentLayoutParam(long ptr, boolean ownsNative) {
    // The base constructor gets the upcast handle, which must be computed within the super call.
    super(SegmentLayoutParamModuleJNI.SegmentLayoutParam_SWIGUpcast(ptr), ownsNative, false);
    final ChangeQuickRedirect changeQuickRedirect = SegmentLayoutParam.quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(ptr, ownsNative, this, changeQuickRedirect, false, 251900).a) {
      this.nativePtr = ptr;
      // Borrowed handles get no cleaner and are never freed by this proxy.
      if (ownsNative) {
        SegmentLayoutParamModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(ptr, ownsNative));
      } else {
        this.cleanupWrapper = null;
      }
    }
  }
}
