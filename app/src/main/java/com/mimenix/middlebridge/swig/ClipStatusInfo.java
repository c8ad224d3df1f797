/*
 * Java handle for a native clip status object that is created and released through
 * RegisterSegmentStatusInfoCallbackModuleJNI. An owning instance builds a CustomCleanupWrapper
 * with a copy of the pointer and passes it, together with the handle, to registerCleaner. The
 * wrapper's run() releases the native object through deleteInner and zeroes its pointer, so any
 * later run does nothing. A non-owning instance keeps only the raw pointer and has no wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ClipStatusInfo {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  /**
   * Records whether this handle was constructed as the owner of the native object.
   */
  protected transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * Null yields 0; an owning handle reports the wrapper's pointer, which becomes 0 once run() has
   * released it.
   */
  public static long getCPtr(ClipStatusInfo obj) {
    return (obj == null) ? 0 : ((obj.cleanupWrap != null) ? obj.cleanupWrap.pointer : obj.swigCPtr);
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long pointer;
    protected transient boolean ownsMemory;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 202060).a) {
        return;
      }
      if (pointer != 0) {
        // ownsMemory is cleared before the delete so a repeated run() cannot free the same pointer
        // twice.
        if (ownsMemory) {
          ownsMemory = false;
          deleteInner(pointer);
        }

        pointer = 0;
      }
    }

    public CustomCleanupWrapper(long value, boolean swigCMemOwnHandler) {
      if (changeQuickRedirect != null && PatchProxy.a(value, swigCMemOwnHandler, this, changeQuickRedirect, false, 202059).a) {
        return;
      }
      this.ownsMemory = swigCMemOwnHandler;
      pointer = value;
    }
  }

  public ClipStatusInfo() {
    // Allocates a fresh native object and takes ownership of it by passing true.
    this(RegisterSegmentStatusInfoCallbackModuleJNI.new_ClipStatusInfo(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 202074).a) {
      return;
    }
  }

  public static void deleteInner(long value) {
    if (changeQuickRedirect != null && PatchProxy.a(value, null, changeQuickRedirect, true, 202064).a) {
      return;
    }
    RegisterSegmentStatusInfoCallbackModuleJNI.delete_ClipStatusInfo(value);
  }

  public ClipStatusInfo(long value, boolean swigCMemOwnHandler) {
    if (changeQuickRedirect != null && PatchProxy.a(value, swigCMemOwnHandler, this, changeQuickRedirect, false, 202061).a) {
      return;
    }
    this.swigCMemOwnDerived = swigCMemOwnHandler;
    this.swigCPtr = value;
    if (swigCMemOwnHandler) {
      cleanupWrap = new CustomCleanupWrapper(value, swigCMemOwnHandler);
      RegisterSegmentStatusInfoCallbackModuleJNI.registerCleaner(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }
}
