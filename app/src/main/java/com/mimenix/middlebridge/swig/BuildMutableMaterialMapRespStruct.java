/*
 * Wraps a native response struct holding a mutable material map and controls when its native
 * memory is freed. Owning instances register a cleanup task at construction. delete() lets callers
 * free the memory early by running that same task, then clears this level's pointer and passes the
 * call up to the parent wrapper. Because the task disables itself after freeing, the early call
 * and the later automatic one together free the memory only once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BuildMutableMaterialMapRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  
  private transient long swigPointer;
  
  private transient boolean swigCMemOwn;
  
  private transient CustomCleanupWrapper cleanupWrapper;
  
  public BuildMutableMaterialMapRespStruct(long cPtr, boolean cMemoryOwn) {
    super(BuildMutableMaterialMapModuleJNI.BuildMutableMaterialMapRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 199000).a)
      return; 
    this.swigCMemOwn = cMemoryOwn;
    this.swigPointer = cPtr;
    if (cMemoryOwn) {
      // The native object is released once this wrapper becomes unreachable.
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      BuildMutableMaterialMapModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  public BuildMutableMaterialMapRespStruct() {
    this(BuildMutableMaterialMapModuleJNI.new_BuildMutableMaterialMapRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 199007).a)
      return; 
  }
  
  /**
   * Synchronized, so two concurrent delete calls cannot both see a live pointer and free it twice.
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 199001).a)
      return; 
    if (this.swigPointer != 0L) {
      if (this.swigCMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwn = false;
      } 
      // Zeroed even for non-owning wrappers, so a repeated delete skips straight to
      // super.delete().
      this.swigPointer = 0L;
    } 
    // The parent's delete runs on every call, including repeated ones, after this level's state is
    // cleared.
    super.delete();
  }
  
  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 199003).a)
      return; 
    BuildMutableMaterialMapModuleJNI.delete_BuildMutableMaterialMapRespStruct(cPtr);
  }
  
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigPointer;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 198998).a)
        return; 
      // Example: delete() runs the task with ownership true, so the native object is freed, the
      // flag becomes false and the pointer becomes 0; the cleaner's later run finds pointer 0 and
      // skips deletion.
      if (this.swigPointer != 0L)
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          BuildMutableMaterialMapRespStruct.deleteNative(this.swigPointer);
        }  
      this.swigPointer = 0L;
    }
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 198997).a)
        return; 
      this.swigCMemOwn = cMemoryOwn;
      this.swigPointer = cPtr;
    }
  }
}
