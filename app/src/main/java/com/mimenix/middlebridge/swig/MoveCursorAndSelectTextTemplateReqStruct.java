/*
 * Java handle for the native template variant of the move-cursor-and-select-text request, based on
 * ReqStruct. The constructor keeps the derived pointer, passes the upcast pointer up to ReqStruct,
 * and for owning handles registers a CustomCleanupWrapper with the Cleaner. delete() and the
 * Cleaner both free through that wrapper, which zeroes its pointer afterwards, so the native
 * object is released at most once. getCPtr reads the wrapper's pointer when one exists, which
 * makes a freed handle report 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MoveCursorAndSelectTextTemplateReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * Derived-type address, distinct from the upcast address stored by ReqStruct.
   */
  private transient long swigCPtr;
  
  /**
   * True while this handle must free the derived object.
   */
  private transient boolean swigCMemOwnDerived;
  
  /**
   * Null for non-owning handles; otherwise the runnable the Cleaner holds.
   */
  private transient MoveCursorAndSelectTextTemplateReqStruct.CustomCleanupWrapper cleanupWrap;
  
  public MoveCursorAndSelectTextTemplateReqStruct(long paramLong, boolean paramBoolean) {
    // ReqStruct is built from
    // MoveCursorAndSelectTextTemplateReqStruct_SWIGSmartPtrUpcast(paramLong), the base view of the
    // same object.
    super(MoveCursorAndSelectTextTemplateModuleJNI.MoveCursorAndSelectTextTemplateReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect changeQuickRedirect = MoveCursorAndSelectTextTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 234933);
      if (patchProxyResult.a)
        return; 
    } 
    this.swigCPtr = paramLong;
    this.swigCMemOwnDerived = paramBoolean;
    // Only owners get a wrapper. With false, cleanupWrap stays null and the memory is never freed
    // from here.
    if (paramBoolean) {
      MoveCursorAndSelectTextTemplateReqStruct.CustomCleanupWrapper customCleanupWrapper = new MoveCursorAndSelectTextTemplateReqStruct.CustomCleanupWrapper(paramLong, paramBoolean);
      this.cleanupWrap = customCleanupWrapper;
      // Safe to register against this because the wrapper is static and stores no reference to the
      // handle.
      MoveCursorAndSelectTextTemplateModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  /**
   * 0 for null. With a wrapper, its pointer is returned: for example p while alive, 0 once run()
   * has freed it. Without one, swigCPtr is returned.
   */
  public static long getCPtr(MoveCursorAndSelectTextTemplateReqStruct paramMoveCursorAndSelectTextTemplateReqStruct) {
    long l;
    if (paramMoveCursorAndSelectTextTemplateReqStruct == null) {
      l = 0L;
    } else {
      MoveCursorAndSelectTextTemplateReqStruct.CustomCleanupWrapper customCleanupWrapper = paramMoveCursorAndSelectTextTemplateReqStruct.cleanupWrap;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.swigCPtr;
      } else {
        l = paramMoveCursorAndSelectTextTemplateReqStruct.swigCPtr;
      } 
    } 
    return l;
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = MoveCursorAndSelectTextTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234935).a)
      return; 
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        MoveCursorAndSelectTextTemplateReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwnDerived = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  /**
   * Static and unconditional: it frees the given address, so callers first confirm ownership and a
   * non-zero pointer.
   */
  public static void deleteInner(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = MoveCursorAndSelectTextTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramLong, null, changeQuickRedirect, true, 234937);
      if (patchProxyResult.a)
        return; 
    } 
    MoveCursorAndSelectTextTemplateModuleJNI.delete_MoveCursorAndSelectTextTemplateReqStruct(paramLong);
  }
  
  @Override
  public void swigSetCMemOwn(boolean paramBoolean) {
    ChangeQuickRedirect changeQuickRedirect = MoveCursorAndSelectTextTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramBoolean, this, changeQuickRedirect, false, 234932).a)
      return; 
    this.swigCMemOwnDerived = paramBoolean;
    MoveCursorAndSelectTextTemplateReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null)
      customCleanupWrapper.swigCMemOwn = paramBoolean; 
    super.swigSetCMemOwn(paramBoolean);
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = MoveCursorAndSelectTextTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 234938);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  public MoveCursorAndSelectTextTemplateReqStruct() {
    // New native request, owned by this handle.
    this(MoveCursorAndSelectTextTemplateModuleJNI.new_MoveCursorAndSelectTextTemplateReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = MoveCursorAndSelectTextTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234939).a);
  }
  
  /**
   * Captures only the address and ownership, not the handle, and is the single path by which this
   * class frees the native request.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = MoveCursorAndSelectTextTemplateReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 234930);
        if (patchProxyResult.a)
          return; 
      } 
      this.swigCMemOwn = param1Boolean;
      this.swigCPtr = param1Long;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = MoveCursorAndSelectTextTemplateReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234931).a)
        return; 
      // Clearing swigCMemOwn before deleteInner and zeroing swigCPtr after it means an explicit
      // delete() followed by the Cleaner frees exactly once.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          MoveCursorAndSelectTextTemplateReqStruct.deleteInner(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }
}
