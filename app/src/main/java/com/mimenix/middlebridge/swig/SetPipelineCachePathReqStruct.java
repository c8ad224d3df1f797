/*
 * Wraps one native pipeline-cache-path request and manages its lifetime, under the ReqStruct base
 * class. An owning object registers a CustomCleanupWrapper holding the pointer and an ownership
 * flag as its cleaner. Both delete and the cleaner free memory through that wrapper's run, which
 * clears itself so the second does nothing. swigSetCMemOwn keeps the flags in this class, the
 * wrapper and the base class in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetPipelineCachePathReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * Exists only for objects built as owners of their native memory.
   */
  private transient SetPipelineCachePathReqStruct.CustomCleanupWrapper cleanupWrap;
  
  /**
   * Unconverted address of the native request; reset to 0 by delete.
   */
  private transient long nativePointer;
  
  private transient boolean ownsNative;
  
  /**
   * Uses the wrapper's pointer when present, so an owned struct that has been freed yields 0. A
   * null struct also yields 0. Example: an owning struct at 300 yields 300, then 0 after delete.
   */
  public static long getCPtr(SetPipelineCachePathReqStruct struct) {
    long l;
    if (struct == null) {
      l = 0L;
    } else {
      // The cleanup wrapper's pointer is cleared once the native object is freed.
      CustomCleanupWrapper cleanupWrap = struct.cleanupWrap;
      l = cleanupWrap != null ? cleanupWrap.pointer : struct.nativePointer;
    } 
    return l;
  }
  
  /**
   * Synchronized so concurrent delete calls serialize. Freeing through the wrapper zeroes it, so
   * the registered cleaner later finds nothing. Example: for an owning struct at 300, run frees
   * 300, nativePointer becomes 0, and a repeat call goes straight to super.delete.
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = SetPipelineCachePathReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 257248).a)
      return; 
    long l = this.nativePointer;
    if (l != 0L) {
      if (this.ownsNative) {
        CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
        if (cleanupWrap != null)
          cleanupWrap.run(); 
        this.ownsNative = false;
      } 
      this.nativePointer = 0L;
    } 
    super.delete();
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = SetPipelineCachePathReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 257252);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  /**
   * Updates the wrapper's flag because run reads it: false stops the cleaner from freeing the
   * pointer. An object built unowned has no wrapper, so true registers no cleaner.
   */
  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = SetPipelineCachePathReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 257245).a)
      return; 
    this.ownsNative = cMemoryOwn;
    CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
    if (cleanupWrap != null)
      cleanupWrap.ownsMemory = cMemoryOwn; 
    super.swigSetCMemOwn(cMemoryOwn);
  }
  
  /**
   * Allocates a native request and takes ownership.
   */
  public SetPipelineCachePathReqStruct() {
    this(SetPipelineCachePathModuleJNI.new_SetPipelineCachePathReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = SetPipelineCachePathReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null )
      PatchProxy.a(this, changeQuickRedirect, false, 257253); 
  }
  
  /**
   * The base class receives the upcast pointer and nativePointer keeps cPtr. When cMemoryOwn is
   * false, no wrapper or cleaner is made.
   */
  public SetPipelineCachePathReqStruct(long cPtr, boolean cMemoryOwn) {
    super(SetPipelineCachePathModuleJNI.SetPipelineCachePathReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = SetPipelineCachePathReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 257246).a)
      return; 
    this.nativePointer = cPtr;
    this.ownsNative = cMemoryOwn;
    if (cMemoryOwn) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      this.cleanupWrap = customCleanupWrapper;
      // The static nested wrapper holds no reference to this object, so the cleaner does not keep
      // it reachable.
      SetPipelineCachePathModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  /**
   * Frees the native request at cPtr; in this class it is reached only from
   * CustomCleanupWrapper.run, which skips 0 and repeats.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = SetPipelineCachePathReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 257251).a)
      return; 
    SetPipelineCachePathModuleJNI.delete_SetPipelineCachePathReqStruct(cPtr);
  }
  
  /**
   * Cleanup shared by delete and the cleaner, holding its own copy of the pointer and flag.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean ownsMemory;
    
    public transient long pointer;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 257244).a)
        return; 
      // Clearing ownsMemory before the native delete and pointer after it makes a second run, such
      // as the cleaner after delete, do nothing.
      long l = this.pointer;
      if (l != 0L) {
        if (this.ownsMemory) {
          this.ownsMemory = false;
          SetPipelineCachePathReqStruct.deleteInner(l);
        } 
        this.pointer = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 257243).a)
        return; 
      this.ownsMemory = ownsMemory;
      this.pointer = pointer;
    }
  }
}
