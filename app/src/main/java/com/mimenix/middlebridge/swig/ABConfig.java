/*
 * Wraps a native ABConfig object that Java holds only as a long pointer, and frees it through
 * DraftManagerModuleJNI. The no-argument constructor gets a new native object and owns it. The
 * two-argument constructor adopts a given pointer and registers cleanup only when told it owns it.
 * The nested CustomCleanupWrapper copies the pointer and ownership flag, so the task handed to
 * setupCleanup holds no reference back to its ABConfig; when it runs, it calls deleteInner and
 * zeroes its pointer. Each method first lets a non-null changeQuickRedirect take over via
 * PatchProxy, and skips its body when the result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ABConfig {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;

  public ABConfig(long cPtr, boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = ABConfig.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 183052).a) {
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;

      // A borrowed pointer gets no cleanup task, so the Java side never frees it.
      if (cMemoryOwn) {
        cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        DraftManagerModuleJNI.setupCleanup(this, cleanupWrap);
      } else {
        this.cleanupWrap = null;
      }
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    @Override
    public final void run() {
        ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 183051).a) {
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;

                    ABConfig.deleteInner(this.swigCPtr);
                }

                // Zeroing the pointer makes a repeat run do nothing.
                this.swigCPtr = 0L;
            }
        }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 183050).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }
}

  public ABConfig() {
    this(DraftManagerModuleJNI.new_ABConfig(), true);

    ChangeQuickRedirect changeQuickRedirect = ABConfig.changeQuickRedirect;
    // This hook runs after the native object already exists and its result is ignored, so it
    // cannot skip construction.
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 183062);
    }
  }

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = ABConfig.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 183058).a) {
      DraftManagerModuleJNI.delete_ABConfig(cPtr);
    }
  }
}
