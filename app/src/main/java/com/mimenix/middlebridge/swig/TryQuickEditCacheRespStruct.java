/*
 * Java handle for a native quick-edit cache response, built on RespStruct. Ownership works as in
 * the request handle: an owned address gets a CustomCleanupWrapper registered through
 * TryQuickEditCacheModuleJNI.registerCleaner. delete() can run that wrapper early, and the
 * wrapper's zeroed address keeps the native delete from repeating.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TryQuickEditCacheRespStruct extends RespStruct {
  // When set, PatchProxy may take over a method before its own body runs.
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Address as given, tested by delete() to detect repeat calls.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  public TryQuickEditCacheRespStruct(long cPtr, boolean cMemoryOwn) {
    // RespStruct receives the address converted by the response upcast call.
    super(TryQuickEditCacheModuleJNI.TryQuickEditCacheRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    // When the redirect handles construction, no wrapper is registered and the address stays 0.
    if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 267275).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) {
      // Only owned handles register cleanup; a borrowed address is never freed from here.
      TryQuickEditCacheModuleJNI.registerCleaner(this, (cleanupWrap = new TryQuickEditCacheRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn)));
    } else {
      this.cleanupWrap = null;
    }
  }

  /**
   * Holds just the address and flag, not the outer handle, so the handle can still become
   * unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean ownsMemory;

    public transient long cPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 267273).a) {
        return;
      }
      long ptr = this.cPtr;
      // Skips everything once the address has been zeroed by an earlier run.
      if (ptr != 0) {
        if (this.ownsMemory) {
          this.ownsMemory = false;
          TryQuickEditCacheRespStruct.deleteInner(ptr);
        }
        // Cleared whether or not memory was owned.
        this.cPtr = 0;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 267272).a) {
        return;
      }
      this.ownsMemory = ownsMemory;
      this.cPtr = cPtr;
    }
  }

  private transient TryQuickEditCacheRespStruct.CustomCleanupWrapper cleanupWrap;

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 267277).a) {
      return;
    }
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        if (this.cleanupWrap != null) {
          this.cleanupWrap.run();
        }
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Frees the native response object through the module's destructor entry point.
   */
  public static void deleteInner(long obj) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(obj, null, redirect, true, 267279).a) {
      return;
    }
    TryQuickEditCacheModuleJNI.delete_TryQuickEditCacheRespStruct(obj);
  }

  public TryQuickEditCacheRespStruct() {
    // Creates and owns a new native response object.
    this(TryQuickEditCacheModuleJNI.new_TryQuickEditCacheRespStruct(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxy.a(this, redirect, false, 267282);
    }
  }

}
