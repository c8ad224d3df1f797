/*
 * Standalone wrapper around a native object from FetcherModuleJNI, with no base class, no accessor
 * and no delete method. When constructed with own true, it registers a CustomCleanupWrapper
 * through setupCleanup. That wrapper's run() is where deleteNative frees the native address. Each
 * method is skipped when the static quickRedirect is set and the redirect reports that it handled
 * the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftCrossResultInt {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  private transient DraftCrossResultInt.CustomCleanupWrapper cleanupWrapper;
  public static ChangeQuickRedirect quickRedirect;

  /**
   * Stores the address and the flag. A non-owning instance gets no wrapper, so this class never
   * frees that native object.
   */
  public DraftCrossResultInt(long cPtr, boolean own) {
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultInt.quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 208410).a) {
        return;
      }
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwn = own;
    if (own) {
      this.cleanupWrapper = new DraftCrossResultInt.CustomCleanupWrapper(cPtr, own);
      FetcherModuleJNI.setupCleanup(this, this.cleanupWrapper);
      return;
    }
    this.cleanupWrapper = null;
  }

  public DraftCrossResultInt() {
    // Allocates a new native object and takes ownership of it.
    this(FetcherModuleJNI.new_DraftCrossResultInt(), true);
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultInt.quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 208424).a) {
      return;
    }
  }

  public static void deleteNative(long address) {
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultInt.quickRedirect;
    // Calls the native delete unless a redirect handles the call.
    if (changeQuickRedirect == null || !PatchProxy.a(address, null, changeQuickRedirect, true, 208413).a) {
      FetcherModuleJNI.delete_DraftCrossResultInt(address);
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    public transient long pointer;
    protected transient boolean owner;

    public CustomCleanupWrapper(long address, boolean own) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(address, own, this, changeQuickRedirect, false, 208408).a) {
        this.owner = own;
        this.pointer = address;
      }
    }

    @Override // java.lang.Runnable
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 208409).a) {
        long address = this.pointer;
        // A zero address means the object was already released. owner is cleared first so the
        // address is deleted at most once, and pointer is zeroed afterwards.
        if (address != 0) {
          if (this.owner) {
            this.owner = false;
            DraftCrossResultInt.deleteNative(address);
          }
          this.pointer = 0;
        }
      }
    }
  }
}
