/*
 * Wraps a native font-ID request for passing across JNI. The constructor keeps the raw address; an
 * owning instance also registers a cleanup wrapper with a Cleaner. That wrapper is shared by
 * delete() and the Cleaner and frees the native object at most once. getObjPointer and getCPtr
 * report the live address, reading it from the wrapper when present so it drops to 0 after
 * release. swigSetCMemOwn moves the ownership flag into the wrapper too. Each method except
 * getCPtr yields first to the patch hook when it reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetFontIdsReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  
  private transient long swigCPtr;
  
  private transient boolean swigCMemOwn;
  
  private transient CustomCleanupWrapper cleanupWrapper;
  
  public GetFontIdsReqStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the address after the native upcast, separate from the swigCPtr kept
    // here.
    super(GetFontIdsModuleJNI.GetFontIdsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 216671).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    // Ownership decides whether a Cleaner is registered; without it the native object is left to
    // its other owner.
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      GetFontIdsModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 216673).a)
      return; 
    // Release is skipped when swigCPtr is already 0, which makes delete() safe to call twice at
    // this level.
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
   * Null yields 0. With a wrapper, its pointer is returned, e.g. P while live and 0 after
   * delete(); without one, swigCPtr.
   */
  public static long getCPtr(GetFontIdsReqStruct struct) {
    long l;
    CustomCleanupWrapper customCleanupWrapper = null;
    if (struct == null) {
      l = 0L;
    } else {
      customCleanupWrapper = struct.cleanupWrapper;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.pointer;
      } else {
        l = struct.swigCPtr;
      } 
    } 
    return l;
  }
  
  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    if (patchRedirect != null && PatchProxy.a(cMemoryOwn, this, patchRedirect, false, 216669).a)
      return; 
    // Keeps the wrapper in step: with false, a later Cleaner run zeroes the pointer but skips the
    // native delete. Instances constructed without ownership have no wrapper, so only the flags
    // change.
    this.swigCMemOwn = cMemoryOwn;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    if (customCleanupWrapper != null)
      customCleanupWrapper.owned = cMemoryOwn; 
    super.swigSetCMemOwn(cMemoryOwn);
  }
  
  /**
   * Static nested so it cannot keep the request reachable, which would stop the Cleaner from
   * running it.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean owned;
    
    public transient long pointer;
    
    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (patchRedirect != null && PatchProxy.a(pointer, owned, this, patchRedirect, false, 216667).a)
        return; 
      this.owned = owned;
      this.pointer = pointer;
    }
    
    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 216668).a)
        return; 
      if (this.pointer != 0L) {
        // Clearing owned first and zeroing pointer afterwards lets run() be called repeatedly with
        // a single native delete.
        if (this.owned) {
          this.owned = false;
          GetFontIdsReqStruct.releaseNative(this.pointer);
        } 
        this.pointer = 0L;
      } 
    }
  }
  
  public static void releaseNative(long cPtr) {
    if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 216675).a)
      return; 
    GetFontIdsModuleJNI.delete_GetFontIdsReqStruct(cPtr);
  }
  
  @Override
  public long getObjPointer() {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, patchRedirect, false, 216677);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    // Returns this subclass's own address, 0 once released.
    return getCPtr(this);
  }
  
  public GetFontIdsReqStruct() {
    // Allocates a new native request that this instance owns.
    this(GetFontIdsModuleJNI.new_GetFontIdsReqStruct(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 216678).a);
  }
}
