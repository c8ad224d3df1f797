/*
 * Java handle for a native config-inject object built from a function object. The public
 * constructor passes that object's address to MigrationModuleJNI.new_MigrationConfigInject and
 * adopts the result as owned. Adopting it registers a cleanup wrapper, which frees the native
 * object through deleteNative after the handle is collected. getNativePointer exposes the current
 * address to other bindings.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MigrationConfigInject {
  public static ChangeQuickRedirect patchRedirect;
  private transient long nativePtr;
  private transient boolean memOwn;

  private transient CustomCleanupWrapper cleanupWrapper;

  public MigrationConfigInject(long pointer, boolean owned) {
    if (patchRedirect != null && PatchProxy.a(pointer, owned, this, patchRedirect, false, 234102).a) {
      return;
    }
    memOwn = owned;
    nativePtr = pointer;
    if (owned) {
      cleanupWrapper = new CustomCleanupWrapper(pointer, owned);
      MigrationModuleJNI.setupCleanup(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }


  public static long getNativePointer(MigrationConfigInject obj) {
    // A null handle gives 0. An owned handle reports the wrapper's pointer, which drops to 0 once
    // cleanup has run, so a freed object reads as 0 instead of its old address. An unowned handle
    // has no wrapper and reports nativePtr.
    return obj == null ? 0 : (obj.cleanupWrapper != null ? obj.cleanupWrapper.pointer : obj.nativePtr);
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    public transient long pointer;
    protected transient boolean owned;

    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (patchRedirect != null && PatchProxy.a(pointer, owned, this, patchRedirect, false, 234100).a) {
        return;
      }
      this.owned = owned;
      this.pointer = pointer;
    }

    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 234101).a) {
        return;
      }
      // Clearing owned before deleteNative and zeroing pointer afterwards keep repeated runs from
      // freeing the same address twice.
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
    if (patchRedirect != null && PatchProxy.a(pointer, null, patchRedirect, true, 234106).a) {
      return;
    }
    MigrationModuleJNI.delete_MigrationConfigInject(pointer);
  }

  public MigrationConfigInject(SWIGTYPE_p_std__functionT_std__string_fstd__string_const_R_std__string_const_RF_t config) {
    // getCPtr turns the argument into its native address, and the resulting native object is
    // always marked as owned.
    this(MigrationModuleJNI.new_MigrationConfigInject(SWIGTYPE_p_std__functionT_std__string_fstd__string_const_R_std__string_const_RF_t.getCPtr(config)), true);
    if (patchRedirect != null && PatchProxy.a(config, this, patchRedirect, false, 234103).a) {
      return;
    }
  }

}
