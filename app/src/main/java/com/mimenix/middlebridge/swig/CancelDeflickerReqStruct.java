/*
 * Wraps a native cancel-deflicker request object in a Java proxy and manages when it is freed. The
 * no-argument constructor creates the native object and owns it, while the two-argument form
 * adopts an address with the given ownership. Owning proxies register a CustomCleanupWrapper with
 * a Cleaner through CancelDeflickerModuleJNI, and delete() runs the same wrapper, so the native
 * delete runs once at most. PatchProxy is consulted at the start of each method, which returns
 * early if it reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CancelDeflickerReqStruct extends ReqStruct {
  public static ChangeQuickRedirect quickRedirect;
  
  /**
   * Raw native address; reset to zero by delete().
   */
  private transient long swigCPtr;
  
  private transient boolean swigCMemOwn;
  
  private transient CustomCleanupWrapper cleanupWrapper;
  
  /**
   * The base class is given the upcast address; this class keeps the raw one for getCPtr and the
   * native delete.
   */
  public CancelDeflickerReqStruct(long paramLong, boolean paramBoolean) {
    super(CancelDeflickerModuleJNI.CancelDeflickerReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 199409).a)
      return; 
    this.swigCMemOwn = paramBoolean;
    this.swigCPtr = paramLong;
    // A non-owning proxy skips registration, so its native object's lifetime is left to whoever
    // owns it.
    if (paramBoolean) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(paramLong, paramBoolean);
      this.cleanupWrapper = customCleanupWrapper;
      CancelDeflickerModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 199416);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  /**
   * Returns 0 for null. Otherwise it prefers the wrapper's address, which becomes 0 after the
   * native object is freed, and falls back to this field when the proxy never owned the object.
   */
  public static long getCPtr(CancelDeflickerReqStruct paramCancelDeflickerReqStruct) {
    long l;
    if (paramCancelDeflickerReqStruct == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = paramCancelDeflickerReqStruct.cleanupWrapper;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.swigCPtr;
      } else {
        l = paramCancelDeflickerReqStruct.swigCPtr;
      } 
    } 
    return l;
  }
  
  public static void deleteNativeObject(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if ((changeQuickRedirect == null || !PatchProxy.a(paramLong, null, changeQuickRedirect, true, 199414).a))
      CancelDeflickerModuleJNI.delete_CancelDeflickerReqStruct(paramLong); 
  }
  
  /**
   * Passing false to the wrapper makes its later run just zero the address; passing true on a
   * proxy built without ownership changes only this field and the base, since no wrapper exists.
   */
  @Override
  public void swigSetCMemOwn(boolean paramBoolean) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramBoolean, this, changeQuickRedirect, false, 199408).a)
      return; 
    this.swigCMemOwn = paramBoolean;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    if (customCleanupWrapper != null)
      customCleanupWrapper.swigCMemOwn = paramBoolean; 
    super.swigSetCMemOwn(paramBoolean);
  }
  
  /**
   * Takes ownership of a newly created native request, so delete() or the Cleaner will free it.
   */
  public CancelDeflickerReqStruct() {
    this(CancelDeflickerModuleJNI.new_CancelDeflickerReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 199417).a);
  }
  
  /**
   * Synchronized and idempotent: after the first call the address is 0, so further calls only
   * reach super.delete().
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 199411).a)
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
   * Holds its own copy of the address and flag so it can free the object after the struct is gone;
   * being static, it keeps the struct collectable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 199407).a) {
        long l = this.swigCPtr;
        if (l != 0L) {
          // Ownership is cleared first so that a second run cannot delete the same native object
          // twice.
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            CancelDeflickerReqStruct.deleteNativeObject(l);
          } 
          this.swigCPtr = 0L;
          return;
        } 
      } 
    }
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 199406).a)
        return; 
      this.swigCMemOwn = param1Boolean;
      this.swigCPtr = param1Long;
    }
  }
}
