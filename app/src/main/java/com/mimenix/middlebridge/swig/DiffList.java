/*
 * Wraps one natively allocated DiffList behind a Java handle that holds a raw pointer and an
 * ownership flag. When the handle owns the memory, the constructor passes a CustomCleanupWrapper
 * to DiffListModuleJNI.registerCleaner, and that runnable calls destroy once the handle is
 * unreachable. getCPtr reads the pointer through the wrapper when one exists, so it reports 0
 * after cleanup has run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DiffList {
  public static ChangeQuickRedirect quickRedirect;
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public DiffList(long cPtr, boolean cMemoryOwn) {
    // Fields are set only when quickRedirect is null or the PatchProxy result's a flag is false;
    // otherwise they keep their defaults of 0, false and null.
    if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 207254).a) {
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
      if (cMemoryOwn) {
        DiffListModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
        this.cleanupWrapper = null;
      }
    }
  }

  public static long getCPtr(DiffList diffList) {
    if (diffList == null) {
      return 0;
    }
    // For an owning handle the wrapper's pointer is used, because run zeroes it after deleting;
    // reading swigCPtr instead would hand out a freed address.
    if (diffList.cleanupWrapper != null) {
      return diffList.cleanupWrapper.cPtr;
    }
    return diffList.swigCPtr;
  }

  /**
   * Static nested, so it holds no reference to its DiffList; a reference back would keep the
   * handle reachable and the cleaner would never fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long cPtr;

    @Override
    public final void run() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 207253).a) {
        long ptr = this.cPtr;
        if (ptr != 0) {
          if (this.owned) {
            // Ownership is cleared before the delete, so a repeated run cannot delete the same
            // pointer twice.
            this.owned = false;
            DiffList.destroy(ptr);
          }
          this.cPtr = 0;
        }
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean owned) {
      if (quickRedirect == null || !PatchProxy.a(cPtr, owned, this, quickRedirect, false, 207252).a) {
        this.owned = owned;
        this.cPtr = cPtr;
      }
    }
  }

  public static void destroy(long ptr) {
    if (quickRedirect == null || !PatchProxy.a(ptr, null, quickRedirect, true, 207258).a) {
      DiffListModuleJNI.delete_DiffList(ptr);
    }
  }

  private transient CustomCleanupWrapper cleanupWrapper;

  public DiffList() {
    // Allocates a fresh native object and takes ownership, so the registered cleaner frees it
    // later.
    this(DiffListModuleJNI.new_DiffList(), true);
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 207262).a) {
    }
  }
}
