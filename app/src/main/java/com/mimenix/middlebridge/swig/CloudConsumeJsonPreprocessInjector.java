/*
 * Wraps a native injector object of the cloud draft module by its raw pointer. When it owns that
 * memory, it hands a cleanup runnable to the module's setupCleanup, so the native object is
 * deleted through deleteInner. The constructor passes the upcast pointer to the base and keeps the
 * derived one. Each method yields to the hotfix redirect when that redirect reports handling the
 * call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CloudConsumeJsonPreprocessInjector extends IFunctionInjector {
  public static ChangeQuickRedirect fix_quick_redirect;
  private transient CustomCleanupWrapper cleanupWrap;
  private transient boolean swigCMemOwnDerived;
  private transient long swigCPtr;

  public static void deleteInner(long ptr) {
    if (fix_quick_redirect == null || !PatchProxy.a(ptr, null, fix_quick_redirect, true, 202689).a) {
      CloudDraftModuleJNI.delete_CloudConsumeJsonPreprocessInjector(ptr);
    }
  }

  public CloudConsumeJsonPreprocessInjector(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer converted to its own native type; cPtr itself is kept in
    // swigCPtr.
    super(CloudDraftModuleJNI.CloudConsumeJsonPreprocessInjector_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect redirect = fix_quick_redirect;
    if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 202684).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      if (cMemoryOwn) {
        this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        CloudDraftModuleJNI.setupCleanup(this, this.cleanupWrap);
      } else {
        this.cleanupWrap = null;
      }

    }
  }

  public CloudConsumeJsonPreprocessInjector() {
    // The no-argument form creates a new native injector and always takes ownership of it.
    this(CloudDraftModuleJNI.new_CloudConsumeJsonPreprocessInjector(), true);
    ChangeQuickRedirect redirect = fix_quick_redirect;
    if (redirect == null || !PatchProxy.a(this, redirect, false, 202702).a) {
      ;
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean ownsMemory;
    public transient long cPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 202683).a) {
        // ownsMemory is cleared before freeing and cPtr is zeroed after the first run, so repeated
        // runs free the pointer at most once.
        long ptr = this.cPtr;
        if (ptr != 0L) {
          if (this.ownsMemory) {
            this.ownsMemory = false;
            deleteInner(ptr);
          }

          this.cPtr = 0L;
        }
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 202682).a) {
        this.ownsMemory = ownsMemory;
        this.cPtr = cPtr;
      }
    }
  }
}
