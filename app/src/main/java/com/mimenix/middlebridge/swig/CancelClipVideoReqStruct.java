/*
 * Wraps a native cancel-clip-video request object in a Java proxy and controls its release. A
 * proxy made by the no-argument constructor owns a freshly created native object; the two-argument
 * constructor adopts an address with the given ownership. For owning proxies a
 * CustomCleanupWrapper is registered with a Cleaner through CancelClipVideoModuleJNI, and explicit
 * delete() runs that same wrapper, so the native delete happens at most once. Each method defers
 * first to the PatchProxy hook and returns early if it reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CancelClipVideoReqStruct extends ReqStruct {
  public static ChangeQuickRedirect quickRedirect;
  
  /**
   * Unconverted native address; zero once deleted or when none was given.
   */
  private transient long swigCPtr;
  
  private transient boolean swigCMemOwn;
  
  private transient CustomCleanupWrapper cleanupWrapper;
  
  /**
   * The upcast address goes to the base class, while the raw address stays here and in the
   * wrapper.
   */
  public CancelClipVideoReqStruct(long paramLong, boolean paramBoolean) {
    super(CancelClipVideoModuleJNI.CancelClipVideoReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 199384).a)
      return; 
    this.swigCMemOwn = paramBoolean;
    this.swigCPtr = paramLong;
    // Ownership decides whether any release is scheduled: with false the object is never freed by
    // this proxy, and getCPtr reads this field directly.
    if (paramBoolean) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(paramLong, paramBoolean);
      this.cleanupWrapper = customCleanupWrapper;
      CancelClipVideoModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  /**
   * Reports this class's unconverted address through getCPtr, not the upcast one passed to the
   * base constructor.
   */
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 199389);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  /**
   * Reads the wrapper's address when one exists, since the wrapper sets it to 0 after freeing; for
   * example, after delete() both this field and the wrapper read 0.
   */
  public static long getCPtr(CancelClipVideoReqStruct paramCancelClipVideoReqStruct) {
    long l;
    if (paramCancelClipVideoReqStruct == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = paramCancelClipVideoReqStruct.cleanupWrapper;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.swigCPtr;
      } else {
        l = paramCancelClipVideoReqStruct.swigCPtr;
      } 
    } 
    return l;
  }
  
  public static void deleteNativeObject(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if ((changeQuickRedirect == null || !PatchProxy.a(paramLong, null, changeQuickRedirect, true, 199388).a))
      CancelClipVideoModuleJNI.delete_CancelClipVideoReqStruct(paramLong); 
  }
  
  /**
   * Keeps this proxy, its wrapper and the base class in agreement; without updating the wrapper,
   * the Cleaner would still free an object whose ownership had been given away.
   */
  @Override
  public void swigSetCMemOwn(boolean paramBoolean) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramBoolean, this, changeQuickRedirect, false, 199383).a)
      return; 
    this.swigCMemOwn = paramBoolean;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    if (customCleanupWrapper != null)
      customCleanupWrapper.swigCMemOwn = paramBoolean; 
    super.swigSetCMemOwn(paramBoolean);
  }
  
  public CancelClipVideoReqStruct() {
    this(CancelClipVideoModuleJNI.new_CancelClipVideoReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 199390).a);
  }
  
  /**
   * Runs the shared wrapper instead of deleting directly, so a later Cleaner run finds the
   * wrapper's address at 0 and does nothing. Repeated calls only reach super.delete().
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 199386).a)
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
   * Static nested class with no link to the struct, as the Cleaner requires for the struct to be
   * collected.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 199382).a) {
        long l = this.swigCPtr;
        if (l != 0L) {
          // Clearing ownership before calling deleteNativeObject makes a second run, from delete()
          // or the Cleaner, skip the native delete.
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            CancelClipVideoReqStruct.deleteNativeObject(l);
          } 
          this.swigCPtr = 0L;
          return;
        } 
      } 
    }
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 199381).a)
        return; 
      this.swigCMemOwn = param1Boolean;
      this.swigCPtr = param1Long;
    }
  }
}
