/*
 * Java proxy for a native GetMutableVideo request struct that manages ownership of the native
 * memory and exposes the raw pointer to other bindings. Construction records the pointer, passes
 * an upcast copy to ReqStruct and, for owned memory, registers a CustomCleanupWrapper so the
 * struct is freed after the proxy is collected. delete(), swigSetCMemOwn and getCPtr all read or
 * change the same pair of state: this class's fields and the wrapper's copies of pointer and
 * ownership. Each method first lets a set changeQuickRedirect take over the call through
 * PatchProxy.a.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetMutableVideoReqStruct extends ReqStruct  {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Raw derived-struct pointer; delete() sets it to 0, and getCPtr reads it only when no wrapper
   * exists.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * cPtr goes through the upcast before super, so ReqStruct stores the base-class pointer while
   * this field keeps the derived one.
   */
  public GetMutableVideoReqStruct(long cPtr, boolean cMemoryOwn){
    super(GetMutableVideoModuleJNI.GetMutableVideoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = GetMutableVideoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn)}, this, changeQuickRedirect, false, 217978).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      // A wrapper exists only when the proxy was built owning; later ownership changes adjust its
      // flag but never create one.
      if (cMemoryOwn) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        this.cleanupWrapper = customCleanupWrapper;
        GetMutableVideoModuleJNI.registerCleaner(this, customCleanupWrapper);
        return;
      }
      this.cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = GetMutableVideoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 217980).a) {
      // Zero means already deleted or never valid; with a nonzero pointer the wrapper frees the
      // struct only if ownership is still held.
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
          if (customCleanupWrapper != null) {
            customCleanupWrapper.run();
          }
          this.swigCMemOwn = false;
        }
        this.swigCPtr = 0;
      }
      super.delete();
    }
  }

  /**
   * Static nested class so the Cleaner action holds only a pointer and a flag, never the proxy it
   * cleans up after.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean ownsMemory;
    public transient long cPointer;

    public CustomCleanupWrapper(long cptr, boolean ownn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{Long.valueOf(cptr), Boolean.valueOf(ownn)}, this, changeQuickRedirect, false, 217975).a) {
        this.ownsMemory = ownn;
        this.cPointer = cptr;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 217976).a) {
        long cPointer = this.cPointer;
        if (cPointer != 0) {
          if (this.ownsMemory) {
            // The flag is cleared before the native delete, so a repeat run cannot reach
            // deleteCPointer for the same pointer.
            this.ownsMemory = false;
            deleteCPointer(cPointer);
          }
          this.cPointer = 0;
        }
      }
    }
  }

  /**
   * Prefers the wrapper's pointer because run zeroes it; for example, after an owning proxy is
   * deleted this returns 0, not a freed address, while a non-owning proxy returns swigCPtr, and
   * null returns 0.
   */
  public static long getCPtr(GetMutableVideoReqStruct obj) {
    if (obj == null) {
      return 0;
    }
    CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrapper;
    if (customCleanupWrapper != null) {
      return customCleanupWrapper.cPointer;
    }
    return obj.swigCPtr;
  }

  /**
   * Keeps the proxy flag and the wrapper flag in step; passing false means a later Cleaner run or
   * delete() leaves the native struct alone, and without a wrapper only the fields change.
   */
  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = GetMutableVideoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{Boolean.valueOf(own)}, this, changeQuickRedirect, false, 217977).a) {
      this.swigCMemOwn = own;
      CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
      if (customCleanupWrapper != null) {
        customCleanupWrapper.ownsMemory = own;
      }
      super.swigSetCMemOwn(own);
    }
  }

  public static void deleteCPointer(long swigCPtr) {
    ChangeQuickRedirect changeQuickRedirect = GetMutableVideoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{Long.valueOf(swigCPtr)}, null, changeQuickRedirect, true, 217982).a) {
      GetMutableVideoModuleJNI.delete_GetMutableVideoReqStruct(swigCPtr);
    }
  }

  /**
   * A redirected call returns the patched value unboxed from dispatch.h; otherwise the pointer
   * comes from getCPtr, with the same zero-after-delete result.
   */
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = GetMutableVideoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 217984);
      if (dispatch.a) {
        return ((Long) dispatch.h).longValue();
      }
    }
    return getCPtr(this);
  }

  /**
   * Creates and owns a new native request struct, so cleanup is registered at once.
   */
  public GetMutableVideoReqStruct() {
    this(GetMutableVideoModuleJNI.new_GetMutableVideoReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = GetMutableVideoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 217985).a) {
    }
  }

}
