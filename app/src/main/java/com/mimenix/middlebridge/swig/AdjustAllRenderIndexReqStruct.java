/*
 * Wraps a native request struct for the adjust-all-render-index action, exposing its params and
 * its pointer to code that takes a generic draft request. Construction either allocates a fresh
 * struct or adopts a given pointer. When the wrapper owns the memory, it registers a static nested
 * runnable with a Cleaner, and delete() runs that same runnable, so the struct is freed once, by
 * whichever comes first. Ownership is tracked in three places: this class's flag, the runnable's
 * flag and the superclass. swigSetCMemOwn keeps all three in step. Each method first defers to a
 * patch redirect when one is set, and returns early if the redirect handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdjustAllRenderIndexReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Pointer to this derived struct; the superclass keeps the upcast form.
   */
  private transient long swigCPtr;
  /**
   * Ownership as seen by this class, kept apart from the superclass's own flag.
   */
  private transient boolean swigCMemOwnDerived;
  public transient volatile Object robustFieldMap;
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = AdjustAllRenderIndexReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 187588);
      if (result.a) {
        return result.h;
      }
    }
    return AdjustAllRenderIndexReqStruct.getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = AdjustAllRenderIndexReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 187583).a) {
      return;
    }
    // The runnable checks its own flag, not swigCMemOwnDerived, so clearing this flag after the
    // run does not change whether the struct is freed.
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        AdjustAllRenderIndexReqStruct.CustomCleanupWrapper customCleanupWrapper = cleanupWrap;
        if (customCleanupWrapper != null) {
          customCleanupWrapper.run();
        }
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = AdjustAllRenderIndexReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 187581).a) {
      return;
    }
    swigCMemOwnDerived = own;
    if (cleanupWrap != null) {
      cleanupWrap.swigCMemOwn = own;
    }
    super.swigSetCMemOwn(own);
  }

  /**
   * Static, holding only the raw pointer and a flag, so the Cleaner's action keeps no reference to
   * the wrapper and cannot stop it from being collected.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
      if (changeQuickRedirect != null
              && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 187579).a) {
        return;
      }
      this.swigCMemOwn = swigCMemOwn;
      this.swigCPtr = swigCPtr;
    }
    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 187580).a) {
        return;
      }
      // Zeroing the pointer after the first run makes any second run, from delete() or the
      // Cleaner, do nothing.
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          AdjustAllRenderIndexReqStruct.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;
  }
  /**
   * With a runnable present, its pointer wins, so an owned wrapper reports 0 once freed. Without a
   * runnable the field is read directly, and null gives 0.
   */
  public static long getCPtr(AdjustAllRenderIndexReqStruct obj) {
    return (obj == null) ? 0 : (obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr);
  }

  public static void deleteInner(long swigCPtr) {
    ChangeQuickRedirect changeQuickRedirect = AdjustAllRenderIndexReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 187586)
      .a) {
      return;
    }
    AdjustAllRenderIndexModuleJNI.delete_AdjustAllRenderIndexReqStruct(swigCPtr);
  }
  private transient AdjustAllRenderIndexReqStruct.CustomCleanupWrapper cleanupWrap;
  /**
   * The superclass gets the smart-pointer upcast of cPtr, while this class keeps cPtr itself. If
   * the redirect handles the call, the pointer stays 0 and no cleaner is registered.
   */
  public AdjustAllRenderIndexReqStruct(long cPtr, boolean cMemoryOwn) {
    super(AdjustAllRenderIndexModuleJNI.AdjustAllRenderIndexReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = AdjustAllRenderIndexReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 187582)
      .a) ;
    else {
      swigCPtr = cPtr;
      swigCMemOwnDerived = cMemoryOwn;
      if (cMemoryOwn) {
        cleanupWrap = new AdjustAllRenderIndexReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
        AdjustAllRenderIndexModuleJNI.createCleaner(this, cleanupWrap);
      } else {
        cleanupWrap = null;
      }
    }
  }

  /**
   * Adopts cPtr and takes ownership, so the struct will be freed by delete() or on collection.
   */
  public AdjustAllRenderIndexReqStruct(long cPtr) {
    this(cPtr, true);
      ChangeQuickRedirect changeQuickRedirect = AdjustAllRenderIndexReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 187584)
      .a)
      ;
  }

  public AdjustAllRenderIndexReqStruct() {
    this(AdjustAllRenderIndexModuleJNI.new_AdjustAllRenderIndexReqStruct(), true);
      ChangeQuickRedirect changeQuickRedirect = AdjustAllRenderIndexReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 187589)
      .a)
      ;
  }

  public void setParams(CommonAdjustRenderIndexParam params) {
    ChangeQuickRedirect changeQuickRedirect = AdjustAllRenderIndexReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(params, this, changeQuickRedirect, false, 187585)
      .a) {
      return;
    }
    // A null params yields pointer 0, since getCPtr returns 0 for null.
    AdjustAllRenderIndexModuleJNI.AdjustAllRenderIndexReqStruct_params_set(swigCPtr, this, CommonAdjustRenderIndexParam.getCPtr(params), params);
  }

  public CommonAdjustRenderIndexParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = AdjustAllRenderIndexReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 187587);
      if (result.a) {
        return (CommonAdjustRenderIndexParam) result.b;
      }
    }
    long cPtr = AdjustAllRenderIndexModuleJNI.AdjustAllRenderIndexReqStruct_params_get(swigCPtr, this);
    // A 0 pointer maps to null. Otherwise the wrapper is built without ownership, so deleting or
    // collecting it frees nothing.
    return (cPtr == 0) ? null : new CommonAdjustRenderIndexParam(cPtr, false);
  }

}
