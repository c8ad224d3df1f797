/*
 * Wraps a native cancel-digital-human-local-render request in a Java proxy and controls its
 * release. A proxy from the no-argument constructor owns a newly created native object; the
 * two-argument constructor adopts an address with caller-given ownership. For owning proxies a
 * CustomCleanupWrapper is registered with a Cleaner through
 * CancelDigitalHumanLocalRenderModuleJNI, and delete() runs the same wrapper, so whichever comes
 * first frees the object and the other finds nothing to do. Each method lets the PatchProxy hook
 * act first and returns early if it reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CancelDigitalHumanLocalRenderReqStruct extends ReqStruct {
  public static ChangeQuickRedirect quickRedirect;
  
  /**
   * Raw native address held by this class; zero once deleted or when none was set.
   */
  private transient long swigCPtr;
  
  private transient boolean swigCMemOwn;
  
  private transient CustomCleanupWrapper cleanupWrapper;
  
  /**
   * The base class keeps the upcast address, and this class keeps the raw one that the native
   * delete expects.
   */
  public CancelDigitalHumanLocalRenderReqStruct(long paramLong, boolean paramBoolean) {
    super(CancelDigitalHumanLocalRenderModuleJNI.CancelDigitalHumanLocalRenderReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 199436).a)
      return; 
    this.swigCMemOwn = paramBoolean;
    this.swigCPtr = paramLong;
    // Only owned objects get a wrapper and a Cleaner; with false, nothing in this class ever frees
    // the native object.
    if (paramBoolean) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(paramLong, paramBoolean);
      this.cleanupWrapper = customCleanupWrapper;
      CancelDigitalHumanLocalRenderModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 199442);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  /**
   * Null gives 0. An owning proxy reads the wrapper's address, which the wrapper zeroes after
   * freeing, so the result stays correct after either delete() or the cleanup; a non-owning proxy
   * reads this field.
   */
  public static long getCPtr(CancelDigitalHumanLocalRenderReqStruct paramCancelDigitalHumanLocalRenderReqStruct) {
    long l;
    if (paramCancelDigitalHumanLocalRenderReqStruct == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = paramCancelDigitalHumanLocalRenderReqStruct.cleanupWrapper;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.swigCPtr;
      } else {
        l = paramCancelDigitalHumanLocalRenderReqStruct.swigCPtr;
      } 
    } 
    return l;
  }
  
  /**
   * Calls the native delete without checks, so callers must pass an address that is still live and
   * owned; the wrapper guarantees this by zeroing its copy afterwards.
   */
  public static void deleteNativeObject(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if ((changeQuickRedirect == null || !PatchProxy.a(paramLong, null, changeQuickRedirect, true, 199440).a))
      CancelDigitalHumanLocalRenderModuleJNI.delete_CancelDigitalHumanLocalRenderReqStruct(paramLong); 
  }
  
  /**
   * Mirrors the flag into the wrapper so that a later Cleaner run frees the object only if this
   * proxy still owns it.
   */
  @Override
  public void swigSetCMemOwn(boolean paramBoolean) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramBoolean, this, changeQuickRedirect, false, 199435).a)
      return; 
    this.swigCMemOwn = paramBoolean;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    if (customCleanupWrapper != null)
      customCleanupWrapper.swigCMemOwn = paramBoolean; 
    super.swigSetCMemOwn(paramBoolean);
  }
  
  /**
   * Allocates a new native request and takes ownership of it, so delete() or the Cleaner will free
   * it.
   */
  public CancelDigitalHumanLocalRenderReqStruct() {
    this(CancelDigitalHumanLocalRenderModuleJNI.new_CancelDigitalHumanLocalRenderReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 199443).a);
  }
  
  /**
   * Synchronized so concurrent callers cannot both free the object. On the first call the wrapper
   * frees the native object and the address becomes 0, so later calls only reach super.delete().
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 199437).a)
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
   * Static and holding its own address and flag, so it can free the object after the struct is
   * collected without keeping the struct reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 199434).a) {
        long l = this.swigCPtr;
        if (l != 0L) {
          // The flag drops before the native delete, so a second run, from delete() or the
          // Cleaner, only zeroes the address.
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            CancelDigitalHumanLocalRenderReqStruct.deleteNativeObject(l);
          } 
          this.swigCPtr = 0L;
          return;
        } 
      } 
    }
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 199433).a)
        return; 
      this.swigCMemOwn = param1Boolean;
      this.swigCPtr = param1Long;
    }
  }
}
