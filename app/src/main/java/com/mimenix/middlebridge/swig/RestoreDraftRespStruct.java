/*
 * Wraps a native draft-restore response on top of DraftRespStruct, adding lifecycle handling but
 * no field accessors. The constructors store the pointer and ownership flag and, when owning,
 * register a static CustomCleanupWrapper through the Cleaner helper in
 * RestoreDraftStructModuleJNI. delete() runs that wrapper at once and zeroes the fields. The
 * wrapper zeroes its own pointer after freeing, so a later Cleaner run finds 0 and skips the
 * native delete.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RestoreDraftRespStruct extends DraftRespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient RestoreDraftRespStruct.CustomCleanupWrapper cleanupWrap;
  private transient long nativePtr;
  private transient boolean ownsNative;

  /**
   * Copies of the pointer and flag, instead of a reference to the response, keep the Cleaner
   * action from holding the response reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean ownsNative;
    public transient long nativePtr;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 248060).a) {
        long ptr = this.nativePtr;
        if (ptr != 0) {
          if (this.ownsNative) {
            this.ownsNative = false;
            RestoreDraftRespStruct.deleteInner(ptr);
          }
          this.nativePtr = 0;
        }
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 248059).a) {
        this.ownsNative = cMemoryOwn;
        this.nativePtr = cPtr;
      }
    }
  }

  public RestoreDraftRespStruct() {
    this(RestoreDraftStructModuleJNI.new_RestoreDraftRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = RestoreDraftRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 248067);
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = RestoreDraftRespStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 248063).a) {
      // With ownership, the wrapper frees the native object and the flag is cleared; a nonzero
      // pointer is then zeroed before the base delete runs.
      long ptr = this.nativePtr;
      if (ptr != 0) {
        if (this.ownsNative) {
          RestoreDraftRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
          if (customCleanupWrapper != null) {
            customCleanupWrapper.run();
          }
          this.ownsNative = false;
        }
        this.nativePtr = 0;
      }
      super.delete();
    }
  }

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = RestoreDraftRespStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 248065).a) {
      RestoreDraftStructModuleJNI.delete_RestoreDraftRespStruct(cPtr);
    }
  }

  public RestoreDraftRespStruct(long cPtr) {
    // Defaults to ownership, so a response made by the no-argument constructor or passed here is
    // freed by delete() or the Cleaner.
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = RestoreDraftRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(cPtr, this, changeQuickRedirect, false, 248064);
    }
  }

  public RestoreDraftRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base receives the native upcast of cPtr; nativePtr keeps the original value, which the
    // wrapper later passes to deleteInner.
    super(RestoreDraftStructModuleJNI.RestoreDraftRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = RestoreDraftRespStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 248062).a) {
      this.nativePtr = cPtr;
      this.ownsNative = cMemoryOwn;
      if (cMemoryOwn) {
        this.cleanupWrap = new RestoreDraftRespStruct.CustomCleanupWrapper(this.nativePtr, this.ownsNative);
        RestoreDraftStructModuleJNI.registerCleaner(this, this.cleanupWrap);
        return;
      }
      this.cleanupWrap = null;
    }
  }
}
