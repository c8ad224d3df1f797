/*
 * Holds a native multi-part parameter object behind a raw address and an ownership flag. The
 * no-argument constructor creates the native object through RegisterRequestProxyModuleJNI and owns
 * it. The two-argument constructor adopts an address and hands an owning instance's
 * CustomCleanupWrapper to registerCleaner. Within this class the native object is released only by
 * the wrapper's run(), which calls deleteInner once and zeroes its copy of the address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MultiPartParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * Address as passed to the constructor; this field is never cleared, so getCPtr reads the
   * wrapper's copy first whenever a wrapper exists.
   */
  private transient long swigCPtr;
  
  protected transient boolean swigCMemOwn;
  
  /**
   * Set only when the instance owns the native object; null for a borrowed address.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  
  public MultiPartParam(long paramLong, boolean paramBoolean) {
    ChangeQuickRedirect changeQuickRedirect = MultiPartParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 235711).a)
      return; 
    this.swigCPtr = paramLong;
    this.swigCMemOwn = paramBoolean;
    // With paramBoolean false no wrapper is created, so a borrowed address is never freed from
    // here.
    if (paramBoolean) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(paramLong, paramBoolean);
      this.cleanupWrap = customCleanupWrapper;
      // The wrapper keeps only the address and flag, with no reference to this instance, so it can
      // run after this object becomes unreachable.
      RegisterRequestProxyModuleJNI.registerCleaner(this, customCleanupWrapper);
      return;
    } 
    this.cleanupWrap = null;
  }
  
  public static void deleteInner(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = MultiPartParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, null, changeQuickRedirect, true, 235717).a)
      return; 
    RegisterRequestProxyModuleJNI.delete_MultiPartParam(paramLong);
  }
  
  /**
   * Returns 0 for null, the wrapper's address for an owner (0 once run() has freed it), and
   * otherwise the stored address.
   */
  public static long getCPtr(MultiPartParam paramMultiPartParam) {
    long l;
    if (paramMultiPartParam == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = paramMultiPartParam.cleanupWrap;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.swigCPtr;
      } else {
        l = paramMultiPartParam.swigCPtr;
      } 
    } 
    return l;
  }
  
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 235709).a)
          return; 
      } 
      this.swigCMemOwn = param1Boolean;
      this.swigCPtr = param1Long;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235710).a)
        return; 
      long l = this.swigCPtr;
      if (l != 0L) {
        // Clearing the flag before deleteInner keeps a repeated run from freeing the address a
        // second time.
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          MultiPartParam.deleteInner(l);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }
  
  public MultiPartParam() {
    // Creates a fresh native object and takes ownership of it.
    this(RegisterRequestProxyModuleJNI.new_MultiPartParam(), true);
    ChangeQuickRedirect changeQuickRedirect = MultiPartParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235721).a)
      return; 
  }
}
