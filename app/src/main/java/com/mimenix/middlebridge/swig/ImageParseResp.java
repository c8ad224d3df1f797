/*
 * Wraps a native image-parse response for Java. The node-response base class receives the
 * smart-pointer upcast, and this class keeps the raw pointer. An owning wrapper registers a
 * cleanup action that frees the native response once. The no-argument constructor creates and owns
 * a new native response, and the pointer constructor adopts one made elsewhere. A redirect hook is
 * consulted at the top of each method and can take the call over.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ImageParseResp extends com.mimenix.middlebridge.swig.ClipflowNodeResp {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;
  
  /**
   * Passes the upcast pointer and the ownership flag to the base class. Only when cMemoryOwn is
   * true does this wrapper register its own cleanup, so a pointer borrowed from native code is
   * left for its owner to free.
   */
  public ImageParseResp(long cPtr, boolean cMemoryOwn) {
    super(ImageParseNodeDataModuleJNI.ImageParseResp_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223448).a) {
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
   * Deletes the native response outright. The cleanup action only calls this with a non-zero
   * pointer it still owns.
   */
  public static void deleteInner(long swigCPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 223451).a)
      return; 
    ImageParseNodeDataModuleJNI.delete_ImageParseResp(swigCPtr);
  }
  
  // Frees the native object once, if this wrapper still owns it.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public transient long swigCPtr;
    
    protected transient boolean swigCMemOwn;
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223445).a)
        return; 
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
    
    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223446).a)
        return; 
      // The pointer is zeroed whether or not it was owned. A second run, for example a cleaner
      // firing after an earlier run, therefore never frees the same response twice.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          ImageParseResp.deleteInner(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }
  
  /**
   * Creates a native response and owns it from the start.
   */
  public ImageParseResp() {
    this(ImageParseNodeDataModuleJNI.new_ImageParseResp(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223462).a)
      return; 
  }
}
