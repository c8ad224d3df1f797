/*
 * Wraps a native ManualBeautyParam object held by its address, so Java code can pass it to the
 * native library and have its memory freed once the wrapper becomes unreachable. Each constructor
 * records the address and, for owned memory, builds a CustomCleanupWrapper and registers it
 * through ManualBeautyParamModuleJNI.registerCleaner, so freeing is done by the garbage
 * collector's cleaner rather than by an explicit call. getCPtr reads the address back and prefers
 * the wrapper's copy, which run() zeroes after freeing. Most methods first let PatchProxy handle
 * the call when quickRedirect is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ManualBeautyParam {
  public static ChangeQuickRedirect quickRedirect;
  private transient CustomCleanupWrapper swigWrapper;
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  /**
   * When cMemoryOwn is false, swigWrapper stays null, nothing is freed from this side, and getCPtr
   * falls back to swigCPtr.
   */
  public ManualBeautyParam(long cPtr, boolean cMemoryOwn) {
    if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 229779).a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    if (this.swigCMemOwn) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      this.swigWrapper = customCleanupWrapper;
      ManualBeautyParamModuleJNI.registerCleaner(this, this.swigWrapper);
    } else {
      this.swigWrapper = null;
    } 
  }
  
  /**
   * Returns 0 for null. For an owning instance with address P it returns P until the cleaner runs
   * and 0 afterwards, because run() zeroes the wrapper's copy. A non-owning instance always
   * returns swigCPtr.
   */
  public static long getCPtr(ManualBeautyParam param) {
    long l;
    if (param == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = param.swigWrapper;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.swigCPtr;
      } else {
        l = param.swigCPtr;
      } 
    } 
    return l;
  }
  
  public static void delete(long cPtr) {
    if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 229762).a)
      return; 
    ManualBeautyParamModuleJNI.delete_ManualBeautyParam(cPtr);
  }
  
  public ManualBeautyParam() {
    // Allocates a new native object and takes ownership of it, so the registered cleaner frees it
    // later.
    this(ManualBeautyParamModuleJNI.new_ManualBeautyParam(), true);
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 229800).a)
      return; 
  }
  
  // Frees the native object when run by the cleaner, if it is still owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    
    public transient long swigCPtr;
    
    protected transient boolean swigCMemOwn;
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 229759).a)
        return; 
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
    
    @Override
    public final void run() {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 229760).a)
        return; 
      // Ownership is cleared before delete, so a repeated run cannot free the same address twice.
      // The address is zeroed even when it was not owned, so getCPtr then reports 0.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          ManualBeautyParam.delete(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }
}
