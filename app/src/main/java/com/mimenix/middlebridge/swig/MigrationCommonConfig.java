/*
 * Java handle for a native common-config object. It stores the native address and an ownership
 * flag. When it owns the memory, it hands a cleanup wrapper to MigrationModuleJNI.setupCleanup, so
 * that deleteNative can free the native object after the handle is gone.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MigrationCommonConfig {
  public static ChangeQuickRedirect patchRedirect;
  private transient long nativePtr;
  protected transient boolean memOwn;

  private transient CustomCleanupWrapper cleanupWrapper;

  public MigrationCommonConfig(long pointer, boolean owned) {
    if (patchRedirect != null && PatchProxy.a(pointer, owned, this, patchRedirect, false, 234092).a) {
      return;
    }
    nativePtr = pointer;
    memOwn = owned;
    if (owned) {
      cleanupWrapper = new CustomCleanupWrapper(pointer, owned);
      MigrationModuleJNI.setupCleanup(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  /**
   * Static so that it holds no reference to the outer config; such a reference would keep the
   * config reachable and stop the cleanup from ever firing.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    public transient long pointer;
    protected transient boolean owned;

    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (patchRedirect != null && PatchProxy.a(pointer, owned, this, patchRedirect, false, 234090).a) {
        return;
      }
      this.owned = owned;
      this.pointer = pointer;
    }

    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 234091).a) {
        return;
      }
      // Zeroing pointer after the first run makes any later run a no-op, so the native object is
      // freed at most once; when owned is false, the run only forgets the address.
      if (pointer != 0L) {
        if (owned) {
          owned = false;
          deleteNative(pointer);
        }
        pointer = 0;
      }
    }
  }

  public static void deleteNative(long pointer) {
    if (patchRedirect != null && PatchProxy.a(pointer, null, patchRedirect, true, 234096).a) {
      return;
    }
    MigrationModuleJNI.delete_MigrationCommonConfig(pointer);
  }

  public MigrationCommonConfig() {
    // The no-argument form allocates a fresh native config and always takes ownership; the patch
    // check runs only after construction has finished.
    this(MigrationModuleJNI.new_MigrationCommonConfig(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 234099).a) {
      return;
    }
  }

}
