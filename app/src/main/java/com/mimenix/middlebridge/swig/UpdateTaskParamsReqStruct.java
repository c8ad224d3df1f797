/*
 * Java proxy for the native update-task-params request struct, built on ReqStruct. The default
 * constructor allocates and owns a new struct. The two-argument constructor wraps an existing
 * pointer and registers a cleaner only when it is told it owns that pointer. Explicit delete() and
 * the cleaner both free through a single CustomCleanupWrapper, whose owned flag and zeroed pointer
 * keep the free from happening twice. swigSetCMemOwn must change the flag in both the struct and
 * the wrapper, so ownership can be handed to or taken back from native code.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTaskParamsReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  
  private transient UpdateTaskParamsReqStruct.CustomCleanupWrapper cleanupWrapper;
  
  private transient boolean memOwn;
  
  /**
   * The raw, non-upcast pointer. getNativePointer reads it only when no wrapper exists.
   */
  private transient long nativePtr;
  
  public UpdateTaskParamsReqStruct() {
    this(UpdateTaskParamsModuleJNI.new_UpdateTaskParamsReqStruct(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 272928).a) {}
  }
  
  public UpdateTaskParamsReqStruct(long cPtr, boolean cMemoryOwn) {
    // The upcast pointer goes to ReqStruct, while the fields below keep cPtr unchanged.
    super(UpdateTaskParamsModuleJNI.UpdateTaskParamsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 272920).a)
      return; 
    this.nativePtr = cPtr;
    this.memOwn = cMemoryOwn;
    // Owned pointers get a wrapper plus a cleaner. Borrowed ones keep a null wrapper and are never
    // freed by this class.
    if (cMemoryOwn) {
      this.cleanupWrapper = new UpdateTaskParamsReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      UpdateTaskParamsModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    } 
    this.cleanupWrapper = null;
  }
  
  @Override
  public long getObjPointer() {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, patchRedirect, false, 272927);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    // Returns this class's own pointer, not the upcast one handed to the parent, unless the
    // redirect check hits first.
    return getNativePointer(this);
  }
  
  // The cleanup wrapper holds the current pointer while it exists.
  public static long getNativePointer(UpdateTaskParamsReqStruct struct) {
    long l;
    if (struct == null) {
      l = 0L;
    } else {
      UpdateTaskParamsReqStruct.CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrapper;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.pointer;
      } else {
        l = struct.nativePtr;
      } 
    } 
    return l;
  }
  
  /**
   * A static nested class that carries only the pointer and flag, so the cleaner's referent stays
   * collectable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean owned;
    
    public transient long pointer;
    
    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 272918).a)
        return; 
      long l = this.pointer;
      if (l != 0L) {
        // The flag is reset before deletion, so a repeated run never frees the same pointer twice.
        if (this.owned) {
          this.owned = false;
          UpdateTaskParamsReqStruct.deleteNativeStruct(l);
        } 
        this.pointer = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (patchRedirect != null && PatchProxy.a(pointer, owned, this, patchRedirect, false, 272917).a)
        return; 
      this.owned = owned;
      this.pointer = pointer;
    }
  }
  
  public static void deleteNativeStruct(long cPtr) {
    if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 272925).a)
      return; 
    UpdateTaskParamsModuleJNI.delete_UpdateTaskParamsReqStruct(cPtr);
  }
  
  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 272922).a)
      return; 
    // Runs only while the pointer is non-zero, so a repeated delete() skips to super.delete(). The
    // wrapper is what frees, and it then reads 0 if the cleaner fires later.
    if (this.nativePtr != 0L) {
      if (this.memOwn) {
        UpdateTaskParamsReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.memOwn = false;
      } 
      this.nativePtr = 0L;
    } 
    super.delete();
  }
  
  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    if (patchRedirect != null && PatchProxy.a(cMemoryOwn, this, patchRedirect, false, 272919).a)
      return; 
    // Both copies of the flag must change. Clearing only memOwn would still let the cleaner free a
    // pointer that native code now owns.
    this.memOwn = cMemoryOwn;
    UpdateTaskParamsReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    if (customCleanupWrapper != null)
      customCleanupWrapper.owned = cMemoryOwn; 
    super.swigSetCMemOwn(cMemoryOwn);
  }
}
