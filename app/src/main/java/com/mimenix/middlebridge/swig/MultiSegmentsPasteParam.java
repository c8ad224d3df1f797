/*
 * Wraps a native multi-segment paste parameter as an ActionParam with lifetime tied to the Java
 * object. An owning instance registers a cleanup runnable with a Cleaner. The native object is
 * freed once, either by explicit delete() or by the Cleaner after collection. The runnable drops
 * ownership before freeing and zeroes its pointer after, so the later route finds nothing to do.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MultiSegmentsPasteParam extends ActionParam {
   public static ChangeQuickRedirect quickRedirect;

  public MultiSegmentsPasteParam(long pointer, boolean ownsMemory) {
    // The base class takes the upcast address; this class keeps the derived address for getCPtr
    // and cleanup.
    super(MultiSegmentsPasteParamModuleJNI.MultiSegmentsPasteParam_SWIGUpcast(pointer), ownsMemory, false);
    ChangeQuickRedirect redirect = quickRedirect;
    // If a patch redirect handles construction, the method returns early with the pointer still 0
    // and no cleanup registered.
    if (redirect != null && PatchProxy.a(pointer, ownsMemory, this, redirect, false, 235965).a) {
      return;
    }

    this.nativePointer = pointer;
    if (ownsMemory) {
      // The runnable captures only the address; referencing this from the Cleaner action would
      // keep the wrapper reachable and block cleanup.
      MultiSegmentsPasteParamModuleJNI.registerCleaner(this, this.cleanupWrapper = new MultiSegmentsPasteParam.CustomCleanupWrapper(pointer, ownsMemory));
    } else {
      this.cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 235967).a) {
      return;
    }

    // Zero means released or never attached, leaving only the base delete() to run.
    if (this.nativePointer != 0L) {
      // swigCMemOwn is cleared before the free so a second delete() cannot reach it again.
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

  public static long getCPtr(MultiSegmentsPasteParam param) {
    // Null gives 0. An owning instance returns the runnable's address, which is 0 after delete();
    // a non-owning one returns its stored field.
    return param == null ? 0L : (param.cleanupWrapper != null ? param.cleanupWrapper.nativePointer : param.nativePointer);
  }

  public static void deleteNative(long pointer) {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(pointer, null, redirect, true, 235970).a) {
      return;
    }

    MultiSegmentsPasteParamModuleJNI.delete_MultiSegmentsPasteParam(pointer);
  }

  public MultiSegmentsPasteParam() {
    // Creates a native object and takes ownership, so the Cleaner is registered.
    this(MultiSegmentsPasteParamModuleJNI.new_MultiSegmentsPasteParam(), true);
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 235973).a) {
      return;
    }

  }

  private transient long nativePointer;
  private transient MultiSegmentsPasteParam.CustomCleanupWrapper cleanupWrapper;

  /**
   * Static so it holds no hidden reference to the outer wrapper; it is run either by delete() or
   * by the Cleaner.
   */
  private static final class CustomCleanupWrapper implements Runnable {
     public static ChangeQuickRedirect quickRedirect;

    protected transient boolean owned;
    public transient long nativePointer;

    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(pointer, owned, this, redirect, false, 235963).a) {
        return;
      }

      this.owned = owned;
      this.nativePointer = pointer;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 235964).a) {
        return;
      }

      if (this.nativePointer != 0L) {
        // Ownership is cleared before freeing, so only the first run calls deleteNative.
        if (this.owned) {
          this.owned = false;
          MultiSegmentsPasteParam.deleteNative(this.nativePointer);
        }

        this.nativePointer = 0L;
      }

    }
  }
}
