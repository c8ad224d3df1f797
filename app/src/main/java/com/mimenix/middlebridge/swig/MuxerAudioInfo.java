/*
 * Wraps a native audio-info structure for the muxer bridge, holding its pointer and, when it owns
 * the memory, a cleanup runnable registered through the muxer module's Cleaner helper. Since the
 * class has no delete() method, an owning handle frees its native struct only when the Cleaner
 * runs after the handle becomes unreachable. getCPtr supplies the raw pointer to other bridge
 * calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MuxerAudioInfo {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private transient long swigCPtr;
  
  protected transient boolean swigCMemOwn;
  
  private transient MuxerAudioInfo.CustomCleanupWrapper cleanupWrap;
  
  /**
   * Ownership true registers cleanup; false leaves cleanupWrap null, so the native struct is never
   * freed from this side. A patch that handles the call returns before any field is set.
   */
  public MuxerAudioInfo(long paramLong, boolean paramBoolean) {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 236436);
      if (patchProxyResult.a) {
        return;
      } 
    } 
    this.swigCPtr = paramLong;
    this.swigCMemOwn = paramBoolean;
    if (paramBoolean) {
      this.cleanupWrap = new MuxerAudioInfo.CustomCleanupWrapper(paramLong, paramBoolean);
      MuxerModuleJNI.setupCleanup(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  /**
   * Static, so the Cleaner's action holds no reference that would keep the handle reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 236434);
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
        PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 236435);
        if (patchProxyResult.a) {
          return;
        } 
      } 
      // Deletes once while owning and then zeroes the pointer, so repeated runs do nothing.
      long l = this.swigCPtr;
      if (l != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          MuxerAudioInfo.deleteInner(l);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }
  
  /**
   * Null yields 0. An owning handle reports the wrapper's pointer, which reads 0 after cleanup has
   * run; a non-owning handle reports its own field.
   */
  public static long getCPtr(MuxerAudioInfo paramMuxerAudioInfo) {
    return (paramMuxerAudioInfo == null) ? 0L : ((paramMuxerAudioInfo.cleanupWrap != null) ? paramMuxerAudioInfo.cleanupWrap.swigCPtr : paramMuxerAudioInfo.swigCPtr);
  }
  
  public static void deleteInner(long paramLong) {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramLong, null, changeQuickRedirect, true, 236443);
      if (patchProxyResult.a) {
        return;
      } 
    } 
    MuxerModuleJNI.delete_MuxerAudioInfo(paramLong);
  }
  
  /**
   * Allocates a new native struct and owns it, so collecting this handle frees it.
   */
  public MuxerAudioInfo() {
    this(MuxerModuleJNI.new_MuxerAudioInfo(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236458).a) {
      return;
    } 
  }
}
