/*
 * Java handle for a native CollectCapabilityInfoReqStruct, built on the ReqStruct wrapper. It
 * keeps the raw pointer and an ownership flag. When it owns the pointer, it registers a
 * CustomCleanupWrapper holding its own copy of both through
 * CollectCapabilityInfoModuleJNI.registerCleaner, so the native object is freed by an explicit
 * delete or, if that never happens, once the handle becomes unreachable. delete and swigSetCMemOwn
 * update this class's state first and then the superclass's. getCPtr reads the pointer from the
 * wrapper whenever one exists.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CollectCapabilityInfoReqStruct extends ReqStruct {
  public static ChangeQuickRedirect quickRedirect;
  
  private transient long swigCPtr;
  
  private transient boolean swigCMemOwn;
  
  private transient CollectCapabilityInfoReqStruct.CustomCleanupWrapper cleanupWrapper;
  
  /**
   * Creates a new native struct and takes ownership of it, so the cleanup is registered.
   */
  public CollectCapabilityInfoReqStruct() {
    this(CollectCapabilityInfoModuleJNI.new_CollectCapabilityInfoReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 202874).a)
        return; 
    } 
  }
  
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    
    protected transient boolean ownsMemory;
    
    public transient long pointer;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(this, changeQuickRedirect, false, 202864).a)
          return; 
      } 
      // ownsMemory is cleared before release and the pointer is zeroed after it. delete may run
      // this explicitly and the Cleaner may run it again later, but the native object is deleted
      // at most once.
      if (this.pointer != 0L) {
        if (this.ownsMemory) {
          this.ownsMemory = false;
          CollectCapabilityInfoReqStruct.release(this.pointer);
        } 
        this.pointer = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 202863).a)
          return; 
      } 
      this.ownsMemory = param1Boolean;
      this.pointer = param1Long;
    }
  }
  
  /**
   * Returns PatchProxyResult.h when the redirect handles the call; otherwise it returns the
   * pointer that getCPtr chooses.
   */
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 202869);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  public static void release(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(paramLong, null, changeQuickRedirect, true, 202868).a)
        return; 
    } 
    CollectCapabilityInfoModuleJNI.delete_CollectCapabilityInfoReqStruct(paramLong);
  }
  
  /**
   * The wrapper's pointer takes precedence over swigCPtr. Once delete has run the wrapper, this
   * returns 0; a handle built without ownership has no wrapper and falls back to swigCPtr. A null
   * argument gives 0.
   */
  public static long getCPtr(CollectCapabilityInfoReqStruct paramCollectCapabilityInfoReqStruct) {
    long l;
    if (paramCollectCapabilityInfoReqStruct == null) {
      l = 0L;
    } else {
      CollectCapabilityInfoReqStruct.CustomCleanupWrapper customCleanupWrapper = paramCollectCapabilityInfoReqStruct.cleanupWrapper;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.pointer;
      } else {
        l = paramCollectCapabilityInfoReqStruct.swigCPtr;
      } 
    } 
    return l;
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 202872).a)
        return; 
    } 
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        CollectCapabilityInfoReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwn = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  /**
   * Keeps the wrapper's ownsMemory in step with swigCMemOwn, so after false is passed the Cleaner
   * only zeroes the pointer and does not delete it. A handle created without ownership has no
   * wrapper, so passing true only changes the flags.
   */
  @Override
  public void swigSetCMemOwn(boolean paramBoolean) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(paramBoolean, this, changeQuickRedirect, false, 202870).a)
        return; 
    } 
    this.swigCMemOwn = paramBoolean;
    CollectCapabilityInfoReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    if (customCleanupWrapper != null)
      customCleanupWrapper.ownsMemory = paramBoolean; 
    super.swigSetCMemOwn(paramBoolean);
  }
  
  public CollectCapabilityInfoReqStruct(long paramLong, boolean paramBoolean) {
    // The superclass receives the pointer returned by
    // CollectCapabilityInfoReqStruct_SWIGSmartPtrUpcast, while this class stores the original one.
    super(CollectCapabilityInfoModuleJNI.CollectCapabilityInfoReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 202865).a)
        return; 
    } 
    this.swigCPtr = paramLong;
    this.swigCMemOwn = paramBoolean;
    if (paramBoolean) {
      this.cleanupWrapper = new CustomCleanupWrapper(paramLong, paramBoolean);
      CollectCapabilityInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
}
