/*
 * Wraps a native cancel-muxer-export-audio request that exposes no fields of its own; it only
 * manages the native object's lifetime on top of DraftReqStruct. The two-argument constructor
 * passes the upcast pointer to the base class. When owning, it registers a CustomCleanupWrapper
 * with CancelMuxerExportAudioModuleJNI.registerCleaner so the native object is freed once the Java
 * object is unreachable. delete and the wrapper share the pointer and ownership flag, and each
 * clears them, so the native free happens at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CancelMuxerExportAudioReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;
  private transient CancelMuxerExportAudioReqStruct.CustomCleanupWrapper cleanupWrap;
  private transient boolean swigCMemOwnDerived;

  /**
   * If the redirect handles the call after super has run, swigCPtr stays 0 and no cleaner is
   * registered.
   */
  public CancelMuxerExportAudioReqStruct(long paramLong, boolean paramBoolean) { super(CancelMuxerExportAudioModuleJNI.CancelMuxerExportAudioReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    if ((changeQuickRedirect != null) && (PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 199669).a)) {
      return;
    }
    swigCPtr = paramLong;
    swigCMemOwnDerived = paramBoolean;
    if (paramBoolean) {
      CancelMuxerExportAudioModuleJNI.registerCleaner(this, cleanupWrap = new CancelMuxerExportAudioReqStruct.CustomCleanupWrapper(paramLong, paramBoolean));
      return;
    }
    cleanupWrap = null;
  }

  public CancelMuxerExportAudioReqStruct(long paramLong) {
    // A pointer passed here is always treated as owned, so the caller must not free it elsewhere.
    this(paramLong, true);
    if ((changeQuickRedirect != null) && (PatchProxy.a(paramLong, this, changeQuickRedirect, false, 199671).a)) {
      return;
    }
  }

  public CancelMuxerExportAudioReqStruct() {
    this(CancelMuxerExportAudioModuleJNI.new_CancelMuxerExportAudioReqStruct(), true);
    if ((changeQuickRedirect != null) && (PatchProxy.a(this, changeQuickRedirect, false, 199674).a)) {
      return;
    }
  }

  public static long getCPtr(CancelMuxerExportAudioReqStruct paramCancelMuxerExportAudioReqStruct) {
    // Returns 0 for null, and also 0 for an owned object after its wrapper has run, since run
    // zeroes the wrapper's copy.
    return paramCancelMuxerExportAudioReqStruct == null ? 0L : paramCancelMuxerExportAudioReqStruct.cleanupWrap != null ? paramCancelMuxerExportAudioReqStruct.cleanupWrap.swigCPtr : paramCancelMuxerExportAudioReqStruct.swigCPtr;
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 199673);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    if ((changeQuickRedirect != null) && (PatchProxy.a(this, changeQuickRedirect, false, 199670).a)) {
      return;
    }
    // Clears this level's pointer and ownership before deferring to super.delete, which is called
    // even when nothing was owned.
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

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long paramLong, boolean paramBoolean) {
      if ((changeQuickRedirect != null) && (PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 199666).a)) {
        return;
      }
      swigCMemOwn = paramBoolean;
      swigCPtr = paramLong;
    }

    @Override
    public final void run() {
      if ((changeQuickRedirect != null) && (PatchProxy.a(this, changeQuickRedirect, false, 199667).a)) {
        return;
      }
      if (swigCPtr != 0L) {
        // Clearing the flag first makes a second run, from the cleaner after delete, a no-op.
        if (swigCMemOwn) {
          swigCMemOwn = false;
          CancelMuxerExportAudioReqStruct.deleteInner(swigCPtr);
        }
        swigCPtr = 0L;
      }
    }
  }

  public static void deleteInner(long paramLong) {
    if ((changeQuickRedirect != null) && (PatchProxy.a(paramLong, null, changeQuickRedirect, true, 199672).a)) {
      return;
    }
    CancelMuxerExportAudioModuleJNI.delete_CancelMuxerExportAudioReqStruct(paramLong);
  }

  @Override
  public void swigSetCMemOwn(boolean paramBoolean) {
    if ((changeQuickRedirect != null) && (PatchProxy.a(paramBoolean, this, changeQuickRedirect, false, 199668).a)) {
      return;
    }
    // Mirrors the flag into the wrapper so that disowning here also disarms the registered
    // cleaner.
    swigCMemOwnDerived = paramBoolean;
    if (cleanupWrap != null) {
      cleanupWrap.swigCMemOwn = paramBoolean;
    }
    super.swigSetCMemOwn(paramBoolean);
  }

}
