/*
 * Wraps a native request object and lets callers move ownership after construction and read the
 * raw pointer back. The constructor records the pointer and ownership and, when the object is
 * owned, registers a CustomCleanupWrapper. delete() runs that wrapper directly, and the collector
 * runs it otherwise. swigSetCMemOwn keeps the handle's flag and the wrapper's flag in step, so
 * giving ownership away also stops the cleaner from freeing. getCPointer reads the pointer through
 * the wrapper when one exists.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetLyricEffectCombinationSegmentIdReqStruct extends ReqStruct {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;


  /**
   * futureUse is the ownership flag: true means this handle frees the native object.
   */
  public GetLyricEffectCombinationSegmentIdReqStruct(long cPtr, boolean futureUse) {
    super(GetLyricEffectCombinationSegmentIdModuleJNI.GetLyricEffectCombinationSegmentIdReqStruct_SWIGSmartPtrUpcast(cPtr), futureUse);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 217391).a) {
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
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 217392).a) {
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
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 217394).a) {
      return;
    }
    GetLyricEffectCombinationSegmentIdModuleJNI.delete_GetLyricEffectCombinationSegmentIdReqStruct(cPtr);
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public CustomCleanupWrapper(long cPtr, boolean futureUse) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 217388).a) {
        return;
      }
      swigCMemOwn = futureUse;
      swigCPtr = cPtr;
    }
    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 217389).a) {
        return;
      }
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          GetLyricEffectCombinationSegmentIdReqStruct.deleteCPointer(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

  }

  @Override
  public void swigSetCMemOwn(boolean futureUse) {
    if (changeQuickRedirect != null && PatchProxy.a(futureUse, this, changeQuickRedirect, false, 217390).a) {
      return;
    }
    // Updating the wrapper too matters: the cleaner reads only the wrapper's flag, so without this
    // step a handle given away with false would still be freed at collection.
    swigCMemOwn = futureUse;
    if (cleanupWrapper != null) {
      cleanupWrapper.swigCMemOwn = futureUse;
    }
    super.swigSetCMemOwn(futureUse);
  }
  public static long getCPointer(GetLyricEffectCombinationSegmentIdReqStruct obj) {
    // Null gives 0L; with a wrapper, the wrapper's pointer is returned, which becomes 0 once the
    // wrapper has freed the object.
    return obj == null ? 0L : (obj.cleanupWrapper == null ? obj.swigCPtr : obj.cleanupWrapper.swigCPtr);
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 217397);
      if (result.a) {
        return result.h;
      }
    }
    // Otherwise the pointer comes from getCPointer, so it follows the wrapper's copy when there is
    // one.
    return getCPointer(this);
  }

  public GetLyricEffectCombinationSegmentIdReqStruct() {
    // Allocates a new native request and claims ownership, so a cleaner is registered for it.
    this(GetLyricEffectCombinationSegmentIdModuleJNI.new_GetLyricEffectCombinationSegmentIdReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 217398).a) {
      return;
    }
  }
  public static ChangeQuickRedirect changeQuickRedirect;

}
