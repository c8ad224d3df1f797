/*
 * Wraps a native ManualDeformationInfo by its address and ties freeing of owned memory to the Java
 * object's lifetime. For an owned address, the constructor builds a CustomCleanupWrapper holding
 * its own copy of the address and ownership flag, and registers it with
 * ManualDeformationInfoModuleJNI.registerCleaner. When the cleaner later calls run(), it goes
 * through delete(long) to the native destructor. getCPtr gives callers the address to pass to the
 * field accessors in ManualDeformationInfoModuleJNI.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ManualDeformationInfo {
  public static ChangeQuickRedirect quickRedirect;
  
  private transient CustomCleanupWrapper swigWrapper;
  
  private transient long swigCPtr;
  
  protected transient boolean swigCMemOwn;
  
  /**
   * When cMemoryOwn is false, swigWrapper is null, so getCPtr returns swigCPtr and no cleanup is
   * scheduled.
   */
  public ManualDeformationInfo(long cPtr, boolean cMemoryOwn) {
    if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 229858).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    if (this.swigCMemOwn) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      this.swigWrapper = customCleanupWrapper;
      ManualDeformationInfoModuleJNI.registerCleaner(this, this.swigWrapper);
    } else {
      this.swigWrapper = null;
    } 
  }
  
  /**
   * Returns 0 for null. If a wrapper exists, its address is returned, which run() sets to 0 once
   * the native object is freed. For example, an owned address A reads A before cleanup and 0
   * after.
   */
  public static long getCPtr(ManualDeformationInfo info) {
    long l;
    if (info == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = info.swigWrapper;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.swigCPtr;
      } else {
        l = info.swigCPtr;
      } 
    } 
    return l;
  }
  
  public static void delete(long cPtr) {
    if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 229864).a)
      return; 
    ManualDeformationInfoModuleJNI.delete_ManualDeformationInfo(cPtr);
  }
  
  /**
   * Allocates a new native struct and owns it, so the registered cleaner frees it later.
   */
  public ManualDeformationInfo() {
    this(ManualDeformationInfoModuleJNI.new_ManualDeformationInfo(), true);
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 229879).a)
      return; 
  }
  
  // Frees the native object when run by the cleaner, if it is still owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    
    public transient long swigCPtr;
    
    protected transient boolean swigCMemOwn;
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 229856).a)
        return; 
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
    
    @Override
    public final void run() {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 229857).a)
        return; 
      // Clearing ownership before the delete call makes run() idempotent. Zeroing the address also
      // makes getCPtr report 0 afterwards.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          ManualDeformationInfo.delete(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }
}
