/*
 * Wraps a native reshape-value request struct as a DraftReqStruct and exposes its params field as
 * an UpdateValueParam. An owning instance registers a CustomCleanupWrapper with the module
 * cleaner. Explicit delete() and garbage-collection cleanup both run that wrapper, whose cleared
 * flag and zeroed pointer keep the native delete to a single call. getParams and setParams pass
 * this object's raw pointer, together with the object itself, to the native accessors. Each method
 * first consults changeQuickRedirect and returns early when the PatchProxy result's a is true.
 */
package com.mimenix.middlebridge.swig;

public class UpdateReshapeValueReqStruct extends DraftReqStruct {
  public static com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;

  public UpdateReshapeValueReqStruct() {
    // Allocates a new native struct and takes ownership of it, so cleanup is registered.
    this(UpdateReshapeValueModuleJNI.new_UpdateReshapeValueReqStruct(), true);
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null
        && com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 271684)
        .a) {
      return;
    }

  }

  @Override
  public long getObjPointer() {
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      com.bytedance.hotfix.PatchProxyResult result = com.bytedance.hotfix.PatchProxy.a(this,
          changeQuickRedirect, false, 271683);
      if (result.a) {
        return result.h;
      }
    }

    // Returns the wrapper's pointer when one exists, which becomes 0 once an owning delete() has
    // run.
    return UpdateReshapeValueReqStruct.getCPtr(this);
  }

  /**
   * Runs under this object's lock; a repeated call finds swigCPtr 0 and goes straight to
   * super.delete().
   */
  @Override
  public synchronized void delete() {
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null
        && com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 271679)
        .a) {
      return;
    }

    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        CustomCleanupWrapper wrap = this.cleanupWrap;
        if (wrap != null) {
          // run() on the shared wrapper frees the struct and zeroes the wrapper, so the Cleaner's
          // later call on the same wrapper is a no-op.
          wrap.run();
        }

        swigCMemOwnDerived = false;
      }
      // Cleared for borrowed pointers as well, so getParams and setParams afterwards pass 0 to
      // native code.
      swigCPtr = 0;
    }
    super.delete();
  }

  public UpdateValueParam getParams() {
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      com.bytedance.hotfix.PatchProxyResult result = com.bytedance.hotfix.PatchProxy.a(this,
          changeQuickRedirect, false, 271681);
      if (result.a) {
        return (UpdateValueParam) result.b;
      }
    }

    // Reads the raw field rather than getCPtr, so after delete() the native getter receives 0.
    long cPtr = UpdateReshapeValueModuleJNI.UpdateReshapeValueReqStruct_params_get(swigCPtr, this);
    // A 0 result maps to null; otherwise the field is wrapped with false as its second argument,
    // the ownership flag in this package's two-argument constructors.
    return (cPtr == 0) ? null : new UpdateValueParam(cPtr, false);
  }

  public static long getCPtr(final UpdateReshapeValueReqStruct obj) {
    long ptr;
    if (obj == null) {
      ptr = 0;
    } else {
      final CustomCleanupWrapper wrap = obj.cleanupWrap;
      // A null object yields 0; owning objects report the wrapper's copy of the pointer.
      ptr = wrap != null ? wrap.swigCPtr : obj.swigCPtr;
    }
    return ptr;
  }

  /**
   * The only native delete for this struct in this class, called from CustomCleanupWrapper.run().
   */
  public static void deleteInner(final long swigCPtr) {
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = UpdateReshapeValueReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null
        && com.bytedance.hotfix.PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 271682)
        .a) {
      return;
    }

    UpdateReshapeValueModuleJNI.delete_UpdateReshapeValueReqStruct(swigCPtr);
  }

  public void setParams(final UpdateValueParam params) {
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null
        && com.bytedance.hotfix.PatchProxy.a(params, this, changeQuickRedirect, false, 271678)
        .a) {
      return;
    }

    // Both the pointer from UpdateValueParam.getCPtr and the params proxy are passed, keeping
    // params referenced during the native call.
    UpdateReshapeValueModuleJNI.UpdateReshapeValueReqStruct_params_set(swigCPtr, this, UpdateValueParam.getCPtr(params), params);
  }

  @Override
  public void swigSetCMemOwn(final boolean owner) {
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null
        && com.bytedance.hotfix.PatchProxy.a(owner, this, changeQuickRedirect, false, 271676)
        .a) {
      return;
    }

    // The wrapper's flag must follow this one: with false, the cleaner's run() skips the native
    // delete and the memory is left to another owner.
    swigCMemOwnDerived = owner;
    final CustomCleanupWrapper wrap = cleanupWrap;
    if (wrap != null) {
      wrap.swigCMemOwn = owner;
    }
    super.swigSetCMemOwn(owner);
  }

  public UpdateReshapeValueReqStruct(final long swigCPtr) {
    // Adopts an existing pointer as owned: new UpdateReshapeValueReqStruct(p) behaves like new
    // UpdateReshapeValueReqStruct(p, true), so p is freed on delete() or collection.
    this(swigCPtr, true);
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null
        && com.bytedance.hotfix.PatchProxy.a(swigCPtr, this, changeQuickRedirect, false, 271680)
        .a) {
      return;
    }
  }

  public UpdateReshapeValueReqStruct(final long swigCPtr, final boolean swigCMemOwnDerived) {
    // DraftReqStruct receives the upcast pointer and the same ownership flag; this class stores
    // the raw pointer separately.
    super(UpdateReshapeValueModuleJNI.UpdateReshapeValueReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null
        && com.bytedance.hotfix.PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 271677)
        .a) {
      return;
    }

    this.swigCMemOwnDerived = swigCMemOwnDerived;
    this.swigCPtr = swigCPtr;
    // Registration happens only when owning; a borrowed pointer gets no wrapper and no cleaner.
    if (swigCMemOwnDerived) {
      final Runnable runnable = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
      cleanupWrap = (CustomCleanupWrapper) runnable;
      UpdateReshapeValueModuleJNI.registerCleaner(this, runnable);
    } else {
      cleanupWrap = null;
    }
  }

  /**
   * Static so it holds no reference to the outer object, which must become unreachable for the
   * Cleaner to fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(final long swigCPtr, final boolean swigCMemOwn) {
      com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
      if (changeQuickRedirect != null
          && com.bytedance.hotfix.PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 271674)
          .a) {
        return;
      }

      this.swigCMemOwn = swigCMemOwn;
      this.swigCPtr = swigCPtr;
    }

    @Override
    public final void run() {
      com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
      if (changeQuickRedirect != null
          && com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 271675)
          .a) {
        return;
      }

      if (this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          // Clearing the flag before deleteInner means a second run() cannot reach the native
          // delete again.
          this.swigCMemOwn = false;
          UpdateReshapeValueReqStruct.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0;
      }
    }
  }
}
