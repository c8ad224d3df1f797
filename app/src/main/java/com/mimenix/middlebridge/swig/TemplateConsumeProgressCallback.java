/*
 * Java side of a native progress callback that native code can call back into through the director
 * mechanism, so a subclass that overrides onConsumeProgressChanged receives the progress values.
 * The no-argument constructor allocates an owning native object and then connects the director to
 * this instance. Ownership is held in swigCMemOwn and mirrored in a CustomCleanupWrapper
 * registered through setupCleanup; delete, swigSetCMemOwn and the ownership calls keep the two in
 * step. createFunctor and destroyFunctor wrap and release a native functor built from this
 * callback.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplateConsumeProgressCallback {
  public TemplateConsumeProgressCallback() {
    this(TemplateModuleJNI.new_TemplateConsumeProgressCallback(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263742).a)
      return; 
    // The connection step needs the swigCPtr stored by the delegated constructor; if the hook
    // handles the call, the director is never connected.
    TemplateModuleJNI.TemplateConsumeProgressCallback_director_connect(this, this.swigCPtr, true, false);
  }
  
  private transient TemplateConsumeProgressCallback.CustomCleanupWrapper cleanupWrap;
  
  /**
   * This class has no superclass, so unlike the other handles it keeps its own ownership flag.
   */
  private transient boolean swigCMemOwn;
  
  private transient long swigCPtr;
  
  public transient volatile Object robustFieldMap;
  
  public static long getCPtr(TemplateConsumeProgressCallback obj) {
    long l;
    if (obj == null) {
      l = 0L;
    } else if (obj.cleanupWrap != null) {
      l = obj.cleanupWrap.swigCPtr;
    } else {
      l = obj.swigCPtr;
    } 
    return l;
  }
  
  /**
   * Has no hook check; the wrapper's flag is updated only when a wrapper exists, which means only
   * for handles built as owning.
   */
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    if (this.cleanupWrap != null)
      this.cleanupWrap.swigCMemOwn = cMemoryOwn; 
  }
  
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263736).a) {
      return;
    } 
    if (this.swigCPtr != 0L) {
      // With ownership off, only the pointer is zeroed and the native object is left untouched.
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        if (this.cleanupWrap != null)
          this.cleanupWrap.run(); 
      } 
      this.swigCPtr = 0L;
    } 
  }
  
  public void customDirectorDisconnect() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263740).a)
      return; 
    // Clearing ownership first makes the following delete only zero the pointer; because the
    // wrapper's flag is cleared too, the cleaner will not free the native object either.
    swigSetCMemOwn(false);
    delete();
  }
  
  public SWIGTYPE_p_void getVoidPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxy = PatchProxy.a(this, changeQuickRedirect, false, 263738);
      if (patchProxy.a)
        return (SWIGTYPE_p_void)patchProxy.b; 
    } 
    // Built non-owning, so dropping the void pointer wrapper never frees the callback.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }
  
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxy = PatchProxy.a(this, changeQuickRedirect, false, 263741);
      if (patchProxy.a)
        return patchProxy.h; 
    } 
    return getCPtr(this);
  }
  
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * Static so the cleaner action holds no reference to the callback and cannot keep it reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263731).a)
        return; 
      // If this runs twice, from delete and then the cleaner, the native object is still freed at
      // most once, because the flag and pointer are cleared.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          TemplateConsumeProgressCallback.deleteInner(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 263730).a)
        return; 
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
  }
  
  public TemplateConsumeProgressCallback(long cPtr, boolean cMemoryOwn) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 263732).a)
      return; 
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
    if (cMemoryOwn) {
      // setupCleanup receives the wrapper itself, so later ownership changes reach it through
      // swigSetCMemOwn.
      TemplateModuleJNI.setupCleanup(this, this.cleanupWrap = new TemplateConsumeProgressCallback.CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxy = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 263737);
      if (patchProxy.a)
        return; 
    } 
    TemplateModuleJNI.delete_TemplateConsumeProgressCallback(cPtr);
  }
  
  public void customReleaseOwnership() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263743).a)
      return; 
    swigSetCMemOwn(false);
    // The Java flag is changed before the native side is told; afterwards, delete on this handle
    // only sets swigCPtr to 0.
    TemplateModuleJNI.TemplateConsumeProgressCallback_change_ownership(this, this.swigCPtr, false);
  }
  
  public void customTakeOwnership() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263739).a)
      return; 
    swigSetCMemOwn(true);
    // For handles built as owning, the wrapper's flag is set again, so the cleaner will once more
    // free the native object.
    TemplateModuleJNI.TemplateConsumeProgressCallback_change_ownership(this, this.swigCPtr, true);
  }
  
  public SWIGTYPE_p_std__functionT_void_ffloatF_t createFunctor() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxy = PatchProxy.a(this, changeQuickRedirect, false, 263734);
      if (patchProxy.a)
        return (SWIGTYPE_p_std__functionT_void_ffloatF_t)patchProxy.b; 
    } 
    // The functor is built from this callback's current pointer and wrapped as owning.
    return new SWIGTYPE_p_std__functionT_void_ffloatF_t(TemplateModuleJNI.TemplateConsumeProgressCallback_createFunctor(this.swigCPtr, this), true);
  }
  
  public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_ffloatF_t functor) {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxy = PatchProxy.a(functor, null, changeQuickRedirect, true, 263733);
      if (patchProxy.a)
        return; 
    } 
    // Passes the functor's pointer, obtained through its getCPtr, to the native destroy call.
    TemplateModuleJNI.TemplateConsumeProgressCallback_destroyFunctor(SWIGTYPE_p_std__functionT_void_ffloatF_t.getCPtr(functor));
  }
  
  public void onConsumeProgressChanged(float progress) {
    if (changeQuickRedirect != null && PatchProxy.a(progress, this, changeQuickRedirect, false, 263735).a)
      return; 
    // A Java subclass gets the explicit native base call so its override is not re-dispatched.
    if (getClass() == TemplateConsumeProgressCallback.class) {
      // The exact base class goes through the ordinary native call.
      TemplateModuleJNI.TemplateConsumeProgressCallback_onConsumeProgressChanged(this.swigCPtr, this, progress);
    } else {
      TemplateModuleJNI.TemplateConsumeProgressCallback_onConsumeProgressChangedSwigExplicitTemplateConsumeProgressCallback(this.swigCPtr, this, progress);
    } 
  }
}
