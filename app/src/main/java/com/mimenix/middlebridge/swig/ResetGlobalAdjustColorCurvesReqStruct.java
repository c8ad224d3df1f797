/*
 * Wraps one native color-curves reset request struct so callers can attach a
 * ResetPictureAdjustColorCurvesParam, read it back and free the struct. A new instance either
 * allocates its own native struct or adopts a pointer. The upcast pointer goes to DraftReqStruct,
 * while swigCPtr keeps the original for the params calls. Owned instances register a
 * CustomCleanupWrapper with a Cleaner, so the native memory is released by delete() or after the
 * Java object is collected, never both. Ownership changes and deletion update this class, the
 * wrapper and the base class together.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResetGlobalAdjustColorCurvesReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Native struct address used by setParams and getParams; delete() sets it to zero.
   */
  private transient long swigCPtr;

  /**
   * Present only for owned instances; it is the object the Cleaner runs, so delete() and the
   * Cleaner see the same flag and pointer.
   */
  private transient ResetGlobalAdjustColorCurvesReqStruct.CustomCleanupWrapper cleanupWrap;
  /**
   * This subclass's own ownership flag, kept in addition to the base class's state for the upcast
   * pointer.
   */
  private transient boolean swigCMemOwnDerived;

  public ResetGlobalAdjustColorCurvesReqStruct(long cPtr, boolean cMemoryOwn) {
    // The native upcast converts cPtr to the base type before DraftReqStruct sees it.
    super(ResetGlobalAdjustColorCurvesModuleJNI.ResetGlobalAdjustColorCurvesReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 246924).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      if (cMemoryOwn) {
        // Only the raw pointer and flag are captured by the wrapper, not this, otherwise the
        // Cleaner could never trigger.
        ResetGlobalAdjustColorCurvesModuleJNI.registerCleaner(this, this.cleanupWrap = new ResetGlobalAdjustColorCurvesReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
        this.cleanupWrap = null;
      }
    }
  }

  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    // Keeping the wrapper's ownsPointer in step stops the Cleaner from freeing a struct whose
    // ownership was given away. Setting it back to true lets the Cleaner free it again.
    if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 246923).a) {
      this.swigCMemOwnDerived = cMemoryOwn;
      ResetGlobalAdjustColorCurvesReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
      if (customCleanupWrapper != null) {
        customCleanupWrapper.ownsPointer = cMemoryOwn;
      }
      super.swigSetCMemOwn(cMemoryOwn);
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = ResetGlobalAdjustColorCurvesReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 246930);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    // Because this method is synchronized, concurrent calls cannot both free the struct. Once
    // swigCPtr is zero, later calls only forward to super.delete().
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 246925).a) {
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwnDerived) {
          ResetGlobalAdjustColorCurvesReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
          if (customCleanupWrapper != null) {
            // The wrapper frees the struct if it still owns it and zeroes its pointer, so the
            // Cleaner's eventual run is a no-op.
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
     * Example: pointer 7, ownsPointer true leads to the flag going false, 7 being freed and
     * pointer becoming 0; pointer 7 with ownsPointer false just becomes 0.
     */
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 246922).a) {
        long currentPointer = this.pointer;
        if (currentPointer != 0) {
          if (this.ownsPointer) {
            this.ownsPointer = false;
            ResetGlobalAdjustColorCurvesReqStruct.deleteInner(currentPointer);
          }
          this.pointer = 0;
        }
      }
    }

    public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsPointer, this, changeQuickRedirect, false, 246921).a) {
        this.ownsPointer = ownsPointer;
        this.pointer = pointer;
      }
    }
  }

  /**
   * Null yields 0. An owned instance reports the wrapper's pointer, so the result drops to 0 once
   * the struct has been freed. Other instances report swigCPtr.
   */
  public static long getCPtr(ResetGlobalAdjustColorCurvesReqStruct resetGlobalAdjustColorCurvesReqStruct) {
    if (resetGlobalAdjustColorCurvesReqStruct == null) {
      return 0;
    }
    ResetGlobalAdjustColorCurvesReqStruct.CustomCleanupWrapper customCleanupWrapper = resetGlobalAdjustColorCurvesReqStruct.cleanupWrap;
    return customCleanupWrapper != null ? customCleanupWrapper.pointer : resetGlobalAdjustColorCurvesReqStruct.swigCPtr;
  }

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = ResetGlobalAdjustColorCurvesReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 246927).a) {
      ResetGlobalAdjustColorCurvesModuleJNI.delete_ResetGlobalAdjustColorCurvesReqStruct(cPtr);
    }
  }

  public void setParams(ResetPictureAdjustColorCurvesParam resetPictureAdjustColorCurvesParam) {
    ChangeQuickRedirect changeQuickRedirect = ResetGlobalAdjustColorCurvesReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(resetPictureAdjustColorCurvesParam, this, changeQuickRedirect, false, 246928).a) {
      // Sends the param's native address and the param object itself; passing the object keeps it
      // from being collected while the native setter runs.
      ResetGlobalAdjustColorCurvesModuleJNI.ResetGlobalAdjustColorCurvesReqStruct_params_set(this.swigCPtr, this, ResetPictureAdjustColorCurvesParam.getCPtr(resetPictureAdjustColorCurvesParam), resetPictureAdjustColorCurvesParam);
    }
  }

  public ResetPictureAdjustColorCurvesParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = ResetGlobalAdjustColorCurvesReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 246929);
      if (proxy.a) {
        return (ResetPictureAdjustColorCurvesParam) proxy.b;
      }
    }
    long ResetGlobalAdjustColorCurvesReqStruct_params_get = ResetGlobalAdjustColorCurvesModuleJNI.ResetGlobalAdjustColorCurvesReqStruct_params_get(this.swigCPtr, this);
    // Returns null for a zero address. Otherwise the param wrapper is created with ownership
    // false, since the memory belongs to this request struct.
    return ResetGlobalAdjustColorCurvesReqStruct_params_get == 0 ? null : new ResetPictureAdjustColorCurvesParam(ResetGlobalAdjustColorCurvesReqStruct_params_get, false);
  }

  public ResetGlobalAdjustColorCurvesReqStruct(long cPtr) {
    // Treats cPtr as owned and schedules it for freeing; passing a pointer that is freed elsewhere
    // as well would release it twice.
    this(cPtr, true);
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 246926).a) {
    }
  }

  public ResetGlobalAdjustColorCurvesReqStruct() {
    // Creates a new native struct and takes ownership of it.
    this(ResetGlobalAdjustColorCurvesModuleJNI.new_ResetGlobalAdjustColorCurvesReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = ResetGlobalAdjustColorCurvesReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 246931).a) {
    }
  }
}
