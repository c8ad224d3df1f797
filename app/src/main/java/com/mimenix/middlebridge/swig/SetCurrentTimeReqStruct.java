/*
 * Wraps a native set-current-time request object reached through SetCurrentTimeModuleJNI and
 * manages its lifetime from Java. The pointer constructor stores the raw pointer and, when Java
 * owns the native memory, creates a CustomCleanupWrapper and registers it with the module's
 * Cleaner so the memory is freed once this object becomes unreachable. delete() frees earlier
 * through that same wrapper. swigSetCMemOwn keeps the ownership flags of this class, the wrapper
 * and the ReqStruct base in step, and getCPtr reads the wrapper's pointer when one exists.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetCurrentTimeReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private transient long swigCPtr;
  
  private transient boolean swigCMemOwnDerived;
  
  public SetCurrentTimeReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class gets the pointer returned by the native upcast rather than cPtr itself, so
    // base and subclass keep separate pointer values. When changeQuickRedirect is set and its
    // result flag is true, the rest of the constructor is skipped and the fields keep their
    // defaults of 0, false and null.
    super(SetCurrentTimeModuleJNI.SetCurrentTimeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 254249).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    // A wrapper is created only here and only for owning instances. Ownership granted later
    // through swigSetCMemOwn therefore leaves no Cleaner registered.
    if (cMemoryOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      SetCurrentTimeModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  private transient SetCurrentTimeReqStruct.CustomCleanupWrapper cleanupWrap;
  
  public SetCurrentTimeReqStruct() {
    // Allocates a fresh native struct and takes ownership of it.
    this(SetCurrentTimeModuleJNI.new_SetCurrentTimeReqStruct(), true);
    if (changeQuickRedirect != null)
      PatchProxy.a(this, changeQuickRedirect, false, 254256); 
  }
  
  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 254255);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  // Frees the native object at most once, either from delete() or from the Cleaner.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 254246).a)
        return; 
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
    
    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254247).a)
        return; 
      // Clearing swigCMemOwn before the native delete and zeroing swigCPtr afterwards turn any
      // later call, from delete() or the Cleaner, into a no-op.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          SetCurrentTimeReqStruct.deleteInner(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }
  
  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 254248).a)
      return; 
    this.swigCMemOwnDerived = cMemoryOwn;
    if (this.cleanupWrap != null)
      this.cleanupWrap.swigCMemOwn = cMemoryOwn; 
    super.swigSetCMemOwn(cMemoryOwn);
  }
  
  /**
   * Returns 0 for null. An owning instance reports the wrapper's pointer, which run() zeroes, so
   * for a struct at pointer P the result goes from P to 0 after delete().
   */
  public static long getCPtr(SetCurrentTimeReqStruct struct) {
    long l;
    if (struct == null) {
      l = 0L;
    } else if (struct.cleanupWrap != null) {
      l = struct.cleanupWrap.swigCPtr;
    } else {
      l = struct.swigCPtr;
    } 
    return l;
  }
  
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 254254).a)
      return; 
    SetCurrentTimeModuleJNI.delete_SetCurrentTimeReqStruct(cPtr);
  }
  
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254252).a)
      return; 
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        SetCurrentTimeReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
        if (cleanupWrap != null)
          cleanupWrap.run(); 
        this.swigCMemOwnDerived = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
}
