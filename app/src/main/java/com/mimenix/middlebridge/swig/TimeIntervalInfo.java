/*
 * Wraps a native TimeIntervalInfo by address and has no delete() method. When constructed as
 * owner, it creates a CustomCleanupWrapper with copies of the address and flag and hands it to
 * CropTimeIntervalModuleJNI.registerCleaner. The wrapper's run() is what calls deleteInner, and it
 * zeroes its address so the native delete happens at most once. getCPtr follows the wrapper's
 * address when there is one.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TimeIntervalInfo {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Set by the constructor and not read again in this class; the wrapper keeps its own copy of the
   * flag.
   */
  protected transient boolean swigCMemOwn;

  private transient long swigCPtr;

  private transient CustomCleanupWrapper cleanupWrap;

  public TimeIntervalInfo() {
    this(CropTimeIntervalModuleJNI.new_TimeIntervalInfo(), true);
    ChangeQuickRedirect changeQuickRedirect = TimeIntervalInfo.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 266677).a) {
      return;
    }
  }

  /**
   * With a wrapper, the result follows its cPtr, which becomes 0 once the wrapper has run; for
   * example, P before the run and 0 after. A borrowed instance returns swigCPtr, and null returns
   * 0.
   */
  public static long getCPtr(TimeIntervalInfo info) {
    long l;
    if (info == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = info.cleanupWrap;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.cPtr;
      } else {
        l = info.swigCPtr;
      }
    }
    return l;
  }

  /**
   * In this class it is called only from the wrapper's run().
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = TimeIntervalInfo.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 266666).a) {
      return;
    }
    CropTimeIntervalModuleJNI.delete_TimeIntervalInfo(cPtr);
  }

  public TimeIntervalInfo(long swigCPtr, boolean swigCMemOwn) {
    ChangeQuickRedirect changeQuickRedirect = TimeIntervalInfo.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 266665).a) {
      return;
    }
    this.swigCPtr = swigCPtr;
    this.swigCMemOwn = swigCMemOwn;
    // Only the owning case gets a wrapper. A borrowed instance leaves cleanupWrap null, and
    // nothing here frees its native object.
    if (swigCMemOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwn);
      CropTimeIntervalModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    }
  }

  // Frees the native object at most once, and only while it is owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The wrapper holds copies because it is static and keeps no reference to the object the
     * cleaner watches.
     */
    protected transient boolean cMemOwn;

    public transient long cPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 266664).a) {
        return;
      }
      long l = this.cPtr;
      if (l != 0L) {
        if (this.cMemOwn) {
          // The flag is cleared before the native delete, so a second run cannot repeat it.
          this.cMemOwn = false;
          TimeIntervalInfo.deleteInner(l);
        }
        this.cPtr = 0L;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 266663).a) {
        return;
      }
      this.cMemOwn = cMemOwn;
      this.cPtr = cPtr;
    }
  }
}
