/*
 * Wraps a native video-path update response. An owning instance registers a cleanup runnable that
 * frees the native object once, either through delete or after the wrapper is collected. The
 * runnable clears its flag and address before a second run can act. Unowned instances never free
 * the native object from this class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetUpdateVideoPathJsonRespStruct extends RespStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient long cPtr;
  private transient boolean cMemOwn;
  private transient GetUpdateVideoPathJsonRespStruct.CustomCleanupWrapper cleanupWrapper;

  /**
   * The base address goes to RespStruct; the derived address and the ownership flag stay here for
   * delete.
   */
  public GetUpdateVideoPathJsonRespStruct(long cPtr, boolean cMemOwn) {
    super(GetUpdateVideoPathJsonModuleJNI.GetUpdateVideoPathJsonRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
    if (quickRedirect != null) {
      if (PatchProxy.a(cPtr, cMemOwn, this, quickRedirect, false, 220709).a) {
        return;
      }
    }
    this.cPtr = cPtr;
    this.cMemOwn = cMemOwn;
    if (cMemOwn) {
      GetUpdateVideoPathJsonModuleJNI.registerCleaner(this, (cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn)));
    } else {
      cleanupWrapper = null;
    }
  }

  /**
   * Frees the native response at the given address with no ownership check. The cleanup runnable
   * calls it only while it still owns that address.
   */
  public static void deleteCPtr(long cPtr) {
    if (quickRedirect != null) {
      if (PatchProxy.a(cPtr, null, quickRedirect, true, 220714).a) {
        return;
      }
    }
    GetUpdateVideoPathJsonModuleJNI.delete_GetUpdateVideoPathJsonRespStruct(cPtr);
  }

  /**
   * A repeat call finds cPtr at 0 and goes straight to super.delete, so the native object is not
   * freed a second time.
   */
  @Override
  public synchronized void delete() {
    if (quickRedirect != null) {
      if (PatchProxy.a(this, quickRedirect, false, 220712).a) {
        return;
      }
    }
    if (cPtr != 0) {
      if (cMemOwn) {
        if (cleanupWrapper != null) {
          cleanupWrapper.run();
        }
        cMemOwn = false;
      }
      cPtr = 0;
    }
    super.delete();
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    public transient long cPtr;
    protected transient boolean memOwn;

    @Override
    public final void run() {
      if (quickRedirect != null) {
        if (PatchProxy.a(this, quickRedirect, false, 220707).a) {
          return;
        }
      }
      // memOwn is cleared before the native delete, so a second run never frees the same address.
      long ptr = this.cPtr;
      if (ptr != 0) {
        if (this.memOwn) {
          this.memOwn = false;
          GetUpdateVideoPathJsonRespStruct.deleteCPtr(ptr);
        }
        this.cPtr = 0;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean memOwn) {
      if (quickRedirect != null) {
        if (PatchProxy.a(cPtr, memOwn, this, quickRedirect, false, 220706).a) {
          return;
        }
      }
      this.memOwn = memOwn;
      this.cPtr = cPtr;
    }
  }

  /**
   * Creates a new native response and takes ownership of it.
   */
  public GetUpdateVideoPathJsonRespStruct() {
    this(GetUpdateVideoPathJsonModuleJNI.new_GetUpdateVideoPathJsonRespStruct(), true);
    if (quickRedirect != null) {
      PatchProxy.a(this, quickRedirect, false, 220716);
    }
  }
}
