/*
 * Java handle for a native cover-template removal request that extends DraftReqStruct and exposes
 * one params field. Ownership tracking matches the other request wrappers. A CustomCleanupWrapper,
 * registered only when this object owns the memory, is shared between delete() and the cleaner, so
 * the native struct is freed at most once through either path. setParams and getParams pass the
 * raw pointer and this object to the native accessors. A returned param is wrapped without
 * ownership. Every method first consults PatchProxy when changeQuickRedirect is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveTemplateFromCoverReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * Keeps the derived pointer in swigCPtr while the base class gets the upcast one. Ownership is
   * tracked in swigCMemOwnDerived, separately from whatever the base class stores.
   */
  public RemoveTemplateFromCoverReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
    super(RemoveTemplateFromCoverModuleJNI.RemoveTemplateFromCoverReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
    ChangeQuickRedirect changeQuickRedirect = RemoveTemplateFromCoverReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 244719).a) {
      this.swigCPtr = swigCPtr;
      this.swigCMemOwnDerived = swigCMemOwnDerived;
      if (swigCMemOwnDerived) {
        this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
        RemoveTemplateFromCoverModuleJNI.registerCleaner(this, this.cleanupWrap);
        return;
      }
      this.cleanupWrap = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244721).a) {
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

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 244716).a) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
      }
    }

    @Override // java.lang.Runnable
    public final void run() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244717).a) {
        // Reads the pointer once. The check against 0 makes a second run, such as the cleaner
        // firing after an explicit delete(), a no-op.
        long cPtr = this.swigCPtr;
        if (cPtr != 0) {
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            RemoveTemplateFromCoverReqStruct.deleteInner(cPtr);
          }
          this.swigCPtr = 0;
        }
      }
    }
  }

  /**
   * Returns the wrapper's pointer for owned instances, so the result drops to 0 after cleanup.
   * Borrowed instances return their own swigCPtr; null gives 0.
   */
  public static long getCPtr(RemoveTemplateFromCoverReqStruct removeTemplateFromCoverReqStruct) {
    if (removeTemplateFromCoverReqStruct == null) {
      return 0;
    }
    CustomCleanupWrapper customCleanupWrapper = removeTemplateFromCoverReqStruct.cleanupWrap;
    return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : removeTemplateFromCoverReqStruct.swigCPtr;
  }

  @Override
  public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
    if (changeQuickRedirect == null || !PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 244718).a) {
      this.swigCMemOwnDerived = swigCMemOwnDerived;
      CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
      if (customCleanupWrapper != null) {
        customCleanupWrapper.swigCMemOwn = swigCMemOwnDerived;
      }
      super.swigSetCMemOwn(swigCMemOwnDerived);
    }
  }

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = RemoveTemplateFromCoverReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 244724).a) {
      RemoveTemplateFromCoverModuleJNI.delete_RemoveTemplateFromCoverReqStruct(cPtr);
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = RemoveTemplateFromCoverReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 244725);
      if (dispatch.a) {
        return dispatch.h;
      }
    }
    return getCPtr(this);
  }

  /**
   * Adopts an existing native pointer and always takes ownership of it, so the struct will be
   * freed by delete() or by the cleaner.
   */
  public RemoveTemplateFromCoverReqStruct(long cPtr) {
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = RemoveTemplateFromCoverReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(cPtr, this, changeQuickRedirect, false, 244722);
    }
  }

  public RemoveTemplateFromCoverReqStruct() {
    this(RemoveTemplateFromCoverModuleJNI.new_RemoveTemplateFromCoverReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = RemoveTemplateFromCoverReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 244726);
    }
  }

  /**
   * Sends this object's own swigCPtr, not getCPtr(this), along with the param's raw pointer. A
   * null removeCoverParam gives a raw pointer of whatever RemoveCoverParam.getCPtr returns for
   * null.
   */
  public void setParams(RemoveCoverParam removeCoverParam) {
    ChangeQuickRedirect changeQuickRedirect = RemoveTemplateFromCoverReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(removeCoverParam, this, changeQuickRedirect, false, 244723).a) {
      RemoveTemplateFromCoverModuleJNI.RemoveTemplateFromCoverReqStruct_params_set(this.swigCPtr, this, RemoveCoverParam.getCPtr(removeCoverParam), removeCoverParam);
    }
  }

  public RemoveCoverParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = RemoveTemplateFromCoverReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 244720);
      if (dispatch.a) {
        return (RemoveCoverParam) dispatch.b;
      }
    }
    // A zero pointer from native means no params, and null is returned. Otherwise a new wrapper is
    // built with the ownership flag false, so this call registers no new cleaner for it.
    long RemoveTemplateFromCoverReqStruct_params_get = RemoveTemplateFromCoverModuleJNI.RemoveTemplateFromCoverReqStruct_params_get(this.swigCPtr, this);
    if (RemoveTemplateFromCoverReqStruct_params_get == 0) {
      return null;
    }
    return new RemoveCoverParam(RemoveTemplateFromCoverReqStruct_params_get, false);
  }
}
