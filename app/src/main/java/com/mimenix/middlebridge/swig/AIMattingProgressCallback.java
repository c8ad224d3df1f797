/*
 * Wraps a native progress callback so Java code can receive float progress reports and pass the
 * callback to native code, either as a raw address or as a function object. The no-argument
 * constructor allocates the native object, takes ownership and connects it to this instance. The
 * two-argument constructor only adopts an existing address. Ownership is held twice, in the outer
 * swigCMemOwn and in a copy inside the cleanup wrapper, and swigSetCMemOwn keeps the two in step.
 * Native memory is freed only by the wrapper, which runs either from delete() or from the cleanup
 * hook registered at construction.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AIMattingProgressCallback {
  public transient volatile Object robustFieldMap;
  /**
   * When this is set, most methods first ask PatchProxy.a whether to handle the call. If the
   * result's a flag is true, the method returns early, using h or b as the return value where one
   * is needed.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Zeroed by delete(). getCPtr reads the wrapper's copy instead whenever a wrapper exists.
   */
  private transient long swigCPtr;
  private transient CustomCleanupWrapper cleanupWrap;
  private transient boolean swigCMemOwn;
  
  /**
   * Only an owning instance gets a cleanup wrapper, so an address adopted without ownership is
   * never freed from Java.
   */
  public AIMattingProgressCallback(long cPtr, boolean cMemoryOwn) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 183149).a)
      return; 
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
    if (cMemoryOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      // The wrapper is a static nested class with its own copy of the address and flag, so
      // registering it does not make the hook hold a reference back to this instance.
      AIMattingClientModuleJNI.setupCleanup(this, this.cleanupWrap);
      return;
    } 
    this.cleanupWrap = null;
  }
  
  public AIMattingProgressCallback() {
    // Allocates and owns a native callback, then the director connect call links the native object
    // to this Java instance so that native calls can be routed to it.
    this(AIMattingClientModuleJNI.new_AIMattingProgressCallback(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 183159).a)
      AIMattingClientModuleJNI.AIMattingProgressCallback_director_connect(this, this.swigCPtr, true, false); 
  }
  
  /**
   * Null gives 0. Otherwise the wrapper's copy of the address is returned when a wrapper exists,
   * else the field. For example, an owning callback after delete() gives 0, because the wrapper
   * zeroes its copy when it runs.
   */
  public static long getCPtr(AIMattingProgressCallback callback) {
    long l;
    if (callback == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = callback.cleanupWrap;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.swigCPtr;
      } else {
        l = callback.swigCPtr;
      } 
    } 
    return l;
  }
  
  /**
   * Frees the native callback at the given address. The wrapper's run is the caller, and it guards
   * against a zero address and against freeing twice.
   */
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 183154).a)
      return; 
    AIMattingClientModuleJNI.delete_AIMattingProgressCallback(cPtr);
  }
  
  /**
   * Release call for a function object made by createFunctor; only its native address is passed
   * on.
   */
  public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_ffloatF_t functor) {
    if (changeQuickRedirect != null && PatchProxy.a(functor, null, changeQuickRedirect, true, 183150).a)
      return; 
    AIMattingClientModuleJNI.AIMattingProgressCallback_destroyFunctor(SWIGTYPE_p_std__functionT_void_ffloatF_t.getCPtr(functor));
  }
  
  /**
   * Ownership is cleared first, so the following delete() runs no wrapper and only zeroes the
   * address, leaving the native object alive.
   */
  public void customDirectorDisconnect() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183157).a)
      return; 
    swigSetCMemOwn(false);
    delete();
  }
  
  /**
   * Both Java flags go false, so neither delete() nor the cleanup hook will free the object, and
   * the native side is told of the change.
   */
  public void customReleaseOwnership() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183160).a)
      return; 
    swigSetCMemOwn(false);
    AIMattingClientModuleJNI.AIMattingProgressCallback_change_ownership(this, this.swigCPtr, false);
  }
  
  /**
   * Makes Java the owner again. An instance built without ownership has no wrapper, so even after
   * this call delete() frees nothing.
   */
  public void customTakeOwnership() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183156).a)
      return; 
    swigSetCMemOwn(true);
    AIMattingClientModuleJNI.AIMattingProgressCallback_change_ownership(this, this.swigCPtr, true);
  }
  
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 183158);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  /**
   * Non-owning view of the same address for untyped-pointer parameters. It reads 0 once the object
   * has been deleted.
   */
  public SWIGTYPE_p_void getVoidPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 183155);
      if (patchProxyResult.a)
        return (SWIGTYPE_p_void)patchProxyResult.b; 
    } 
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }
  
  /**
   * Asks native code for a function object taking a float and wraps it as owned. destroyFunctor is
   * the matching release call.
   */
  public SWIGTYPE_p_std__functionT_void_ffloatF_t createFunctor() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 183151);
      if (patchProxyResult.a)
        return (SWIGTYPE_p_std__functionT_void_ffloatF_t)patchProxyResult.b; 
    } 
    return new SWIGTYPE_p_std__functionT_void_ffloatF_t(AIMattingClientModuleJNI.AIMattingProgressCallback_createFunctor(this.swigCPtr, this), true);
  }
  
  /**
   * Synchronized, so concurrent calls run one at a time. The outer flag is cleared before the
   * wrapper runs and the address is zeroed at the end, so a repeated call finds nothing to free.
   */
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183153).a)
      return; 
    long l = this.swigCPtr;
    if (l != 0L)
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
      }  
    this.swigCPtr = 0L;
  }
  
  public void onProgress(float progress) {
    if (changeQuickRedirect != null && PatchProxy.a(progress, this, changeQuickRedirect, false, 183152).a)
      return; 
    // Subclasses are dispatched through the director's explicit entry point
    if (getClass() == AIMattingProgressCallback.class) {
      // Exact instances of this class use the ordinary native entry point.
      AIMattingClientModuleJNI.AIMattingProgressCallback_onProgress(this.swigCPtr, this, progress);
      return;
    } 
    AIMattingClientModuleJNI.AIMattingProgressCallback_onProgressSwigExplicitAIMattingProgressCallback(this.swigCPtr, this, progress);
  }
  
  /**
   * Sets the outer flag and the wrapper's copy together. It has no redirect check.
   */
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null)
      customCleanupWrapper.swigCMemOwn = cMemoryOwn; 
  }
  
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183148).a)
        return; 
      long l = this.swigCPtr;
      // Frees at most once: the flag is cleared before deleteInner and the address is zeroed
      // afterwards. Without ownership, the address is only zeroed.
      if (l != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          AIMattingProgressCallback.deleteInner(l);
        } 
        this.swigCPtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 183147).a)
        return; 
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
  }
}
