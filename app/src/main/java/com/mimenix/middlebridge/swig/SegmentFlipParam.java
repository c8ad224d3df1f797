/*
 * Holds the address of a native flip parameter object whose release is tied both to delete() and
 * to a cleaner. Owning instances share one CustomCleanupWrapper between those two paths, so the
 * native free happens once whichever runs first. getCPtr gives native calls the current address,
 * and it turns to zero after release. Every method checks the PatchProxy redirector first and
 * stops when PatchProxy claims the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SegmentFlipParam extends ActionParam {
  public static ChangeQuickRedirect redirector;
  
  /**
   * Address kept by this class rather than the upcast address given to ActionParam; it is zeroed
   * in delete().
   */
  private transient long cPtr;
  
  /**
   * Null unless the instance owns its address; otherwise the Runnable registered with the cleaner.
   */
  private transient SegmentFlipParam.CustomCleanupWrapper cleanupWrapper;
  
  /**
   * If paramBoolean is false, no cleanup is registered, so the caller keeps responsibility for the
   * native object.
   */
  public SegmentFlipParam(long paramLong, boolean paramBoolean) {
    super(SegmentFlipParamModuleJNI.SegmentFlipParam_SWIGUpcast(paramLong), paramBoolean, false);
    if (redirector != null && PatchProxy.a(paramLong, paramBoolean, this, redirector, false, 251761).a)
      return; 
    this.cPtr = paramLong;
    if (paramBoolean) {
      SegmentFlipParam.CustomCleanupWrapper customCleanupWrapper = new SegmentFlipParam.CustomCleanupWrapper(paramLong, paramBoolean);
      this.cleanupWrapper = customCleanupWrapper;
      SegmentFlipParamModuleJNI.registerCleaner(this, customCleanupWrapper);
      return;
    } 
    this.cleanupWrapper = null;
  }
  
  /**
   * Prefers the wrapper's address because the wrapper zeroes it when it frees the object. Example:
   * with address p, this returns p before release and 0 after; a null argument also returns 0.
   */
  public static long getCPtr(SegmentFlipParam paramSegmentFlipParam) {
    long l;
    if (paramSegmentFlipParam == null) {
      l = 0L;
    } else {
      SegmentFlipParam.CustomCleanupWrapper customCleanupWrapper = paramSegmentFlipParam.cleanupWrapper;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.cPtr;
      } else {
        l = paramSegmentFlipParam.cPtr;
      } 
    } 
    return l;
  }
  
  public static void deleteCPtr(long paramLong) {
    if (redirector != null && PatchProxy.a(paramLong, null, redirector, true, 251762).a)
      return; 
    SegmentFlipParamModuleJNI.delete_SegmentFlipParam(paramLong);
  }
  
  /**
   * Creates a new native object and wraps it as owned, which registers a cleaner.
   */
  public SegmentFlipParam() {
    this(SegmentFlipParamModuleJNI.new_SegmentFlipParam(), true);
    if (redirector != null && PatchProxy.a(this, redirector, false, 251772).a)
      return; 
  }
  
  @Override
  public synchronized void delete() {
    if (redirector != null && PatchProxy.a(this, redirector, false, 251769).a)
      return; 
    // delete() is synchronized, and it flips swigCMemOwn to false before running the wrapper, so
    // repeated calls cannot free twice. super.delete() runs in every case that is not redirected.
    if (this.cPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        SegmentFlipParam.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
      } 
      this.cPtr = 0L;
    } 
    super.delete();
  }
  
  // Frees the native object at most once, whether run by the cleaner or by delete().
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect redirector;
    
    protected transient boolean owned;
    
    public transient long cPtr;
    
    @Override
    public final void run() {
      if (redirector != null && PatchProxy.a(this, redirector, false, 251759).a)
        return; 
      if (this.cPtr != 0L) {
        if (this.owned) {
          this.owned = false;
          SegmentFlipParam.deleteCPtr(this.cPtr);
        } 
        this.cPtr = 0L;
        return;
      } 
    }
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      if (redirector != null && PatchProxy.a(param1Long, param1Boolean, this, redirector, false, 251758).a)
        return; 
      this.owned = param1Boolean;
      this.cPtr = param1Long;
    }
  }
}
