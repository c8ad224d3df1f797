/*
 * Java handle for a native update-cover-draft request built on DraftReqStruct, carrying one params
 * field of type UpdateCoverDraftParam. It follows the same ownership scheme as
 * UpdateContourPointReqStruct. An owning instance registers a CustomCleanupWrapper with the
 * Cleaner, and swigSetCMemOwn keeps the wrapper's flag in step with swigCMemOwnDerived and the
 * superclass. delete() runs the wrapper so the native object is freed once. All native work goes
 * through UpdateCoverDraftModuleJNI.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateCoverDraftReqStruct extends DraftReqStruct {
  /**
   * Raw request address used by the params accessors. The superclass stores the upcast form.
   */
  private transient long swigCPtr;
  /**
   * Ownership flag for this class's part, kept apart from the superclass flag and cleared by
   * delete().
   */
  private transient boolean swigCMemOwnDerived;
  public transient volatile Object robustFieldMap;
  private transient CustomCleanupWrapper cleanupWrap;
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Static so it holds no reference to the outer object, which would otherwise stay reachable and
   * keep the Cleaner from firing.
   */
  private static final class CustomCleanupWrapper implements Runnable { public transient long swigCPtr;

    protected transient boolean swigCMemOwn;
    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = UpdateCoverDraftReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 269456).a) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = UpdateCoverDraftReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269457).a) {
        long j = this.swigCPtr;
        // Once the pointer is zeroed below, later runs do nothing, so delete() and the Cleaner
        // cannot both free the request.
        if (j != 0) {
          // If ownership was given away through swigSetCMemOwn(false), run only forgets the
          // address.
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            UpdateCoverDraftReqStruct.deleteInner(j);
          }
          this.swigCPtr = 0;
        }
      }
    }
  }

  @Override
  public void swigSetCMemOwn(boolean z) {
    ChangeQuickRedirect changeQuickRedirect = UpdateCoverDraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 269458).a) {
      this.swigCMemOwnDerived = z;
      if (this.cleanupWrap != null) {
        // The wrapper's flag is what the Cleaner consults. Without this update, a wrapper
        // registered while owning would still delete memory that has since been handed to another
        // owner.
        this.cleanupWrap.swigCMemOwn = z;
      }
      super.swigSetCMemOwn(z);
    }
  }

  /**
   * Takes ownership of an existing native request.
   */
  public UpdateCoverDraftReqStruct(long j) {
    this(j, true);
    ChangeQuickRedirect changeQuickRedirect = UpdateCoverDraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(j, this, changeQuickRedirect, false, 269463).a) {
    }
  }

  public UpdateCoverDraftReqStruct(long j, boolean z) {
    // The upcast address goes to DraftReqStruct, and the raw address stays in this class.
    super(UpdateCoverDraftModuleJNI.UpdateCoverDraftReqStruct_SWIGSmartPtrUpcast(j), z);
    ChangeQuickRedirect changeQuickRedirect = UpdateCoverDraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 269460).a) {
      this.swigCPtr = j;
      this.swigCMemOwnDerived = z;
      // Only owning instances register a cleanup action. Borrowed ones keep cleanupWrap null.
      if (z) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
        this.cleanupWrap = customCleanupWrapper;
        UpdateCoverDraftModuleJNI.registerCleaner(this, customCleanupWrapper);
        return;
      }
      this.cleanupWrap = null;
    }
  }

  /**
   * Returns 0 for null. It prefers the wrapper's pointer, which is 0 after the wrapper has run,
   * and falls back to swigCPtr for non-owning instances.
   */
  public static long getCPtr(UpdateCoverDraftReqStruct updateCoverDraftReqStruct) {
    long j;
    if (updateCoverDraftReqStruct == null) {
      j = 0;
    } else if (updateCoverDraftReqStruct.cleanupWrap != null) {
      j = updateCoverDraftReqStruct.cleanupWrap.swigCPtr;
    } else {
      j = updateCoverDraftReqStruct.swigCPtr;
    }
    return j;
  }

  public static void deleteInner(long j) {
    ChangeQuickRedirect changeQuickRedirect = UpdateCoverDraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 269464).a) {
      UpdateCoverDraftModuleJNI.delete_UpdateCoverDraftReqStruct(j);
    }
  }

  public UpdateCoverDraftParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = UpdateCoverDraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 269461);
      if (dispatch.a) {
        return (UpdateCoverDraftParam) dispatch.b;
      }
    }
    long j = UpdateCoverDraftModuleJNI.UpdateCoverDraftReqStruct_params_get(this.swigCPtr, this);
    // A 0 address maps to null. Otherwise the result is a non-owning UpdateCoverDraftParam view,
    // so dropping it frees nothing.
    if (j == 0) {
      return null;
    }
    return new UpdateCoverDraftParam(j, false);
  }

  public void setParams(UpdateCoverDraftParam updateCoverDraftParam) {
    ChangeQuickRedirect changeQuickRedirect = UpdateCoverDraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(updateCoverDraftParam, this, changeQuickRedirect, false, 269459).a) {
      // The native setter receives both the param's address, which UpdateCoverDraftParam.getCPtr
      // gives as 0 for null, and the Java object.
      UpdateCoverDraftModuleJNI.UpdateCoverDraftReqStruct_params_set(this.swigCPtr, this, UpdateCoverDraftParam.getCPtr(updateCoverDraftParam), updateCoverDraftParam);
    }
  }

  public UpdateCoverDraftReqStruct() {
    // Allocates a fresh native request and takes ownership of it.
    this(UpdateCoverDraftModuleJNI.new_UpdateCoverDraftReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = UpdateCoverDraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269466).a) {
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = UpdateCoverDraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 269465);
      if (dispatch.a) {
        return dispatch.h;
      }
    }
    // Goes through getCPtr, so it reports 0 once the wrapper has run.
    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = UpdateCoverDraftReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269462).a) {
      // The method is synchronized, so two delete calls cannot both run the cleanup. Running the
      // wrapper here zeroes its pointer, which makes the later Cleaner run do nothing.
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwnDerived) {
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
          if (customCleanupWrapper != null) {
            customCleanupWrapper.run();
          }
          this.swigCMemOwnDerived = false;
        }
        this.swigCPtr = 0;
      }
      // The base part is released after this class's pointer and flag have been cleared.
      super.delete();
    }
  }
}
