/*
 * Wraps a native cut-fragment request whose base part is handled by ReqStruct, tracking its own
 * pointer and whether it owns the native object. The constructor gives ReqStruct a natively upcast
 * pointer and, for owning instances, registers a CustomCleanupWrapper with CutFragmentModuleJNI's
 * cleaner. delete() and the cleaner share that wrapper, whose run zeroes the pointer so the native
 * delete happens at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CutFragmentReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * Pointer to this subclass's object, separate from the upcast one passed to ReqStruct; cleared
   * by delete().
   */
  private transient long swigCPtr;
  
  private transient boolean swigCMemOwnDerived;
  
  /**
   * Present only when constructed as owner.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  
  public CutFragmentReqStruct() {
    this(CutFragmentModuleJNI.new_CutFragmentReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = CutFragmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null)
      PatchProxy.a(this, changeQuickRedirect, false, 206090); 
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = CutFragmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 206082);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    // Reports the wrapper's pointer when one exists, so after cleanup it is 0.
    return getCPtr(this);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = CutFragmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206088).a)
      return; 
    // Synchronized, and together with the zeroing inside run this means repeated delete() calls or
    // a later cleaner pass never free twice.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        // Dropping ownership here makes later calls skip the cleanup branch.
        this.swigCMemOwnDerived = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  public static long getCPtr(CutFragmentReqStruct struct) {
    long pointer;
    if (struct == null)
      pointer = 0L; 
    else {
      CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrap;
      if (customCleanupWrapper != null) {
        pointer = customCleanupWrapper.pointer;
      } else {
        pointer = struct.swigCPtr;
      } 
    } 
    return pointer;
  }
  
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = CutFragmentReqStruct.changeQuickRedirect;
    // Static so the cleanup wrapper frees by pointer alone and does not keep the struct reachable.
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 206080).a)
      CutFragmentModuleJNI.delete_CutFragmentReqStruct(cPtr); 
  }
  
  @Override
  public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
    ChangeQuickRedirect changeQuickRedirect = CutFragmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 206085).a)
      return; 
    this.swigCMemOwnDerived = swigCMemOwnDerived;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    // The wrapper's flag follows the new value: setting false makes run zero the pointer without
    // freeing.
    if (customCleanupWrapper != null)
      customCleanupWrapper.ownsMemory = swigCMemOwnDerived; 
    super.swigSetCMemOwn(swigCMemOwnDerived);
  }
  
  public CutFragmentReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
    // Only the upcast pointer reaches ReqStruct; this class keeps the original.
    super(CutFragmentModuleJNI.CutFragmentReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
    ChangeQuickRedirect changeQuickRedirect = CutFragmentReqStruct.changeQuickRedirect;
    // When the redirect handles construction, swigCPtr stays 0 and no cleaner is registered.
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 206076).a)
      return; 
    this.swigCPtr = swigCPtr;
    this.swigCMemOwnDerived = swigCMemOwnDerived;
    if (swigCMemOwnDerived) {
      this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
      // Registration makes the cleaner call run once this struct is unreachable.
      CutFragmentModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  // Frees the native object at most once, and only when it is owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean ownsMemory;
    
    public transient long pointer;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206074).a) {
        long pointer = this.pointer;
        if (pointer != 0L) {
          if (this.ownsMemory) {
            // Clearing the flag first and the pointer after means a repeated run deletes nothing.
            this.ownsMemory = false;
            CutFragmentReqStruct.deleteInner(pointer);
          } 
          this.pointer = 0L;
        } 
      } 
    }
    
    public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 206073).a) {
        this.ownsMemory = ownsMemory;
        this.pointer = pointer;
      } 
    }
  }
}
