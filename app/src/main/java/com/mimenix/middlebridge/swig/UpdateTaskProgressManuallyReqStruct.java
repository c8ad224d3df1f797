/*
 * Java proxy for the native request struct of a manual task-progress update, built on ReqStruct.
 * Instances either allocate and own a new native struct or wrap a given pointer with an ownership
 * flag. Owned instances register a CustomCleanupWrapper with a cleaner, and explicit delete() runs
 * that same wrapper, so the struct is freed at most once whichever path comes first. Pointer reads
 * go through getNativePointer, which prefers the wrapper's live pointer and reports 0 after the
 * struct has been freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTaskProgressManuallyReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  
  private transient UpdateTaskProgressManuallyReqStruct.CustomCleanupWrapper cleanupWrapper;
  
  private transient boolean memOwn;
  
  /**
   * The raw cPtr, used for pointer reads only when there is no wrapper. delete() sets it to 0.
   */
  private transient long nativePtr;
  
  public UpdateTaskProgressManuallyReqStruct() {
    this(UpdateTaskProgressManuallyModuleJNI.new_UpdateTaskProgressManuallyReqStruct(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 272960).a) {}
  }
  
  public UpdateTaskProgressManuallyReqStruct(long cPtr, boolean cMemoryOwn) {
    // ReqStruct gets the upcast pointer, while this class keeps the original cPtr.
    super(UpdateTaskProgressManuallyModuleJNI.UpdateTaskProgressManuallyReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 272946).a)
      return; 
    this.nativePtr = cPtr;
    this.memOwn = cMemoryOwn;
    // An owned pointer gets a wrapper and a cleaner. A borrowed pointer gets neither, and its
    // native struct is never freed here.
    if (cMemoryOwn) {
      this.cleanupWrapper = new UpdateTaskProgressManuallyReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      UpdateTaskProgressManuallyModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    } 
    this.cleanupWrapper = null;
  }
  
  @Override
  public long getObjPointer() {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, patchRedirect, false, 272952);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    // For example, an owned struct with cPtr 4096 returns 4096 until delete() runs the wrapper,
    // then returns 0. A borrowed struct returns nativePtr, which also becomes 0 after delete().
    return getNativePointer(this);
  }
  
  // The cleanup wrapper holds the current pointer while it exists.
  public static long getNativePointer(UpdateTaskProgressManuallyReqStruct struct) {
    long l;
    if (struct == null) {
      l = 0L;
    } else {
      UpdateTaskProgressManuallyReqStruct.CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrapper;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.pointer;
      } else {
        l = struct.nativePtr;
      } 
    } 
    return l;
  }
  
  /**
   * Because the class is static, it holds no hidden reference to the struct, which would keep the
   * cleaner from ever firing.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean owned;
    
    public transient long pointer;
    
    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 272945).a)
        return; 
      long l = this.pointer;
      if (l != 0L) {
        // owned is cleared before deletion, so a later run (from the cleaner after delete(), or
        // the reverse) finds it false and frees nothing.
        if (this.owned) {
          this.owned = false;
          UpdateTaskProgressManuallyReqStruct.deleteNativeStruct(l);
        } 
        this.pointer = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (patchRedirect != null && PatchProxy.a(pointer, owned, this, patchRedirect, false, 272944).a)
        return; 
      this.owned = owned;
      this.pointer = pointer;
    }
  }
  
  public static void deleteNativeStruct(long cPtr) {
    if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 272951).a)
      return; 
    UpdateTaskProgressManuallyModuleJNI.delete_UpdateTaskProgressManuallyReqStruct(cPtr);
  }
  
  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 272957).a)
      return; 
    // After the first call, nativePtr is 0, so further calls skip the free and only reach
    // super.delete(). synchronized keeps two concurrent delete() calls from interleaving.
    if (this.nativePtr != 0L) {
      if (this.memOwn) {
        UpdateTaskProgressManuallyReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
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
    if (patchRedirect != null && PatchProxy.a(cMemoryOwn, this, patchRedirect, false, 272954).a)
      return; 
    // The wrapper's flag is what actually controls freeing, so it must follow memOwn. Without a
    // wrapper, only the fields change.
    this.memOwn = cMemoryOwn;
    UpdateTaskProgressManuallyReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    if (customCleanupWrapper != null)
      customCleanupWrapper.owned = cMemoryOwn; 
    super.swigSetCMemOwn(cMemoryOwn);
  }
}
