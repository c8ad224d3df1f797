/*
 * Owns or borrows a native GetSegmentAlgorithmsReqStruct through a raw pointer and exposes that
 * pointer to callers. Construction stores the pointer and, for owned objects, registers a
 * CustomCleanupWrapper as the object's cleaner. getCPtr and getObjPointer read the pointer back.
 * swigSetCMemOwn switches ownership on this object, its wrapper and the base class together, and
 * delete() frees the native object early. The wrapper's run() is where the shown code frees
 * memory, whether it is reached from delete() or from the cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetSegmentAlgorithmsReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long swigCPtr;

  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * Kept static so the registered cleaner holds no reference back to the outer object, which would
   * otherwise stay reachable and never be cleaned.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;

    protected transient boolean swigCMemOwn;

    public transient long swigCPtr;

    public CustomCleanupWrapper(
        long swigCPtr,
        boolean swigCMemOwn
    ) {
      if (!(patchRedirect != null && PatchProxy.a(
        swigCPtr,
        swigCMemOwn,
        this,
        patchRedirect,
        false,
        219109
    ).a)) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
      }
    }

    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 219110).a) {
        return;
      }
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          // Ownership is cleared before the free so that a repeat call from the other path skips
          // deletion.
          this.swigCMemOwn = false;
          deleteCPointer(this.swigCPtr);
        }
        this.swigCPtr = 0;
      }
    }
  }

  public GetSegmentAlgorithmsReqStruct(long cPtr, boolean cMemoryOwn) {
    super(GetSegmentAlgorithmsModuleJNI.GetSegmentAlgorithmsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (patchRedirect != null && PatchProxy.a(
      cPtr,
      cMemoryOwn,
      this,
      patchRedirect,
      false,
      219112
  ).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    if (swigCMemOwn) {
      GetSegmentAlgorithmsModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrapper = null;
    }
  }

  /**
   * Reads the wrapper's pointer when a wrapper exists, because run() zeroes that pointer after
   * freeing. Example: an owned object built on pointer p returns p until delete() runs, then 0. A
   * null argument gives 0, and an unowned object has no wrapper and returns its own swigCPtr.
   */
  public static long getCPtr(GetSegmentAlgorithmsReqStruct paramGetSegmentAlgorithmsReqStruct) {
    long cPtr;
    if (paramGetSegmentAlgorithmsReqStruct == null) {
      cPtr = 0;
    }
    else {
      if (paramGetSegmentAlgorithmsReqStruct.cleanupWrapper != null) {
        cPtr = paramGetSegmentAlgorithmsReqStruct.cleanupWrapper.swigCPtr;
      }
      else {
        cPtr = paramGetSegmentAlgorithmsReqStruct.swigCPtr;
      }
    }
    return cPtr;
  }

  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    if (patchRedirect != null && PatchProxy.a(cMemoryOwn, this, patchRedirect, false, 219111).a) {
      return;
    }
    // The wrapper must be updated too, because run() checks the wrapper's flag. Passing false here
    // stops the cleaner from freeing native memory that another owner now holds.
    swigCMemOwn = cMemoryOwn;
    if (this.cleanupWrapper != null) {
      this.cleanupWrapper.swigCMemOwn = cMemoryOwn;
    }
    super.swigSetCMemOwn(cMemoryOwn);
  }

  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 219114).a) {
      return;
    }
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

  public static void deleteCPointer(long cPtr) {
    if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 219117).a) {
      return;
    }
    GetSegmentAlgorithmsModuleJNI.delete_GetSegmentAlgorithmsReqStruct(cPtr);
  }

  @Override
  public long getObjPointer() {
    if (patchRedirect != null) {
      PatchProxyResult localApplyResult = PatchProxy.a(this, patchRedirect, false, 219119);
      if (localApplyResult.a) {
        return localApplyResult.h;
      }
    }
    return getCPtr(this);
  }

  public GetSegmentAlgorithmsReqStruct() {
    this(GetSegmentAlgorithmsModuleJNI.new_GetSegmentAlgorithmsReqStruct(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 219120).a) {
      return;
    }
  }

}
