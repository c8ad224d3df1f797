/*
 * Wraps a native response for oral-type conversion and manages its lifetime; it declares
 * construction, deletion and cleanup but no field accessors. An owning instance gives copies of
 * its pointer and ownership flag to a cleanup runnable registered with a cleaner. delete() runs
 * that same runnable, so explicit and automatic release both go through it. The base class
 * receives the upcast pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ConvertToOralTypeRespStruct extends DraftRespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private transient long swigCPtr;
  
  private transient boolean swigCMemOwnDerived;
  
  private transient ConvertToOralTypeRespStruct.CustomCleanupWrapper cleanupWrap;
  
  /**
   * Upcasts the pointer for the base class and, only when owning, creates and registers the
   * cleanup runnable. A patch that handles the call leaves the fields at their defaults.
   */
  public ConvertToOralTypeRespStruct(long paramLong, boolean paramBoolean) {
    super(ConvertToOralTypeModuleJNI.ConvertToOralTypeRespStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect iFixer = changeQuickRedirect;
    if (iFixer != null && PatchProxy.a(paramLong, paramBoolean, this, iFixer, false, 204458).a) {
      return;
    } 
    this.swigCPtr = paramLong;
    this.swigCMemOwnDerived = paramBoolean;
    if (paramBoolean) {
      this.cleanupWrap = new ConvertToOralTypeRespStruct.CustomCleanupWrapper(paramLong, paramBoolean);
      ConvertToOralTypeModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  /**
   * Static nested so it holds no reference to the owning response, which would keep the owner
   * reachable and stop the cleaner from firing.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwnDerived;
    
    public transient long swigCPtr;
    
    @Override
    public final void run() {
      ChangeQuickRedirect iFixer = changeQuickRedirect;
      if (iFixer != null && PatchProxy.a(this, iFixer, false, 204455).a) {
        return;
      } 
      // Zeroing the pointer after the first run makes any later run, from delete() or the cleaner,
      // skip the native delete.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwnDerived) {
          this.swigCMemOwnDerived = false;
          ConvertToOralTypeRespStruct.deleteInner(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect iFixer = changeQuickRedirect;
      if (iFixer != null && PatchProxy.a(param1Long, param1Boolean, this, iFixer, false, 204454).a) {
        return;
      } 
      this.swigCMemOwnDerived = param1Boolean;
      this.swigCPtr = param1Long;
    }
  }
  
  public static void deleteInner(long paramLong) {
    ChangeQuickRedirect iFixer = changeQuickRedirect;
    if (iFixer != null && PatchProxy.a(paramLong, null, iFixer, true, 204462).a) {
      return;
    } 
    ConvertToOralTypeModuleJNI.delete_ConvertToOralTypeRespStruct(paramLong);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect iFixer = changeQuickRedirect;
    if (iFixer != null && PatchProxy.a(this, iFixer, false, 204459).a) {
      return;
    } 
    // Synchronized; the owning path frees the native struct through the wrapper, and a repeated
    // call finds swigCPtr already 0.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        if (this.cleanupWrap != null)
          this.cleanupWrap.run(); 
        this.swigCMemOwnDerived = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  public ConvertToOralTypeRespStruct() {
    // Allocates a new native response and takes ownership, so it is freed by delete() or by its
    // cleaner.
    this(ConvertToOralTypeModuleJNI.new_ConvertToOralTypeRespStruct(), true);
    ChangeQuickRedirect iFixer = changeQuickRedirect;
    if (iFixer != null && PatchProxy.a(this, iFixer, false, 204464).a) {
      return;
    } 
  }
}
