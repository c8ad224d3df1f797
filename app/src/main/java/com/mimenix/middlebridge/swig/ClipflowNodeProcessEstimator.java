/*
 * Wraps a native process estimator as a raw address plus an ownership flag. The no-argument
 * constructor allocates the native object and takes ownership. The two-argument form adopts an
 * existing address and registers a cleanup only when told it owns the memory. The nested Runnable
 * holds a copy of the address, not the wrapper, and when the cleaner fires it calls deleteNative,
 * which forwards to the module's free function.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ClipflowNodeProcessEstimator {
  public static ChangeQuickRedirect quickRedirect;

  private transient long nativePointer;

  protected transient boolean owned;

  private transient CustomCleanupWrapper cleanup;

  /**
   * With ownsMemory false, no cleanup exists and nothing here frees the address, so the native
   * object must outlive this wrapper's use.
   */
  public ClipflowNodeProcessEstimator(long pointer, boolean ownsMemory) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 202434).a) {
      this.nativePointer = pointer;
      this.owned = ownsMemory;
      if (ownsMemory) {
        this.cleanup = new CustomCleanupWrapper(pointer, ownsMemory);
        // Calling into the module class also triggers its static block, so the native library is
        // loaded before the first free.
        ClipflowNodeProcessEstimatorModuleJNI.registerCleaner(this, this.cleanup);
      } else {
        this.cleanup = null;
      }
    }
  }

  public ClipflowNodeProcessEstimator() {
    // The freshly allocated object is owned, so it is freed after this wrapper is collected.
    this(ClipflowNodeProcessEstimatorModuleJNI.new_ClipflowNodeProcessEstimator(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 202442).a) {}
  }

  // Frees the native object once, when the owner is collected.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;

    protected transient boolean owned;

    /**
     * Because the class is static and holds only a copy of the address, the cleaner never
     * references the wrapper, which would otherwise keep it from ever being collected.
     */
    public transient long nativePointer;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 202433).a) {
        // A zero address means the free already ran or there is nothing to free. Clearing owned
        // before deleting and zeroing the address afterward turn a second run into a no-op.
        long l = this.nativePointer;
        if (l != 0L) {
          if (this.owned) {
            this.owned = false;
            ClipflowNodeProcessEstimator.deleteNative(l);
          } 
          this.nativePointer = 0L;
        } 
      } 
    }

    public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 202432).a) {
        this.owned = ownsMemory;
        this.nativePointer = pointer;
      } 
    }
  }

  /**
   * Static so that the cleanup can free an address without any wrapper instance.
   */
  public static void deleteNative(long pointer) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 202438).a)
      ClipflowNodeProcessEstimatorModuleJNI.delete_ClipflowNodeProcessEstimator(pointer); 
  }
}
