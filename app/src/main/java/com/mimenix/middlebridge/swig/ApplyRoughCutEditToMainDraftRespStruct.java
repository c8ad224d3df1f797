/*
 * Wraps a native response struct on top of DraftRespStruct and manages the lifetime of its own
 * native address. Creating it with ownership registers a static cleanup Runnable with a Cleaner,
 * which frees the struct through deleteInner once the wrapper is unreachable. delete() frees it at
 * once through the same Runnable and then releases the base part. Because the Runnable zeroes its
 * pointer after the first free, the later Cleaner run does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ApplyRoughCutEditToMainDraftRespStruct extends DraftRespStruct {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient ApplyRoughCutEditToMainDraftRespStruct.CustomCleanupWrapper cleanupWrap;

  public static ChangeQuickRedirect changeQuickRedirect;

  public ApplyRoughCutEditToMainDraftRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base receives the upcast pointer; this class keeps the original in swigCPtr.
    super(ApplyRoughCutEditToMainDraftModuleJNI.ApplyRoughCutEditToMainDraftRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = ApplyRoughCutEditToMainDraftRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 189812).a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) {
      // The cleanup Runnable holds only the pointer and flag, so this object can still become
      // unreachable.
      ApplyRoughCutEditToMainDraftModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    }
    else {
      cleanupWrap = null;
    }
  }

  /**
   * Static so it can be called from the cleanup Runnable without the wrapper object.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = ApplyRoughCutEditToMainDraftRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 189817).a) {
      return;
    }
    ApplyRoughCutEditToMainDraftModuleJNI.delete_ApplyRoughCutEditToMainDraftRespStruct(cPtr);
  }

  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean swigCMemOwnDerived;
    public transient long swigCPtr;

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = ApplyRoughCutEditToMainDraftRespStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 189810).a) {
        // Safe to run twice: the flag is cleared before freeing and the pointer is zeroed
        // afterwards.
        if (this.swigCPtr != 0) {
          if (this.swigCMemOwnDerived) {
            this.swigCMemOwnDerived = false;
            ApplyRoughCutEditToMainDraftRespStruct.deleteInner(this.swigCPtr);
          }
          this.swigCPtr = 0;
        }
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = ApplyRoughCutEditToMainDraftRespStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 189809).a) {
        return;
      }
      this.swigCMemOwnDerived = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = ApplyRoughCutEditToMainDraftRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189815).a) {
      return;
    }
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        if (cleanupWrap != null) {
          cleanupWrap.run();
        }
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    // The base part is released after this level has been cleared.
    super.delete();
  }

  public ApplyRoughCutEditToMainDraftRespStruct() {
    // Allocates a new native response struct and owns it, so it is freed on delete() or after
    // collection.
    this(ApplyRoughCutEditToMainDraftModuleJNI.new_ApplyRoughCutEditToMainDraftRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = ApplyRoughCutEditToMainDraftRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189821).a) {
    }
  }
}
