/*
 * Java handle for a native CollectCapabilityInfoRespStruct, built on the RespStruct wrapper. It
 * keeps a raw pointer and an ownership flag. When it owns the pointer, it registers a
 * CustomCleanupWrapper through CollectCapabilityInfoModuleJNI.registerCleaner, and that wrapper's
 * run calls release and so delete_CollectCapabilityInfoRespStruct. An explicit delete runs the
 * same wrapper first and then the superclass's delete.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CollectCapabilityInfoRespStruct extends RespStruct {
  public static ChangeQuickRedirect quickRedirect;
  
  private transient long swigCPtr;
  
  private transient boolean swigCMemOwn;
  
  private transient CollectCapabilityInfoRespStruct.CustomCleanupWrapper cleanupWrapper;
  
  public CollectCapabilityInfoRespStruct() {
    this(CollectCapabilityInfoModuleJNI.new_CollectCapabilityInfoRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 202888).a)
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
        if (PatchProxy.a(this, changeQuickRedirect, false, 202879).a)
          return; 
      } 
      // Ownership is cleared before release and the pointer is zeroed after it. A run from delete
      // followed by one from the Cleaner therefore deletes the native object only once.
      if (this.pointer != 0L) {
        if (this.ownsMemory) {
          this.ownsMemory = false;
          CollectCapabilityInfoRespStruct.release(this.pointer);
        } 
        this.pointer = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 202878).a)
          return; 
      } 
      this.ownsMemory = param1Boolean;
      this.pointer = param1Long;
    }
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 202884).a)
        return; 
    } 
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        CollectCapabilityInfoRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwn = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  public static void release(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(paramLong, null, changeQuickRedirect, true, 202886).a)
        return; 
    } 
    CollectCapabilityInfoModuleJNI.delete_CollectCapabilityInfoRespStruct(paramLong);
  }
  
  public CollectCapabilityInfoRespStruct(long paramLong, boolean paramBoolean) {
    // The superclass gets the converted pointer. With paramBoolean false, cleanupWrapper stays
    // null and no cleanup is registered, so delete never frees this native object.
    super(CollectCapabilityInfoModuleJNI.CollectCapabilityInfoRespStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 202881).a)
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
