/*
 * Bridges a native image-scale fetcher to Java. Native code calls back into onFetch through a
 * director connection made in the no-argument constructor. Ownership of the native object is
 * tracked twice, on this wrapper and on its cleanup action. swigSetCMemOwn keeps the two copies in
 * step, and the custom ownership methods also tell native code about each change. delete and the
 * registered cleaner share one run-once action, so the object is freed at most once. createFunctor
 * and destroyFunctor hand out and release native functors tied to this fetcher.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ImageScaleFetcherWrapper {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  public transient volatile Object robustFieldMap;
  
  private transient boolean swigCMemOwn;
  
  private transient long swigCPtr;
  
  private transient CustomCleanupWrapper cleanupWrap;
  
  public ImageScaleFetcherWrapper(long cPtr, boolean cMemoryOwn) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223480).a)
      return; 
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
    if (cMemoryOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      TemplateModuleJNI.setupCleanup(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  /**
   * Prefers the cleanup action's copy of the pointer, which drops to zero once that action has
   * freed the object. Without a cleanup action it falls back to the wrapper's own field. A null
   * wrapper yields 0.
   */
  public static long getCPtr(ImageScaleFetcherWrapper obj) { return (obj == null) ? 0L : ((obj.cleanupWrap != null) ? obj.cleanupWrap.swigCPtr : obj.swigCPtr); }
  
  /**
   * Sets both ownership flags together. Otherwise delete and the cleaner could disagree on whether
   * to free.
   */
  public void swigSetCMemOwn(boolean own) {
    this.swigCMemOwn = own;
    if (this.cleanupWrap != null)
      this.cleanupWrap.swigCMemOwn = own; 
  }
  
  public static void deleteInner(long swigCPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 223483).a)
      return; 
    TemplateModuleJNI.delete_ImageScaleFetcherWrapper(swigCPtr);
  }
  
  // Frees the native object once, if this wrapper still owns it.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public transient long swigCPtr;
    
    protected transient boolean swigCMemOwn;
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223478).a)
        return; 
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
    
    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223479).a)
        return; 
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          ImageScaleFetcherWrapper.deleteInner(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }
  
  /**
   * Synchronized so that two callers cannot both pass the checks. An owned object is freed by
   * running the shared cleanup action, which also zeroes its copy. A later cleaner run then does
   * nothing. Without a cleanup action, delete only zeroes the pointer.
   */
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223482).a)
      return; 
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        if (this.cleanupWrap != null)
          this.cleanupWrap.run(); 
      } 
      this.swigCPtr = 0L;
    } 
  }
  
  /**
   * Dropping ownership first means delete only zeroes this wrapper's pointer. The native object is
   * freed neither here nor by the cleaner.
   */
  public void customDirectorDisconnect() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223486).a)
      return; 
    swigSetCMemOwn(false);
    delete();
  }
  
  /**
   * Clears both Java-side flags, then reports false ownership to native code through the
   * change-ownership call.
   */
  public void customReleaseOwnership() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223489).a)
      return; 
    swigSetCMemOwn(false);
    TemplateModuleJNI.ImageScaleFetcherWrapper_change_ownership(this, this.swigCPtr, false);
  }
  
  /**
   * Restores ownership on both flags and reports it natively. If the wrapper was built unowned,
   * there is no cleanup action, and delete will still not free anything.
   */
  public void customTakeOwnership() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223485).a)
      return; 
    swigSetCMemOwn(true);
    TemplateModuleJNI.ImageScaleFetcherWrapper_change_ownership(this, this.swigCPtr, true);
  }
  
  /**
   * Returns a non-owning handle, so dropping it never frees the fetcher.
   */
  public SWIGTYPE_p_void getVoidPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 223484);
      if (result.a)
        return (SWIGTYPE_p_void)result.b; 
    } 
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }
  
  /**
   * Returns the same address as getCPtr. That is 0 once the cleanup action has freed the object.
   */
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 223487);
      if (result.a)
        return result.h; 
    } 
    return getCPtr(this);
  }
  
  /**
   * Owns the new native fetcher, then connects it to this instance so native fetch requests reach
   * Java. The connection needs swigCPtr already set by the delegated constructor.
   */
  public ImageScaleFetcherWrapper() {
    this(TemplateModuleJNI.new_ImageScaleFetcherWrapper(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223488).a)
      return; 
    TemplateModuleJNI.ImageScaleFetcherWrapper_director_connect(this, this.swigCPtr, true, false);
  }
  
  /**
   * Passes only the functor's raw pointer to native code for release.
   */
  public static void destroyFunctor(SWIGTYPE_p_std__functionT_bool_fstd__string_const_R_std__string_const_RF_t functor) {
    if (changeQuickRedirect != null && PatchProxy.a(functor, null, changeQuickRedirect, true, 223491).a)
      return; 
    TemplateModuleJNI.ImageScaleFetcherWrapper_destroyFunctor(SWIGTYPE_p_std__functionT_bool_fstd__string_const_R_std__string_const_RF_t.getCPtr(functor));
  }
  
  /**
   * The native functor is bound to this fetcher and is wrapped with ownership true.
   */
  public SWIGTYPE_p_std__functionT_bool_fstd__string_const_R_std__string_const_RF_t createFunctor() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 223481);
      if (result.a)
        return (SWIGTYPE_p_std__functionT_bool_fstd__string_const_R_std__string_const_RF_t)result.b; 
    } 
    return new SWIGTYPE_p_std__functionT_bool_fstd__string_const_R_std__string_const_RF_t(TemplateModuleJNI.ImageScaleFetcherWrapper_createFunctor(this.swigCPtr, this), true);
  }
  
  /**
   * Forwards both strings, the native pointer and this instance to native code, and returns its
   * boolean result.
   */
  public boolean onFetch(String url, String path) {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(url, path, this, changeQuickRedirect, false, 223490);
      if (result.a)
        return result.e; 
    } 
    return TemplateModuleJNI.ImageScaleFetcherWrapper_onFetch(this.swigCPtr, this, url, path);
  }
}
