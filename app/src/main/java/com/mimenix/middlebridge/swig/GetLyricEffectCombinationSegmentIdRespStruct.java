/*
 * Gives Java code a handle on a native response object and frees that object once, either through
 * delete() or after the handle becomes unreachable. Construction stores the pointer and ownership
 * flag and, for an owned object, registers a CustomCleanupWrapper with the module's cleaner.
 * delete() calls the same wrapper's run(), then clears its own pointer and passes on to the base
 * class's delete(). The wrapper zeroes its own pointer after freeing, which makes the later
 * cleaner call a no-op.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetLyricEffectCombinationSegmentIdRespStruct extends RespStruct {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;


  public GetLyricEffectCombinationSegmentIdRespStruct(long cPtr, boolean futureUse) {
    // The base class receives the pointer from the native upcast call, which runs before any field
    // here is set.
    super(GetLyricEffectCombinationSegmentIdModuleJNI.GetLyricEffectCombinationSegmentIdRespStruct_SWIGSmartPtrUpcast(cPtr), futureUse);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 217402).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwn = futureUse;
    if (futureUse) {
      GetLyricEffectCombinationSegmentIdModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(cPtr, futureUse));
    } else {
      cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 217403).a) {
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
    // The base class's delete() runs even when this handle held nothing to free.
    super.delete();
  }
  public static void deleteCPointer(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 217405).a) {
      return;
    }
    GetLyricEffectCombinationSegmentIdModuleJNI.delete_GetLyricEffectCombinationSegmentIdRespStruct(cPtr);
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public CustomCleanupWrapper(long cPtr, boolean futureUse) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 217399).a) {
        return;
      }
      swigCMemOwn = futureUse;
      swigCPtr = cPtr;
    }
    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 217400).a) {
        return;
      }
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          GetLyricEffectCombinationSegmentIdRespStruct.deleteCPointer(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

  }

  public GetLyricEffectCombinationSegmentIdRespStruct() {
    this(GetLyricEffectCombinationSegmentIdModuleJNI.new_GetLyricEffectCombinationSegmentIdRespStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 217409).a) {
      return;
    }
  }
  public static ChangeQuickRedirect changeQuickRedirect;

}
