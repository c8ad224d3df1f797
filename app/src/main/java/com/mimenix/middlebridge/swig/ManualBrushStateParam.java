/*
 * Holds the address of a native ManualBrushStateParam and, when it owns that memory, arranges for
 * it to be freed once the Java object is unreachable. The constructor stores the address and the
 * ownership flag, builds a CustomCleanupWrapper for an owned address, and passes it to
 * AdapterParamModuleJNI.setupCleanup. The no-argument constructor allocates through
 * AdapterParamModuleJNI.new_ManualBrushStateParam. Freeing runs from the wrapper's run() to
 * delete(long) and on to AdapterParamModuleJNI.delete_ManualBrushStateParam.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ManualBrushStateParam {
  public static ChangeQuickRedirect quickRedirect;
  
  private transient CustomCleanupWrapper swigWrapper;
  
  private transient long swigCPtr;
  
  protected transient boolean swigCMemOwn;
  
  /**
   * With cMemoryOwn false no wrapper is made, so this object never frees the address.
   */
  public ManualBrushStateParam(long cPtr, boolean cMemoryOwn) {
    if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 229836).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    if (this.swigCMemOwn) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      this.swigWrapper = customCleanupWrapper;
      AdapterParamModuleJNI.setupCleanup(this, this.swigWrapper);
    } else {
      this.swigWrapper = null;
    } 
  }
  
  public static void delete(long cPtr) {
    if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 229838).a)
      return; 
    AdapterParamModuleJNI.delete_ManualBrushStateParam(cPtr);
  }
  
  public ManualBrushStateParam() {
    // The fresh native allocation is always passed with ownership true, so this path always
    // registers a cleanup wrapper.
    this(AdapterParamModuleJNI.new_ManualBrushStateParam(), true);
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 229855).a)
      return; 
  }
  
  // Frees the native object when run by the cleaner, if it is still owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    
    public transient long swigCPtr;
    
    protected transient boolean swigCMemOwn;
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 229833).a)
        return; 
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
    
    @Override
    public final void run() {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 229834).a)
        return; 
      // Ownership is dropped before the delete call so a second run does nothing, and the address
      // is zeroed in both branches.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          ManualBrushStateParam.delete(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }
}
