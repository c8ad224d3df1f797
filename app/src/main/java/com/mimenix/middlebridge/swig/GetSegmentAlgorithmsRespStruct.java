/*
 * Wraps a native GetSegmentAlgorithmsRespStruct by raw pointer and frees it once. Freeing happens
 * through an explicit delete() or, when the object owns its memory, through a cleaner registered
 * via GetSegmentAlgorithmsModuleJNI. The constructor decides ownership. delete() and the cleaner
 * share one CustomCleanupWrapper, whose run() calls deleteCPointer and then zeroes its own
 * pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetSegmentAlgorithmsRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long swigCPtr;

  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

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
        219122
    ).a)) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
      }
    }

    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 219123).a) {
        return;
      }
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          deleteCPointer(this.swigCPtr);
        }
        this.swigCPtr = 0;
      }
    }
  }

  public GetSegmentAlgorithmsRespStruct(long cPtr, boolean cMemoryOwn) {
    // super gets the upcast pointer for the base type. swigCPtr below keeps the original pointer
    // that delete_GetSegmentAlgorithmsRespStruct expects.
    super(GetSegmentAlgorithmsModuleJNI.GetSegmentAlgorithmsRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (patchRedirect != null && PatchProxy.a(
      cPtr,
      cMemoryOwn,
      this,
      patchRedirect,
      false,
      219125
  ).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    // Unowned objects get no cleaner, so dropping them leaves the native object to its owner.
    if (swigCMemOwn) {
      GetSegmentAlgorithmsModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 219127).a) {
      return;
    }
    // Once swigCPtr is 0, a second delete() skips straight to super.delete().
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
    if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 219130).a) {
      return;
    }
    GetSegmentAlgorithmsModuleJNI.delete_GetSegmentAlgorithmsRespStruct(cPtr);
  }

  /**
   * Creates a fresh native object and takes ownership of it, so a cleaner is registered for it.
   */
  public GetSegmentAlgorithmsRespStruct() {
    this(GetSegmentAlgorithmsModuleJNI.new_GetSegmentAlgorithmsRespStruct(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 219133).a) {
      return;
    }
  }

}
