/*
 * Wraps a native parameter object, created by new_MuteToAllVideoParam, in a Java handle that holds
 * its pointer. When the handle owns the memory, it also holds a separate cleanup runnable
 * registered with a Cleaner. The native memory is freed once: either delete() runs the runnable,
 * or the Cleaner runs it after the handle becomes unreachable. The runnable zeroes its pointer, so
 * whichever path comes second does nothing. getCPtr hands the raw pointer to other bridge calls,
 * and most methods first let PatchProxy take over and return early.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MuteToAllVideoParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient CustomCleanupWrapper cleanupWrap;
  
  /**
   * Takes an existing native pointer, and the superclass gets that pointer converted by the upcast
   * call. When the flag is true, this handle owns the memory and registers a cleanup wrapper, so
   * collecting the handle frees it. When the flag is false, nothing is registered and the memory
   * is not freed from this side.
   */
  public MuteToAllVideoParam(long paramLong, boolean paramBoolean) {
    super(MuteToAllVideoParamModuleJNI.MuteToAllVideoParam_SWIGUpcast(paramLong), paramBoolean, false);
    // If a patch is installed and handles the call, the constructor returns before any field here
    // is set, leaving swigCPtr at 0.
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 236308);
      if (patchProxyResult.a) {
        return;
      } 
    } 
    this.swigCPtr = paramLong;
    if (paramBoolean) {
      this.cleanupWrap = new CustomCleanupWrapper(paramLong, paramBoolean);
      MuteToAllVideoParamModuleJNI.setupCleanup(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  /**
   * Static, so it holds no reference to the outer handle; a Cleaner action that referenced its own
   * object would keep that object reachable and never run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 236306);
        if (patchProxyResult.a) {
          return;
        } 
      } 
      this.swigCMemOwn = param1Boolean;
      this.swigCPtr = param1Long;
    }
    
    @Override
    public final void run() {
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 236307);
        if (patchProxyResult.a) {
          return;
        } 
      } 
      // Deletes only while it still owns a nonzero pointer, then clears both, so a second run (the
      // Cleaner after delete(), or the reverse) is a no-op.
      long l = this.swigCPtr;
      if (l != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          MuteToAllVideoParam.deleteInner(l);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }
  
  /**
   * Returns 0 for null. An owning handle reads the pointer from its wrapper, which gives 0 once
   * cleanup has run; a non-owning handle returns its own field.
   */
  public static long getCPtr(MuteToAllVideoParam paramMuteToAllVideoParam) {
    return (paramMuteToAllVideoParam == null) ? 0L : ((paramMuteToAllVideoParam.cleanupWrap != null) ? paramMuteToAllVideoParam.cleanupWrap.swigCPtr : paramMuteToAllVideoParam.swigCPtr);
  }
  
  public static void deleteInner(long paramLong) {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramLong, null, changeQuickRedirect, true, 236315);
      if (patchProxyResult.a) {
        return;
      } 
    } 
    MuteToAllVideoParamModuleJNI.delete_MuteToAllVideoParam(paramLong);
  }
  
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 236313);
      if (patchProxyResult.a) {
        return;
      } 
    } 
    // swigCMemOwn here is the inherited flag, not the wrapper's; the wrapper's own flag decides
    // whether run() actually deletes. The pointer is zeroed before the base class's delete() is
    // called.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  /**
   * Allocates a new native object and takes ownership of it.
   */
  public MuteToAllVideoParam() {
    this(MuteToAllVideoParamModuleJNI.new_MuteToAllVideoParam(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236318).a) {
      return;
    } 
  }
}
