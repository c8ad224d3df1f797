/*
 * Wraps a native listener request object, built either by asking AddTaskListenerModuleJNI for a
 * new one or by adopting a pointer. The given pointer is kept here and an upcast pointer goes to
 * the parent. When this side owns the memory, a cleanup wrapper is created and registered with the
 * cleaner. delete(), swigSetCMemOwn, getCPtr and the cleaner all read or change that wrapper's
 * pointer and flag, which keeps the native free to a single call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddTaskListenerReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;

  private transient long swigCPtr;
  
  private transient boolean swigCMemOwn;
  
  private transient CustomCleanupWrapper cleanupWrap;
  
  /**
   * If owned, frees through the wrapper first. It then drops ownership and zeroes the pointer
   * before super.delete(), so repeated calls and a later cleaner run do nothing more here.
   */
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 186487).a) {
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          if (this.cleanupWrap != null)
            this.cleanupWrap.run(); 
          this.swigCMemOwn = false;
        } 
        this.swigCPtr = 0;
      } 
      super.delete();
    } 
  }
  
  public AddTaskListenerReqStruct() {
    // The new native object is owned from the start, so the cleaner frees it even if delete() is
    // never called.
    this(AddTaskListenerModuleJNI.new_AddTaskListenerReqStruct(), true);
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 186490);
    } 
  }
  
  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 186484).a) {
      this.swigCMemOwn = cMemoryOwn;
      CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
      if (customCleanupWrapper != null)
        customCleanupWrapper.swigCMemOwn = cMemoryOwn; 
      super.swigSetCMemOwn(cMemoryOwn);
    } 
  }
  
  public AddTaskListenerReqStruct(long cPtr, boolean cMemoryOwn) {
    // The parent is built from the upcast pointer, while this class keeps cPtr itself.
    super(AddTaskListenerModuleJNI.AddTaskListenerReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 186479).a) {
      return;
    } 
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      AddTaskListenerModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  /**
   * For example, an owning struct after delete() reports 0, because run() zeroed the wrapper's
   * pointer. A non-owning struct reports swigCPtr, and null reports 0.
   */
  public static long getCPtr(AddTaskListenerReqStruct struct) {
    long l;
    if (struct == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrap;
      l = (customCleanupWrapper != null) ? customCleanupWrapper.swigCPtr : struct.swigCPtr;
    } 
    return l;
  }
  
  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 186483);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  // Frees the native object once, and only if this side owns it.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 186478).a) {
        return;
      }
      // The flag is cleared before the free and the pointer zeroed after it, so a second run()
      // finds 0 and returns.
      long ptr = this.swigCPtr;
      if (ptr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          AddTaskListenerReqStruct.deleteInner(ptr);
        }
        this.swigCPtr = 0L;
      }
    }
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 186477).a) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
      } 
    }
  }
  
  /**
   * Reached from the wrapper's run() after that method has cleared its flag.
   */
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 186482).a)
      AddTaskListenerModuleJNI.delete_AddTaskListenerReqStruct(cPtr); 
  }
}
