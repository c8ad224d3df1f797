/*
 * Java peer of a native image-sticker material parameter built on the action-parameter base. The
 * base class receives the upcast pointer. This class keeps the raw pointer and, when it owns it, a
 * run-once cleanup action registered with a JVM cleaner. delete frees the object early through
 * that same action, then hands over to the base class's delete. The no-argument constructor
 * creates and owns a new native parameter.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ImageStickerMaterialParam extends com.mimenix.middlebridge.swig.ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private transient long swigCPtr;
  
  private transient CustomCleanupWrapper cleanupWrap;
  
  /**
   * The third argument to the base class is false. This class registers only its own cleanup, and
   * only when cMemoryOwn is true.
   */
  public ImageStickerMaterialParam(long cPtr, boolean cMemoryOwn) {
    super(ImageStickerMaterialParamModuleJNI.ImageStickerMaterialParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223494).a) {
      return;
    }
    this.swigCPtr = cPtr;
    if (cMemoryOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      ImageStickerMaterialParamModuleJNI.registerCleanup(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    }
  }
  
  /**
   * Reads the cleanup action's pointer when there is one, so a freed object reports 0. Otherwise
   * it reads the raw field, and null gives 0.
   */
  public static long getCPtr(ImageStickerMaterialParam obj) { return (obj == null) ? 0L : ((obj.cleanupWrap != null) ? obj.cleanupWrap.swigCPtr : obj.swigCPtr); }
  
  public static void deleteInner(long swigCPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 223497).a)
      return; 
    ImageStickerMaterialParamModuleJNI.delete_ImageStickerMaterialParam(swigCPtr);
  }
  
  // Frees the native object once, if this wrapper still owns it.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public transient long swigCPtr;
    
    protected transient boolean swigCMemOwn;
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223492).a)
        return; 
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
    
    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223493).a)
        return; 
      // The delete runs only for a non-zero, owned pointer, and the pointer is then zeroed. A
      // cleaner firing after an explicit delete is therefore harmless.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          ImageStickerMaterialParam.deleteInner(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }
  
  /**
   * swigCMemOwn is not declared in this class, so the flag checked and cleared here is the
   * inherited one. This object's native part is released through the cleanup action before
   * super.delete() runs. A second call finds swigCPtr at zero and goes straight to the base class.
   */
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223504).a)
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
   * Allocates the native parameter and owns it, so the cleanup will free it.
   */
  public ImageStickerMaterialParam() {
    this(ImageStickerMaterialParamModuleJNI.new_ImageStickerMaterialParam(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223508).a)
      return; 
  }
}
