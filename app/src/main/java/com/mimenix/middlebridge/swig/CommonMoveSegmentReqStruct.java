/*
 * Wraps a native move-segment request, a DraftReqStruct subtype, and exposes its SegmentMoveParam
 * payload. The constructor passes an upcast pointer to the superclass and keeps the original for
 * this class's own calls. When it owns the request, it registers a CustomCleanupWrapper so
 * deleteInner frees the request once this object is unreachable. delete() and swigSetCMemOwn keep
 * three copies of the ownership state in step: swigCMemOwnDerived, the wrapper's flag and the
 * superclass's. Each method first offers the call to the hotfix redirect.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CommonMoveSegmentReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  public transient volatile Object robustFieldMap;

  public CommonMoveSegmentReqStruct(long cPtr, boolean cMemoryOwn) {
    // If the patch takes over the constructor, swigCPtr stays 0 and no cleaner exists, so getCPtr
    // returns 0.
    super(CommonMoveSegmentModuleJNI.CommonMoveSegmentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = CommonMoveSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 203531).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) {
      cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      CommonMoveSegmentModuleJNI.registerCleaner(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }

  /**
   * The class is static and holds only the pointer and flag, so the Cleaner's reference to it does
   * not keep the request reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;

    protected transient boolean swigCMemOwn;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 203528).a) {
        return;
      }
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203529).a) {
        return;
      }
      // Used both by the Cleaner and directly by delete(). Because the pointer is zeroed,
      // whichever call comes second does nothing.
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          CommonMoveSegmentReqStruct.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  }

  private transient boolean swigCMemOwnDerived;

  private transient CommonMoveSegmentReqStruct.CustomCleanupWrapper cleanupWrap;

  public CommonMoveSegmentReqStruct() {
    // The new request is owned, so a cleaner is registered for it.
    this(CommonMoveSegmentModuleJNI.new_CommonMoveSegmentReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = CommonMoveSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203538).a) {
      return;
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = CommonMoveSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 203537);
      if (result.a) {
        // result.h carries the patch's long return value.
        return result.h;
      }
    }
    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = CommonMoveSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203533).a) {
      return;
    }
    // Running the wrapper frees the native request immediately instead of waiting for the Cleaner,
    // and leaves the wrapper's pointer at 0 so the later Cleaner run does nothing. super.delete()
    // is still called on repeated calls.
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

  public SegmentMoveParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = CommonMoveSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 203536);
      if (result.a) {
        return (SegmentMoveParam) result.b;
      }
    }
    long cPtr = CommonMoveSegmentModuleJNI.CommonMoveSegmentReqStruct_params_get(swigCPtr, this);
    // A zero address becomes null. Otherwise the result is built with ownership false, the flag
    // that makes a wrapper register no cleaner.
    return (cPtr == 0) ? null : new SegmentMoveParam(cPtr, false);
  }

  // Prefers the pointer held by the cleanup wrapper when one is registered.
  public static long getCPtr(CommonMoveSegmentReqStruct obj) {
    return (obj == null) ? 0 : ((obj.cleanupWrap != null) ? obj.cleanupWrap.swigCPtr : obj.swigCPtr);
  }

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = CommonMoveSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 203535).a) {
      return;
    }
    CommonMoveSegmentModuleJNI.delete_CommonMoveSegmentReqStruct(cPtr);
  }

  public void setParams(SegmentMoveParam value) {
    ChangeQuickRedirect changeQuickRedirect = CommonMoveSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 203532).a) {
      return;
    }
    // A null value is sent as address 0 by getCPtr.
    CommonMoveSegmentModuleJNI.CommonMoveSegmentReqStruct_params_set(swigCPtr, this, SegmentMoveParam.getCPtr(value), value);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = CommonMoveSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 203530).a) {
      return;
    }
    // The wrapper's flag must change too, because the Cleaner reads it. Example: after
    // swigSetCMemOwn(false), a later wrapper run zeroes its pointer without calling deleteInner.
    swigCMemOwnDerived = own;
    if (cleanupWrap != null) {
      cleanupWrap.swigCMemOwn = own;
    }
    super.swigSetCMemOwn(own);
  }

  public CommonMoveSegmentReqStruct(long ptr) {
    // Treats ptr as owned, so the constructor registers a cleaner that will delete it.
    this(ptr, true);
    ChangeQuickRedirect changeQuickRedirect = CommonMoveSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(ptr, this, changeQuickRedirect, false, 203534).a) {
      return;
    }
  }

}
