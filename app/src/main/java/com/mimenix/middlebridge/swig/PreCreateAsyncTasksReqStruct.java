/*
 * Wraps a native pre-create async tasks request so Java code can hold it, hand its pointer to
 * native calls, and release it either through delete() or through the garbage collector. An owning
 * wrapper registers a static nested Runnable with a Cleaner at construction time. That Runnable
 * and delete() share one pointer and one ownership flag, so only the first of them frees the
 * native struct. Every method first offers the call to PatchProxy and returns early if a redirect
 * handles it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PreCreateAsyncTasksReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  
  /**
   * Present only when this wrapper owns the memory; it holds its own pointer copy, so the Cleaner
   * needs no reference to this object.
   */
  private transient CustomCleanupWrapper cleanupWrapper;
  
  private transient long nativePointer;
  
  private transient boolean ownsNative;
  
  /**
   * super receives the upcast pointer while nativePointer keeps the original; if a redirect
   * handles the call, the fields keep their defaults.
   */
  public PreCreateAsyncTasksReqStruct(long pointer, boolean ownsMemory) {
    super(PreCreateAsyncTasksModuleJNI.PreCreateAsyncTasksReqStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 239126).a)
      return; 
    this.nativePointer = pointer;
    this.ownsNative = ownsMemory;
    if (ownsMemory) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, ownsMemory);
      this.cleanupWrapper = customCleanupWrapper;
      PreCreateAsyncTasksModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  public static void deleteNative(long pointer) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(pointer, null, changeQuickRedirect, true, 239128).a)
      return; 
    PreCreateAsyncTasksModuleJNI.delete_PreCreateAsyncTasksReqStruct(pointer);
  }
  
  /**
   * Null gives 0. The wrapper's copy is preferred because run zeroes it, so after an owning
   * wrapper is deleted this returns 0 rather than a freed address.
   */
  public static long getPointer(PreCreateAsyncTasksReqStruct struct) {
    long pointer;
    if (struct == null) {
      pointer = 0L;
    } else {
      // The cleanup wrapper, when present, holds the current pointer
      CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrapper;
      long l;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.nativePointer;
      } else {
        l = struct.nativePointer;
      } 
      pointer = l;
    } 
    return pointer;
  }
  
  public PreCreateAsyncTasksReqStruct() {
    this(PreCreateAsyncTasksModuleJNI.new_PreCreateAsyncTasksReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 239136).a)
      return; 
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 239130);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getPointer(this);
  }
  
  @Override
  public void swigSetCMemOwn(boolean ownsMemory) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 239132).a)
      return; 
    // The wrapper's owned flag is updated too, so a later Cleaner run respects the new ownership
    // and, when it is false, leaves the native struct alone.
    this.ownsNative = ownsMemory;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    if (customCleanupWrapper != null)
      customCleanupWrapper.owned = ownsMemory; 
    super.swigSetCMemOwn(ownsMemory);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 239133).a)
      return; 
    long l = this.nativePointer;
    // Example: on an owning wrapper, the first call runs the cleanup and frees the struct; the
    // second finds nativePointer 0 and only reaches super.delete().
    if (l != 0L) {
      if (this.ownsNative) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.ownsNative = false;
      } 
      this.nativePointer = 0L;
    } 
    super.delete();
  }
  
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean owned;
    
    public transient long nativePointer;
    
    public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 239123).a)
        return; 
      this.owned = ownsMemory;
      this.nativePointer = pointer;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 239124).a)
        return; 
      long l = this.nativePointer;
      if (l != 0L) {
        // owned is cleared before deleteNative, so a second run, such as the Cleaner after an
        // explicit delete(), cannot free the pointer again.
        if (this.owned) {
          this.owned = false;
          PreCreateAsyncTasksReqStruct.deleteNative(l);
        } 
        this.nativePointer = 0L;
      } 
    }
  }
}
