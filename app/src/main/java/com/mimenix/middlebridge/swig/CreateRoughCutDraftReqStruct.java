/*
 * Wraps a native rough-cut draft request so Java code can pass its pointer around and free it. The
 * two-argument constructor records a pointer and an ownership flag. For owning instances, it
 * registers a static CustomCleanupWrapper with the module's cleaner. delete(), swigSetCMemOwn()
 * and getCPtr() all read or update that wrapper, so explicit freeing and collection-driven freeing
 * share one pointer and one flag. The wrapper clears its flag before freeing and zeroes its
 * pointer after, so a second run frees nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CreateRoughCutDraftReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  
  private transient long swigCPtr;
  
  private transient boolean swigCMemOwn;
  
  public CreateRoughCutDraftReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class is constructed with the upcast pointer rather than cPtr, so base and derived
    // pointers may differ.
    super(CreateRoughCutDraftModuleJNI.CreateRoughCutDraftReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 205532).a)
      return; 
    swigCPtr=cPtr;
    swigCMemOwn=cMemoryOwn;
    if (cMemoryOwn) {
      // CustomCleanupWrapper is static and has no link back to this object, which lets the object
      // become unreachable so the cleaner can call run().
      CreateRoughCutDraftModuleJNI.registerCleaner(this, cleanupWrapper = new CreateRoughCutDraftReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrapper = null;
    } 
  }
  
  public static long getCPtr(CreateRoughCutDraftReqStruct obj) {
    // The wrapper's pointer takes priority because run() zeroes it. An owning object therefore
    // reports 0 after delete(); a null argument gives 0; a non-owning object reports swigCPtr.
    return (obj==null)?0:(obj.cleanupWrapper!=null?obj.cleanupWrapper.swigCPtr:obj.swigCPtr);
  }
  
  public static void deleteNative(long ptr) {
    if (patchRedirect != null && PatchProxy.a(ptr, null, patchRedirect, true, 205536).a)
      return; 
    CreateRoughCutDraftModuleJNI.delete_CreateRoughCutDraftReqStruct(ptr);
  }
  
  private transient CreateRoughCutDraftReqStruct.CustomCleanupWrapper cleanupWrapper;
  
  @Override
  public void swigSetCMemOwn(boolean own) {
    if (patchRedirect != null && PatchProxy.a(own, this, patchRedirect, false, 205531).a)
      return; 
    swigCMemOwn = own;
    // Keeps the wrapper's flag equal to this object's. After giving up ownership, a cleaner run
    // only zeroes the pointer and never deletes memory now owned elsewhere.
    if (cleanupWrapper!=null)
      cleanupWrapper.swigCMemOwn = own;
    super.swigSetCMemOwn(own);
  }
  
  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 205534).a)
      return; 
    if (swigCPtr!=0) {
      // Native memory is freed only through the wrapper. A non-owning object has none, so here it
      // just clears the flag before zeroing the pointer.
      if (swigCMemOwn) {
        if (cleanupWrapper!=null)
          cleanupWrapper.run();
        swigCMemOwn = false;
      } 
      swigCPtr = 0;
    } 
    super.delete();
  }
  
  @Override
  public long getObjPointer() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 205539);
      if (result.a)
        return result.h; 
    } 
    // Goes through getCPtr, so this reflects the zeroed wrapper pointer once the object has been
    // deleted.
    return getCPtr(this);
  }
  
  public CreateRoughCutDraftReqStruct() {
    // New native allocation owned by this object; the two-argument constructor registers its
    // cleaner.
    this(CreateRoughCutDraftModuleJNI.new_CreateRoughCutDraftReqStruct(), true);
    // Lets an installed hotfix patch intercept the constructor; nothing follows either way
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 205540).a) {}
  }
  
  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    public static ChangeQuickRedirect patchRedirect;
    
    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 205530).a)
        return; 
      if (this.swigCPtr!=0) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          CreateRoughCutDraftReqStruct.deleteNative(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long cObject, boolean memory) {
      if (patchRedirect != null && PatchProxy.a(cObject, memory, this, patchRedirect, false, 205529).a)
        return; 
      this.swigCMemOwn = memory;
      this.swigCPtr = cObject;
    }
  }
}
