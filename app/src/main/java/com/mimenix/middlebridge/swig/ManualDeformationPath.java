/*
 * Wraps a native ManualDeformationPath that is handled as a Node. The Node base receives the
 * address converted by ManualDeformationPath_SWIGSmartPtrUpcast, while this class keeps the
 * original address for its own native calls. For an owned address, a CustomCleanupWrapper is
 * registered through ManualDeformationPathModuleJNI.registerCleanup, and its run() frees the
 * object through delete(long). getNodeName overrides the Node version and asks the native side for
 * the name using this class's own address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ManualDeformationPath extends Node {
  public static ChangeQuickRedirect quickRedirect;
  
  private transient CustomCleanupWrapper swigWrapper;
  
  private transient boolean swigCMemOwn;
  
  private transient long swigCPtr;
  
  public ManualDeformationPath(long cPtr, boolean cMemoryOwn) {
    // The smart-pointer upcast yields the address the Node base works with, which need not equal
    // cPtr.
    super(ManualDeformationPathModuleJNI.ManualDeformationPath_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 229904).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    // An owned address gets a cleanup wrapper. A non-owned one leaves swigWrapper null, so getCPtr
    // falls back to swigCPtr.
    if (cMemoryOwn) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      this.swigWrapper = customCleanupWrapper;
      ManualDeformationPathModuleJNI.registerCleanup(this, this.swigWrapper);
    } else {
      this.swigWrapper = null;
    } 
  }
  
  /**
   * Returns 0 for null, the wrapper's address while a wrapper exists (0 after run()), and
   * otherwise swigCPtr.
   */
  public static long getCPtr(ManualDeformationPath path) {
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
    if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 229909).a)
      return; 
    ManualDeformationPathModuleJNI.delete_ManualDeformationPath(cPtr);
  }
  
  @Override
  public String getNodeName() {
    if (quickRedirect != null) {
      // When PatchProxy handles the call, the name is taken from the result's b field and cast to
      // String.
      PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 229912);
      if (result.a)
        return (String) result.b; 
    } 
    // Passes this class's own address, not the upcast one held by Node, along with this instance.
    return ManualDeformationPathModuleJNI.ManualDeformationPath_getNodeName(this.swigCPtr, this);
  }
  
  // Frees the native object when run by the cleaner, if it is still owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    
    public transient long swigCPtr;
    
    protected transient boolean swigCMemOwn;
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 229901).a)
        return; 
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
    
    @Override
    public final void run() {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 229902).a)
        return; 
      // Ownership is cleared before freeing so a repeated run cannot free twice, and the address
      // is zeroed whether or not it was owned.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          ManualDeformationPath.delete(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }
}
