/*
 * Java handle for a native abort-remote-task-node request that extends ReqStruct. It holds two
 * addresses: its own, kept here, and the upcast address given to the superclass. Ownership changes
 * and deletion are applied here first and then forwarded to ReqStruct. An owning instance
 * registers a cleanup wrapper with its own copy of the address and flag, which frees the native
 * request through deleteInner2.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AbortRemoteTaskNodeReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private transient CustomCleanupWrapper cleanupWrap;
  
  private transient long swigCPtr;
  
  private transient boolean swigCMemOwn;
  
  public AbortRemoteTaskNodeReqStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the address converted for ReqStruct and the same ownership flag
    // before this class stores the raw address.
    super(AbortRemoteTaskNodeModuleJNI.AbortRemoteTaskNodeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 183182).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    // Only an owning instance gets a wrapper, so a request adopted without ownership is never
    // freed by this class.
    if (cMemoryOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      AbortRemoteTaskNodeModuleJNI.registerCleaner(this, this.cleanupWrap);
      return;
    } 
    this.cleanupWrap = null;
  }
  
  public AbortRemoteTaskNodeReqStruct() {
    this(AbortRemoteTaskNodeModuleJNI.new_AbortRemoteTaskNodeReqStruct(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 183189).a)
      return; 
  }
  
  /**
   * Null gives 0. Otherwise the wrapper's copy is used when present, and that copy is 0 after the
   * wrapper has freed the request.
   */
  public static long getCPtr2(AbortRemoteTaskNodeReqStruct struct) {
    long l;
    if (struct == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrap;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.swigCPtr;
      } else {
        l = struct.swigCPtr;
      } 
    } 
    return l;
  }
  
  public static void deleteInner2(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 183185).a)
      return; 
    AbortRemoteTaskNodeModuleJNI.delete_AbortRemoteTaskNodeReqStruct(cPtr);
  }
  
  @Override
  public synchronized void delete() {
    // Frees through the wrapper before clearing the flag and address, so a second call finds
    // nothing to free here. It then continues to ReqStruct.delete() for the base layer.
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183183).a)
      return; 
    long l = this.swigCPtr;
    if (l != 0L) {
      if (this.swigCMemOwn) {
        if (this.cleanupWrap != null)
          this.cleanupWrap.run(); 
        this.swigCMemOwn = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 183188);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    // Reports this class's own address, read through getCPtr2.
    return getCPtr2(this);
  }
  
  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    // Updates this field, the wrapper's copy and the superclass flag together. For example,
    // passing false before handing the request to native code stops this class's wrapper from
    // freeing it.
    if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 183181).a)
      return; 
    this.swigCMemOwn = cMemoryOwn;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null)
      customCleanupWrapper.swigCMemOwn = cMemoryOwn; 
    super.swigSetCMemOwn(cMemoryOwn);
  }
  
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183180).a)
        return; 
      long l = this.swigCPtr;
      // Frees at most once: the flag is cleared before deleteInner2 and the address is zeroed
      // after.
      if (l != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          AbortRemoteTaskNodeReqStruct.deleteInner2(l);
        } 
        this.swigCPtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 183179).a)
        return; 
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
  }
}
