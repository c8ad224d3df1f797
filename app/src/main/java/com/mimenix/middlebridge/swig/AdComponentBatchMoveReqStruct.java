/*
 * Wraps a native batch-move request struct and gives access to its parameter object. The
 * constructor passes a smart-pointer upcast to DraftReqStruct and keeps the original pointer here.
 * An owned pointer gets a CustomCleanupWrapper registered with a Cleaner, and delete() runs that
 * wrapper early. Ownership is tracked in swigCMemOwnDerived, in the wrapper's owned flag and in
 * the base class, and swigSetCMemOwn keeps all three in step. Each method first lets PatchProxy
 * intercept the call, returning early or returning the redirect's result when the call is handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdComponentBatchMoveReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;

  public AdComponentBatchMoveReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class gets its own view of the same native object through the smart-pointer upcast;
    // swigCPtr below keeps the pointer as given.
    super(AdComponentBatchMoveModuleJNI.AdComponentBatchMoveReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = AdComponentBatchMoveReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 183247).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) {
      AdComponentBatchMoveModuleJNI.registerCleaner(this, cleanupWrap = new AdComponentBatchMoveReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
    }
    else cleanupWrap = null;
  }

  private transient boolean swigCMemOwnDerived;
  private transient long swigCPtr;

  /**
   * Goes through getCPtr, so this reads 0 once an owning handle has been deleted.
   */
  @Override public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = AdComponentBatchMoveReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 183253);
      if (result.a) return result.h;
    }
    return getCPtr(this);
  }

  @Override public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = AdComponentBatchMoveReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 183246).a) {
      return;
    }
    swigCMemOwnDerived = own;
    // Without this update, the Cleaner would still free the native object after ownership was
    // given away; with own false, the wrapper's run only zeroes its ptr.
    if (cleanupWrap != null) cleanupWrap.owned = own;
    super.swigSetCMemOwn(own);
  }

  private transient AdComponentBatchMoveReqStruct.CustomCleanupWrapper cleanupWrap;

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = AdComponentBatchMoveReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183249).a) {
      return;
    }

    // A second delete() is harmless: the first call zeroes swigCPtr, so the repeat skips straight
    // to super.delete().
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        if (cleanupWrap != null)
          cleanupWrap.run();
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Static, so it holds no reference to the outer handle, which a Cleaner needs in order to ever
   * fire; it carries only the pointer and the ownership flag.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owned;
    public transient long ptr;

    @Override public final void run() {
      ChangeQuickRedirect changeQuickRedirect = AdComponentBatchMoveReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183245).a) {
        return;
      }

      if (ptr != 0) {
        if (owned) {
          owned = false;
          deleteInner(ptr);
        }
        ptr = 0;
      }
    }

    public CustomCleanupWrapper(long ptr, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = AdComponentBatchMoveReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 183244).a) return;

      this.owned = owned;
      this.ptr = ptr;
    }
  }

  /**
   * For an owned handle built from pointer P, this returns P until delete() runs the wrapper, and
   * 0 afterwards; a borrowed handle returns swigCPtr, which delete() also zeroes.
   */
  public static long getCPtr(AdComponentBatchMoveReqStruct obj) {
    return (obj == null) ? 0L : ((obj.cleanupWrap != null) ? obj.cleanupWrap.ptr : obj.swigCPtr);
  }

  public static void deleteInner(long p) {
    ChangeQuickRedirect changeQuickRedirect = AdComponentBatchMoveReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(p, null, changeQuickRedirect, true, 183251).a) {
      return;
    }
    AdComponentBatchMoveModuleJNI.delete_AdComponentBatchMoveReqStruct(p);
  }

  public AdComponentBatchMoveReqStruct() {
    this(AdComponentBatchMoveModuleJNI.new_AdComponentBatchMoveReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = AdComponentBatchMoveReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183254).a) {
      return;
    }
  }

  public void setParams(AdComponentBatchMoveParam params) {
    ChangeQuickRedirect changeQuickRedirect = AdComponentBatchMoveReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(params, this, changeQuickRedirect, false, 183252).a) {
      return;
    }
    AdComponentBatchMoveModuleJNI.AdComponentBatchMoveReqStruct_params_set(swigCPtr, this, AdComponentBatchMoveParam.getCPtr(params), params);
  }

  public AdComponentBatchMoveParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = AdComponentBatchMoveReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 183248);
      if (result.a) return ((AdComponentBatchMoveParam) result.b);
    }
    long cPtr = AdComponentBatchMoveModuleJNI.AdComponentBatchMoveReqStruct_params_get(swigCPtr, this);
    // A native null yields null. Otherwise the new handle is built with ownership false and
    // registers no Cleaner, so garbage collection of it does not free the params object.
    return (cPtr == 0) ? null : new AdComponentBatchMoveParam(cPtr, false);
  }

  public AdComponentBatchMoveReqStruct(long ptr) {
    // A pointer passed on its own is taken as owned, so this handle becomes responsible for
    // freeing it.
    this(ptr, true);
    ChangeQuickRedirect changeQuickRedirect = AdComponentBatchMoveReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(ptr, this, changeQuickRedirect, false, 183250).a) {
      return;
    }
  }

}
