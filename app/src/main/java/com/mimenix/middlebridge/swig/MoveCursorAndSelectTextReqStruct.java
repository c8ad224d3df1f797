/*
 * Java handle for a native move-cursor-and-select-text request, built on ReqStruct. The
 * constructor stores the derived pointer, hands the upcast base pointer to ReqStruct, and for
 * owning handles registers a CustomCleanupWrapper so the native object is freed when the handle is
 * collected. delete() frees it earlier through that same wrapper. getCPtr and getObjPointer report
 * the live pointer or 0, and swigSetCMemOwn keeps the ownership flags of this class, the wrapper
 * and ReqStruct in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MoveCursorAndSelectTextReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * Derived pointer; ReqStruct holds the upcast one.
   */
  private transient long swigCPtr;
  
  private transient boolean swigCMemOwnDerived;
  
  /**
   * Present only for owning handles, and the same object the Cleaner holds.
   */
  private transient MoveCursorAndSelectTextReqStruct.CustomCleanupWrapper cleanupWrap;
  
  public MoveCursorAndSelectTextReqStruct(long paramLong, boolean paramBoolean) {
    // The superclass is built from the base view returned by
    // MoveCursorAndSelectTextReqStruct_SWIGSmartPtrUpcast, not from paramLong itself.
    super(MoveCursorAndSelectTextModuleJNI.MoveCursorAndSelectTextReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect changeQuickRedirect = MoveCursorAndSelectTextReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 234908);
      if (patchProxyResult.a)
        return; 
    } 
    this.swigCPtr = paramLong;
    this.swigCMemOwnDerived = paramBoolean;
    // Non-owning handles get no wrapper, so this class never frees their memory.
    if (paramBoolean) {
      MoveCursorAndSelectTextReqStruct.CustomCleanupWrapper customCleanupWrapper = new MoveCursorAndSelectTextReqStruct.CustomCleanupWrapper(paramLong, paramBoolean);
      this.cleanupWrap = customCleanupWrapper;
      // The wrapper holds no reference to this handle, so the Cleaner can still fire.
      MoveCursorAndSelectTextModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  /**
   * Null maps to 0. The wrapper's copy wins over swigCPtr because the wrapper zeroes it when
   * freeing: an owning handle at address p reads p before delete() and 0 after.
   */
  public static long getCPtr(MoveCursorAndSelectTextReqStruct paramMoveCursorAndSelectTextReqStruct) {
    long l;
    if (paramMoveCursorAndSelectTextReqStruct == null) {
      l = 0L;
    } else {
      MoveCursorAndSelectTextReqStruct.CustomCleanupWrapper customCleanupWrapper = paramMoveCursorAndSelectTextReqStruct.cleanupWrap;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.swigCPtr;
      } else {
        l = paramMoveCursorAndSelectTextReqStruct.swigCPtr;
      } 
    } 
    return l;
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = MoveCursorAndSelectTextReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234910).a)
      return; 
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        MoveCursorAndSelectTextReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwnDerived = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  /**
   * Frees whatever address it is given, so the zero and ownership checks belong to the caller, as
   * in CustomCleanupWrapper.run.
   */
  public static void deleteInner(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = MoveCursorAndSelectTextReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramLong, null, changeQuickRedirect, true, 234912);
      if (patchProxyResult.a)
        return; 
    } 
    MoveCursorAndSelectTextModuleJNI.delete_MoveCursorAndSelectTextReqStruct(paramLong);
  }
  
  @Override
  public void swigSetCMemOwn(boolean paramBoolean) {
    ChangeQuickRedirect changeQuickRedirect = MoveCursorAndSelectTextReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramBoolean, this, changeQuickRedirect, false, 234907).a)
      return; 
    this.swigCMemOwnDerived = paramBoolean;
    MoveCursorAndSelectTextReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null)
      customCleanupWrapper.swigCMemOwn = paramBoolean; 
    super.swigSetCMemOwn(paramBoolean);
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = MoveCursorAndSelectTextReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 234913);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  public MoveCursorAndSelectTextReqStruct() {
    // Creates a new native request owned by this handle.
    this(MoveCursorAndSelectTextModuleJNI.new_MoveCursorAndSelectTextReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = MoveCursorAndSelectTextReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234914).a);
  }
  
  /**
   * Runnable shared by delete() and the Cleaner. Because it keeps just the pointer and flag, it
   * frees at most once and never pins the handle in memory.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = MoveCursorAndSelectTextReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 234905);
        if (patchProxyResult.a)
          return; 
      } 
      this.swigCMemOwn = param1Boolean;
      this.swigCPtr = param1Long;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = MoveCursorAndSelectTextReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234906).a)
        return; 
      // Ownership is dropped before the native delete and the pointer is zeroed afterwards, so a
      // second run sees 0 and returns without freeing.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          MoveCursorAndSelectTextReqStruct.deleteInner(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }
}
