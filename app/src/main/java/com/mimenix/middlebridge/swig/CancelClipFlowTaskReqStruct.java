/*
 * Wraps a native cancel-clip-flow-task request object in a Java proxy and decides when that object
 * is freed. The no-argument constructor creates the native object and takes ownership; the
 * two-argument one adopts an existing address with a given ownership flag. An owning proxy
 * registers a CustomCleanupWrapper, and delete(), the cleanup action and getCPtr all share its
 * state, so the native object is released at most once whichever path runs first. When the
 * PatchProxy hook reports a call handled, that method skips its own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CancelClipFlowTaskReqStruct extends ReqStruct {
  public static ChangeQuickRedirect quickRedirect;

  /**
   * Raw native address kept by this class; zero means no object or already released.
   */
  private transient long swigCPtr;

  private transient boolean swigCMemOwn;

  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * The base class gets the address after the native upcast, while this class keeps the
   * unconverted one, so the two values can differ.
   */
  public CancelClipFlowTaskReqStruct(long paramLong, boolean paramBoolean) {
    super(CancelClipFlowTaskModuleJNI.CancelClipFlowTaskReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 199354).a)
      return; 
    this.swigCMemOwn = paramBoolean;
    this.swigCPtr = paramLong;
    // Only an owning proxy gets a wrapper; a borrowed address (flag false) is never freed from
    // Java.
    if (paramBoolean) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(paramLong, paramBoolean);
      this.cleanupWrapper = customCleanupWrapper;
      CancelClipFlowTaskModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 199360);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  /**
   * A null struct yields 0. When a wrapper exists its address is read, because the wrapper zeroes
   * that address once the native object is freed, so a deleted owner reports 0 and not a stale
   * address.
   */
  public static long getCPtr(CancelClipFlowTaskReqStruct paramCancelClipFlowTaskReqStruct) {
    long l;
    if (paramCancelClipFlowTaskReqStruct == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = paramCancelClipFlowTaskReqStruct.cleanupWrapper;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.swigCPtr;
      } else {
        l = paramCancelClipFlowTaskReqStruct.swigCPtr;
      } 
    } 
    return l;
  }
  
  public static void deleteNativeObject(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if ((changeQuickRedirect == null || !PatchProxy.a(paramLong, null, changeQuickRedirect, true, 199357).a))
      CancelClipFlowTaskModuleJNI.delete_CancelClipFlowTaskReqStruct(paramLong); 
  }
  
  /**
   * The flag is copied into the wrapper so the cleanup follows the change: after false, a later
   * run zeroes the address without freeing the native object.
   */
  @Override
  public void swigSetCMemOwn(boolean paramBoolean) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramBoolean, this, changeQuickRedirect, false, 199361).a)
      return; 
    this.swigCMemOwn = paramBoolean;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    if (customCleanupWrapper != null)
      customCleanupWrapper.swigCMemOwn = paramBoolean; 
    super.swigSetCMemOwn(paramBoolean);
  }
  
  public CancelClipFlowTaskReqStruct() {
    this(CancelClipFlowTaskModuleJNI.new_CancelClipFlowTaskReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 199366).a);
  }
  
  /**
   * Synchronized so two threads cannot both see a nonzero address and free it twice. A second call
   * finds 0 and goes straight to super.delete().
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 199363).a)
      return; 
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwn = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  /**
   * Static, so it keeps no reference to the outer struct and the struct can become unreachable
   * while this wrapper is still registered.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 199353).a) {
        long l = this.swigCPtr;
        if (l != 0L) {
          // The flag is cleared before the native delete so that a repeated run cannot free the
          // same address again.
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            CancelClipFlowTaskReqStruct.deleteNativeObject(l);
          } 
          this.swigCPtr = 0L;
          return;
        } 
      } 
    }
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 199352).a)
        return; 
      this.swigCMemOwn = param1Boolean;
      this.swigCPtr = param1Long;
    }
  }
}
