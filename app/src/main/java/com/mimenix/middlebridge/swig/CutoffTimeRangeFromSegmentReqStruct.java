/*
 * Wraps a native request struct that carries a CutoffTimeRangeFromSegmentParam, as a
 * DraftReqStruct. The struct pointer lives in swigCPtr and, for owning instances, also in a
 * CustomCleanupWrapper registered as a cleaner, so the struct is freed by delete() or after this
 * object becomes unreachable. getParams and setParams read and write the nested params through the
 * struct pointer. swigSetCMemOwn keeps the ownership flags of this class, its wrapper and the
 * superclass in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CutoffTimeRangeFromSegmentReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  /**
   * This class's ownership flag is kept apart from the superclass's flag. delete() and
   * swigSetCMemOwn update both.
   */
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;

  public CutoffTimeRangeFromSegmentReqStruct(long j, boolean z) {
    // The superclass gets the pointer converted by the smart-pointer upcast, so it and this class
    // each hold their own pointer value.
    super(CutoffTimeRangeFromSegmentModuleJNI.CutoffTimeRangeFromSegmentReqStruct_SWIGSmartPtrUpcast(j), z);
    ChangeQuickRedirect changeQuickRedirect = CutoffTimeRangeFromSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 206282).a) {
      swigCPtr = j;
      swigCMemOwnDerived = z;
      if (z) {
        CutoffTimeRangeFromSegmentModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(j, z));
      } else {
        cleanupWrap = null;
      }
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = CutoffTimeRangeFromSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 206286);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  @Override
  public void swigSetCMemOwn(boolean z) {
    ChangeQuickRedirect changeQuickRedirect = CutoffTimeRangeFromSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 206280).a) {
      swigCMemOwnDerived = z;
      CustomCleanupWrapper customCleanupWrapper = cleanupWrap;
      if (customCleanupWrapper != null) {
        customCleanupWrapper.swigCMemOwn = z;
      }
      super.swigSetCMemOwn(z);
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = CutoffTimeRangeFromSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206283).a) {
      if (swigCPtr != 0) {
        if (swigCMemOwnDerived) {
          CustomCleanupWrapper customCleanupWrapper = cleanupWrap;
          if (customCleanupWrapper != null) {
            customCleanupWrapper.run();
          }
          swigCMemOwnDerived = false;
        }
        swigCPtr = 0L;
      }
      super.delete();
    }
  }

  /**
   * Holds only a copy of the pointer and flag, with no reference to the outer struct. This lets
   * the struct become unreachable, so the Cleaner can fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206279).a) {
        if (swigCPtr != 0) {
          // The flag is cleared before the native delete and the pointer is zeroed after it. An
          // explicit delete() followed by the Cleaner therefore frees the struct only once.
          if (swigCMemOwn) {
            swigCMemOwn = false;
            deleteInner(swigCPtr);
          }
          swigCPtr = 0L;
        }
      }
    }

    public CustomCleanupWrapper(long j, boolean z) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 206278).a) {
        swigCMemOwn = z;
        swigCPtr = j;
      }
    }
  }

  /**
   * The native getter returns a pointer to the params, or 0, which gives null. The returned
   * wrapper is built with ownership false, so it registers no cleaner and never frees the params
   * itself.
   */
  public CutoffTimeRangeFromSegmentParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = CutoffTimeRangeFromSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 206281);
      if (result.a) {
        return (CutoffTimeRangeFromSegmentParam) result.b;
      }
    }
    long j = CutoffTimeRangeFromSegmentModuleJNI.CutoffTimeRangeFromSegmentReqStruct_params_get(swigCPtr, this);
    if (j == 0) {
      return null;
    }
    return new CutoffTimeRangeFromSegmentParam(j, false);
  }

  /**
   * Passes the param's raw pointer (0 for null) together with the param object to the native
   * setter.
   */
  public void setParams(CutoffTimeRangeFromSegmentParam cutoffTimeRangeFromSegmentParam) {
    ChangeQuickRedirect changeQuickRedirect = CutoffTimeRangeFromSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cutoffTimeRangeFromSegmentParam, this, changeQuickRedirect, false, 206288).a) {
      CutoffTimeRangeFromSegmentModuleJNI.CutoffTimeRangeFromSegmentReqStruct_params_set(swigCPtr, this, CutoffTimeRangeFromSegmentParam.getCPtr(cutoffTimeRangeFromSegmentParam), cutoffTimeRangeFromSegmentParam);
    }
  }

  /**
   * Null gives 0. An owning instance answers from its wrapper, so it returns 0 after delete(). A
   * non-owning instance returns its own swigCPtr, which delete() also zeroes.
   */
  public static long getCPtr(CutoffTimeRangeFromSegmentReqStruct cutoffTimeRangeFromSegmentReqStruct) {
    if (cutoffTimeRangeFromSegmentReqStruct == null) {
      return 0L;
    }
    return cutoffTimeRangeFromSegmentReqStruct.cleanupWrap != null ? cutoffTimeRangeFromSegmentReqStruct.cleanupWrap.swigCPtr : cutoffTimeRangeFromSegmentReqStruct.swigCPtr;
  }

  public static void deleteInner(long j) {
    ChangeQuickRedirect changeQuickRedirect = CutoffTimeRangeFromSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 206285).a) {
      CutoffTimeRangeFromSegmentModuleJNI.delete_CutoffTimeRangeFromSegmentReqStruct(j);
    }
  }

  /**
   * Takes ownership of an existing struct pointer, so a cleaner is registered for it.
   */
  public CutoffTimeRangeFromSegmentReqStruct(long j) {
    this(j, true);
    ChangeQuickRedirect changeQuickRedirect = CutoffTimeRangeFromSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(j, this, changeQuickRedirect, false, 206284).a) {
    }
  }

  /**
   * Allocates a new native struct that this instance owns.
   */
  public CutoffTimeRangeFromSegmentReqStruct() {
    this(CutoffTimeRangeFromSegmentModuleJNI.new_CutoffTimeRangeFromSegmentReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = CutoffTimeRangeFromSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206287).a) {
    }
  }

  public transient volatile Object robustFieldMap;
}
