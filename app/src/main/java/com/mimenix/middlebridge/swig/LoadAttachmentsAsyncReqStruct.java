/*
 * Wraps a native async attachment-loading request, held as a raw pointer, as a ReqStruct. The
 * two-argument constructor passes the upcast pointer to the base class and keeps the raw one. When
 * it owns the memory, it registers a CustomCleanupWrapper through
 * LoadAttachmentsAsyncModuleJNI.registerCleaner. delete() and the Cleaner both free through that
 * wrapper, which zeroes its pointer, so whichever runs second does nothing. Most methods yield to
 * PatchProxy when changeQuickRedirect is set and the proxy result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LoadAttachmentsAsyncReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long nativePointer;
  private transient boolean ownsMemory;
  /**
   * Null for non-owning instances; when present, getCPtr reports its cPointer rather than
   * nativePointer.
   */
  private transient LoadAttachmentsAsyncReqStruct.CustomCleanupWrapper cleanupWrap;

  public LoadAttachmentsAsyncReqStruct(long nativePointer, boolean ownsMemory) {
    super(LoadAttachmentsAsyncModuleJNI.LoadAttachmentsAsyncReqStruct_SWIGSmartPtrUpcast(nativePointer), ownsMemory);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(nativePointer, ownsMemory, this, redirect, false, 228779).a) {
      return;
    }
    this.nativePointer = nativePointer;
    this.ownsMemory = ownsMemory;
    if (ownsMemory) {
      // The wrapper holds no reference to this object, so the Cleaner can still fire once this
      // object is unreachable.
      LoadAttachmentsAsyncModuleJNI.registerCleaner(this, this.cleanupWrap = new LoadAttachmentsAsyncReqStruct.CustomCleanupWrapper(nativePointer, ownsMemory));
    } else {
      this.cleanupWrap = null;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(this, redirect, false, 228780).a) {
      // Zero here means the object was already deleted, so only super.delete() runs again.
      if (this.nativePointer != 0L) {
        if (this.ownsMemory) {
          LoadAttachmentsAsyncReqStruct.CustomCleanupWrapper cleanupNow = this.cleanupWrap;
          if (cleanupNow != null) {
            // Freeing through the wrapper clears its state, so the Cleaner later finds a zero
            // pointer and skips the native delete.
            cleanupNow.run();
          }

          this.ownsMemory = false;
        }

        this.nativePointer = 0L;
      }

      super.delete();
    }
  }

  public static long getCPtr(LoadAttachmentsAsyncReqStruct obj) {
    // Returns 0 for null; after an owned instance is deleted the wrapper's pointer is 0, so this
    // also returns 0.
    return obj == null ? 0L : (obj.cleanupWrap != null ? obj.cleanupWrap.cPointer : obj.nativePointer);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(own, this, redirect, false, 228778).a) {
      this.ownsMemory = own;
      LoadAttachmentsAsyncReqStruct.CustomCleanupWrapper cleanupNow = this.cleanupWrap;
      if (cleanupNow != null) {
        // Keeps the Cleaner's view of ownership in step, so after swigSetCMemOwn(false) the
        // wrapper will not free the pointer.
        cleanupNow.ownsMemory = own;
      }

      super.swigSetCMemOwn(own);
    }
  }

  public static void deleteInner(long ptr) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 228783).a) {
      LoadAttachmentsAsyncModuleJNI.delete_LoadAttachmentsAsyncReqStruct(ptr);
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 228785);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  public LoadAttachmentsAsyncReqStruct() {
    // Allocates a new native request and owns it.
    this(LoadAttachmentsAsyncModuleJNI.new_LoadAttachmentsAsyncReqStruct(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(this, redirect, false, 228786).a) {
    }
  }

  // Frees the native object at most once, and only while it is owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long cPointer;
    protected transient boolean ownsMemory;

    public CustomCleanupWrapper(long cPointer, boolean ownsMemory) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPointer, ownsMemory, this, redirect, false, 228776).a) {
        this.ownsMemory = ownsMemory;
        this.cPointer = cPointer;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 228777).a) {
        // A zero pointer means the wrapper already ran, either from delete() or from the Cleaner.
        if (this.cPointer != 0L) {
          if (this.ownsMemory) {
            this.ownsMemory = false;
            LoadAttachmentsAsyncReqStruct.deleteInner(this.cPointer);
          }

          this.cPointer = 0L;
        }

      }
    }
  }
}
