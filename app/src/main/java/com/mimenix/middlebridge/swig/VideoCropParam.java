/*
 * Wraps a native crop-parameter struct under ActionParam and writes its fields: eight corner
 * coordinates, a crop ratio and a segment ID. Each setter writes straight to the native struct
 * through the raw pointer unless PatchProxy.a reports the call handled. An owning instance
 * registers a CustomCleanupWrapper as its cleaner. delete() checks the inherited swigCMemOwn flag
 * and, if it is set, clears it and runs the same wrapper. That wrapper's run() frees the struct at
 * most once, so the later cleaner finds a zero pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoCropParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * Null for a non-owning instance. getCPtr reads its pointer when it is present.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  
  /**
   * The derived pointer that every setter uses. delete() zeroes it, after which the setters pass
   * 0.
   */
  private transient long swigCPtr;
  
  /**
   * Like the other coordinate setters, passes the double unchanged to the native field at
   * swigCPtr.
   */
  public void setUpperLeftX(double paramDouble) {
    ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
    if (changeQuickRedirect1 == null || !PatchProxy.a(paramDouble, this, changeQuickRedirect1, false, 288257).a)
      VideoCropParamModuleJNI.VideoCropParam_upper_left_x_set(this.swigCPtr, this, paramDouble); 
  }
  
  public void setUpperRightX(double paramDouble) {
    ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
    if (changeQuickRedirect1 == null || !PatchProxy.a(paramDouble, this, changeQuickRedirect1, false, 288239).a)
      VideoCropParamModuleJNI.VideoCropParam_upper_right_x_set(this.swigCPtr, this, paramDouble); 
  }
  
  public void setUpperRightY(double paramDouble) {
    ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
    if (changeQuickRedirect1 == null || !PatchProxy.a(paramDouble, this, changeQuickRedirect1, false, 288240).a)
      VideoCropParamModuleJNI.VideoCropParam_upper_right_y_set(this.swigCPtr, this, paramDouble); 
  }
  
  public void setLowerLeftX(double paramDouble) {
    ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
    if (changeQuickRedirect1 == null || !PatchProxy.a(paramDouble, this, changeQuickRedirect1, false, 288266).a)
      VideoCropParamModuleJNI.VideoCropParam_lower_left_x_set(this.swigCPtr, this, paramDouble); 
  }
  
  public void setLowerLeftY(double paramDouble) {
    ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
    if (changeQuickRedirect1 == null || !PatchProxy.a(paramDouble, this, changeQuickRedirect1, false, 288245).a)
      VideoCropParamModuleJNI.VideoCropParam_lower_left_y_set(this.swigCPtr, this, paramDouble); 
  }
  
  public void setLowerRightX(double paramDouble) {
    ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
    if (changeQuickRedirect1 == null || !PatchProxy.a(paramDouble, this, changeQuickRedirect1, false, 288259).a)
      VideoCropParamModuleJNI.VideoCropParam_lower_right_x_set(this.swigCPtr, this, paramDouble); 
  }
  
  public void setLowerRightY(double paramDouble) {
    ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
    if (changeQuickRedirect1 == null || !PatchProxy.a(paramDouble, this, changeQuickRedirect1, false, 288251).a)
      VideoCropParamModuleJNI.VideoCropParam_lower_right_y_set(this.swigCPtr, this, paramDouble); 
  }
  
  public void setUpperLeftY(double paramDouble) {
    ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
    if (changeQuickRedirect1 == null || !PatchProxy.a(paramDouble, this, changeQuickRedirect1, false, 288264).a)
      VideoCropParamModuleJNI.VideoCropParam_upper_left_y_set(this.swigCPtr, this, paramDouble); 
  }
  
  /**
   * Sends the enum's swigValue() integer. A null ratio throws NullPointerException unless the
   * redirect has already handled the call.
   */
  public void setCropRatio(LVVECropRatio paramLVVECropRatio) {
    ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
    if (changeQuickRedirect1 == null || !PatchProxy.a(paramLVVECropRatio, this, changeQuickRedirect1, false, 288246).a)
      VideoCropParamModuleJNI.VideoCropParam_crop_ratio_set(this.swigCPtr, this, paramLVVECropRatio.swigValue()); 
  }
  
  /**
   * Passes the string, together with the raw pointer and this object, to the native setter.
   */
  public void setSegId(String paramString) {
    ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
    if (changeQuickRedirect1 == null || !PatchProxy.a(paramString, this, changeQuickRedirect1, false, 288253).a)
      VideoCropParamModuleJNI.VideoCropParam_seg_id_set(this.swigCPtr, this, paramString); 
  }
  
  // Frees the native object at most once, either from delete() or from the registered cleaner.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * Starts as the constructor's pointer, and run() sets it to 0 after the first pass.
     */
    public transient long swigCPtr;
    
    /**
     * When this is false, from construction or after a first run(), run() never calls deleteInner.
     */
    protected transient boolean swigCMemOwn;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
      if (changeQuickRedirect1 != null && PatchProxy.a(this, changeQuickRedirect1, false, 288237).a)
        return; 
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          VideoCropParam.deleteInner(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
      if (changeQuickRedirect1 != null && PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect1, false, 288236).a)
        return; 
      this.swigCMemOwn = param1Boolean;
      this.swigCPtr = param1Long;
    }
  }
  
  public VideoCropParam() {
    // Allocates a new native struct and takes ownership of it.
    this(VideoCropParamModuleJNI.new_VideoCropParam(), true);
    ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
    if (changeQuickRedirect1 != null && PatchProxy.a(this, changeQuickRedirect1, false, 288265).a);
  }
  
  public static long getCPtr(VideoCropParam paramVideoCropParam) {
    long l;
    // Null gives 0. An owning instance built with pointer p reports p until its wrapper runs, then
    // 0. A non-owning instance reports its swigCPtr field, which delete() zeroes.
    if (paramVideoCropParam == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = paramVideoCropParam.cleanupWrap;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.swigCPtr;
      } else {
        l = paramVideoCropParam.swigCPtr;
      } 
    } 
    return l;
  }
  
  public static void deleteInner(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
    if (changeQuickRedirect1 != null && PatchProxy.a(paramLong, null, changeQuickRedirect1, true, 288243).a)
      return; 
    // Called from the wrapper's run() and deletes the native struct at the given address.
    VideoCropParamModuleJNI.delete_VideoCropParam(paramLong);
  }
  
  public VideoCropParam(long paramLong, boolean paramBoolean) {
    // ActionParam gets the upcast pointer, the ownership flag and a third argument of false. This
    // class keeps the original pointer in swigCPtr.
    super(VideoCropParamModuleJNI.VideoCropParam_SWIGUpcast(paramLong), paramBoolean, false);
    ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
    if (changeQuickRedirect1 != null && PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect1, false, 288249).a)
      return; 
    this.swigCPtr = paramLong;
    // A wrapper and cleaner exist only for an owning instance. The wrapper holds its own copy of
    // the pointer and flag.
    if (paramBoolean) {
      this.cleanupWrap = new CustomCleanupWrapper(paramLong, paramBoolean);
      VideoCropParamModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
    if (changeQuickRedirect1 != null && PatchProxy.a(this, changeQuickRedirect1, false, 288261).a)
      return; 
    // The flag tested here is the inherited swigCMemOwn, not the wrapper's. It is cleared before
    // the wrapper runs, and the wrapper then deletes the struct and zeroes its copy. A second
    // delete() or the later cleaner therefore frees nothing here.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        if (this.cleanupWrap != null)
          this.cleanupWrap.run(); 
      } 
      this.swigCPtr = 0L;
    } 
    // The base part is handled only after this class has released and zeroed its own pointer.
    super.delete();
  }
}
