/*
 * Wraps a native extra-info text-to-video request that derives from DraftReqStruct, owning or
 * borrowing the native object. Constructors that take ownership register a static cleanup wrapper
 * with a Cleaner. delete() runs the same wrapper early, and the wrapper zeroes its address so the
 * object is freed only once. getCPtr and getObjPointer report the current native address.
 * swigSetCMemOwn moves ownership by updating this class's flag, the wrapper's flag and the base
 * class's flag together.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateExtraInfoTextToVideoReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  /**
   * Ownership flag for the derived struct, kept apart from whatever flag DraftReqStruct holds.
   */
  private transient boolean swigCMemOwnDerived;
  private transient UpdateExtraInfoTextToVideoReqStruct.CustomCleanupWrapper cleanupWrap;
  public transient volatile Object robustFieldMap;

  public UpdateExtraInfoTextToVideoReqStruct() {
    this(UpdateExtraInfoTextToVideoModuleJNI.new_UpdateExtraInfoTextToVideoReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = UpdateExtraInfoTextToVideoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 270074).a) {
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = UpdateExtraInfoTextToVideoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 270073);
      if (proxy.a) {
        // When the hook handles the call, its long result replaces the address.
        return proxy.h;
      }
    }

    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = UpdateExtraInfoTextToVideoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 270070).a) {
      if (this.swigCPtr != 0L) {
        // Only an owning instance runs the wrapper; a borrowed instance just drops its address.
        if (this.swigCMemOwnDerived) {
          UpdateExtraInfoTextToVideoReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
          if (cleanupWrap != null) {
            cleanupWrap.run();
          }

          this.swigCMemOwnDerived = false;
        }

        this.swigCPtr = 0L;
      }

      // The base class then releases its own upcast address.
      super.delete();
    }
  }

  /**
   * Null yields 0. An owning instance yields the wrapper's address, which is 0 after cleanup. A
   * non-owning instance yields its stored address.
   */
  public static long getCPtr(UpdateExtraInfoTextToVideoReqStruct struct) {
    long cPtr;
    if (struct == null) {
      cPtr = 0L;
    } else {
      UpdateExtraInfoTextToVideoReqStruct.CustomCleanupWrapper cleanupWrap = struct.cleanupWrap;
      cPtr = cleanupWrap != null ? cleanupWrap.swigCPtr : struct.swigCPtr;
    }

    return cPtr;
  }

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = UpdateExtraInfoTextToVideoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 270072).a) {
      UpdateExtraInfoTextToVideoModuleJNI.delete_UpdateExtraInfoTextToVideoReqStruct(cPtr);
    }
  }

  @Override
  public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
    ChangeQuickRedirect changeQuickRedirect = UpdateExtraInfoTextToVideoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 270068).a) {
      this.swigCMemOwnDerived = swigCMemOwnDerived;
      UpdateExtraInfoTextToVideoReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
      if (cleanupWrap != null) {
        // The wrapper's copy must follow this flag, because run() checks only the wrapper's copy.
        cleanupWrap.swigCMemOwn = swigCMemOwnDerived;
      }

      // Propagating the flag keeps the base class's ownership in step with this class.
      super.swigSetCMemOwn(swigCMemOwnDerived);
    }
  }

  public UpdateExtraInfoTextToVideoReqStruct(long cPtr) {
    // A bare address is taken as owned, so this wrapper will free it.
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = UpdateExtraInfoTextToVideoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 270071).a) {
    }
  }

  public UpdateExtraInfoTextToVideoReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
    // DraftReqStruct receives the upcast address, while this class keeps the derived one.
    super(UpdateExtraInfoTextToVideoModuleJNI.UpdateExtraInfoTextToVideoReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
    ChangeQuickRedirect changeQuickRedirect = UpdateExtraInfoTextToVideoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 270069).a) {
      this.swigCPtr = swigCPtr;
      this.swigCMemOwnDerived = swigCMemOwnDerived;
      if (swigCMemOwnDerived) {
        // The wrapper is stored and registered in one step; a non-owning instance gets no wrapper,
        // and that is what getCPtr relies on.
        UpdateExtraInfoTextToVideoModuleJNI.registerCleaner(this, this.cleanupWrap = new UpdateExtraInfoTextToVideoReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived));
      } else {
        this.cleanupWrap = null;
      }

    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = UpdateExtraInfoTextToVideoReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 270067).a) {
      } else {
        // Example: after delete() frees address p and zeroes this field, the Cleaner's call finds
        // 0 and skips deleteInner.
        if (this.swigCPtr != 0L) {
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            UpdateExtraInfoTextToVideoReqStruct.deleteInner(this.swigCPtr);
          }

          this.swigCPtr = 0L;
        }

      }
    }

    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = UpdateExtraInfoTextToVideoReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 270066).a) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
      }
    }
  }
}
