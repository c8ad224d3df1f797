/*
 * Wraps a native query-utils request and manages ownership of its memory. Construction stores the
 * raw pointer and, for owned memory, registers a CustomCleanupWrapper with
 * GetQueryUtilsStructModuleJNI. Both delete() and the registered cleanup release memory through
 * that wrapper's run(), which frees at most once and then zeroes the pointer. getCPointer reads
 * the address from the wrapper when there is one, so it reports 0 after release.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetQueryUtilsReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  
  private transient boolean swigCMemOwn;
  
  private transient long swigCPtr;
  
  /**
   * Exists only for owned memory, and it holds the address that getCPointer reports.
   */
  private transient GetQueryUtilsReqStruct.CustomCleanupWrapper cleanupWrapper;
  
  public GetQueryUtilsReqStruct(long cPtr, boolean cMemoryOwn) {
    // ReqStruct receives the upcast pointer, and the original cPtr is kept below for deletion.
    super(GetQueryUtilsStructModuleJNI.GetQueryUtilsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 218661).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      this.cleanupWrapper = new GetQueryUtilsReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      GetQueryUtilsStructModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  /**
   * Keeps only the pointer and ownership flag, with no reference back to the struct.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean ownsPointer;
    
    public transient long pointer;
    
    public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
      if (patchRedirect != null && PatchProxy.a(pointer, ownsPointer, this, patchRedirect, false, 218658).a)
        return; 
      this.ownsPointer = ownsPointer;
      this.pointer = pointer;
    }
    
    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 218659).a)
        return; 
      long l = this.pointer;
      // If the pointer is already 0, this is a no-op. If ownership was dropped, the pointer is
      // cleared without a native delete.
      if (l != 0L) {
        if (this.ownsPointer) {
          this.ownsPointer = false;
          GetQueryUtilsReqStruct.deleteNative(l);
        } 
        this.pointer = 0L;
      } 
    }
  }
  
  public GetQueryUtilsReqStruct() {
    this(GetQueryUtilsStructModuleJNI.new_GetQueryUtilsReqStruct(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 218666).a) {
    }
  }
  
  /**
   * Example: an owned struct at address p gives p, then 0 after delete(). A non-owning struct
   * gives its swigCPtr, and null gives 0.
   */
  public static long getCPointer(GetQueryUtilsReqStruct struct) {
    long l;
    if (struct == null) {
      l = 0L;
    } else {
      GetQueryUtilsReqStruct.CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrapper;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.pointer;
      } else {
        l = struct.swigCPtr;
      } 
    } 
    return l;
  }
  
  public static void deleteNative(long cPtr) {
    if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 218664).a)
      return; 
    GetQueryUtilsStructModuleJNI.delete_GetQueryUtilsReqStruct(cPtr);
  }
  
  @Override
  public long getObjPointer() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 218665);
      if (result.a)
        return result.h; 
    } 
    return getCPointer(this);
  }
  
  @Override
  public void swigSetCMemOwn(boolean ownsMemory) {
    if (patchRedirect != null && PatchProxy.a(ownsMemory, this, patchRedirect, false, 218660).a)
      return; 
    this.swigCMemOwn = ownsMemory;
    // Updating the wrapper's flag makes ownership changes apply to the registered cleanup too, not
    // only to delete().
    GetQueryUtilsReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    if (customCleanupWrapper != null)
      customCleanupWrapper.ownsPointer = ownsMemory; 
    super.swigSetCMemOwn(ownsMemory);
  }
  
  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 218662).a)
      return; 
    // Runs the cleanup only while the memory is still owned, then clears both fields so a repeated
    // call frees nothing more.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        GetQueryUtilsReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwn = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
}
