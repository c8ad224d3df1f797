/*
 * Holds the address of a native parameter object and frees it once, either through an explicit
 * delete() or through garbage collection. An owning instance hands a CustomCleanupWrapper to
 * SegmentCutCopyParamModuleJNI.registerCleaner, and delete() runs that same wrapper. Whichever
 * path comes first frees the native memory, and the other finds the pointer already zeroed.
 * getCPtr reads the address for native calls and prefers the wrapper's copy, so it reports zero
 * once the object is freed. Each method first offers the call to PatchProxy through the static
 * redirector and returns early when PatchProxy reports that it handled it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SegmentCutCopyParam extends ActionParam {
  public static ChangeQuickRedirect redirector;
  /**
   * Raw native address kept by this class; delete() sets it to zero.
   */
  private transient long cPtr;
  /**
   * Null for a non-owning instance; otherwise the Runnable given to the cleaner, which delete()
   * also runs.
   */
  private transient SegmentCutCopyParam.CustomCleanupWrapper cleanupWrapper;

  /**
   * The ActionParam base receives the upcast address, while this class keeps the address it was
   * given. With paramBoolean false, no wrapper is registered and nothing here frees the native
   * object.
   */
  public SegmentCutCopyParam(long paramLong, boolean paramBoolean) {
    super(SegmentCutCopyParamModuleJNI.SegmentCutCopyParam_SWIGUpcast(paramLong), paramBoolean, false);
    if (redirector != null && PatchProxy.a(paramLong, paramBoolean, this, redirector, false, 251717).a)
      return; 
    this.cPtr = paramLong;
    if (paramBoolean) {
      SegmentCutCopyParam.CustomCleanupWrapper customCleanupWrapper = new SegmentCutCopyParam.CustomCleanupWrapper(paramLong, paramBoolean);
      this.cleanupWrapper = customCleanupWrapper;
      SegmentCutCopyParamModuleJNI.registerCleaner(this, customCleanupWrapper);
      return;
    } 
    this.cleanupWrapper = null;
  }
  
  /**
   * Example: for an owning instance built on address p, this returns p until delete() or the
   * cleaner runs the wrapper, and 0 after that. A null argument also gives 0.
   */
  public static long getCPtr(SegmentCutCopyParam paramSegmentCutCopyParam) {
    long l;
    if (paramSegmentCutCopyParam == null) {
      l = 0L;
    } else {
      SegmentCutCopyParam.CustomCleanupWrapper customCleanupWrapper = paramSegmentCutCopyParam.cleanupWrapper;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.cPtr;
      } else {
        l = paramSegmentCutCopyParam.cPtr;
      } 
    } 
    return l;
  }
  
  public static void deleteCPtr(long paramLong) {
    if (redirector != null && PatchProxy.a(paramLong, null, redirector, true, 251721).a)
      return; 
    SegmentCutCopyParamModuleJNI.delete_SegmentCutCopyParam(paramLong);
  }
  
  /**
   * Allocates a new native object and passes true, so the instance owns it and gets a cleaner.
   */
  public SegmentCutCopyParam() {
    this(SegmentCutCopyParamModuleJNI.new_SegmentCutCopyParam(), true);
    if (redirector != null && PatchProxy.a(this, redirector, false, 251734).a)
      return; 
  }
  
  @Override
  public synchronized void delete() {
    if (redirector != null && PatchProxy.a(this, redirector, false, 251731).a)
      return; 
    // swigCMemOwn is cleared before the wrapper runs, so a second delete() skips the free. The
    // wrapper's own owned flag keeps a later cleaner run from freeing the object again.
    if (this.cPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        SegmentCutCopyParam.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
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
      if (redirector != null && PatchProxy.a(this, redirector, false, 251716).a)
        return; 
      if (this.cPtr != 0L) {
        if (this.owned) {
          this.owned = false;
          SegmentCutCopyParam.deleteCPtr(this.cPtr);
        } 
        this.cPtr = 0L;
        return;
      } 
    }
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      if (redirector != null && PatchProxy.a(param1Long, param1Boolean, this, redirector, false, 251715).a)
        return; 
      this.owned = param1Boolean;
      this.cPtr = param1Long;
    }
  }
}
