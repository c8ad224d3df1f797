/*
 * Wraps a native post-task custom event request so Java code can hold it, pass its pointer to
 * native calls, and free it either explicitly or when the wrapper is garbage collected. When the
 * wrapper owns the memory, the constructor registers a static nested Runnable with a Cleaner.
 * delete() and that Runnable share the Runnable's pointer and ownership flag, so whichever runs
 * first frees the struct and the other finds a zero pointer and does nothing. Each method first
 * offers the call to PatchProxy and returns early if a redirect handles it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PostTaskCustomEventReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  
  /**
   * Set only for owning wrappers; it keeps its own copy of the pointer, so the Cleaner never needs
   * a reference back to this object.
   */
  private transient CustomCleanupWrapper cleanupWrapper;
  
  private transient long nativePointer;
  
  private transient boolean ownsNative;
  
  /**
   * The base class receives the upcast pointer while this class keeps the original; if a redirect
   * handles the call, these fields stay at zero, false and null.
   */
  public PostTaskCustomEventReqStruct(long pointer, boolean ownsMemory) {
    super(PostTaskCustomEventModuleJNI.PostTaskCustomEventReqStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 239099).a)
      return; 
    this.nativePointer = pointer;
    this.ownsNative = ownsMemory;
    if (ownsMemory) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, ownsMemory);
      this.cleanupWrapper = customCleanupWrapper;
      PostTaskCustomEventModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  public static void deleteNative(long pointer) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(pointer, null, changeQuickRedirect, true, 239104).a)
      return; 
    PostTaskCustomEventModuleJNI.delete_PostTaskCustomEventReqStruct(pointer);
  }
  
  /**
   * Null yields 0. Example: after delete() on an owning wrapper, run has zeroed the wrapper's
   * copy, so this returns 0 instead of the freed address.
   */
  public static long getPointer(PostTaskCustomEventReqStruct struct) {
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
  
  public PostTaskCustomEventReqStruct() {
    this(PostTaskCustomEventModuleJNI.new_PostTaskCustomEventReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 239108).a)
      return; 
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 239107);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getPointer(this);
  }
  
  @Override
  public void swigSetCMemOwn(boolean ownsMemory) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 239098).a)
      return; 
    this.ownsNative = ownsMemory;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    // Keeping the wrapper's flag in step means that, with false, a later Cleaner run only zeroes
    // its pointer and leaves the native struct for its new owner.
    if (customCleanupWrapper != null)
      customCleanupWrapper.owned = ownsMemory; 
    super.swigSetCMemOwn(ownsMemory);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 239101).a)
      return; 
    long l = this.nativePointer;
    // Example: the first delete() on an owning wrapper runs the cleanup, which frees the struct
    // and zeroes its pointer; a second delete() sees 0 here, and the later Cleaner run sees 0 in
    // run.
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
      if (changeQuickRedirect != null && PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 239096).a)
        return; 
      this.owned = ownsMemory;
      this.nativePointer = pointer;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 239097).a)
        return; 
      long l = this.nativePointer;
      if (l != 0L) {
        // Clearing owned before deleteNative keeps a repeated run from freeing the same pointer
        // twice; a non-owning wrapper only has its pointer zeroed.
        if (this.owned) {
          this.owned = false;
          PostTaskCustomEventReqStruct.deleteNative(l);
        } 
        this.nativePointer = 0L;
      } 
    }
  }
}
