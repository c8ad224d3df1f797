/*
 * Holds a native undo request that carries no fields of its own beyond what DraftReqStruct
 * provides. When it owns the memory, the constructor registers a static CustomCleanupWrapper with
 * CommonUndoModuleJNI.register. delete() runs the same wrapper, so explicit deletion and
 * collection both go through one cleared state. getCPtr and getObjPointer report the live address,
 * and swigSetCMemOwn passes ownership changes on to the wrapper and the base class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CommonUndoReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  public transient volatile Object robustFieldMap;
  
  private transient CustomCleanupWrapper cleanupWrap;
  
  private transient long swigCPtr;
  
  private transient boolean swigCMemOwnDerived;
  
  public CommonUndoReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
    // super gets the upcast address, and swigCPtr keeps the address this handle deletes.
    super(CommonUndoModuleJNI.CommonUndoReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
    ChangeQuickRedirect changeQuickRedirect = CommonUndoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 203654).a)
      return; 
    this.swigCPtr = swigCPtr;
    this.swigCMemOwnDerived = swigCMemOwnDerived;
    // A borrowed address is never freed from Java, so no wrapper is made for it.
    if (swigCMemOwnDerived) {
      this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
      CommonUndoModuleJNI.register(this, this.cleanupWrap);
      return;
    } 
    this.cleanupWrap = null;
  }
  
  // Frees the native object at most once, and only while it is owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwnDerived;
    
    /**
     * This copy is what getCPtr returns for an owning handle, so it drops to 0 as soon as the
     * wrapper runs.
     */
    public transient long swigCPtr;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203652).a)
        return; 
      long l = this.swigCPtr;
      if (l != 0L) {
        if (this.swigCMemOwnDerived) {
          // Ownership is cleared before the free, so a later cleaner run after delete() does
          // nothing.
          this.swigCMemOwnDerived = false;
          CommonUndoReqStruct.deleteInner(l);
        } 
        this.swigCPtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwnDerived) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 203651).a)
        return; 
      this.swigCMemOwnDerived = swigCMemOwnDerived;
      this.swigCPtr = swigCPtr;
    }
  }
  
  public CommonUndoReqStruct() {
    // A freshly created native request belongs to this handle.
    this(CommonUndoModuleJNI.new_CommonUndoReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = CommonUndoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203659).a);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = CommonUndoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203655).a)
      return; 
    // Example: calling delete() twice frees the object on the first call through the wrapper. The
    // second call skips to super.delete() because swigCPtr is already 0.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwnDerived = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = CommonUndoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 203658);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    // Returns 0 after delete().
    return getCPtr(this);
  }
  
  public CommonUndoReqStruct(long cPtr) {
    // Ownership is set to true, so this handle frees the given address.
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = CommonUndoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 203656).a)
      return; 
  }
  
  /**
   * A null handle gives 0. A handle with a wrapper gives the wrapper's address, which is 0 after
   * deletion; otherwise the handle's own field is returned.
   */
  public static long getCPtr(CommonUndoReqStruct struct) {
    long l;
    if (struct == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrap;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.swigCPtr;
      } else {
        l = struct.swigCPtr;
      } 
    } 
    return l;
  }
  
  /**
   * Static and taking only an address, so the wrapper can call it without keeping the handle
   * reachable.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = CommonUndoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 203657).a)
      return; 
    CommonUndoModuleJNI.delete_CommonUndoReqStruct(cPtr);
  }
  
  @Override
  public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
    ChangeQuickRedirect changeQuickRedirect = CommonUndoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 203653).a)
      return; 
    // Setting false on an owning handle makes both delete() and the cleaner skip the free. Setting
    // true on a handle built as non-owner changes only the flags, because there is no wrapper to
    // run.
    this.swigCMemOwnDerived = swigCMemOwnDerived;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null)
      customCleanupWrapper.swigCMemOwnDerived = swigCMemOwnDerived; 
    super.swigSetCMemOwn(swigCMemOwnDerived);
  }
}
