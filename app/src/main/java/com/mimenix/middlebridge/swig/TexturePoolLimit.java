/*
 * Wraps a native texture pool limit object that has no Java base class, so this proxy keeps its
 * own owning flag alongside the pointer. Allocation, deletion and cleanup registration all go
 * through LVVEModuleJNI. An owning proxy hands a CustomCleanupWrapper to
 * LVVEModuleJNI.setupCleanup, and that wrapper frees the pointer through deleteNative.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TexturePoolLimit {
  // Hotfix hook; when set, a patch may take over the instrumented methods.
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long nativeHandle;
  protected transient boolean owning;
  private transient CustomCleanupWrapper cleanupWrapper;

  public TexturePoolLimit() {
    // Passing true marks the fresh native object as owned, so a cleanup wrapper is created for it.
    this(LVVEModuleJNI.new_TexturePoolLimit(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 266598).a) {
      return;
    }
  }

  public TexturePoolLimit(long cPtr, boolean cMemoryOwn) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 266589).a) {
      return;
    }
    // owning mirrors cMemoryOwn. The wrapper keeps its own copy, and its run clears that copy.
    this.owning = cMemoryOwn;
    this.nativeHandle = cPtr;
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      LVVEModuleJNI.setupCleanup(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    }
  }

  public static void deleteNative(long nativePtr) {
    if (changeQuickRedirect != null && PatchProxy.a(nativePtr, null, changeQuickRedirect, true, 266594).a) {
      return;
    }
    LVVEModuleJNI.delete_TexturePoolLimit(nativePtr);
  }

  // Frees the native object at most once, either explicitly or via the Cleaner.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owning;
    public transient long nativePtr;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 266587).a) {
        return;
      }
      if (nativePtr != 0) {
        if (owning) {
          owning = false;
          deleteNative(nativePtr);
        }
        // Zeroing nativePtr after the check makes every later run skip past it, whether or not the
        // pointer was owned.
        nativePtr = 0;
      }
    }

    public CustomCleanupWrapper(long value, boolean notType) {
      if (changeQuickRedirect != null && PatchProxy.a(value, notType, this, changeQuickRedirect, false, 266586).a) {
        return;
      }
      this.owning = notType;
      this.nativePtr = value;
    }
  }
}
