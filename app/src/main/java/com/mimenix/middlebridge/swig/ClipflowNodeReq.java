/*
 * Wraps a native node request as an address plus an ownership flag, with allocation and free
 * routed through the node-data module class. An owning wrapper registers a cleanup Runnable that
 * holds its own copy of the address and frees it through deleteNative when the cleaner fires. A
 * non-owning wrapper registers nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ClipflowNodeReq {
  public static ChangeQuickRedirect quickRedirect;

  private transient long nativePointer;

  /**
   * Recorded but not read in this class; the cleanup keeps its own copy of the flag.
   */
  private transient boolean owned;

  private transient CustomCleanupWrapper cleanup;

  public ClipflowNodeReq(long pointer, boolean ownsMemory) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 202450).a) {
      this.owned = ownsMemory;
      this.nativePointer = pointer;
      // Only owning wrappers register a cleanup, so adopting an address owned elsewhere never
      // frees it from here.
      if (ownsMemory) {
        this.cleanup = new CustomCleanupWrapper(pointer, ownsMemory);
        ClipFlowNodeDataModuleJNI.registerCleaner(this, this.cleanup);
      } else {
        this.cleanup = null;
      } 
    } 
  }

  public ClipflowNodeReq() {
    // new_ClipflowNodeReq returns a fresh address, and passing true makes this wrapper the one
    // that frees it.
    this(ClipFlowNodeDataModuleJNI.new_ClipflowNodeReq(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 202459).a) {}
  }

  // Frees the native object once, when the owner is collected.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;

    protected transient boolean owned;

    public transient long nativePointer;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 202448).a) {
        // The two state changes make the free happen at most once: owned goes false before the
        // delete, and the address goes to zero after it.
        long l = this.nativePointer;
        if (l != 0L) {
          if (this.owned) {
            this.owned = false;
            ClipflowNodeReq.deleteNative(l);
          } 
          this.nativePointer = 0L;
        } 
      } 
    }

    public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 202447).a) {
        this.owned = ownsMemory;
        this.nativePointer = pointer;
      } 
    }
  }

  public static void deleteNative(long pointer) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 202456).a)
      ClipFlowNodeDataModuleJNI.delete_ClipflowNodeReq(pointer); 
  }
}
