/*
 * Wraps a native update-common-keyframe request so Java code can create one, attach or read its
 * UpdateCommonKeyframeParam and free it. The class keeps the derived pointer in swigCPtr and gives
 * DraftReqStruct the smart-pointer upcast. An owning instance builds a CustomCleanupWrapper and
 * registers it through UpdateCommonKeyframeModuleJNI.registerCleaner, so the struct is freed by
 * delete() or after the object becomes phantom reachable. The wrapper zeroes its pointer after
 * freeing, so whichever route comes second does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateCommonKeyframeReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Null gives 0. With a wrapper, the wrapper's cPointer is read, so a freed owned struct reports
   * 0; without one, swigCPtr is returned.
   */
  public static long getCPtr(UpdateCommonKeyframeReqStruct struct) {
    long l;
    if (struct == null) {
      l = 0L;
    } else if (struct.cleanupWrap != null) {
      l = struct.cleanupWrap.cPointer;
    } else {
      l = struct.swigCPtr;
    } 
    return l;
  }

  /**
   * Returns a non-owning param wrapper, so dropping or deleting it leaves the native block alone.
   * A 0 address gives null.
   */
  public UpdateCommonKeyframeParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = UpdateCommonKeyframeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 269280);
      if (patchProxyResult.a)
        return (UpdateCommonKeyframeParam)patchProxyResult.b; 
    } 
    long l = UpdateCommonKeyframeModuleJNI.UpdateCommonKeyframeReqStruct_params_get(this.swigCPtr, this);
    return (l == 0L) ? null : new UpdateCommonKeyframeParam(l, false);
  }

  /**
   * Sends getCPtr(param), which is 0 for a null param, together with param itself.
   */
  public void setParams(UpdateCommonKeyframeParam param) {
    ChangeQuickRedirect changeQuickRedirect = UpdateCommonKeyframeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(param, this, changeQuickRedirect, false, 269284).a) {
      UpdateCommonKeyframeModuleJNI.UpdateCommonKeyframeReqStruct_params_set(this.swigCPtr, this, UpdateCommonKeyframeParam.getCPtr(param), param);
      return;
    } 
  }

  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = UpdateCommonKeyframeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 269278).a) {
      this.swigCMemOwnDerived = cMemoryOwn;
      if (this.cleanupWrap != null)
        this.cleanupWrap.ownsMemory = cMemoryOwn; 
      super.swigSetCMemOwn(cMemoryOwn);
      return;
    } 
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = UpdateCommonKeyframeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 269285);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = UpdateCommonKeyframeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269281).a) {
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwnDerived) {
          if (this.cleanupWrap != null)
            this.cleanupWrap.run(); 
          this.swigCMemOwnDerived = false;
        } 
        this.swigCPtr = 0L;
      } 
      super.delete();
      return;
    } 
  }

  private transient UpdateCommonKeyframeReqStruct.CustomCleanupWrapper cleanupWrap;

  /**
   * Ownership flag separate from the superclass's, consulted by delete().
   */
  private transient boolean swigCMemOwnDerived;

  /**
   * Derived-type address; the superclass keeps the upcast address.
   */
  private transient long swigCPtr;

  public transient volatile Object robustFieldMap;

  /**
   * Creates a new native struct and takes ownership of it.
   */
  public UpdateCommonKeyframeReqStruct() {
    this(UpdateCommonKeyframeModuleJNI.new_UpdateCommonKeyframeReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = UpdateCommonKeyframeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 269286).a);
  }

  /**
   * Assumes ownership of an existing address, so this instance is responsible for freeing it.
   */
  public UpdateCommonKeyframeReqStruct(long cPtr) {
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = UpdateCommonKeyframeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 269282).a);
  }

  /**
   * Static and pointer-only, so the cleaner's action need not reference the Java object.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = UpdateCommonKeyframeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 269283).a)
      UpdateCommonKeyframeModuleJNI.delete_UpdateCommonKeyframeReqStruct(cPtr); 
  }

  public UpdateCommonKeyframeReqStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the upcast of cPtr, while cPtr itself is stored below.
    super(UpdateCommonKeyframeModuleJNI.UpdateCommonKeyframeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = UpdateCommonKeyframeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 269279).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      // Only an owning instance registers a cleaner. A non-owning one keeps cleanupWrap null and
      // reads swigCPtr through getCPtr.
      if (this.swigCMemOwnDerived) {
        this
          .cleanupWrap = new UpdateCommonKeyframeReqStruct.CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwnDerived);
        UpdateCommonKeyframeModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
        this.cleanupWrap = null;
      } 
      return;
    } 
  }

  /**
   * Static nested class with just the pointer and flag, so registering it does not keep the outer
   * object reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public transient long cPointer;

    protected transient boolean ownsMemory;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = UpdateCommonKeyframeReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269277).a) {
        long l = this.cPointer;
        if (l != 0L) {
          if (this.ownsMemory) {
            this.ownsMemory = false;
            UpdateCommonKeyframeReqStruct.deleteInner(l);
          } 
          this.cPointer = 0L;
        } 
        return;
      } 
    }

    public CustomCleanupWrapper(long cPointer, boolean ownsMemory) {
      ChangeQuickRedirect changeQuickRedirect = UpdateCommonKeyframeReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPointer, ownsMemory, this, changeQuickRedirect, false, 269276).a) {
        this.ownsMemory = ownsMemory;
        this.cPointer = cPointer;
        return;
      } 
    }
  }
}
