/*
 * Wraps a native audio time-range request struct created, upcast and freed through
 * UpdateAudioTimeRangeModuleJNI. An owning wrapper registers a CustomCleanupWrapper with a
 * Cleaner. That wrapper carries its own pointer and flag, so explicit delete() and garbage
 * collection share one free-once path. Each method yields to PatchProxy first whenever
 * changeQuickRedirect is set and the result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 * 更新音频轨道时间线
 *
 */
public class UpdateAudioTimeRangeReqStruct extends ReqStruct {
  /** Whether this object owns the native memory behind swigCPtr. */
  private transient boolean swigCMemOwnDerived;

  /**
   * Original, non-upcast pointer; zeroed by delete().
   */
  private transient long swigCPtr;

  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Null gives 0; owning wrappers report the cleanup wrapper's pointer, others swigCPtr.
   */
  public static long getCPtr(UpdateAudioTimeRangeReqStruct obj) {
    long ptr = 0L;
    if (obj != null) {
        ptr = (obj.cleanupWrap != null) ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
    }
    return ptr;
  }

  /**
   * Takes only the pointer, letting the static cleanup wrapper free memory without referencing
   * this object.
   */
  public static void deleteInner(long ptr) {
    ChangeQuickRedirect changeQuickRedirect = UpdateAudioTimeRangeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 268915).a) {
      return;
    }
    UpdateAudioTimeRangeModuleJNI.delete_UpdateAudioTimeRangeReqStruct(ptr);
  }

  /**
   * Allocates a new native struct and owns it.
   */
  public UpdateAudioTimeRangeReqStruct() {
    this(UpdateAudioTimeRangeModuleJNI.new_UpdateAudioTimeRangeReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = UpdateAudioTimeRangeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 268917).a) {
    }
  }

  /**
   * Synchronized; frees only when owning and a cleanup wrapper exists, and the wrapper's own guard
   * stops a later Cleaner run from freeing again. super.delete() is called every time.
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = UpdateAudioTimeRangeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 268913).a) {
      return;
    }
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        if (cleanupWrap != null) {
            cleanupWrap.run(); 
        }
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Setting false also disarms the cleanup wrapper, so memory now owned elsewhere is not freed
   * when this object is collected.
   */
  @Override
  public void swigSetCMemOwn(boolean ownDerived) {
    ChangeQuickRedirect changeQuickRedirect = UpdateAudioTimeRangeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(ownDerived, this, changeQuickRedirect, false, 268910).a) {
      return;
    }
    swigCMemOwnDerived = ownDerived;
    if (cleanupWrap != null) {
      cleanupWrap.swigCMemOwn = ownDerived;
    }
    super.swigSetCMemOwn(ownDerived);
  }

  /**
   * The upcast pointer goes to the base class; the original pointer stays here. No Cleaner is
   * registered for a non-owning wrapper.
   */
  public UpdateAudioTimeRangeReqStruct(long ptr, boolean cMemoryOwn) {
    super(UpdateAudioTimeRangeModuleJNI.UpdateAudioTimeRangeReqStruct_SWIGSmartPtrUpcast(ptr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = UpdateAudioTimeRangeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(ptr, cMemoryOwn, this, changeQuickRedirect, false, 268911).a) {
        return;
    }
    swigCPtr = ptr;
    swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) {
      UpdateAudioTimeRangeModuleJNI.registerCleaner(this, (cleanupWrap = new CustomCleanupWrapper(ptr, cMemoryOwn)));
    } else {
      cleanupWrap = null;
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = UpdateAudioTimeRangeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 268916);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

   private transient CustomCleanupWrapper cleanupWrap;
  /**
   * Holds no outer reference, as a Cleaner action must not reach its referent.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomCleanupWrapper(long ptr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(ptr, cMemoryOwn, this, changeQuickRedirect, false, 268908).a) {
          return;
      }
      swigCMemOwn = cMemoryOwn;
      swigCPtr = ptr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 268909).a) {
        return;
      }
      // Ownership is cleared before deleteInner, then the pointer is zeroed, making repeat calls
      // no-ops.
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  }

}
