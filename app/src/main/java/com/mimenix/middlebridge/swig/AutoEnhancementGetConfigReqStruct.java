/*
 * Wraps a native request struct whose materialId accessors are declared in
 * AutoEnhancementGetConfigModuleJNI. It extends ReqStruct, so the base class holds an upcast
 * pointer while this class keeps the original one. An owning instance registers a static nested
 * Runnable with a Cleaner. Both that Cleaner and an explicit delete() free the native struct only
 * through this Runnable, which zeroes its pointer so the second caller does nothing. getObjPointer
 * reports the Runnable's pointer when one exists, so it drops to 0 once the struct is freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AutoEnhancementGetConfigReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  
  private transient long swigCPtr;
  
  private transient boolean swigCMemOwn;
  
  private transient CustomCleanupWrapper cleanupWrapper;
  
  public AutoEnhancementGetConfigReqStruct() {
    // Allocates a new native struct and passes ownership true, so a cleanup wrapper is registered.
    this(AutoEnhancementGetConfigModuleJNI.new_AutoEnhancementGetConfigReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 197565).a)
      return; 
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 197564);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 197559).a)
      return; 
    // A zero pointer means delete already ran, so repeated calls go straight to super.delete().
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        // Running the shared wrapper, rather than calling deleteNative, zeroes its pointer, and a
        // later Cleaner run finds nothing to free.
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwn = false;
      } 
      // Cleared whether or not this object owned the struct; a borrowed struct is never freed
      // here.
      this.swigCPtr = 0L;
    } 
    // Runs after this subclass has dropped its own pointer, so the base class handles its upcast
    // pointer last.
    super.delete();
  }
  
  // The cleanup wrapper's pointer is preferred, since it is reset once the native object is freed.
  public static long getCPtr(AutoEnhancementGetConfigReqStruct struct) {
    if (struct == null)
      return 0L; 
    CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrapper;
    return (customCleanupWrapper != null) ? customCleanupWrapper.swigCPtr : struct.swigCPtr;
  }
  
  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 197563).a)
      return; 
    AutoEnhancementGetConfigModuleJNI.delete_AutoEnhancementGetConfigReqStruct(cPtr);
  }
  
  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 197557).a)
      return; 
    this.swigCMemOwn = cMemoryOwn;
    // The Cleaner reads only the wrapper's flag, so the flag is copied there. Otherwise, giving up
    // ownership would still let the Cleaner free the struct.
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    if (customCleanupWrapper != null)
      customCleanupWrapper.swigCMemOwn = cMemoryOwn; 
    super.swigSetCMemOwn(cMemoryOwn);
  }
  
  public AutoEnhancementGetConfigReqStruct(long cPtr, boolean cMemoryOwn) {
    // The upcast pointer goes to ReqStruct, while cPtr is kept unconverted in swigCPtr for this
    // class's own calls.
    super(AutoEnhancementGetConfigModuleJNI.AutoEnhancementGetConfigReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 197558).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      // The wrapper copies the pointer and flag instead of referring to this object, so the
      // Cleaner's action does not keep this object alive.
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      AutoEnhancementGetConfigModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    } 
    this.cleanupWrapper = null;
  }
  
  /**
   * Static nested, so no implicit outer reference ties it to the object it cleans up after.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 197556).a)
        return; 
      long ptr = this.swigCPtr;
      if (ptr != 0L) {
        // The flag is cleared before deleteNative, so a second run() cannot free the same pointer
        // again.
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          AutoEnhancementGetConfigReqStruct.deleteNative(ptr);
        } 
        this.swigCPtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && 
        PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 197555).a)
        return; 
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
  }
}
