/*
 * Wraps a native brand-watermark response object using the same ownership scheme as the request
 * wrapper. The no-argument constructor allocates and owns native memory, while the two-argument
 * constructor adopts an address with a given ownership flag. Owning instances register a
 * CustomCleanupWrapper, so the native object is freed by delete or by the cleaner, whichever comes
 * first. The wrapper's zeroed address stops the other path from freeing the object again.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddBrandWatermarkRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private transient CustomCleanupWrapper cleanupWrap;
  
  private transient long swigCPtr;
  
  /**
   * Private and set only by the constructor and by delete, so ownership at this level is fixed at
   * construction until the object is deleted.
   */
  private transient boolean swigCMemOwn;
  
  public AddBrandWatermarkRespStruct() {
    this(AddBrandWatermarkModuleJNI.new_AddBrandWatermarkRespStruct(), true);
    // The hotfix proxy is consulted, but there is nothing to skip here.
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 184253).a);
  }
  
  /**
   * A non-owning instance gets no cleanup wrapper, and this class never frees its native object.
   */
  public AddBrandWatermarkRespStruct(long cPtr, boolean cMemOwn) {
    super(AddBrandWatermarkModuleJNI.AddBrandWatermarkRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 184247).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemOwn;
    if (cMemOwn) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
      this.cleanupWrap = customCleanupWrapper;
      AddBrandWatermarkModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 184250).a)
      return; 
    AddBrandWatermarkModuleJNI.delete_AddBrandWatermarkRespStruct(cPtr);
  }
  
  /**
   * Runs the wrapper's cleanup only while owning, then clears the address and defers to the base
   * class; a second call finds address 0 and goes straight to super.delete().
   */
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 184248).a)
      return; 
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        if (this.cleanupWrap != null)
          this.cleanupWrap.run(); 
        this.swigCMemOwn = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 184244).a)
        return; 
      this.swigCMemOwn = cMemOwn;
      this.swigCPtr = cPtr;
    }
    
    /**
     * An address of 0 or a non-owning wrapper skips the native delete, and in every case the
     * address ends as 0.
     */
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 184245).a)
        return; 
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          AddBrandWatermarkRespStruct.deleteInner(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }
}
