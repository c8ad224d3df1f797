/*
 * Java handle for the native ignore-linkage meta type response, layered on RespStruct in the same
 * way as the request handle. The base gets the upcast address and the ownership flag. This class
 * frees its own native object once, through either delete() or the Cleaner, via a shared
 * CustomCleanupWrapper. A one-argument constructor always takes ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class IgnoreLinkageMetaTypeRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  
  private transient boolean swigCMemOwn;
  
  private transient CustomCleanupWrapper cleanupWrap;
  
  private transient long swigCPtr;
  
  public IgnoreLinkageMetaTypeRespStruct(long cPtr, boolean cMemoryOwn) {
    // cPtr is upcast for RespStruct, while this class keeps the original address for deleteInner.
    super(IgnoreLinkageMetaTypeModuleJNI.IgnoreLinkageMetaTypeRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 223317).a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    // A borrowed response (cMemoryOwn false) gets no wrapper and no Cleaner entry.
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
      if (patchRedirect != null && PatchProxy.a(pointer, owned, this, patchRedirect, false, 223314).a) {
        return;
      }
      this.owned = owned;
      this.pointer = pointer;
    }
    
    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 223315).a) {
        return;
      }
      // Once pointer is zero the body is skipped, so delete() followed by the Cleaner frees only
      // once.
      long pointer = this.pointer;
      if (pointer != 0L) {
        // When the wrapper is not owned, the address is just forgotten.
        if (this.owned) {
          this.owned = false;
          IgnoreLinkageMetaTypeRespStruct.deleteInner(pointer);
        } 
        this.pointer = 0L;
      } 
    }
  }
  
  public static void deleteInner(long cPtr) {
    if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 223320).a) {
      return;
    }
    IgnoreLinkageMetaTypeModuleJNI.delete_IgnoreLinkageMetaTypeRespStruct(cPtr);
  }
  
  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 223318).a) {
      return;
    }
    // Second and later calls skip this block, while super.delete() runs every time.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwn = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  public IgnoreLinkageMetaTypeRespStruct(long cPtr) {
    // Same as (cPtr, true): the handle frees cPtr on delete() or once it becomes unreachable.
    this(cPtr, true);
    if (patchRedirect != null && PatchProxy.a(cPtr, this, patchRedirect, false, 223319).a) {
      return;
    }
  }
  
  public IgnoreLinkageMetaTypeRespStruct() {
    // Allocates a fresh native response and takes ownership of it.
    this(IgnoreLinkageMetaTypeModuleJNI.new_IgnoreLinkageMetaTypeRespStruct(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 223322).a) {
      return;
    }
  }
}
