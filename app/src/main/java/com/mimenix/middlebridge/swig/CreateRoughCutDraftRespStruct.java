/*
 * Wraps a native rough-cut draft response and ties its native lifetime to the Java object. When
 * built as owner, a static CustomCleanupWrapper copy of the pointer goes to the module's cleaner.
 * delete() frees through that same wrapper, zeroes swigCPtr, and then calls the base class's
 * delete(). The wrapper clears its flag before the native delete and zeroes its pointer after it,
 * so an explicit delete and a later cleaner run free the native object once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CreateRoughCutDraftRespStruct extends RespStruct {
  private transient long swigCPtr;
  
  public static ChangeQuickRedirect patchRedirect;
  
  public CreateRoughCutDraftRespStruct(long cPtr, boolean cMemoryOwn) {
    // Passes the upcast pointer to the base class; swigCPtr keeps the unconverted cPtr.
    super(CreateRoughCutDraftModuleJNI.CreateRoughCutDraftRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 205545).a)
      return; 
    this.swigCPtr=cPtr;
    this.swigCMemOwn=cMemoryOwn;
    if (cMemoryOwn) {
      // Only owning instances get a cleaner, because a non-owning one must not free memory that
      // something else holds.
      CreateRoughCutDraftModuleJNI.registerCleaner(this, cleanupWrapper = new CreateRoughCutDraftRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrapper = null;
    } 
  }
  
  public static void deleteNative(long ptr) {
    if (patchRedirect != null && PatchProxy.a(ptr, null, patchRedirect, true, 205549).a)
      return; 
    CreateRoughCutDraftModuleJNI.delete_CreateRoughCutDraftRespStruct(ptr);
  }
  
  private transient boolean swigCMemOwn;
  
  private transient CreateRoughCutDraftRespStruct.CustomCleanupWrapper cleanupWrapper;
  
  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 205547).a)
      return; 
    if (this.swigCPtr!=0) {
      // Running the wrapper here zeroes its pointer, so the cleaner's own later call to run()
      // skips deleteNative.
      if (this.swigCMemOwn) {
        if (cleanupWrapper!=null)
          cleanupWrapper.run();
        this.swigCMemOwn = false;
      } 
      this.swigCPtr = 0;
    } 
    super.delete();
  }
  
  public CreateRoughCutDraftRespStruct() {
    // Allocates a new native response and marks it owned, which registers a cleaner in the
    // delegated constructor.
    this(CreateRoughCutDraftModuleJNI.new_CreateRoughCutDraftRespStruct(), true);
    // Lets an installed hotfix patch intercept the constructor; nothing follows either way
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 205553).a) {}
  }
  
  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    public static ChangeQuickRedirect patchRedirect;
    
    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 205543).a)
        return; 
      if (this.swigCPtr!=0) {
        if (this.swigCMemOwn) {
          // The flag is cleared before the native delete, so run() entered again cannot free the
          // pointer twice.
          this.swigCMemOwn = false;
          CreateRoughCutDraftRespStruct.deleteNative(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long cObject, boolean memory) {
      if (patchRedirect != null && PatchProxy.a(cObject, memory, this, patchRedirect, false, 205542).a)
        return; 
      this.swigCMemOwn = memory;
      this.swigCPtr = cObject;
    }
  }
}
