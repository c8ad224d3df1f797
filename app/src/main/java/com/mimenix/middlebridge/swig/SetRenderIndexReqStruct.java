/*
 * Wraps a native request struct that carries a SetRenderIndexParam, manages its native memory and
 * exposes the params field. The constructor keeps the raw pointer and gives DraftReqStruct the
 * upcast pointer. For owned structs it registers a CustomCleanupWrapper with a Cleaner, so the
 * struct is freed by delete() or after this object becomes unreachable. getParams and setParams
 * call SetRenderIndexModuleJNI with this.swigCPtr, and swigSetCMemOwn keeps this object's flag and
 * the wrapper's flag in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetRenderIndexReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Raw native address; set to 0 by delete().
   */
  private transient long swigCPtr;
  /**
   * Ownership flag for this class, kept apart from the one DraftReqStruct holds.
   */
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;

  public SetRenderIndexReqStruct() {
    // Allocates a new native struct and takes ownership, so a wrapper and Cleaner are set up.
    this(SetRenderIndexModuleJNI.new_SetRenderIndexReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 257781).a) {
      // Hotfix dispatch only; nothing else to do here.
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 257780);
      if (proxy.a) {
        return proxy.h;
      }
    }
    // Reads through getCPtr, so it returns the wrapper's pointer for owned structs and 0 after
    // cleanup.
    return getCPtr(this);
  }

  /**
   * Holds only copies of the pointer and flag, never the outer object, so the Cleaner registered
   * for that object can still run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwnDerived;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 257773).a) {
        long cPtr = this.swigCPtr;
        if (cPtr != 0) {
          // A non-owned pointer is dropped without freeing; zeroing it afterwards makes any later
          // run do nothing.
          if (this.swigCMemOwnDerived) {
            this.swigCMemOwnDerived = false;
            SetRenderIndexReqStruct.deleteInner(cPtr);
          }
          this.swigCPtr = 0;
        }
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect2, false, 257772).a) {
        this.swigCMemOwnDerived = cMemOwn;
        this.swigCPtr = cPtr;
      }
    }
  }

  @Override // com.mimenix.middlebridge.swig.DraftReqStruct
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 257777).a) {
      // Example: with owned pointer p, the wrapper frees p and zeroes its copy, then both fields
      // are cleared; a second delete() sees 0 and only reaches super.delete().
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
      super.delete();
    }
  }

  public SetRenderIndexParam getParams() {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 257782);
      if (proxy.a) {
        return (SetRenderIndexParam) proxy.b;
      }
    }
    // Uses the field directly rather than getCPtr.
    long paramsPtr = SetRenderIndexModuleJNI.SetRenderIndexReqStruct_params_get(this.swigCPtr, this);
    // A 0 pointer maps to null. Otherwise the result wraps the address with cMemOwn false, so no
    // Cleaner is registered and this view never frees it.
    return paramsPtr == 0 ? null : new SetRenderIndexParam(paramsPtr, false);
  }

  public static long getCPtr(SetRenderIndexReqStruct setRenderIndexReqStruct) {
    if (setRenderIndexReqStruct == null) {
      return 0;
    }
    CustomCleanupWrapper customCleanupWrapper = setRenderIndexReqStruct.cleanupWrap;
    if (customCleanupWrapper != null) {
      return customCleanupWrapper.swigCPtr;
    }
    return setRenderIndexReqStruct.swigCPtr;
  }

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, null, changeQuickRedirect2, true, 257779).a) {
      SetRenderIndexModuleJNI.delete_SetRenderIndexReqStruct(cPtr);
    }
  }

  public void setParams(SetRenderIndexParam setRenderIndexParam) {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(setRenderIndexParam, this, changeQuickRedirect2, false, 257775).a) {
      // getCPtr turns a null param into 0; the param wrapper itself is passed along with its
      // pointer.
      SetRenderIndexModuleJNI.SetRenderIndexReqStruct_params_set(this.swigCPtr, this, SetRenderIndexParam.getCPtr(setRenderIndexParam), setRenderIndexParam);
    }
  }

  @Override // com.mimenix.middlebridge.swig.DraftReqStruct
  public void swigSetCMemOwn(boolean cMemOwn) {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect2, false, 257774).a) {
      // The wrapper gets the same flag, so giving ownership away with false stops the Cleaner from
      // freeing the struct.
      this.swigCMemOwnDerived = cMemOwn;
      CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
      if (customCleanupWrapper != null) {
        customCleanupWrapper.swigCMemOwnDerived = cMemOwn;
      }
      super.swigSetCMemOwn(cMemOwn);
    }
  }

  public SetRenderIndexReqStruct(long cPtr) {
    // A pointer-only construction assumes ownership: the struct gets a wrapper and will be freed
    // from the Java side.
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null && PatchProxy.a(cPtr, this, changeQuickRedirect2, false, 257778).a) {
      // Hotfix dispatch only; nothing else to do here.
    }
  }

  public SetRenderIndexReqStruct(long cPtr, boolean cMemOwn) {
    super(SetRenderIndexModuleJNI.SetRenderIndexReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect2, false, 257776).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemOwn;
      // Example: new SetRenderIndexReqStruct(p, false) stores p with cleanupWrap null, so getCPtr
      // returns p and delete() only zeroes it.
      if (cMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
        this.cleanupWrap = customCleanupWrapper;
        SetRenderIndexModuleJNI.registerCleaner(this, customCleanupWrapper);
        return;
      }
      this.cleanupWrap = null;
    }
  }
}
