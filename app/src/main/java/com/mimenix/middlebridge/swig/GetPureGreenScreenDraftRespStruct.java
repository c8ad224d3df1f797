/*
 * Wraps a native response object with the same ownership scheme as the request wrappers, but it
 * has no pointer accessors or ownership setter of its own. An owning instance registers a
 * CustomCleanupWrapper at construction. delete() and the registered cleanup share that wrapper's
 * run(), which frees the native object and then zeroes the pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetPureGreenScreenDraftRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  
  private transient boolean swigCMemOwn;
  
  private transient long swigCPtr;
  
  private transient GetPureGreenScreenDraftRespStruct.CustomCleanupWrapper cleanupWrapper;
  
  public GetPureGreenScreenDraftRespStruct(long cPtr, boolean cMemoryOwn) {
    // RespStruct gets the upcast pointer, while swigCPtr below keeps the untranslated value that
    // is used for deletion.
    super(GetPureGreenScreenDraftModuleJNI.GetPureGreenScreenDraftRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 218619).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      this.cleanupWrapper = new GetPureGreenScreenDraftRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      GetPureGreenScreenDraftModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      // A non-owning instance gets no cleanup, so nothing in this class frees the native object
      // for it.
      this.cleanupWrapper = null;
    } 
  }
  
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean ownsPointer;
    
    public transient long pointer;
    
    public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
      if (patchRedirect != null && PatchProxy.a(pointer, ownsPointer, this, patchRedirect, false, 218616).a)
        return; 
      this.ownsPointer = ownsPointer;
      this.pointer = pointer;
    }
    
    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 218617).a)
        return; 
      long l = this.pointer;
      if (l != 0L) {
        if (this.ownsPointer) {
          // The flag is cleared before the native delete, so a later run skips the delete even if
          // it sees the pointer before it is reset.
          this.ownsPointer = false;
          GetPureGreenScreenDraftRespStruct.deleteNative(l);
        } 
        this.pointer = 0L;
      } 
    }
  }
  
  public GetPureGreenScreenDraftRespStruct() {
    this(GetPureGreenScreenDraftModuleJNI.new_GetPureGreenScreenDraftRespStruct(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 218627).a) {
    }
  }
  
  public static void deleteNative(long cPtr) {
    if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 218623).a)
      return; 
    GetPureGreenScreenDraftModuleJNI.delete_GetPureGreenScreenDraftRespStruct(cPtr);
  }
  
  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 218621).a)
      return; 
    // Nothing is released when the pointer is already zero. Otherwise the object frees through the
    // wrapper only if it still owns the memory, then clears both fields before super.delete().
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        GetPureGreenScreenDraftRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwn = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
}
