/*
 * Holds the address of a native image-size response object and, when it owns that object, frees it
 * once through either delete() or the Cleaner. Both routes run the same CustomCleanupWrapper,
 * whose run() forgets the address after freeing, so the later route finds 0 and stops. The base
 * RespStruct receives the upcast address and is torn down after this class. A PatchProxy hook can
 * take over each method.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetDecodeImageSizeIntRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;

  public GetDecodeImageSizeIntRespStruct(long cPtr, boolean cMemoryOwn) {
    super(GetDecodeImageSizeIntModuleJNI.GetDecodeImageSizeIntRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 215556).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      cleanupWrapper = new GetDecodeImageSizeIntRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      // The wrapper gets its own copy of the address, so the Cleaner can run after this instance
      // is gone.
      GetDecodeImageSizeIntModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }


  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  private static final class CustomCleanupWrapper implements java.lang.Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owned;
    public transient long cPtr;

    public CustomCleanupWrapper(long cPtr, boolean owned) {
      ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, owned, this, redirect, false, 215553).a) {
        return;
      }
      this.owned = owned;
      this.cPtr = cPtr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 215554).a) {
        return;
      }
      if (this.cPtr != 0) {
        // With owned false, the address is dropped without a native free.
        if (owned) {
          owned = false;
          deleteCPtr(cPtr);
        }
        this.cPtr = 0;
      }
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 215557).a) {
      return;
    }
    // The method is synchronized, so two threads calling delete() cannot both pass this check
    // before swigCPtr is cleared.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        if (cleanupWrapper != null) {
          cleanupWrapper.run();
        }
        swigCMemOwn = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static void deleteCPtr(long cPtr) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 215560).a) {
      return;
    }
    GetDecodeImageSizeIntModuleJNI.delete_GetDecodeImageSizeIntRespStruct(cPtr);
  }

  public GetDecodeImageSizeIntRespStruct() {
    // The no-argument constructor owns what it creates, so the two-argument constructor registers
    // a Cleaner for it.
    this(GetDecodeImageSizeIntModuleJNI.new_GetDecodeImageSizeIntRespStruct(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 215562).a) {
    }
  }

}
