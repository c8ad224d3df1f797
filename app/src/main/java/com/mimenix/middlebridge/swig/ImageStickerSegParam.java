/*
 * Java peer of a native image-sticker segmentation parameter built on the action-parameter base.
 * The constructor passes the upcast pointer to the base class and registers a run-once cleanup for
 * owned pointers. That same action is used by delete to free the object early, after which the
 * base class's delete runs. The no-argument constructor creates a fresh owned native parameter. A
 * redirect hook checked at each method's start can replace its body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ImageStickerSegParam extends com.mimenix.middlebridge.swig.ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private transient long swigCPtr;
  
  private transient CustomCleanupWrapper cleanupWrap;
  
  /**
   * The base class gets the upcast pointer with the same ownership flag. This class adds its own
   * cleanup only when it owns the native object.
   */
  public ImageStickerSegParam(long cPtr, boolean cMemoryOwn) {
    super(ImageStickerSegParamModuleJNI.ImageStickerSegParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223515).a) {
      return;
    }
    this.swigCPtr = cPtr;
    if (cMemoryOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      ImageStickerSegParamModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    }
  }
  
  /**
   * Deletes the native segmentation parameter. It is reached only from the cleanup action after
   * its checks.
   */
  public static void deleteInner(long swigCPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 223519).a)
      return; 
    ImageStickerSegParamModuleJNI.delete_ImageStickerSegParam(swigCPtr);
  }
  
  // Frees the native object once, if this wrapper still owns it.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public transient long swigCPtr;
    
    protected transient boolean swigCMemOwn;
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223512).a)
        return; 
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
    
    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223513).a)
        return; 
      // Zeroing the pointer after the optional delete lets delete and the cleaner both run this
      // action without a second free.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          ImageStickerSegParam.deleteInner(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }
  
  /**
   * The ownership flag used here is inherited. Clearing it and running the shared action frees
   * this object once, and a repeat call only reaches super.delete(). An unowned pointer is just
   * forgotten before the base class's delete runs.
   */
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223526).a)
      return; 
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        if (this.cleanupWrap != null)
          this.cleanupWrap.run(); 
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  /**
   * Creates the native segmentation parameter and takes ownership of it.
   */
  public ImageStickerSegParam() {
    this(ImageStickerSegParamModuleJNI.new_ImageStickerSegParam(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223530).a)
      return; 
  }
}
