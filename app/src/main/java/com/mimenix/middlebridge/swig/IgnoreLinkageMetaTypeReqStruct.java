/*
 * Java handle for the native ignore-linkage meta type request, layered on ReqStruct. The base
 * receives the upcast address and the same ownership flag. This class keeps its own address, flag
 * and CustomCleanupWrapper for the derived native object. When owning, construction registers the
 * wrapper with the Cleaner, and delete() runs it once before clearing its own state and calling
 * super.delete(). setIgnoreMetaTypes passes a VectorOfMetaType to the native struct by address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class IgnoreLinkageMetaTypeReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  
  private transient boolean swigCMemOwn;
  
  /**
   * Present only for owning handles; its pointer is what getCPtr reports.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  
  private transient long swigCPtr;
  
  public IgnoreLinkageMetaTypeReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base gets the upcast address, which can differ from cPtr, so ReqStruct and this class
    // each track their own address.
    super(IgnoreLinkageMetaTypeModuleJNI.IgnoreLinkageMetaTypeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 223306).a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    // Only owning handles register a cleanup; a borrowed address is never freed here.
    if (cMemoryOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      IgnoreLinkageMetaTypeModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    }
  }
  
  // Frees the native object once, either from delete() or from the registered cleaner.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean owned;
    
    public transient long pointer;
    
    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (patchRedirect != null && PatchProxy.a(pointer, owned, this, patchRedirect, false, 223303).a) {
        return;
      }
      this.owned = owned;
      this.pointer = pointer;
    }
    
    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 223304).a) {
        return;
      }
      // Zeroing pointer after the check means any later run(), whether from delete() or from the
      // Cleaner, does nothing.
      long pointer = this.pointer;
      if (pointer != 0L) {
        // owned is false after swigSetCMemOwn(false), and then the address is dropped without
        // being freed.
        if (this.owned) {
          this.owned = false;
          IgnoreLinkageMetaTypeReqStruct.deleteInner(pointer);
        } 
        this.pointer = 0L;
      } 
    }
  }
  
  public static void deleteInner(long cPtr) {
    if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 223311).a) {
      return;
    }
    IgnoreLinkageMetaTypeModuleJNI.delete_IgnoreLinkageMetaTypeReqStruct(cPtr);
  }
  
  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 223309).a) {
      return;
    }
    // Repeat calls skip this block, but super.delete() is still invoked each time.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        // Here the flag is cleared after run(); the wrapper's own owned flag is what gates the
        // free.
        this.swigCMemOwn = false;
      } 
      this.swigCPtr = 0L;
    } 
    // Reached whether or not this class freed anything, so the base's delete() always runs as
    // well.
    super.delete();
  }
  
  /**
   * Returns 0 for null; otherwise it returns the wrapper's pointer (0 once it has run) if a
   * wrapper exists, else swigCPtr.
   */
  public static long getCPtr(IgnoreLinkageMetaTypeReqStruct struct) {
    long ptr;
    if (struct == null) {
      ptr = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrap;
      if (customCleanupWrapper != null) {
        ptr = customCleanupWrapper.pointer;
      } else {
        ptr = struct.swigCPtr;
      } 
    } 
    return ptr;
  }
  
  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    if (patchRedirect != null && PatchProxy.a(cMemoryOwn, this, patchRedirect, false, 223305).a) {
      return;
    }
    this.swigCMemOwn = cMemoryOwn;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null)
      customCleanupWrapper.owned = cMemoryOwn; 
    // Passes the flag on to the ReqStruct base so that both layers agree on ownership.
    super.swigSetCMemOwn(cMemoryOwn);
  }
  
  @Override
  public long getObjPointer() {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, patchRedirect, false, 223312);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  public IgnoreLinkageMetaTypeReqStruct() {
    this(IgnoreLinkageMetaTypeModuleJNI.new_IgnoreLinkageMetaTypeReqStruct(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 223313).a) {
      return;
    }
  }
  
  public void setIgnoreMetaTypes(VectorOfMetaType metaTypes) {
    if (patchRedirect != null && PatchProxy.a(metaTypes, this, patchRedirect, false, 223307).a) {
      return;
    }
    // Uses this.swigCPtr, so after delete() the call reaches native code with address 0.
    IgnoreLinkageMetaTypeModuleJNI.IgnoreLinkageMetaTypeReqStruct_ignoreMetaTypes_set(this.swigCPtr, this, VectorOfMetaType.getCPtr(metaTypes), metaTypes);
  }
}
