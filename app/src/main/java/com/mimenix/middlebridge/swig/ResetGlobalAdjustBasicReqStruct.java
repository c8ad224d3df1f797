/*
 * Wraps one native reset-basic request struct so Java code can set and read its SegmentIdParam and
 * free it. A constructor either allocates a new native struct or adopts a given pointer. It hands
 * the upcast pointer to DraftReqStruct and keeps the original in swigCPtr. When the wrapper owns
 * the memory, a CustomCleanupWrapper holding only the raw pointer is registered with a Cleaner.
 * The struct is then freed by an explicit delete() or after garbage collection, whichever comes
 * first. swigSetCMemOwn and delete keep this class's flag, the cleanup wrapper and the base class
 * in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResetGlobalAdjustBasicReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Raw pointer to the native request struct, used by the params accessors; zero once delete() has
   * run.
   */
  private transient long swigCPtr;

  /**
   * Set only when the struct is adopted as owned; the same object is registered with the Cleaner,
   * so both release paths share its state.
   */
  private transient ResetGlobalAdjustBasicReqStruct.CustomCleanupWrapper cleanupWrap;
  /**
   * Ownership flag for this subclass's pointer, tracked apart from whatever flag the base class
   * keeps for the upcast pointer.
   */
  private transient boolean swigCMemOwnDerived;

  public ResetGlobalAdjustBasicReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer converted by the native upcast, so base and subclass
    // each hold their own view of the same struct.
    super(ResetGlobalAdjustBasicModuleJNI.ResetGlobalAdjustBasicReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 246899).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      if (cMemoryOwn) {
        // The wrapper copies cPtr and the flag instead of referencing this, which lets the Cleaner
        // fire once this object becomes unreachable.
        ResetGlobalAdjustBasicModuleJNI.registerCleaner(this, this.cleanupWrap = new ResetGlobalAdjustBasicReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
        this.cleanupWrap = null;
      }
    }
  }

  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    // The wrapper's flag must follow the new value: if ownership is handed elsewhere while it
    // stays true, a later Cleaner run would free memory that now belongs to someone else.
    if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 246898).a) {
      this.swigCMemOwnDerived = cMemoryOwn;
      ResetGlobalAdjustBasicReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
      if (customCleanupWrapper != null) {
        customCleanupWrapper.ownsPointer = cMemoryOwn;
      }
      super.swigSetCMemOwn(cMemoryOwn);
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = ResetGlobalAdjustBasicReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 246905);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    // Synchronized so two threads cannot both pass the swigCPtr check and free twice; a second
    // call finds swigCPtr zero and only reaches super.delete().
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 246902).a) {
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwnDerived) {
          ResetGlobalAdjustBasicReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
          if (customCleanupWrapper != null) {
            // Running the wrapper here also zeroes its pointer, so when the Cleaner runs it later
            // it does nothing.
            customCleanupWrapper.run();
          }
          this.swigCMemOwnDerived = false;
        }
        this.swigCPtr = 0;
      }
      super.delete();
    }
  }

  // Frees the native struct at most once, and only while it is owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean ownsPointer;
    public transient long pointer;

    /**
     * Example: pointer 42 with ownsPointer true clears the flag, frees 42 and sets pointer to 0. A
     * repeat call sees 0 and returns. A non-owning wrapper only zeroes its pointer.
     */
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 246897).a) {
        long currentPointer = this.pointer;
        if (currentPointer != 0) {
          if (this.ownsPointer) {
            this.ownsPointer = false;
            ResetGlobalAdjustBasicReqStruct.deleteInner(currentPointer);
          }
          this.pointer = 0;
        }
      }
    }

    public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsPointer, this, changeQuickRedirect, false, 246896).a) {
        this.ownsPointer = ownsPointer;
        this.pointer = pointer;
      }
    }
  }

  /**
   * A null argument gives 0. When a wrapper exists its pointer is reported, which reads 0 after
   * delete(). An unowned instance reports swigCPtr, which delete() also zeroes.
   */
  public static long getCPtr(ResetGlobalAdjustBasicReqStruct resetGlobalAdjustBasicReqStruct) {
    if (resetGlobalAdjustBasicReqStruct == null) {
      return 0;
    }
    ResetGlobalAdjustBasicReqStruct.CustomCleanupWrapper customCleanupWrapper = resetGlobalAdjustBasicReqStruct.cleanupWrap;
    return customCleanupWrapper != null ? customCleanupWrapper.pointer : resetGlobalAdjustBasicReqStruct.swigCPtr;
  }

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = ResetGlobalAdjustBasicReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 246904).a) {
      ResetGlobalAdjustBasicModuleJNI.delete_ResetGlobalAdjustBasicReqStruct(cPtr);
    }
  }

  public void setParams(SegmentIdParam segmentIdParam) {
    ChangeQuickRedirect changeQuickRedirect = ResetGlobalAdjustBasicReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(segmentIdParam, this, changeQuickRedirect, false, 246901).a) {
      // The param's Java object travels with its native pointer, keeping it reachable for the
      // length of the native call.
      ResetGlobalAdjustBasicModuleJNI.ResetGlobalAdjustBasicReqStruct_params_set(this.swigCPtr, this, SegmentIdParam.getCPointer(segmentIdParam), segmentIdParam);
    }
  }

  public SegmentIdParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = ResetGlobalAdjustBasicReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 246900);
      if (proxy.a) {
        return (SegmentIdParam) proxy.b;
      }
    }
    long ResetGlobalAdjustBasicReqStruct_params_get = ResetGlobalAdjustBasicModuleJNI.ResetGlobalAdjustBasicReqStruct_params_get(this.swigCPtr, this);
    // A zero pointer maps to null. Otherwise the wrapper is built without ownership, leaving the
    // field's memory to this struct.
    return ResetGlobalAdjustBasicReqStruct_params_get == 0 ? null : new SegmentIdParam(ResetGlobalAdjustBasicReqStruct_params_get, false);
  }

  public ResetGlobalAdjustBasicReqStruct(long cPtr) {
    // Adopts cPtr as owned, so a Cleaner will free it; the caller must not free that pointer by
    // any other route.
    this(cPtr, true);
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 246903).a) {
    }
  }

  public ResetGlobalAdjustBasicReqStruct() {
    // Allocates a fresh native struct, which this instance then owns.
    this(ResetGlobalAdjustBasicModuleJNI.new_ResetGlobalAdjustBasicReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = ResetGlobalAdjustBasicReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 246906).a) {
    }
  }
}
