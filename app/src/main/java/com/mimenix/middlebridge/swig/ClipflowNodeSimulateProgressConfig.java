/*
 * Wraps a native simulated-progress config, the struct a node description's
 * simulate_progress_config field holds, with create and free routed through the node-description
 * module. An owning wrapper hands a cleanup Runnable to that module's registerCleaner. The
 * Runnable keeps its own copies of the address and the ownership flag and frees the object once
 * through deleteNative.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ClipflowNodeSimulateProgressConfig {
  public static ChangeQuickRedirect quickRedirect;

  private transient boolean owned;

  private transient long nativePointer;

  private transient CustomCleanupWrapper cleanup;

  public ClipflowNodeSimulateProgressConfig(long pointer, boolean ownsMemory) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 202477).a) {
      this.owned = ownsMemory;
      this.nativePointer = pointer;
      // Only when ownsMemory is true does a cleanup exist; a config adopted from elsewhere is
      // never freed from here.
      if (ownsMemory) {
        this.cleanup = new CustomCleanupWrapper(pointer, ownsMemory);
        ClipflowNodeDescModuleJNI.registerCleaner(this, this.cleanup);
      } else {
        this.cleanup = null;
      } 
    } 
  }

  public ClipflowNodeSimulateProgressConfig() {
    // The fresh native config is owned, so collecting this wrapper frees it.
    this(ClipflowNodeDescModuleJNI.new_ClipflowNodeSimulateProgressConfig(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 202486).a) {}
  }

  // Frees the native object once, when the owner is collected.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;

    protected transient boolean owned;

    public transient long nativePointer;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 202475).a) {
        // A zero address skips everything. Clearing owned before the delete and zeroing the
        // address afterward keep a repeated run from freeing twice.
        long l = this.nativePointer;
        if (l != 0L) {
          if (this.owned) {
            this.owned = false;
            ClipflowNodeSimulateProgressConfig.deleteNative(l);
          } 
          this.nativePointer = 0L;
        } 
      } 
    }

    public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 202474).a) {
        this.owned = ownsMemory;
        this.nativePointer = pointer;
      } 
    }
  }

  /**
   * Forwards to the node-description module's free function for configs, unless the hook takes
   * over.
   */
  public static void deleteNative(long pointer) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 202481).a)
      ClipflowNodeDescModuleJNI.delete_ClipflowNodeSimulateProgressConfig(pointer); 
  }
}
