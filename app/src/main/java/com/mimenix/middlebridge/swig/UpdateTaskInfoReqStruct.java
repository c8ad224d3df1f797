/*
 * Wraps one native request struct, reached through a raw pointer, on top of ReqStruct. An instance
 * either allocates a new native struct and owns it, or wraps an existing pointer with a
 * caller-given ownership flag. Owned instances get a CustomCleanupWrapper that is registered with
 * a cleaner, so the native struct is freed by whichever comes first: an explicit delete() or
 * collection of the Java object. Both paths free through the same wrapper, so the struct is freed
 * at most once. getObjPointer and getNativePointer report the pointer the wrapper still holds,
 * which drops to 0 once it is freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTaskInfoReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Holds the cPtr exactly as passed in, not the upcast value given to ReqStruct. delete() zeroes
   * it, and getNativePointer falls back to it when no wrapper exists.
   */
  private transient long nativePtr;
  private transient boolean memOwn;
  private transient UpdateTaskInfoReqStruct.CustomCleanupWrapper cleanupWrapper;
  
  public UpdateTaskInfoReqStruct() {
    // Allocates a fresh native struct and takes ownership of it, so the two-argument constructor
    // registers a cleaner for it.
    this(UpdateTaskInfoModuleJNI.new_UpdateTaskInfoReqStruct(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 272900).a) {}
  }
  
  public UpdateTaskInfoReqStruct(long cPtr, boolean cMemoryOwn) {
    // The parent receives the upcast pointer, while this class keeps the original cPtr in its own
    // fields below.
    super(UpdateTaskInfoModuleJNI.UpdateTaskInfoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 272888).a) {
      return;
    }
    this.nativePtr = cPtr;
    this.memOwn = cMemoryOwn;
    // Only owned pointers get a wrapper and a cleaner. For a borrowed pointer, nothing in this
    // class ever frees the native struct.
    if (cMemoryOwn) {
      this
        .cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      UpdateTaskInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  @Override
  public long getObjPointer() {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, patchRedirect, false, 272894);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getNativePointer(this);
  }
  
  // The cleanup wrapper holds the current pointer while it exists.
  public static long getNativePointer(UpdateTaskInfoReqStruct struct) {
    long l;
    if (struct == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrapper;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.pointer;
      } else {
        l = struct.nativePtr;
      } 
    } 
    return l;
  }
  
  /**
   * The class is static and holds only primitives, so it keeps no reference back to the struct. If
   * it did, the cleaner's referent would stay reachable and the cleanup would never run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean owned;
    
    public transient long pointer;
    
    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 272887).a)
        return; 
      long l = this.pointer;
      if (l != 0L) {
        // owned is cleared before the free, so a second run (delete() first, then the cleaner)
        // skips it. pointer is zeroed even when the struct was not owned, so readers then see 0.
        if (this.owned) {
          this.owned = false;
          UpdateTaskInfoReqStruct.deleteNativeStruct(l);
        } 
        this.pointer = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (patchRedirect != null && PatchProxy.a(pointer, owned, this, patchRedirect, false, 272886).a)
        return; 
      this.owned = owned;
      this.pointer = pointer;
    }
  }
  
  public static void deleteNativeStruct(long cPtr) {
    if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 272892).a)
      return; 
    UpdateTaskInfoModuleJNI.delete_UpdateTaskInfoReqStruct(cPtr);
  }
  
  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 272896).a)
      return; 
    if (this.nativePtr != 0L) {
      if (this.memOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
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
    if (patchRedirect != null && PatchProxy.a(cMemoryOwn, this, patchRedirect, false, 272895).a)
      return; 
    this.memOwn = cMemoryOwn;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    if (customCleanupWrapper != null)
      customCleanupWrapper.owned = cMemoryOwn; 
    super.swigSetCMemOwn(cMemoryOwn);
  }
}
