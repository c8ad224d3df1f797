/*
 * Wraps a native parameter object reached through JNI and manages when its native memory is freed.
 * A constructor takes a native pointer and an ownership flag. An owning instance also builds a
 * CustomCleanupWrapper with the same pointer and registers it with a Cleaner, so the memory is
 * freed either by an explicit delete() or after this object becomes unreachable. Both paths go
 * through the wrapper's run(), which zeroes its pointer and clears its flag, so whichever path
 * runs second frees nothing. getCPtr reads the wrapper's pointer, so it reports 0 after either
 * path.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveTextTemplateTextAnimParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient CustomCleanupWrapper cleanupWrap;
  private transient long swigCPtr;

  /**
   * The base class receives the pointer returned by the upcast call, while swigCPtr keeps the
   * unconverted one. If the changeQuickRedirect check returns early, swigCPtr stays 0 and no
   * wrapper is registered.
   */
  public RemoveTextTemplateTextAnimParam(long cPtr, boolean cMemoryOwn) {
    super(RemoveTextTemplateTextAnimParamModuleJNI.RemoveTextTemplateTextAnimParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    ChangeQuickRedirect changeQuickRedirect = RemoveTextTemplateTextAnimParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 244848).a) {
      return;
    } 
    this.swigCPtr = cPtr;
    if (cMemoryOwn) {
      // Only owning instances get a wrapper, so a non-owning instance never frees the native
      // object.
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      RemoveTextTemplateTextAnimParamModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  // Frees the native object at most once, either from delete() or from the Cleaner.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    
    /**
     * Cleared before deleteInner is called, so a repeated run() cannot free the same pointer
     * twice.
     */
    protected transient boolean swigCMemOwnDerived;

    /**
     * Copies the pointer and flag instead of keeping a link to the outer object, because a Cleaner
     * action that reached its referent would keep it reachable, and the action would never run.
     */
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = RemoveTextTemplateTextAnimParam.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && 
        PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 244846).a)
        return; 
      this.swigCMemOwnDerived = cMemoryOwn;
      this.swigCPtr = cPtr;
    }

    
    /**
     * Public so that getCPtr can read it; run() sets it to 0.
     */
    public transient long swigCPtr;

    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = RemoveTextTemplateTextAnimParam.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(this, changeQuickRedirect, false, 244847).a)
          return; 
      } 
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwnDerived) {
          this.swigCMemOwnDerived = false;
          RemoveTextTemplateTextAnimParam.deleteInner(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    } }
  /**
   * Uses the swigCMemOwn flag this class inherits and clears it before running the wrapper.
   * Example: an owning instance built on pointer P runs the wrapper, which frees P and zeroes its
   * copy. This field is then zeroed and the base class is deleted. A second call, or the Cleaner
   * firing later, finds 0 and frees nothing.
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = RemoveTextTemplateTextAnimParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 244860).a)
        return; 
    } 
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  /**
   * Returns 0 for null. When a wrapper exists, its copy is read, and run() zeroes that copy.
   */
  public static long getCPtr(RemoveTextTemplateTextAnimParam paramRemoveTextTemplateTextAnimParam) {
    long l;
    if (paramRemoveTextTemplateTextAnimParam == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = paramRemoveTextTemplateTextAnimParam.cleanupWrap;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.swigCPtr;
      } else {
        l = paramRemoveTextTemplateTextAnimParam.swigCPtr;
      } 
    } 
    return l;
  }
  
  /**
   * Static, so the wrapper can free a pointer without holding any instance.
   */
  public static void deleteInner(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = RemoveTextTemplateTextAnimParam.changeQuickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(paramLong, null, changeQuickRedirect, true, 244853).a)
      return; 
    RemoveTextTemplateTextAnimParamModuleJNI.delete_RemoveTextTemplateTextAnimParam(paramLong);
  }
  
  /**
   * Allocates a new native object and takes ownership of it, so delete() or the Cleaner will free
   * it.
   */
  public RemoveTextTemplateTextAnimParam() {
    this(RemoveTextTemplateTextAnimParamModuleJNI.new_RemoveTextTemplateTextAnimParam(), true);
    ChangeQuickRedirect changeQuickRedirect = RemoveTextTemplateTextAnimParam.changeQuickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(this, changeQuickRedirect, false, 244864).a)
      return; 
  }
}
