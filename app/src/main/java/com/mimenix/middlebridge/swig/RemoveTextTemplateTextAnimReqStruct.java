/*
 * Wraps a native draft request whose field exposed here is a parameter object, and manages the
 * lifetime of that native memory. Construction records the pointer and an ownership flag. Owning
 * instances also build a CustomCleanupWrapper and register it, so the memory is freed by delete()
 * or once the object is no longer reachable. Unlike the parameter wrapper, this class keeps its
 * own ownership flag, and swigSetCMemOwn copies every change into the wrapper, so giving up
 * ownership also stops the cleanup action from freeing. getObjPointer reports the live pointer,
 * and getParams and setParams pass it to the native field accessors.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveTextTemplateTextAnimReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient CustomCleanupWrapper cleanupWrap;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  public transient volatile Object robustFieldMap;
  
  /**
   * The base class receives the pointer from the smart-pointer upcast. swigCPtr keeps the pointer
   * as given, and getCPtr and the field accessors use it.
   */
  public RemoveTextTemplateTextAnimReqStruct(long paramLong, boolean paramBoolean) {
    super(RemoveTextTemplateTextAnimModuleJNI.RemoveTextTemplateTextAnimReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect changeQuickRedirect = RemoveTextTemplateTextAnimReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 244871).a)
      return; 
    this.swigCMemOwnDerived = paramBoolean;
    this.swigCPtr = paramLong;
    if (paramBoolean) {
      // Only instances constructed as owners get a wrapper. swigSetCMemOwn never creates one, so a
      // later swigSetCMemOwn(true) on a non-owning instance does not register any cleanup.
      this.cleanupWrap = new CustomCleanupWrapper(paramLong, paramBoolean);
      RemoveTextTemplateTextAnimModuleJNI.register(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  // Frees the native object at most once, either from delete() or from the Cleaner.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    
    /**
     * Kept equal to the outer flag by swigSetCMemOwn, and cleared before deleteInner, so a
     * repeated run() frees nothing.
     */
    protected transient boolean swigCMemOwnDerived;

    /**
     * Stores copies of the pointer and flag rather than a link to the outer object, since a
     * Cleaner action that reached its referent would keep it alive forever.
     */
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = RemoveTextTemplateTextAnimReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && 
        PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 244868).a)
        return; 
      this.swigCMemOwnDerived = param1Boolean;
      this.swigCPtr = param1Long;
    }
    /**
     * Public so that getCPtr can read it; it is 0 once run() has gone through.
     */
    public transient long swigCPtr;
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = RemoveTextTemplateTextAnimReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(this, changeQuickRedirect, false, 244869).a)
          return; 
      } 
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwnDerived) {
          this.swigCMemOwnDerived = false;
          RemoveTextTemplateTextAnimReqStruct.deleteInner(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    } }
  /**
   * Example: for an owning instance on pointer P, run() frees P and zeroes the wrapper's copy.
   * This object's flag and pointer are then cleared, and super.delete() runs. A Cleaner firing
   * later finds 0 and does nothing. For a non-owning instance, only the pointer is zeroed.
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = RemoveTextTemplateTextAnimReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 244872).a)
        return; 
    } 
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwnDerived = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  /**
   * Null yields 0. When a wrapper exists its copy is read, and run() zeroes that copy, so a
   * deleted owning object reports 0.
   */
  public static long getCPtr(RemoveTextTemplateTextAnimReqStruct paramRemoveTextTemplateTextAnimReqStruct) {
    long l;
    if (paramRemoveTextTemplateTextAnimReqStruct == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = paramRemoveTextTemplateTextAnimReqStruct.cleanupWrap;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.swigCPtr;
      } else {
        l = paramRemoveTextTemplateTextAnimReqStruct.swigCPtr;
      } 
    } 
    return l;
  }
  
  /**
   * Example: after swigSetCMemOwn(false) on an owning instance, both flags are false. delete() and
   * the Cleaner then zero the pointer without calling deleteInner, leaving the native object
   * allocated.
   */
  @Override
  public void swigSetCMemOwn(boolean paramBoolean) {
    ChangeQuickRedirect changeQuickRedirect = RemoveTextTemplateTextAnimReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(paramBoolean, this, changeQuickRedirect, false, 244870).a)
      return; 
    this.swigCMemOwnDerived = paramBoolean;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null)
      customCleanupWrapper.swigCMemOwnDerived = paramBoolean; 
    super.swigSetCMemOwn(paramBoolean);
  }
  
  /**
   * Static, so the wrapper can call it without holding an instance.
   */
  public static void deleteInner(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = RemoveTextTemplateTextAnimReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(paramLong, null, changeQuickRedirect, true, 244875).a)
      return; 
    RemoveTextTemplateTextAnimModuleJNI.delete_RemoveTextTemplateTextAnimReqStruct(paramLong);
  }
  
  /**
   * Takes ownership of an existing native pointer.
   */
  public RemoveTextTemplateTextAnimReqStruct(long paramLong) {
    this(paramLong, true);
    ChangeQuickRedirect changeQuickRedirect = RemoveTextTemplateTextAnimReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(paramLong, this, changeQuickRedirect, false, 244873).a)
      return; 
  }
  
  /**
   * Returns the unconverted pointer through getCPtr, so it is 0 after delete().
   */
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = RemoveTextTemplateTextAnimReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 244876);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  /**
   * Allocates a new native request and owns it.
   */
  public RemoveTextTemplateTextAnimReqStruct() {
    this(RemoveTextTemplateTextAnimModuleJNI.new_RemoveTextTemplateTextAnimReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = RemoveTextTemplateTextAnimReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(this, changeQuickRedirect, false, 244877).a)
      return; 
  }
  
  /**
   * A null argument passes pointer 0; otherwise the parameter's own pointer is passed along with
   * its Java wrapper.
   */
  public void setParams(RemoveTextTemplateTextAnimParam paramRemoveTextTemplateTextAnimParam) {
    ChangeQuickRedirect changeQuickRedirect = RemoveTextTemplateTextAnimReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(paramRemoveTextTemplateTextAnimParam, this, changeQuickRedirect, false, 244878).a)
      return; 
    RemoveTextTemplateTextAnimModuleJNI.RemoveTextTemplateTextAnimReqStruct_params_set(this.swigCPtr, this, RemoveTextTemplateTextAnimParam.getCPtr(paramRemoveTextTemplateTextAnimParam), paramRemoveTextTemplateTextAnimParam);
  }
  
  public RemoveTextTemplateTextAnimParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = RemoveTextTemplateTextAnimReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 244874);
      if (patchProxyResult.a)
        return (RemoveTextTemplateTextAnimParam)patchProxyResult.b; 
    } 
    // Each call builds a fresh non-owning wrapper, so deleting or collecting that wrapper never
    // frees the native params. A 0 pointer gives null.
    long l = RemoveTextTemplateTextAnimModuleJNI.RemoveTextTemplateTextAnimReqStruct_params_get(this.swigCPtr, this);
    return (l == 0L) ? null : new RemoveTextTemplateTextAnimParam(l, false);
  }
}
