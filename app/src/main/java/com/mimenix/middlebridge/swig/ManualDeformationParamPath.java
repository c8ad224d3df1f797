/*
 * Wraps a native ManualDeformationParamPath that is also an ActionParam, so it holds two views of
 * the same object. The base class gets the address converted by
 * ManualDeformationParamPath_SWIGUpcast, while this class keeps the original address for its own
 * accessors. An owned address gets a CustomCleanupWrapper registered through
 * ManualDeformationParamPathModuleJNI.registerCleaner. The address can also be freed early with
 * delete(), which runs that same wrapper and then lets the base class handle its part. Both routes
 * end in the native destructor through delete(long).
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ManualDeformationParamPath extends ActionParam {
  public static ChangeQuickRedirect quickRedirect;
  
  private transient CustomCleanupWrapper swigWrapper;
  
  private transient long swigCPtr;
  
  public ManualDeformationParamPath(long cPtr, boolean cMemoryOwn) {
    // The upcast address can differ from cPtr, so the base class is given the converted value
    // while swigCPtr keeps the unconverted one.
    super(ManualDeformationParamPathModuleJNI.ManualDeformationParamPath_SWIGUpcast(cPtr), cMemoryOwn, false);
    if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 229887).a)
      return; 
    this.swigCPtr = cPtr;
    // Ownership here uses the cMemoryOwn argument directly. The swigCMemOwn that delete() reads is
    // not declared in this class, so it comes from ActionParam.
    if (cMemoryOwn) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      this.swigWrapper = customCleanupWrapper;
      ManualDeformationParamPathModuleJNI.registerCleaner(this, this.swigWrapper);
    } else {
      this.swigWrapper = null;
    } 
  }
  
  /**
   * Returns 0 for null, the wrapper's address when one exists (0 once it has run), and otherwise
   * swigCPtr.
   */
  public static long getCPtr(ManualDeformationParamPath path) {
    long l;
    if (path == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = path.swigWrapper;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.swigCPtr;
      } else {
        l = path.swigCPtr;
      } 
    } 
    return l;
  }
  
  public static void delete(long cPtr) {
    if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 229893).a)
      return; 
    ManualDeformationParamPathModuleJNI.delete_ManualDeformationParamPath(cPtr);
  }
  
  @Override
  public synchronized void delete() {
    CustomCleanupWrapper customCleanupWrapper;
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 229891).a)
      return; 
    // Running the wrapper frees the native object and zeroes the wrapper's address, so the
    // cleaner's later call to run() finds 0 and does nothing.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        customCleanupWrapper = this.swigWrapper;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
      } 
      this.swigCPtr = 0L;
    } 
    // Runs in every case, after this class's own part is handled.
    super.delete();
  }
  
  public ManualDeformationParamPath() {
    // Allocates a native object and takes ownership of it, so both the cleaner and delete() can
    // free it, whichever comes first.
    this(ManualDeformationParamPathModuleJNI.new_ManualDeformationParamPath(), true);
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 229897).a)
      return; 
  }
  
  // Frees the native object when run by the cleaner, if it is still owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    
    public transient long swigCPtr;
    
    protected transient boolean swigCMemOwn;
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 229885).a)
        return; 
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
    
    @Override
    public final void run() {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 229886).a)
        return; 
      // Ownership is cleared before freeing, so when delete() and the cleaner both call run(),
      // only the first call frees the address.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          ManualDeformationParamPath.delete(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }
}
