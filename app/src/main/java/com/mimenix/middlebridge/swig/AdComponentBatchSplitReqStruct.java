/*
 * Wraps a native batch-split request struct whose parameters are a SegmentSplitParam. The
 * constructor passes DraftReqStruct a smart-pointer upcast and keeps the raw pointer here. Owned
 * pointers are paired with a CustomCleanupWrapper that a Cleaner runs when the handle becomes
 * unreachable, and delete() can run it earlier. The same ownership state lives in
 * swigCMemOwnDerived, the wrapper and the base class, and swigSetCMemOwn updates all three.
 * PatchProxy gets the first chance at each call and can end it early or supply the return value.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdComponentBatchSplitReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;

  public AdComponentBatchSplitReqStruct(long cPtr, boolean cMemoryOwn) {
    // The upcast pointer serves the base class; this class keeps cPtr itself for its own native
    // calls.
    super(AdComponentBatchSplitModuleJNI.AdComponentBatchSplitReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = AdComponentBatchSplitReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 183272).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) {
      // The wrapper is created before registration, so the Cleaner and delete() share one wrapper
      // and therefore one ptr and owned state.
      AdComponentBatchSplitModuleJNI.register(this, cleanupWrap = new AdComponentBatchSplitReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
    }
    else cleanupWrap = null;
  }

  private transient boolean swigCMemOwnDerived;
  private transient long swigCPtr;

  /**
   * Returns the wrapper's pointer for owned handles, which drops to 0 once delete() has run.
   */
  @Override public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = AdComponentBatchSplitReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 183278);
      if (result.a) return result.h;
    }
    return getCPtr(this);
  }

  @Override public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = AdComponentBatchSplitReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 183271).a) {
      return;
    }
    swigCMemOwnDerived = own;
    // Clearing owned here means the Cleaner will zero the wrapper's ptr without calling
    // deleteInner, for example after native code has taken the object over.
    if (cleanupWrap != null) cleanupWrap.owned = own;
    super.swigSetCMemOwn(own);
  }

  private transient AdComponentBatchSplitReqStruct.CustomCleanupWrapper cleanupWrap;

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = AdComponentBatchSplitReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183275).a) {
      return;
    }

    if (swigCPtr != 0) {
      // The wrapper is run only while this handle still owns the memory, and the flag is then
      // cleared so a repeat delete() cannot free twice.
      if (swigCMemOwnDerived) {
        if (cleanupWrap != null)
          cleanupWrap.run();
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Holds only the pointer and the flag, never the outer handle, so the handle can become
   * unreachable and trigger the Cleaner.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owned;
    public transient long ptr;

    @Override public final void run() {
      ChangeQuickRedirect changeQuickRedirect = AdComponentBatchSplitReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183270).a) {
        return;
      }

      if (ptr != 0) {
        if (owned) {
          owned = false;
          deleteInner(ptr);
        }
        ptr = 0;
      }
    }

    public CustomCleanupWrapper(long ptr, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = AdComponentBatchSplitReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 183269).a) return;

      this.owned = owned;
      this.ptr = ptr;
    }
  }

  /**
   * Example: an owned handle built from pointer P returns P, then 0 after delete(). A null
   * argument gives 0, which setParams passes on for a null params.
   */
  public static long getCPtr(AdComponentBatchSplitReqStruct obj) {
    return (obj == null) ? 0L : ((obj.cleanupWrap != null) ? obj.cleanupWrap.ptr : obj.swigCPtr);
  }

  public static void deleteInner(long p) {
    ChangeQuickRedirect changeQuickRedirect = AdComponentBatchSplitReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(p, null, changeQuickRedirect, true, 183277).a) {
      return;
    }
    AdComponentBatchSplitModuleJNI.delete_AdComponentBatchSplitReqStruct(p);
  }

  public AdComponentBatchSplitReqStruct() {
    this(AdComponentBatchSplitModuleJNI.new_AdComponentBatchSplitReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = AdComponentBatchSplitReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183279).a) {
      return;
    }
  }

  public void setParams(SegmentSplitParam params) {
    ChangeQuickRedirect changeQuickRedirect = AdComponentBatchSplitReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(params, this, changeQuickRedirect, false, 183274).a) {
      return;
    }
    // Passes the native address of params, or 0 for null, together with the Java objects.
    AdComponentBatchSplitModuleJNI.AdComponentBatchSplitReqStruct_params_set(swigCPtr, this, SegmentSplitParam.getCPtr(params), params);
  }

  public SegmentSplitParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = AdComponentBatchSplitReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 183273);
      if (result.a) return ((SegmentSplitParam) result.b);
    }
    long cPtr = AdComponentBatchSplitModuleJNI.AdComponentBatchSplitReqStruct_params_get(swigCPtr, this);
    // The returned SegmentSplitParam is a borrowed view with ownership false; a native null gives
    // null.
    return (cPtr == 0) ? null : new SegmentSplitParam(cPtr, false);
  }

  public AdComponentBatchSplitReqStruct(long ptr) {
    // Wrapping a bare pointer takes ownership, so the native struct is freed by delete() or the
    // Cleaner.
    this(ptr, true);
    ChangeQuickRedirect changeQuickRedirect = AdComponentBatchSplitReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(ptr, this, changeQuickRedirect, false, 183276).a) {
      return;
    }
  }

}
