/*
 * Wraps a native update-video-time-range request whose params are an UpdateTimeRangeParam.
 * Constructors create or adopt a pointer, give DraftReqStruct its upcast form and, for owned
 * pointers, register a CustomCleanupWrapper through UpdateVideoTimeRangeModuleJNI. The native
 * struct is then deleted by delete() or after collection. swigCPtr and the wrapper each hold the
 * pointer and ownership flag, and delete(), swigSetCMemOwn and getCPtr keep them in step. Apart
 * from getCPtr, each method first returns early when changeQuickRedirect is set and the
 * PatchProxy.a result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateVideoTimeRangeReqStruct extends DraftReqStruct {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient UpdateVideoTimeRangeReqStruct.CustomCleanupWrapper cleanupWrap;

  public UpdateVideoTimeRangeReqStruct() {
    // Allocates a new native struct that this object owns.
    this(UpdateVideoTimeRangeModuleJNI.new_UpdateVideoTimeRangeReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy
        .a(this, changeQuickRedirect, false, 274763).a) {
      return;
    }
  }

  public UpdateVideoTimeRangeReqStruct(long cPtr) {
    // Treats the given pointer as owned; pass false to the two-argument form to borrow it instead.
    this(cPtr, true);
    if (changeQuickRedirect != null && PatchProxy
        .a(cPtr, this, changeQuickRedirect, false, 274760).a) {
      return;
    }
  }

  public UpdateVideoTimeRangeReqStruct(long cPtr, boolean cMemoryOwn) {
    // DraftReqStruct gets the pointer upcast to its own type; the derived pointer is kept below
    // for params access and deletion.
    super(UpdateVideoTimeRangeModuleJNI.UpdateVideoTimeRangeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null
        && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 274757)
        .a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    // Borrowed pointers get no cleaner, and cleanupWrap stays null.
    if (cMemoryOwn) {
      cleanupWrap = new UpdateVideoTimeRangeReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      UpdateVideoTimeRangeModuleJNI.registerCleaner(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }

  /**
   * Returns 0 for null. Otherwise the wrapper's copy wins when there is one, so an owned object
   * reads 0 after deletion; a borrowed one returns swigCPtr.
   */
  public static long getCPtr(UpdateVideoTimeRangeReqStruct obj) {
    if (obj == null) {
      return 0;
    }
    if (obj.cleanupWrap != null) {
      return obj.cleanupWrap.swigCPtr;
    }
    return obj.swigCPtr;
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null&& PatchProxy.a(cPtr, null, changeQuickRedirect, true, 274761).a) {
      return;
    }
    UpdateVideoTimeRangeModuleJNI.delete_UpdateVideoTimeRangeReqStruct(cPtr);
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy
        .a(this, changeQuickRedirect, false, 274759).a) {
      return;
    }
    // run() does the native delete and zeroes its own copy, so the cleaner cannot delete again
    // later. After that swigCPtr is cleared and super.delete() handles the base part.
    if(swigCPtr != 0) {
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

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null
        && PatchProxy.a(own, this, changeQuickRedirect, false,
        274756).a) {
      return;
    }
    // The flag is copied into the wrapper so the cleaner obeys a hand-off; after own false, run()
    // skips deleteInner. With no wrapper only the flags are updated.
    swigCMemOwnDerived = own;
    if (cleanupWrap != null) {
      cleanupWrap.swigCMemOwn = own;
    }
    super.swigSetCMemOwn(own);
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy
          .a(this, changeQuickRedirect, false, 274762);
      if (result.a) {
        return result.h;
      }
    }
    // Same result as getCPtr(this): 0 after an owned object is deleted.
    return getCPtr(this);
  }

  public void setParams(UpdateTimeRangeParam value) {
    if (changeQuickRedirect != null
        && PatchProxy.a(value, this, changeQuickRedirect, false, 274758)
        .a) {
      return;
    }
    // Uses swigCPtr directly and sends both the native pointer and the Java object for the struct
    // and the value.
    UpdateVideoTimeRangeModuleJNI.UpdateVideoTimeRangeReqStruct_params_set(swigCPtr, this, UpdateTimeRangeParam.getCPtr(value), value);
  }

  public UpdateTimeRangeParam getParams() {
    if (changeQuickRedirect != null) {
      PatchProxyResult r = PatchProxy.a(this, changeQuickRedirect, false, 274764);
      if (r.a) {
        return (UpdateTimeRangeParam) r.b;
      }
    }
    long cPtr = UpdateVideoTimeRangeModuleJNI.UpdateVideoTimeRangeReqStruct_params_get(swigCPtr, this);
    // The UpdateTimeRangeParam is built as non-owning so it never frees memory that belongs to the
    // request; a 0 pointer yields null.
    return (cPtr == 0) ? null : new UpdateTimeRangeParam(cPtr, false);

  }

  /**
   * Being static, it keeps no hidden link to the outer struct, so the struct can still become
   * unreachable and trigger the cleaner.
   */
  private static final class CustomCleanupWrapper implements java.lang.Runnable {
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy
          .a(this, changeQuickRedirect, false, 274755).a) {
        return;
      }
      // Example: owned pointer 9 clears the flag, calls deleteInner(9), then zeroes the pointer;
      // any later call sees 0 and returns.
      if(swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          UpdateVideoTimeRangeReqStruct.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy
          .a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 274754).a) {
        return;
      }
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }
  }

  public transient volatile Object robustFieldMap;
  public static ChangeQuickRedirect changeQuickRedirect;
}
