/*
 * Wraps a native update-combination request so Java code can create one, set or read its parameter
 * block and release its native memory. The class keeps the derived-type pointer in swigCPtr, while
 * DraftReqStruct receives the smart-pointer upcast. An owning instance creates a
 * CustomCleanupWrapper that holds only the raw pointer and passes it, with this, to
 * UpdateCombinationModuleJNI.createCleaner. Both delete() and the wrapper's run() zero the
 * pointers, so the native free happens at most once. Most methods first check changeQuickRedirect
 * and skip their own body when a redirect is installed and the proxy result's flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateCombinationReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Returns 0 for null. An owning instance reads the wrapper's cPointer, which run() resets to 0
   * after freeing, so a freed struct reports 0 rather than a stale address. A non-owning instance
   * has no wrapper and returns swigCPtr.
   */
  public static long getCPtr(UpdateCombinationReqStruct struct) {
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
   * Wraps the native parameter address with cMemoryOwn false, so the returned object never frees
   * that block. A 0 address from the native side yields null.
   */
  public UpdateCombinationParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = UpdateCombinationReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 269231);
      if (patchProxyResult.a)
        return (UpdateCombinationParam)patchProxyResult.b; 
    } 
    long l = UpdateCombinationModuleJNI.UpdateCombinationReqStruct_params_get(this.swigCPtr, this);
    return (l == 0L) ? null : new UpdateCombinationParam(l, false);
  }

  /**
   * The pointer comes from getCPtr, so a null param sends 0. The Java object is passed alongside
   * it.
   */
  public void setParams(UpdateCombinationParam param) {
    ChangeQuickRedirect changeQuickRedirect = UpdateCombinationReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(param, this, changeQuickRedirect, false, 269233).a) {
      UpdateCombinationModuleJNI.UpdateCombinationReqStruct_params_set(this.swigCPtr, this, UpdateCombinationParam.getCPtr(param), param);
      return;
    } 
  }

  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = UpdateCombinationReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 269230).a) {
      this.swigCMemOwnDerived = cMemoryOwn;
      if (this.cleanupWrap != null)
        this.cleanupWrap.ownsMemory = cMemoryOwn; 
      super.swigSetCMemOwn(cMemoryOwn);
      return;
    } 
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = UpdateCombinationReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 269237);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = UpdateCombinationReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269234).a) {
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

  private transient UpdateCombinationReqStruct.CustomCleanupWrapper cleanupWrap;

  /**
   * The class's own ownership flag, kept apart from the superclass's; delete() reads it to decide
   * whether to free.
   */
  private transient boolean swigCMemOwnDerived;

  /**
   * Address of the derived native struct; the superclass holds the upcast address instead.
   */
  private transient long swigCPtr;

  public transient volatile Object robustFieldMap;

  /**
   * Allocates a new native struct and takes ownership of it.
   */
  public UpdateCombinationReqStruct() {
    this(UpdateCombinationModuleJNI.new_UpdateCombinationReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = UpdateCombinationReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 269238).a);
  }

  /**
   * Wraps an existing address and assumes ownership, so this instance will free it.
   */
  public UpdateCombinationReqStruct(long cPtr) {
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = UpdateCombinationReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 269235).a);
  }

  /**
   * Static and takes only a raw pointer, so the cleanup wrapper can free the struct without
   * referring to any Java instance.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = UpdateCombinationReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 269236).a)
      UpdateCombinationModuleJNI.delete_UpdateCombinationReqStruct(cPtr); 
  }

  public UpdateCombinationReqStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the upcast of cPtr; the unconverted cPtr is stored below.
    super(UpdateCombinationModuleJNI.UpdateCombinationReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = UpdateCombinationReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 269232).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      // Only owning instances get a wrapper. For the others cleanupWrap stays null, and getCPtr
      // falls back to swigCPtr.
      if (this.swigCMemOwnDerived) {
        this.cleanupWrap = new UpdateCombinationReqStruct.CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwnDerived);
        UpdateCombinationModuleJNI.createCleaner(this, this.cleanupWrap);
      } else {
        this.cleanupWrap = null;
      } 
      return;
    } 
  }

  /**
   * Static nested class holding only a raw pointer and an ownership flag, so it keeps no reference
   * to the object it cleans up after.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public transient long cPointer;

    protected transient boolean ownsMemory;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = UpdateCombinationReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269229).a) {
        long l = this.cPointer;
        if (l != 0L) {
          if (this.ownsMemory) {
            this.ownsMemory = false;
            UpdateCombinationReqStruct.deleteInner(l);
          } 
          this.cPointer = 0L;
        } 
        return;
      } 
    }

    public CustomCleanupWrapper(long cPointer, boolean ownsMemory) {
      ChangeQuickRedirect changeQuickRedirect = UpdateCombinationReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPointer, ownsMemory, this, changeQuickRedirect, false, 269228).a) {
        this.ownsMemory = ownsMemory;
        this.cPointer = cPointer;
        return;
      } 
    }
  }
}
