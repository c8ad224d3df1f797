/*
 * Wraps a native time-range action parameter, created fresh through new_TimeRangeParam or adopted
 * from an existing pointer. Owned pointers get a CustomCleanupWrapper registered with a Cleaner.
 * delete() can free the object early by running that same wrapper, after which the Cleaner's later
 * run finds pointer 0 and does nothing. ActionParam receives the upcast pointer and handles its
 * own part in super.delete().
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TimeRangeParam extends ActionParam {
  public static ChangeQuickRedirect quickRedirect;
  private transient long nativePointer;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * The no-argument form always takes ownership of the newly created native object, so it is freed
   * by delete() or by the Cleaner.
   */
  public TimeRangeParam() {
    this(TimeRangeParamModuleJNI.new_TimeRangeParam(), true);
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 266743).a) {
      return;
    }
  }

  @Override
  public synchronized void delete() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 266736).a) {
      return;
    }
    // The inherited swigCMemOwn flag is cleared before freeing, so a second delete() skips the
    // free. synchronized keeps two concurrent calls from both passing this check.
    if (this.nativePointer != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        if (this.cleanupWrapper != null) {
          this.cleanupWrapper.run();
        }
      }
      this.nativePointer = 0;
    }
    // Runs on every call, including repeats after the pointer is already 0.
    super.delete();
  }

  public static long getCPtr(TimeRangeParam obj) {
    long cPtr = 0;
    if (obj == null) {
      cPtr = 0;
    }
    else {
      cPtr = obj.cleanupWrapper != null ? obj.cleanupWrapper.pointer : obj.nativePointer;
    }

    return cPtr;
  }

  public static void freeNative(long ptr) {
    if (quickRedirect != null && PatchProxy.a(ptr, null, quickRedirect, true, 266738).a) {
      return;
    }
    TimeRangeParamModuleJNI.delete_TimeRangeParam(ptr);
  }

  /**
   * No separate ownership flag is stored here; delete() relies on the inherited swigCMemOwn
   * instead.
   */
  public TimeRangeParam(long ptr, boolean ownMemory) {
    super(TimeRangeParamModuleJNI.TimeRangeParam_SWIGUpcast(ptr), ownMemory, false);
    if (quickRedirect != null && PatchProxy.a(ptr, ownMemory, this, quickRedirect, false, 266735).a) {
      return;
    }
    this.nativePointer = ptr;
    if (ownMemory) {
      this.cleanupWrapper = new CustomCleanupWrapper(ptr, ownMemory);
      TimeRangeParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    }
  }

  // Frees the native object at most once, when run by delete() or the registered Cleaner.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean ownsPointer;
    public transient long pointer;
    @Override
    public final void run() {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 266734).a) {
        return;
      }
      if (this.pointer != 0) {
        if (this.ownsPointer) {
          this.ownsPointer = false;
          TimeRangeParam.freeNative(this.pointer);
        }
        this.pointer = 0;
      }
    }
    public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
      if (quickRedirect != null && PatchProxy.a(pointer, ownsPointer, this, quickRedirect, false, 266733).a) {
        return;
      }
      this.ownsPointer = ownsPointer;
      this.pointer = pointer;
    }
  }
}
