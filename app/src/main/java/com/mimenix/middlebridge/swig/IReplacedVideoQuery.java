/*
 * Wraps a native query object held as a long pointer and tracks whether Java owns its memory. For
 * an owned pointer, a cleanup runnable is registered with the JNI module, and delete() runs that
 * same runnable, so the native object is freed at most once. swigSetCMemOwn keeps the wrapper's
 * ownership flag and the runnable's flag in step. The no-argument constructor creates a native
 * object and connects this Java object as its director. Most methods first let an installed patch
 * redirect handle the call and return early.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class IReplacedVideoQuery {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  public transient volatile Object robustFieldMap;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;

  public IReplacedVideoQuery(long cPtr, boolean cMemoryOwn) {
    // If a patch redirect reports it handled construction, the constructor returns before storing
    // anything, so the pointer stays 0 and no cleanup is registered.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223166).a)
      return; 
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
    // Only an owning wrapper gets a cleanup runnable, because a borrowed pointer has nothing to
    // free here; cleanupWrap then stays null.
    if (cMemoryOwn) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      this.cleanupWrap = customCleanupWrapper;
      CloudDraftModuleJNI.setupCleanup(this, customCleanupWrapper);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  // Frees the native object at most once, and only while this wrapper owns it.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean ownsMemory;
    
    public transient long nativePointer;
    
    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223165).a)
        return; 
      long pointer = this.nativePointer;
      // A zero pointer means it was already cleared, so nothing runs. ownsMemory is cleared before
      // deleteInner, so a second call to run cannot free the object again.
      if (pointer != 0L) {
        if (this.ownsMemory) {
          this.ownsMemory = false;
          IReplacedVideoQuery.deleteInner(pointer);
        } 
        this.nativePointer = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long nativePtr, boolean ownsMemory) {
      if (changeQuickRedirect != null && PatchProxy.a(nativePtr, ownsMemory, this, changeQuickRedirect, false, 223164).a)
        return; 
      this.ownsMemory = ownsMemory;
      this.nativePointer = nativePtr;
    }
  }
  
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223168).a)
      return; 
    // Freeing goes through the shared runnable, which zeroes its own pointer, so a later run from
    // the registered cleanup does nothing.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
      } 
      this.swigCPtr = 0L;
    } 
  }
  
  /**
   * The runnable's pointer is preferred when one exists, because run() zeroes it. A null query or
   * a freed owned wrapper yields 0; a non-owning wrapper returns swigCPtr.
   */
  public static long getCPtr(IReplacedVideoQuery query) {
    long l;
    if (query == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = query.cleanupWrap;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.nativePointer;
      } else {
        l = query.swigCPtr;
      } 
    } 
    return l;
  }
  
  /**
   * Updating the runnable's flag too means the registered cleanup will not free memory after
   * ownership is given up.
   */
  public void swigSetCMemOwn(boolean ownsMemory) {
    this.swigCMemOwn = ownsMemory;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null)
      customCleanupWrapper.ownsMemory = ownsMemory; 
  }
  
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 223169).a)
      return; 
    CloudDraftModuleJNI.delete_IReplacedVideoQuery(cPtr);
  }
  
  public void customDirectorDisconnect() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223172).a)
      return; 
    // Ownership is dropped first, so delete() only zeroes the pointer and leaves the native object
    // alive.
    swigSetCMemOwn(false);
    delete();
  }
  
  public void customReleaseOwnership() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223175).a)
      return; 
    swigSetCMemOwn(false);
    // Java stops freeing the native object, and the JNI call is told the new ownership along with
    // this wrapper and its pointer.
    CloudDraftModuleJNI.IReplacedVideoQuery_change_ownership(this, this.swigCPtr, false);
  }
  
  public void customTakeOwnership() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223171).a)
      return; 
    swigSetCMemOwn(true);
    CloudDraftModuleJNI.IReplacedVideoQuery_change_ownership(this, this.swigCPtr, true);
  }
  
  public SWIGTYPE_p_void getVoidPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 223170);
      if (result.a)
        return (SWIGTYPE_p_void)result.b; 
    } 
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }
  
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 223173);
      if (result.a)
        return result.h; 
    } 
    return getCPtr(this);
  }
  
  public IReplacedVideoQuery() {
    // The new native object is owned, so cleanup is registered. The patch check comes after
    // this(...) because a constructor call must be the first statement.
    this(CloudDraftModuleJNI.new_IReplacedVideoQuery(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223174).a)
      return; 
    CloudDraftModuleJNI.IReplacedVideoQuery_director_connect(this, this.swigCPtr, true, false);
  }
  
  public MapOfStringReplacedVideoInfo queryReplacedVideos(String draftId) {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(draftId, this, changeQuickRedirect, false, 223167);
      if (result.a)
        return (MapOfStringReplacedVideoInfo)result.b; 
    } 
    // The native call gets both the pointer and this object. The map is wrapped with a true flag,
    // which is how this class marks owned pointers.
    return new MapOfStringReplacedVideoInfo(CloudDraftModuleJNI.IReplacedVideoQuery_queryReplacedVideos(this.swigCPtr, this, draftId), true);
  }
}
