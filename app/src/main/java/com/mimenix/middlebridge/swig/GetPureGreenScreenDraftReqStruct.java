/*
 * Wraps a native request object and decides when its native memory is freed. The constructor
 * stores the raw pointer and, if this object owns it, registers a CustomCleanupWrapper holding the
 * same pointer. Both delete() and that registered cleanup free memory only through
 * CustomCleanupWrapper.run(), which zeroes its pointer on first use, so the native delete runs at
 * most once through it. Every method first offers the call to the patch hook and returns early if
 * the hook reports it handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetPureGreenScreenDraftReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  /**
   * Set only when this object owns the native memory; getCPointer reads the address from it in
   * preference to swigCPtr.
   */
  private transient GetPureGreenScreenDraftReqStruct.CustomCleanupWrapper cleanupWrapper;

  public GetPureGreenScreenDraftReqStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the pointer produced by the upcast call, while this class keeps the
    // original cPtr for its own deletion.
    super(GetPureGreenScreenDraftModuleJNI.GetPureGreenScreenDraftReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 218608).a)
      return;
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      this.cleanupWrapper = new GetPureGreenScreenDraftReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      GetPureGreenScreenDraftModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  /**
   * Static, so it carries only the pointer and the ownership flag and no reference to the
   * enclosing struct.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean ownsPointer;
    
    public transient long pointer;
    
    public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
      if (patchRedirect != null && PatchProxy.a(pointer, ownsPointer, this, patchRedirect, false, 218605).a)
        return; 
      this.ownsPointer = ownsPointer;
      this.pointer = pointer;
    }
    
    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 218606).a)
        return; 
      long l = this.pointer;
      // A zero pointer means the object was already released, so a second run does nothing. If
      // ownership was given up, the pointer is only cleared, not freed.
      if (l != 0L) {
        if (this.ownsPointer) {
          this.ownsPointer = false;
          GetPureGreenScreenDraftReqStruct.deleteNative(l);
        } 
        this.pointer = 0L;
      } 
    }
  }
  
  public GetPureGreenScreenDraftReqStruct() {
    this(GetPureGreenScreenDraftModuleJNI.new_GetPureGreenScreenDraftReqStruct(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 218615).a) {
    }
  }
  
  /**
   * Example: an owned struct at address p returns p until delete() runs the cleanup, and 0
   * afterwards. A null struct returns 0.
   */
  public static long getCPointer(GetPureGreenScreenDraftReqStruct struct) {
    long l;
    if (struct == null) {
      l = 0L;
    } else {
      GetPureGreenScreenDraftReqStruct.CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrapper;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.pointer;
      } else {
        l = struct.swigCPtr;
      } 
    } 
    return l;
  }
  
  public static void deleteNative(long cPtr) {
    if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 218612).a)
      return; 
    GetPureGreenScreenDraftModuleJNI.delete_GetPureGreenScreenDraftReqStruct(cPtr);
  }
  
  @Override
  public long getObjPointer() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 218614);
      if (result.a)
        return result.h; 
    } 
    return getCPointer(this);
  }
  
  @Override
  public void swigSetCMemOwn(boolean ownsMemory) {
    if (patchRedirect != null && PatchProxy.a(ownsMemory, this, patchRedirect, false, 218607).a)
      return; 
    this.swigCMemOwn = ownsMemory;
    // The wrapper's flag is kept in step, so a later cleanup run frees the memory only while this
    // object still owns it.
    GetPureGreenScreenDraftReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    if (customCleanupWrapper != null)
      customCleanupWrapper.ownsPointer = ownsMemory; 
    super.swigSetCMemOwn(ownsMemory);
  }
  
  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 218610).a)
      return; 
    // Both swigCPtr and swigCMemOwn are reset, so a repeated delete() call reaches only
    // super.delete().
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        GetPureGreenScreenDraftReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwn = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
}
