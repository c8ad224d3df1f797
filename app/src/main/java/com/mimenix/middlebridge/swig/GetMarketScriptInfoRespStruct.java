/*
 * Wraps a native market-script-info response so Java can hold it and release it. The constructor
 * records the raw pointer and, when the object owns it, builds a CustomCleanupWrapper and
 * registers it with a Cleaner. Explicit delete() runs that same wrapper, so native memory is freed
 * on whichever comes first: a delete() call or garbage collection. The wrapper clears its own
 * pointer and flag after freeing, which keeps the second path from freeing the memory again.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetMarketScriptInfoRespStruct extends RespStruct {
  public static ChangeQuickRedirect quickRedirect;
  /**
   * Raw pointer as passed in, before the upcast; set to 0 once deleted.
   */
  private transient long nativePtr;
  /**
   * True only while this object is responsible for freeing the native struct.
   */
  private transient boolean cMemOwn;
  /**
   * Null for non-owning instances, so delete() and the Cleaner have nothing to run for them.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  public GetMarketScriptInfoRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast pointer, while this class keeps the original cPtr for its
    // own accessors and for freeing.
    super(GetMarketScriptInfoModuleJNI.GetMarketScriptInfoRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 217628).a) {
    this.nativePtr = cPtr;
    this.cMemOwn = cMemoryOwn;
    // Only owning instances register a cleaner; a borrowed pointer is freed by whoever owns it.
    if (cMemoryOwn) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        this.cleanupWrapper = customCleanupWrapper;
        GetMarketScriptInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    }
      }
  }

  @Override
  public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 217629).a) {
    // A pointer of 0 means already deleted, so a repeated delete() skips native work and only
    // calls super.delete().
    if (this.nativePtr != 0) {
      if (this.cMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
          // run() frees the native struct and zeroes the wrapper's own fields, so the Cleaner's
          // later call to the same wrapper does nothing.
          customCleanupWrapper.run();
        }
        this.cMemOwn = false;
      }
      this.nativePtr = 0;
    }
    super.delete();
      }
  }

  /**
   * Passes cPtr straight to the native destructor with no zero check; callers such as
   * CustomCleanupWrapper.run() check for 0 first.
   */
  public static void deleteNative(long cPtr) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 217631).a) {
    GetMarketScriptInfoModuleJNI.delete_GetMarketScriptInfoRespStruct(cPtr);
      }
  }

  public GetMarketScriptInfoRespStruct() {
    // Allocates a fresh native response and takes ownership of it.
    this(GetMarketScriptInfoModuleJNI.new_GetMarketScriptInfoRespStruct(), true);
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 217634).a) {
      }
  }

  /**
   * Kept as a static nested class so it holds no reference to the outer object; otherwise the
   * Cleaner could never see that object become unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      public transient long nativePtr;
    protected transient boolean cMemOwn;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 217625).a) {
      this.cMemOwn = cMemoryOwn;
      this.nativePtr = cPtr;
        }
    }

    @Override
    public final void run() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 217626).a) {
      if (this.nativePtr != 0) {
        if (this.cMemOwn) {
          // The flag is cleared before freeing, so a re-entrant or repeated run() cannot free the
          // same pointer twice.
          this.cMemOwn = false;
            GetMarketScriptInfoRespStruct.deleteNative(this.nativePtr);
        }
        // Zeroed even when the wrapper did not own the pointer, so later runs are no-ops.
        this.nativePtr = 0;
      }
        }
    }
  }


}
