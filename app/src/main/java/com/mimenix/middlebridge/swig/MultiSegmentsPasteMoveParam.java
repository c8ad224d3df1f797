/*
 * Wraps a native multi-segment paste-move parameter as an ActionParam and frees its native object
 * at most once. When created as owner, it registers a cleanup runnable with a Cleaner. delete()
 * runs that runnable eagerly, and the Cleaner runs it after collection otherwise. The runnable's
 * owned flag is cleared before freeing and its pointer is zeroed afterwards, which makes the
 * second route harmless. getCPtr exposes whichever pointer is current for native calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MultiSegmentsPasteMoveParam extends ActionParam {
   public static ChangeQuickRedirect quickRedirect;

  public MultiSegmentsPasteMoveParam(long pointer, boolean ownsMemory) {
    // ActionParam gets the upcast address; the derived address is stored below for this class's
    // own cleanup.
    super(MultiSegmentsPasteMoveParamModuleJNI.MultiSegmentsPasteMoveParam_SWIGUpcast(pointer), ownsMemory, false);
    ChangeQuickRedirect redirect = quickRedirect;
    // A patch redirect that takes over the call skips storing the pointer and registering cleanup,
    // leaving the pointer at 0.
    if (redirect != null && PatchProxy.a(pointer, ownsMemory, this, redirect, false, 235950).a) {
      return;
    }

    this.nativePointer = pointer;
    if (ownsMemory) {
      // The runnable holds no reference to this wrapper, only the address, since a Cleaner action
      // that reached its owner would keep it alive and never fire.
      MultiSegmentsPasteMoveParamModuleJNI.registerCleaner(this, this.cleanupWrapper = new MultiSegmentsPasteMoveParam.CustomCleanupWrapper(pointer, ownsMemory));
    } else {
      this.cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 235952).a) {
      return;
    }

    // A zero pointer marks an already-released or unattached wrapper; in that case only
    // ActionParam.delete() runs.
    if (this.nativePointer != 0L) {
      // The ownership flag is cleared before running the runnable so repeated delete() calls
      // cannot free twice.
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        if (this.cleanupWrapper != null) {
          this.cleanupWrapper.run();
        }
      }

      this.nativePointer = 0L;
    }
    super.delete();
  }

  public static long getCPtr(MultiSegmentsPasteMoveParam param) {
    // After delete() on an owning instance this returns 0, because run() zeroed the runnable's
    // pointer. A non-owning instance returns its own field, and null returns 0.
    return param == null ? 0L : (param.cleanupWrapper != null ? param.cleanupWrapper.nativePointer : param.nativePointer);
  }

  public static void deleteNative(long pointer) {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(pointer, null, redirect, true, 235954).a) {
      return;
    }

    MultiSegmentsPasteMoveParamModuleJNI.delete_MultiSegmentsPasteMoveParam(pointer);
  }

  public MultiSegmentsPasteMoveParam() {
    // Allocates a native object and passes ownership true, so cleanup is registered.
    this(MultiSegmentsPasteMoveParamModuleJNI.new_MultiSegmentsPasteMoveParam(), true);
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 235958).a) {
      return;
    }

  }

  private transient long nativePointer;
  private transient MultiSegmentsPasteMoveParam.CustomCleanupWrapper cleanupWrapper;

  /**
   * Static nested cleanup shared by delete() and the Cleaner. It keeps its own copy of the address
   * so it can free memory after the outer object is gone.
   */
  private static final class CustomCleanupWrapper implements Runnable {
     public static ChangeQuickRedirect quickRedirect;

    protected transient boolean owned;
    public transient long nativePointer;

    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(pointer, owned, this, redirect, false, 235947).a) {
        return;
      }

      this.owned = owned;
      this.nativePointer = pointer;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 235948).a) {
        return;
      }

      if (this.nativePointer != 0L) {
        if (this.owned) {
          // Dropping ownership first means the Cleaner firing after an explicit delete() finds
          // nothing to free.
          this.owned = false;
          MultiSegmentsPasteMoveParam.deleteNative(this.nativePointer);
        }

        this.nativePointer = 0L;
      }

    }
  }
}
