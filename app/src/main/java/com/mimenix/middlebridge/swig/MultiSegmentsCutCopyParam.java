/*
 * Wraps a native multi-segment cut/copy parameter in a Java ActionParam, keeping the raw derived
 * pointer and, when the Java side owns the native object, a cleanup runnable registered with a
 * Cleaner. The native object is freed at most once. Either an explicit delete() runs the runnable,
 * or the Cleaner runs it after this wrapper becomes unreachable. The runnable drops its owned flag
 * before freeing and zeroes its pointer afterwards, so a second run does nothing. getCPtr returns
 * the pointer that native calls should use.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 * 多分段cut、copy参数
 */
public class MultiSegmentsCutCopyParam extends ActionParam {
   public static ChangeQuickRedirect quickRedirect;

  public MultiSegmentsCutCopyParam(long pointer, boolean ownsMemory) {
    // The upcast address goes to the ActionParam base with the same ownership flag, while this
    // class keeps the original derived pointer for its own accessors and cleanup.
    super(MultiSegmentsCutCopyParamModuleJNI.MultiSegmentsCutCopyParam_SWIGUpcast(pointer), ownsMemory, false);
    ChangeQuickRedirect redirect = quickRedirect;
    // If a patch redirect is installed and claims the call, the constructor returns before
    // anything is stored, leaving nativePointer at 0 and no cleanup registered.
    if (redirect != null && PatchProxy.a(pointer, ownsMemory, this, redirect, false, 235913).a) {
      return;
    }

    this.nativePointer = pointer;
    if (ownsMemory) {
      // The runnable is a static nested class holding only the pointer, never this object. A
      // Cleaner action that referenced its owner would keep the owner reachable forever, so it
      // would never run.
      MultiSegmentsCutCopyParamModuleJNI.registerCleaner(this, this.cleanupWrapper = new MultiSegmentsCutCopyParam.CustomCleanupWrapper(pointer, ownsMemory));
    } else {
      this.cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 235922).a) {
      return;
    }

    // A zero pointer means the object was already deleted or never attached, so a repeat delete()
    // skips straight to the base class.
    if (this.nativePointer != 0L) {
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

  public static long getCPtr(MultiSegmentsCutCopyParam param) {
    // A null argument yields 0. An owning instance reports the runnable's pointer, which run()
    // zeroes once freed. A non-owning instance has no runnable and reports its own field.
    return param == null ? 0L : (param.cleanupWrapper != null ? param.cleanupWrapper.nativePointer : param.nativePointer);
  }

  public static void deleteNative(long pointer) {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(pointer, null, redirect, true, 235915).a) {
      return;
    }

    MultiSegmentsCutCopyParamModuleJNI.delete_MultiSegmentsCutCopyParam(pointer);
  }

  public MultiSegmentsCutCopyParam() {
    // Allocates a fresh native object and passes true, so this instance owns it and the Cleaner is
    // registered.
    this(MultiSegmentsCutCopyParamModuleJNI.new_MultiSegmentsCutCopyParam(), true);
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 235925).a) {
      return;
    }

  }

  private transient long nativePointer;
  private transient MultiSegmentsCutCopyParam.CustomCleanupWrapper cleanupWrapper;

  /**
   * Cleanup action shared by delete() and the Cleaner; it holds only the address and ownership, so
   * running it does not require the outer object.
   */
  private static final class CustomCleanupWrapper implements Runnable {
     public static ChangeQuickRedirect quickRedirect;

    protected transient boolean owned;
    public transient long nativePointer;

    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(pointer, owned, this, redirect, false, 235911).a) {
        return;
      }

      this.owned = owned;
      this.nativePointer = pointer;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 235912).a) {
        return;
      }

      if (this.nativePointer != 0L) {
        // Clearing owned before deleteNative means the Cleaner firing after an explicit delete()
        // cannot free the same address twice.
        if (this.owned) {
          this.owned = false;
          MultiSegmentsCutCopyParam.deleteNative(this.nativePointer);
        }

        this.nativePointer = 0L;
      }

    }
  }
}
