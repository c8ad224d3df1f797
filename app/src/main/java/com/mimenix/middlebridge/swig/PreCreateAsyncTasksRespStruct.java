/*
 * Wraps a native pre-create async tasks response so Java code can hold it and free it either
 * through delete() or when the wrapper is garbage collected. An owning wrapper registers a static
 * nested Runnable with a Cleaner at construction time, and that Runnable shares its pointer and
 * ownership flag with delete(), so the native struct is freed at most once. Every method first
 * defers to PatchProxy and returns early if a redirect handles it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PreCreateAsyncTasksRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  
  private transient CustomCleanupWrapper cleanupWrapper;
  
  private transient long nativePointer;
  
  private transient boolean ownsNative;
  
  /**
   * The RespStruct base gets the upcast pointer, and this class keeps the original for deletion; a
   * non-owning wrapper registers no Cleaner.
   */
  public PreCreateAsyncTasksRespStruct(long pointer, boolean ownsMemory) {
    super(PreCreateAsyncTasksModuleJNI.PreCreateAsyncTasksRespStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 239141).a)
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
    if (changeQuickRedirect != null && PatchProxy.a(pointer, null, changeQuickRedirect, true, 239144).a)
      return; 
    PreCreateAsyncTasksModuleJNI.delete_PreCreateAsyncTasksRespStruct(pointer);
  }
  
  public PreCreateAsyncTasksRespStruct() {
    this(PreCreateAsyncTasksModuleJNI.new_PreCreateAsyncTasksRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 239148).a)
      return; 
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 239142).a)
      return; 
    long l = this.nativePointer;
    // Example: the first delete() on an owning wrapper runs the cleanup, which frees the struct
    // and zeroes its copy; the later Cleaner run then finds 0 and frees nothing.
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
      if (changeQuickRedirect != null && PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 239138).a)
        return; 
      this.owned = ownsMemory;
      this.nativePointer = pointer;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 239139).a)
        return; 
      long l = this.nativePointer;
      if (l != 0L) {
        // Clearing owned first means that a repeated run never frees the same native pointer
        // twice.
        if (this.owned) {
          this.owned = false;
          PreCreateAsyncTasksRespStruct.deleteNative(l);
        } 
        this.nativePointer = 0L;
      } 
    }
  }
}
