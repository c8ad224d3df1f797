/*
 * Wraps a native text-animation parameter block that extends ActionParam. Owning instances
 * register a CustomCleanupWrapper with a Cleaner, so the native object is freed by delete() or
 * after garbage collection, whichever comes first. The wrapper zeroes its own pointer and flag
 * when it runs, which turns the later path into a no-op. Unlike the request struct, ownership is
 * tracked in the swigCMemOwn flag inherited from ActionParam, not in a field of its own.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTextTemplateTextAnimParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private transient UpdateTextTemplateTextAnimParam.CustomCleanupWrapper cleanupWrap;
  
  private transient long swigCPtr;
  
  public UpdateTextTemplateTextAnimParam(long cPtr, boolean cMemoryOwn) {
    // The base receives the converted address and a third argument of false, while this class
    // keeps the original cPtr for cleanup.
    super(UpdateTextTemplateTextAnimParamModuleJNI.UpdateTextTemplateTextAnimParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextAnimParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 273663).a)
      return; 
    this.swigCPtr = cPtr;
    // A non-owning instance gets no wrapper, so neither delete() nor collection frees the native
    // object.
    if (cMemoryOwn) {
      UpdateTextTemplateTextAnimParam.CustomCleanupWrapper customCleanupWrapper = new UpdateTextTemplateTextAnimParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
      this.cleanupWrap = customCleanupWrapper;
      UpdateTextTemplateTextAnimParamModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  // Prefers the pointer held by the cleanup wrapper, if one is registered.
  public static long getCPtr(UpdateTextTemplateTextAnimParam param) {
    long l;
    if (param == null) {
      l = 0L;
    } else {
      UpdateTextTemplateTextAnimParam.CustomCleanupWrapper customCleanupWrapper = param.cleanupWrap;
      l = (customCleanupWrapper != null) ? customCleanupWrapper.cPtr : param.swigCPtr;
    } 
    return l;
  }
  
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextAnimParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 273668).a)
      return; 
    UpdateTextTemplateTextAnimParamModuleJNI.delete_UpdateTextTemplateTextAnimParam(cPtr);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextAnimParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273678).a)
      return; 
    if (this.swigCPtr != 0L) {
      // The inherited flag is cleared before the wrapper runs, so super.delete() is reached with
      // ownership already off.
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        UpdateTextTemplateTextAnimParam.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
          // Frees through deleteInner and zeroes the wrapper's copy, so the Cleaner later finds
          // nothing left to free.
          customCleanupWrapper.run();
        } 
      } 
      // A second delete() sees 0 here and only calls super.delete().
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  public UpdateTextTemplateTextAnimParam() {
    this(UpdateTextTemplateTextAnimParamModuleJNI.new_UpdateTextTemplateTextAnimParam(), true);
    ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextAnimParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273684).a) {}
  }
  
  /**
   * Static, so the cleanup action keeps no reference to the param object; such a reference would
   * stop the object from ever being collected.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean cMemOwn;
    
    public transient long cPtr;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273662).a)
        return; 
      long l = this.cPtr;
      if (l != 0L) {
        // The flag is cleared before the free, so a repeated run cannot delete the same address
        // twice.
        if (this.cMemOwn) {
          this.cMemOwn = false;
          UpdateTextTemplateTextAnimParam.deleteInner(l);
        } 
        this.cPtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 273661).a)
        return; 
      this.cMemOwn = cMemOwn;
      this.cPtr = cPtr;
    }
  }
}
