/*
 * Wraps a native multi-segment move parameter as an ActionParam and manages the lifetime of the
 * native object it points to. An owning instance pairs its pointer with a cleanup runnable
 * registered with a Cleaner, so the native object is freed either by an explicit delete() or after
 * the wrapper is collected. Both routes funnel into the same runnable, whose owned flag and zeroed
 * pointer stop a second free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MultiSegmentsMoveParam extends ActionParam {
   public static ChangeQuickRedirect quickRedirect;

  public MultiSegmentsMoveParam(long pointer, boolean ownsMemory) {
    // The base class receives the upcast address; this class stores the derived one separately for
    // cleanup and getCPtr.
    super(MultiSegmentsMoveParamModuleJNI.MultiSegmentsMoveParam_SWIGUpcast(pointer), ownsMemory, false);
    ChangeQuickRedirect redirect = quickRedirect;
    // When a patch redirect handles the call, nothing below runs: the pointer stays 0 and no
    // Cleaner is registered.
    if (redirect != null && PatchProxy.a(pointer, ownsMemory, this, redirect, false, 235933).a) {
      return;
    }

    this.nativePointer = pointer;
    if (ownsMemory) {
      // The runnable captures only the address and flag. Capturing this would keep the wrapper
      // reachable and stop the Cleaner from ever firing.
      MultiSegmentsMoveParamModuleJNI.registerCleaner(this, this.cleanupWrapper = new MultiSegmentsMoveParam.CustomCleanupWrapper(pointer, ownsMemory));
    } else {
      this.cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 235935).a) {
      return;
    }

    // Both the owned branch and the non-owned case end with the pointer zeroed, so a later
    // delete() is a no-op apart from the base call.
    if (this.nativePointer != 0L) {
      // Only when swigCMemOwn is still set does this path free memory, and it clears the flag
      // first so a concurrent or repeated call cannot re-enter the free.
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

  public static long getCPtr(MultiSegmentsMoveParam param) {
    // For an owning instance, the runnable's pointer becomes 0 after delete(), so callers see 0
    // rather than a freed address. Null input returns 0.
    return param == null ? 0L : (param.cleanupWrapper != null ? param.cleanupWrapper.nativePointer : param.nativePointer);
  }

  public static void deleteNative(long pointer) {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(pointer, null, redirect, true, 235938).a) {
      return;
    }

    MultiSegmentsMoveParamModuleJNI.delete_MultiSegmentsMoveParam(pointer);
  }

  public MultiSegmentsMoveParam() {
    // Creates a new native object and claims ownership, which triggers Cleaner registration in the
    // two-argument constructor.
    this(MultiSegmentsMoveParamModuleJNI.new_MultiSegmentsMoveParam(), true);
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 235942).a) {
      return;
    }

  }

  private transient long nativePointer;
  private transient MultiSegmentsMoveParam.CustomCleanupWrapper cleanupWrapper;

  /**
   * Static so that it carries no hidden reference to the outer wrapper. It is run either directly
   * by delete() or by the Cleaner.
   */
  private static final class CustomCleanupWrapper implements Runnable {
     public static ChangeQuickRedirect quickRedirect;

    protected transient boolean owned;
    public transient long nativePointer;

    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(pointer, owned, this, redirect, false, 235931).a) {
        return;
      }

      this.owned = owned;
      this.nativePointer = pointer;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 235932).a) {
        return;
      }

      if (this.nativePointer != 0L) {
        // Ownership is dropped before deleteNative, so only the first run frees; later runs just
        // zero the pointer again.
        if (this.owned) {
          this.owned = false;
          MultiSegmentsMoveParam.deleteNative(this.nativePointer);
        }

        this.nativePointer = 0L;
      }

    }
  }
}
