/*
 * Wraps a native upgrade result and, when the object owns that memory, ties its release to a
 * CustomCleanupWrapper. The constructor hands the wrapper to
 * MigrationDraftUpgradeModuleJNI.registerCleanup. The wrapper's run() frees the pointer through
 * deleteInner at most once, because it clears its flag first and zeroes the pointer afterwards.
 * This class defines no accessors and no delete method of its own.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpgradeResult {
  public static ChangeQuickRedirect changeQuickRedirect;
  protected transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;
  private transient long swigCPtr;

  /**
   * If the hook returns early, swigCMemOwn stays false and cleanupWrap stays null, so nothing is
   * registered for freeing.
   */
  public UpgradeResult(long cPtr, boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = UpgradeResult.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 274985).a) {
        return;
      }
    }
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
    if (cMemoryOwn) {
      CustomCleanupWrapper cleaner = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      this.cleanupWrap = cleaner;
      // The wrapper is a static nested class with no reference to this, so the object can still
      // become unreachable and have its cleanup run.
      MigrationDraftUpgradeModuleJNI.registerCleanup(this, cleaner);
    } else {
        this.cleanupWrap = null;
    }
  }

  public static void deleteInner(long jarg1) {
    ChangeQuickRedirect changeQuickRedirect = UpgradeResult.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(jarg1, null, changeQuickRedirect, true, 274988).a) {
        return;
      }
    }
    MigrationDraftUpgradeModuleJNI.delete_UpgradeResult(jarg1);
  }

  /**
   * Allocates a new native result through MigrationDraftUpgradeModuleJNI.new_UpgradeResult and
   * takes ownership of it.
   */
  public UpgradeResult() {
    this(MigrationDraftUpgradeModuleJNI.new_UpgradeResult(), true);
    ChangeQuickRedirect changeQuickRedirect = UpgradeResult.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 274996).a) {
        return;
      }
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long jarg1, boolean isOn) {
      ChangeQuickRedirect changeQuickRedirect = UpgradeResult.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(jarg1, isOn, this, changeQuickRedirect, false, 274983).a) {
          return;
        }
      }
      this.swigCMemOwn = isOn;
      this.swigCPtr = jarg1;
    }

    @Override // java.lang.Runnable
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = UpgradeResult.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(this, changeQuickRedirect, false, 274984).a) {
          return;
        }
      }
      // A non-owning wrapper only forgets its pointer; an owning one frees it once and then drops
      // the flag.
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          UpgradeResult.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0L;
      }
    }

  }

}
