/*
 * Java proxy for the native position request. It stores the raw pointer and an ownership flag,
 * passes the smart-pointer upcast to ReqStruct, and for owned memory registers a
 * CustomCleanupWrapper with a Cleaner. delete(), swigSetCMemOwn and the Cleaner all act on that
 * one wrapper: delete() runs it early, swigSetCMemOwn changes whether it may free, and the Cleaner
 * runs it once the proxy is unreachable. getObjPointer exposes the pointer through getCPtr, which
 * reports 0 after cleanup.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateSubDraftSegmentPositionReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long nativeHandle;
  private transient boolean cMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * When patchRedirect is non-null and the result's a flag is true, the fields keep their
   * defaults: handle 0, no ownership and no Cleaner.
   */
  public UpdateSubDraftSegmentPositionReqStruct(long cPtr, boolean cMemoryOwn) {
    super(UpdateSubDraftSegmentPositionModuleJNI.UpdateSubDraftSegmentPositionReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 272645).a) {
        return;
    }
    this.nativeHandle = cPtr;
    this.cMemOwn = cMemoryOwn;
    if (this.cMemOwn) {
      cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      UpdateSubDraftSegmentPositionModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  public static void deleteNative(long nativeHandle) {
    if (patchRedirect != null && PatchProxy.a(nativeHandle, null, patchRedirect, true, 272653).a) {
        return;
    }
    UpdateSubDraftSegmentPositionModuleJNI.delete_UpdateSubDraftSegmentPositionReqStruct(nativeHandle);
  }

  /**
   * This is a static nested class, so the Cleaner's strong hold on this runnable never keeps the
   * outer proxy reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    public transient long pointer;
    protected transient boolean ownsPointer;

    public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
      if (patchRedirect != null && PatchProxy.a(pointer, ownsPointer, this, patchRedirect, false, 272642).a) {
          return;
      }
      this.ownsPointer = ownsPointer;
      this.pointer = pointer;
    }

    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 272643).a) {
          return;
      }
      // ownsPointer is cleared before deleteNative and pointer is zeroed afterward. A second run,
      // from delete() or the Cleaner, therefore finds pointer 0 and returns without freeing.
      final long pointerCache = this.pointer;
      if (pointerCache != 0) {
        if (ownsPointer) {
          ownsPointer = false;
          deleteNative(pointerCache);
        }
        pointer = 0;
      }
    }
  }

  public UpdateSubDraftSegmentPositionReqStruct() {
    this(UpdateSubDraftSegmentPositionModuleJNI.new_UpdateSubDraftSegmentPositionReqStruct(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 272660).a) {
        return;
    }
  }

  public static long getCPtr(UpdateSubDraftSegmentPositionReqStruct obj) {
    return (obj == null) ? 0 : ((obj.cleanupWrapper != null) ? obj.cleanupWrapper.pointer : obj.nativeHandle);
  }

  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 272659).a) {
        return;
    }
    // cMemOwn is cleared only after the wrapper runs. A repeated delete() still frees nothing,
    // because nativeHandle is already 0.
    if (nativeHandle != 0) {
      if (cMemOwn) {
        if (cleanupWrapper != null) {
          cleanupWrapper.run();
        }
        cMemOwn = false;
      }
      nativeHandle = 0;
    }
    super.delete();
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (patchRedirect != null && PatchProxy.a(own, this, patchRedirect, false, 272656).a) {
        return;
    }
    // The wrapper's flag must change too, because the Cleaner consults ownsPointer, not cMemOwn.
    // With own set to false, the native object outlives this proxy. An object built without
    // ownership has no wrapper, so only cMemOwn changes.
    cMemOwn = own;
    if (cleanupWrapper != null) {
      cleanupWrapper.ownsPointer = own;
    }
    super.swigSetCMemOwn(own);
  }

  @Override
  public long getObjPointer() {
    if (patchRedirect != null) {
      PatchProxyResult patchResult = PatchProxy.a(this, patchRedirect, false, 272654);
      if (patchResult.a) {
       return patchResult.h;
      }
    }
    // Reads the wrapper's pointer when there is one, so a deleted owned request yields 0 rather
    // than a freed address.
    return getCPtr(this);
  }

}
