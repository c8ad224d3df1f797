/*
 * Java handle for a native clip video configuration object whose allocation and release go through
 * TemplateModuleJNI. An owning instance wraps its pointer in a CustomCleanupWrapper and passes the
 * handle and wrapper to TemplateModuleJNI.setupCleanup. The wrapper's run() frees the native
 * object through deleteInner at most once, because it clears its ownership flag and zeroes its
 * pointer. A non-owning instance stores only the raw pointer, and this class never frees it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ClipVideoConfig {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  protected transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * Kept static and separate from the outer handle, so the cleanup action holds no reference to
   * the ClipVideoConfig it cleans up after.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long pointer;
    protected transient boolean ownsMemory;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 202111).a) {
        return;
      }
      if (pointer != 0) {
        // Clearing ownsMemory before the delete and zeroing pointer afterward turn any second
        // run() into a no-op.
        if (ownsMemory) {
          ownsMemory = false;
          deleteInner(pointer);
        }
        pointer = 0;
      }
    }

    public CustomCleanupWrapper(long value, boolean swigCMemOwnHandler) {
      if (changeQuickRedirect != null && PatchProxy.a(value, swigCMemOwnHandler, this, changeQuickRedirect, false, 202110).a) {
        return;
      }
      this.ownsMemory = swigCMemOwnHandler;
      pointer = value;
    }
  }

  /**
   * Allocates a new native configuration and takes ownership of it.
   */
  public ClipVideoConfig() {
    this(TemplateModuleJNI.new_ClipVideoConfig(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 202140).a) {
      return;
    }
  }

  public static void deleteInner(long value) {
    if (changeQuickRedirect != null && PatchProxy.a(value, null, changeQuickRedirect, true, 202116).a) {
      return;
    }
    TemplateModuleJNI.delete_ClipVideoConfig(value);
  }

  public ClipVideoConfig(long value, boolean swigCMemOwnHandler) {
    if (changeQuickRedirect != null && PatchProxy.a(value, swigCMemOwnHandler, this, changeQuickRedirect, false, 202126).a) {
      return;
    }
    this.swigCMemOwnDerived = swigCMemOwnHandler;
    this.swigCPtr = value;
    // Borrowed pointers get no wrapper, so nothing in this class releases them.
    if (swigCMemOwnHandler) {
      cleanupWrap = new CustomCleanupWrapper(value, swigCMemOwnHandler);
      TemplateModuleJNI.setupCleanup(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }
}
