/*
 * Wraps a native time-estimation parameter struct, the type stored in the process estimator's
 * estimator_param_test field, with create and free routed through the estimator module. An owning
 * wrapper hands a cleanup Runnable to that module's registerCleaner. The Runnable keeps its own
 * copies of the address and the ownership flag and frees the object once through deleteNative.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ClipflowNodeTimeEstimatorParam {
  public static ChangeQuickRedirect quickRedirect;

  private transient boolean owned;

  private transient long nativePointer;

  private transient CustomCleanupWrapper cleanup;

  public ClipflowNodeTimeEstimatorParam(long pointer, boolean ownsMemory) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 202500).a) {
      this.owned = ownsMemory;
      this.nativePointer = pointer;
      // Only owning wrappers register a cleanup, so a parameter adopted from another owner is
      // never freed from here.
      if (ownsMemory) {
        this.cleanup = new CustomCleanupWrapper(pointer, ownsMemory);
        ClipflowNodeProcessEstimatorModuleJNI.registerCleaner(this, this.cleanup);
      } else {
        this.cleanup = null;
      } 
    } 
  }

  public ClipflowNodeTimeEstimatorParam() {
    // The fresh native parameter is owned, so collecting this wrapper frees it.
    this(ClipflowNodeProcessEstimatorModuleJNI.new_ClipflowNodeTimeEstimatorParam(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 202512).a) {}
  }

  // Frees the native object once, when the owner is collected.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;

    protected transient boolean owned;

    public transient long nativePointer;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 202497).a) {
        // A zero address skips everything. Clearing owned before the delete and zeroing the
        // address afterward keep a repeated run from freeing twice.
        long l = this.nativePointer;
        if (l != 0L) {
          if (this.owned) {
            this.owned = false;
            ClipflowNodeTimeEstimatorParam.deleteNative(l);
          } 
          this.nativePointer = 0L;
        } 
      } 
    }

    public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 202496).a) {
        this.owned = ownsMemory;
        this.nativePointer = pointer;
      } 
    }
  }

  /**
   * Forwards to the estimator module's free function for parameters, unless the hook takes over.
   */
  public static void deleteNative(long pointer) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 202502).a)
      ClipflowNodeProcessEstimatorModuleJNI.delete_ClipflowNodeTimeEstimatorParam(pointer); 
  }
}
