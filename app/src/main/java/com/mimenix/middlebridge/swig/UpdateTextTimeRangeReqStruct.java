/*
 * Wraps a native time-range update request so Java code can set and read its params field, and
 * ties the native object's lifetime to an explicit delete() or a Cleaner. The constructor keeps
 * the raw pointer and hands an upcast pointer to DraftReqStruct. When the instance owns the
 * memory, it also registers a CustomCleanupWrapper. delete(), the cleaner and swigSetCMemOwn share
 * the wrapper's pointer and ownership flag, and the wrapper frees the native object at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTextTimeRangeReqStruct extends DraftReqStruct {
  /**
   * Raw pointer this class passes to its own native accessors; delete() sets it to 0.
   */
  private transient long swigCPtr;
  /**
   * Whether this instance owns the native object; delete() runs the wrapper only when it is true.
   */
  private transient boolean swigCMemOwnDerived;

  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;

  public UpdateTextTimeRangeReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast pointer while this class keeps cPtr, so the two layers
    // can hold different addresses for the same native object.
    super(UpdateTextTimeRangeModuleJNI.UpdateTextTimeRangeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn
);
    ChangeQuickRedirect changeQuickRedirect = UpdateTextTimeRangeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 274008).a) {
      this.swigCMemOwnDerived = cMemoryOwn
;
      swigCPtr = cPtr;
      if (swigCMemOwnDerived) {
        // Only owned pointers get a cleaner, and the wrapper is kept in cleanupWrap so delete()
        // and swigSetCMemOwn act on the same state the cleaner later reads.
        UpdateTextTimeRangeModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(swigCPtr, cMemoryOwn
));
      } else {
        cleanupWrap = null;
      }
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextTimeRangeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 274013);
      if (result.a) {
        return result.h;
      }
    }
    // Reads through getCPtr, so an owning instance reports the wrapper's pointer, which is 0 once
    // the native object has been freed.
    return UpdateTextTimeRangeReqStruct.getCPtr(this);
  }

  /**
   * Holds its own copy of the pointer and ownership flag. Being a static nested class, it keeps no
   * reference to the enclosing struct, which lets that struct become unreachable and the Cleaner
   * fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {

    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = UpdateTextTimeRangeReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274006).a) {
        if (swigCPtr != 0) {
          if (swigCMemOwn) {
            // Ownership is cleared before freeing and the pointer zeroed after. A second run, such
            // as the cleaner firing after an explicit delete(), therefore finds swigCPtr 0 and
            // does nothing.
            swigCMemOwn = false;
            UpdateTextTimeRangeReqStruct.deleteInner(swigCPtr);
          }
          swigCPtr = 0;
        }
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn
) {
      ChangeQuickRedirect changeQuickRedirect = UpdateTextTimeRangeReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 274005).a) {

        this.swigCMemOwn = cMemoryOwn
;
        this.swigCPtr = cPtr;
      }
    }
  }

  private transient CustomCleanupWrapper cleanupWrap;

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextTimeRangeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 274007).a) {
      swigCMemOwnDerived = own;
      // Keeps the wrapper's flag in step so the cleaner honours the new ownership. When the
      // instance was built without ownership, cleanupWrap is null and only the two flags change.
      if (cleanupWrap != null) { cleanupWrap.swigCMemOwn = own; }
      super.swigSetCMemOwn(own);
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextTimeRangeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274010).a) {
      if (swigCPtr != 0) {
        // Only an owning instance frees through the wrapper; a borrowed pointer is just set to 0
        // here.
        if (swigCMemOwnDerived) {
          if (cleanupWrap != null) { cleanupWrap.run(); }
          swigCMemOwnDerived = false;
        }
        swigCPtr = 0;
      }
      // Runs even when this layer had nothing to free, so the base class gets its own delete on
      // every call that passes the guard.
      super.delete();
    }
  }

  public UpdateTextTimeRangeReqStruct() {
    // Allocates a fresh native request and takes ownership of it, so a cleaner is registered.
    this(UpdateTextTimeRangeModuleJNI.new_UpdateTextTimeRangeReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = UpdateTextTimeRangeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274014).a) {
    }
  }

  public UpdateTextTimeRangeReqStruct(long cPtr) {
    // Wraps an existing pointer and takes ownership, so delete() or the cleaner will free it.
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = UpdateTextTimeRangeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 274011).a) {
    }
  }

  // Prefers the pointer held by the cleanup wrapper when one exists.
  public static long getCPtr(UpdateTextTimeRangeReqStruct obj) {
    // A null obj yields 0.
    return (obj == null) ? 0 : ((obj.cleanupWrap != null) ? obj.cleanupWrap.swigCPtr : obj.swigCPtr);
  }

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextTimeRangeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 274012).a) {
      UpdateTextTimeRangeModuleJNI.delete_UpdateTextTimeRangeReqStruct(cPtr);
    }
  }

  public void setParams(UpdateTimeRangeParam value) {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextTimeRangeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 274009).a) {
      // Passing the Java objects beside their pointers keeps both reachable for the whole native
      // call, so no cleaner can free either one mid-call.
      UpdateTextTimeRangeModuleJNI.UpdateTextTimeRangeReqStruct_params_set(this.swigCPtr, this, UpdateTimeRangeParam.getCPtr(value), value);
    }
  }

  public UpdateTimeRangeParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextTimeRangeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 274015);
      if (result.a) {
        return (UpdateTimeRangeParam) result.b;
      }
    }
    long cPtr = UpdateTextTimeRangeModuleJNI.UpdateTextTimeRangeReqStruct_params_get(this.swigCPtr, this);
    // The param is built with ownership false, so it wraps the request's own field rather than a
    // copy it would free; a 0 pointer becomes null.
    return (cPtr == 0) ? null : new UpdateTimeRangeParam(cPtr, false);
  }
}
