/*
 * Java handle for a native quick-edit cache request, built on ReqStruct. A constructor either
 * creates the native object and owns it, or wraps a given address. An owned handle registers a
 * CustomCleanupWrapper through TryQuickEditCacheModuleJNI.registerCleaner, so the native object is
 * freed by delete() or after the handle becomes unreachable. The wrapper zeroes its address on its
 * first run, so whichever path comes second does nothing. swigSetCMemOwn updates the ownership
 * flag both here and in the wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TryQuickEditCacheReqStruct extends ReqStruct {
  // When set, PatchProxy may take over a method before its own body runs.
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Address as passed in, kept even though the base class holds the upcast one.
   */
  private transient long swigCPtr;
  /**
   * Ownership flag for this level of the hierarchy, separate from the one held by ReqStruct.
   */
  private transient boolean swigCMemOwnDerived;

  public TryQuickEditCacheReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the address produced by the upcast call; this class keeps cPtr
    // itself.
    super(TryQuickEditCacheModuleJNI.TryQuickEditCacheReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    // A handled redirect leaves swigCPtr at 0 and cleanupWrap null.
    if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 267259).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) {
      // The wrapper is also kept in cleanupWrap so that delete() can run it early instead of
      // waiting for the Cleaner.
      TryQuickEditCacheModuleJNI.registerCleaner(this, (cleanupWrap = new TryQuickEditCacheReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn)));
    } else {
      this.cleanupWrap = null;
    }
  }

  /**
   * Static nested class, so it holds no reference to the outer handle that could keep the handle
   * reachable and block cleanup.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean ownsMemory;

    public transient long cPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 267258).a) {
        return;
      }
      long ptr = this.cPtr;
      // A zero address means cleanup already ran.
      if (ptr != 0) {
        if (this.ownsMemory) {
          this.ownsMemory = false;
          TryQuickEditCacheReqStruct.deleteInner(ptr);
        }
        // Zeroing the address makes later runs no-ops and makes getCPtr return 0.
        this.cPtr = 0;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 267257).a) {
        return;
      }
      this.ownsMemory = ownsMemory;
      this.cPtr = cPtr;
    }
  }

  private transient TryQuickEditCacheReqStruct.CustomCleanupWrapper cleanupWrap;

  public static long getCPtr(TryQuickEditCacheReqStruct obj) {
    // With a wrapper, gives the wrapper's current address, which is 0 after cleanup; otherwise
    // gives swigCPtr; a null argument gives 0.
    long cPtr = obj == null ? 0 : obj.cleanupWrap != null ? obj.cleanupWrap.cPtr : obj.swigCPtr;
    return cPtr;
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 267264);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 267269).a) {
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

  public static void deleteInner(long obj) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(obj, null, redirect, true, 267262).a) {
      return;
    }
    TryQuickEditCacheModuleJNI.delete_TryQuickEditCacheReqStruct(obj);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(own, this, redirect, false, 267265).a) {
      return;
    }
    // Keeps the wrapper's flag equal to this one, so passing false prevents the Cleaner from
    // freeing memory now owned elsewhere.
    this.swigCMemOwnDerived = own;
    if (this.cleanupWrap != null) {
      this.cleanupWrap.ownsMemory = own;
    }
    super.swigSetCMemOwn(own);
  }

  public TryQuickEditCacheReqStruct() {
    // Creates a fresh native object and takes ownership of it.
    this(TryQuickEditCacheModuleJNI.new_TryQuickEditCacheReqStruct(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxy.a(this, redirect, false, 267271);
    }
  }

}
