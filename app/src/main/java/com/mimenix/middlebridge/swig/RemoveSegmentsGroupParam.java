/*
 * Wraps a native remove-segments-group parameter object, an ActionParam subtype, and controls when
 * its native memory is freed. The main constructor gives the superclass an upcast pointer and,
 * when ownership is requested, registers a pointer-only CustomCleanupWrapper with a Cleaner.
 * delete() and the Cleaner free through the same run(), so the native object is deleted at most
 * once. Unlike the request structs, this class keeps no ownership flag of its own: delete() reads
 * and clears the inherited swigCMemOwn. Each method's body is skipped only when an installed
 * ChangeQuickRedirect returns a PatchProxyResult with its flag set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveSegmentsGroupParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * Raw derived pointer, separate from the upcast pointer given to ActionParam; delete() sets it
   * to 0.
   */
  private transient long swigCPtr;
  
  /**
   * Null for unowned objects, such as those RemoveSegmentGroupReqStruct.getParams builds with
   * ownership false.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  
  public RemoveSegmentsGroupParam(long paramLong, boolean paramBoolean) {
    // ActionParam receives the native upcast of paramLong together with the ownership flag.
    super(RemoveSegmentsGroupParamModuleJNI.RemoveSegmentsGroupParam_SWIGUpcast(paramLong), paramBoolean, false);
    ChangeQuickRedirect changeQuickRedirect = RemoveSegmentsGroupParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 244531);
      if (patchProxyResult.a)
        return; 
    } 
    this.swigCPtr = paramLong;
    // Only owned objects get a cleaner, so a borrowed pointer is never freed from here.
    if (paramBoolean) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(paramLong, paramBoolean);
      this.cleanupWrap = customCleanupWrapper;
      // The static wrapper holds no reference back to this object, which keeps it collectable so
      // the Cleaner can fire.
      RemoveSegmentsGroupParamModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrap = (CustomCleanupWrapper)null;
    } 
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = RemoveSegmentsGroupParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 244533);
      if (patchProxyResult.a)
        return; 
    } 
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
      } 
      this.swigCPtr = 0L;
    } 
    // Reached on every call, so the base class always gets its own delete.
    super.delete();
  }
  
  /**
   * Returns 0 for null. An owned object reports the wrapper's cPtr, which becomes 0 after freeing;
   * an unowned one reports swigCPtr. Example: a param at pointer p owned by this wrapper reports
   * p, then 0 after delete().
   */
  public static long getCPtr(RemoveSegmentsGroupParam paramRemoveSegmentsGroupParam) {
    long l = 0L;
    if (paramRemoveSegmentsGroupParam != null) {
      CustomCleanupWrapper customCleanupWrapper = paramRemoveSegmentsGroupParam.cleanupWrap;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.cPtr;
        return l;
      } 
      l = paramRemoveSegmentsGroupParam.swigCPtr;
    } 
    return l;
  }
  
  /**
   * Pointer-only so the wrapper can call it without holding the Java object.
   */
  public static void deleteInner(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = RemoveSegmentsGroupParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramLong, null, changeQuickRedirect, true, 244535);
      if (patchProxyResult.a)
        return; 
    } 
    RemoveSegmentsGroupParamModuleJNI.delete_RemoveSegmentsGroupParam(paramLong);
  }
  
  public RemoveSegmentsGroupParam() {
    // Allocates a new native param and owns it.
    this(RemoveSegmentsGroupParamModuleJNI.new_RemoveSegmentsGroupParam(), true);
    ChangeQuickRedirect changeQuickRedirect = RemoveSegmentsGroupParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 244539);
      if (patchProxyResult.a)
        return; 
    } 
  }
  
  /**
   * Pointer and ownership flag shared by delete() and the Cleaner.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean ownsMemory;
    
    public transient long cPtr;
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = RemoveSegmentsGroupParam.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 244529);
        if (patchProxyResult.a)
          return; 
      } 
      this.ownsMemory = param1Boolean;
      this.cPtr = param1Long;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = RemoveSegmentsGroupParam.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 244530);
        if (patchProxyResult.a)
          return; 
      } 
      long l = this.cPtr;
      if (l != 0L) {
        // Clearing ownsMemory before deleteInner stops a repeated run() from freeing twice; cPtr
        // is then zeroed so getCPtr reports 0.
        if (this.ownsMemory) {
          this.ownsMemory = false;
          RemoveSegmentsGroupParam.deleteInner(l);
        } 
        this.cPtr = 0L;
      } 
    }
  }
}
