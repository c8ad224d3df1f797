/*
 * Wraps a native image-parse request for Java. It hands the upcast pointer to the node-request
 * base class and keeps the raw pointer for itself. When this wrapper owns the native object, a
 * cleanup action is registered to free it. The no-argument constructor allocates a fresh native
 * request, while the pointer constructor adopts an existing one. Every method first offers the
 * call to a redirect hook and stops if the hook reports it handled it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ImageParseReq extends com.mimenix.middlebridge.swig.ClipflowNodeReq {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;
  
  /**
   * Adopts an existing native pointer. The base class gets the smart-pointer upcast of it, and
   * this class keeps the raw value. Only an owning wrapper builds and registers a cleanup action,
   * so a borrowed pointer is never freed from here. If the redirect hook handles the call, the
   * fields keep their defaults and nothing is registered.
   */
  public ImageParseReq(long cPtr, boolean cMemoryOwn) {
    super(ImageParseNodeDataModuleJNI.ImageParseReq_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223432).a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      ImageParseNodeDataModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    }
  }
  
  /**
   * Frees the native request. It is reached from the cleanup action, which has already checked
   * that the pointer is non-zero and owned.
   */
  public static void deleteInner(long swigCPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 223434).a)
      return; 
    ImageParseNodeDataModuleJNI.delete_ImageParseReq(swigCPtr);
  }
  
  // Frees the native object once, if this wrapper still owns it.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public transient long swigCPtr;
    
    protected transient boolean swigCMemOwn;
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223430).a)
        return; 
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
    
    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223431).a)
        return; 
      // Clearing the flag before the delete and zeroing the pointer afterwards make this action
      // run-once. An owned pointer is freed on the first run, and any later run finds zero and
      // does nothing. An unowned pointer is only forgotten.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          ImageParseReq.deleteInner(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }
  
  /**
   * Allocates a new native request and passes ownership true, so the registered cleanup will free
   * it.
   */
  public ImageParseReq() {
    this(ImageParseNodeDataModuleJNI.new_ImageParseReq(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223444).a)
      return; 
  }
}
