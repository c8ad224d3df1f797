/*
 * Wraps a native async attachment-loading response as a RespStruct and frees it with the same
 * ownership scheme as the request wrapper. Construction passes the upcast pointer to the base
 * class and registers a CustomCleanupWrapper when the object owns its memory. delete() runs that
 * wrapper, zeroes its own pointer and then calls super.delete(). Methods defer to PatchProxy when
 * changeQuickRedirect is set and the proxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LoadAttachmentsAsyncRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long nativePointer;
  private transient boolean ownsMemory;
  /**
   * Present only for owning instances; the Cleaner holds this object, so delete() and garbage
   * collection share one path for freeing.
   */
  private transient LoadAttachmentsAsyncRespStruct.CustomCleanupWrapper cleanupWrap;

  public LoadAttachmentsAsyncRespStruct(long nativePointer, boolean ownsMemory) {
    super(LoadAttachmentsAsyncModuleJNI.LoadAttachmentsAsyncRespStruct_SWIGSmartPtrUpcast(nativePointer), ownsMemory);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(nativePointer, ownsMemory, this, redirect, false, 228791).a) {
      return;
    }
    this.nativePointer = nativePointer;
    this.ownsMemory = ownsMemory;
    if (ownsMemory) {
      // Registered only when ownsMemory is true; a non-owning wrapper never frees the native
      // response.
      LoadAttachmentsAsyncModuleJNI.registerCleaner(this, this.cleanupWrap = new LoadAttachmentsAsyncRespStruct.CustomCleanupWrapper(nativePointer, ownsMemory));
    } else {
      this.cleanupWrap = null;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(this, redirect, false, 228792).a) {
      // Makes repeated delete() calls skip the native free and go straight to super.delete().
      if (this.nativePointer != 0L) {
        if (this.ownsMemory) {
          LoadAttachmentsAsyncRespStruct.CustomCleanupWrapper cleanupNow = this.cleanupWrap;
          if (cleanupNow != null) {
            cleanupNow.run();
          }

          this.ownsMemory = false;
        }

        this.nativePointer = 0L;
      }

      super.delete();
    }
  }

  public static void deleteInner(long ptr) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 228794).a) {
      LoadAttachmentsAsyncModuleJNI.delete_LoadAttachmentsAsyncRespStruct(ptr);
    }
  }

  public LoadAttachmentsAsyncRespStruct() {
    // Allocates a new native response and takes ownership of it.
    this(LoadAttachmentsAsyncModuleJNI.new_LoadAttachmentsAsyncRespStruct(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(this, redirect, false, 228796).a) {
    }
  }

  // Frees the native object at most once, and only while it is owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long cPointer;
    protected transient boolean ownsMemory;

    public CustomCleanupWrapper(long cPointer, boolean ownsMemory) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPointer, ownsMemory, this, redirect, false, 228787).a) {
        this.ownsMemory = ownsMemory;
        this.cPointer = cPointer;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 228788).a) {
        if (this.cPointer != 0L) {
          if (this.ownsMemory) {
            // Cleared first, so a second run (delete() followed by the Cleaner) does not free the
            // pointer twice.
            this.ownsMemory = false;
            LoadAttachmentsAsyncRespStruct.deleteInner(this.cPointer);
          }

          this.cPointer = 0L;
        }

      }
    }
  }
}
