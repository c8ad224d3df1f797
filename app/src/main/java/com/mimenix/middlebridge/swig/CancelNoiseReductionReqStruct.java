/*
 * Wraps a native cancel-noise-reduction request on top of ReqStruct and manages only the native
 * object's lifetime. The no-argument constructor allocates through CancelNoiseReductionModuleJNI
 * and takes ownership. The two-argument constructor passes the upcast pointer to ReqStruct and,
 * when owning, registers a CustomCleanupWrapper as the object's cleaner. delete and the wrapper
 * share the pointer and ownership flag, so the native free runs at most once, whichever comes
 * first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CancelNoiseReductionReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient CancelNoiseReductionReqStruct.CustomCleanupWrapper cleanupWrap;
  private transient boolean swigCMemOwnDerived;

  /**
   * ReqStruct gets the upcast pointer while swigCPtr keeps the derived one. A non-owning instance
   * gets no wrapper, so getCPtr64 falls back to swigCPtr.
   */
  public CancelNoiseReductionReqStruct(long paramLong, boolean paramBoolean) { super(CancelNoiseReductionModuleJNI.CancelNoiseReductionReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    if ((changeQuickRedirect != null) && (PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 199692).a)) {
      return;
    }
    swigCPtr = paramLong;
    swigCMemOwnDerived = paramBoolean;
    if (paramBoolean) {
      CancelNoiseReductionModuleJNI.registerCleaner(this, cleanupWrap = new CancelNoiseReductionReqStruct.CustomCleanupWrapper(paramLong, paramBoolean));
      return;
    }
    cleanupWrap = null;
  }

  public CancelNoiseReductionReqStruct() {
    this(CancelNoiseReductionModuleJNI.new_CancelNoiseReductionReqStruct(), true);
    if ((changeQuickRedirect != null) && (PatchProxy.a(this, changeQuickRedirect, false, 199700).a)) {
      return;
    }
  }

  public static long getCPtr64(CancelNoiseReductionReqStruct paramCancelNoiseReductionReqStruct) {
    // For an owning instance the result tracks the wrapper, so it reads 0 after the cleaner frees
    // the object; a null argument also gives 0.
    return paramCancelNoiseReductionReqStruct == null ? 0L : paramCancelNoiseReductionReqStruct.cleanupWrap != null ? paramCancelNoiseReductionReqStruct.cleanupWrap.swigCPtr : paramCancelNoiseReductionReqStruct.swigCPtr;
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 199699);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr64(this);
  }

  @Override
  public synchronized void delete() {
    if ((changeQuickRedirect != null) && (PatchProxy.a(this, changeQuickRedirect, false, 199694).a)) {
      return;
    }
    // Zeroing swigCPtr makes repeated delete calls skip the native free; super.delete is still
    // reached each time.
    if (swigCPtr != 0L) {
      if (swigCMemOwnDerived) {
        if (cleanupWrap != null) {
          cleanupWrap.run();
        }
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0L;
    }
    super.delete();
  }

  @Override
  public void swigSetCMemOwn(boolean paramBoolean) {
    if ((changeQuickRedirect != null) && (PatchProxy.a(paramBoolean, this, changeQuickRedirect, false, 199691).a)) {
      return;
    }
    // Keeps the wrapper's flag matching, so handing ownership away (false) prevents the cleaner
    // from freeing the native object.
    swigCMemOwnDerived = paramBoolean;
    if (cleanupWrap != null) {
      cleanupWrap.swigCMemOwn = paramBoolean;
    }
    super.swigSetCMemOwn(paramBoolean);
  }

  /**
   * As a static nested class it keeps no reference to the outer instance, so it can run after that
   * instance is unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long paramLong, boolean paramBoolean) {
      if ((changeQuickRedirect != null) && (PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 199689).a)) {
        return;
      }
      swigCMemOwn = paramBoolean;
      swigCPtr = paramLong;
    }

    @Override
    public final void run() {
      if ((changeQuickRedirect != null) && (PatchProxy.a(this, changeQuickRedirect, false, 199690).a)) {
        return;
      }
      if (swigCPtr != 0L) {
        // The flag is cleared before deleteInner so the free cannot happen twice.
        if (swigCMemOwn) {
          swigCMemOwn = false;
          CancelNoiseReductionReqStruct.deleteInner(swigCPtr);
        }
        swigCPtr = 0L;
      }
    }
  }

  public static void deleteInner(long paramLong) {
    if ((changeQuickRedirect != null) && (PatchProxy.a(paramLong, null, changeQuickRedirect, true, 199697).a)) {
      return;
    }
    CancelNoiseReductionModuleJNI.delete_CancelNoiseReductionReqStruct(paramLong);
  }

}
