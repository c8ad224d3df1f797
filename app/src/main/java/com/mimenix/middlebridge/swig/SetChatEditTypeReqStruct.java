/*
 * Wraps a native chat-edit-type request as a ReqStruct. The constructors allocate or adopt a
 * native object and pass the upcast pointer to the base class. When owning, they register a
 * CustomCleanupWrapper with a Cleaner. delete() and the Cleaner share that wrapper, which frees
 * the native object at most once. swigSetCMemOwn keeps the three ownership flags in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetChatEditTypeReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * Native address of the request; 0 once deleted.
   */
  private transient long swigCPtr;
  
  /**
   * True while this class must free the native object; kept equal to the wrapper's flag.
   */
  private transient boolean swigCMemOwn;
  
  /**
   * Present only for owning instances; getCPtr reads its pointer.
   */
  private transient SetChatEditTypeReqStruct.CustomCleanupWrapper cleanupWrap;
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = SetChatEditTypeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 253763);
      if (patchProxyResult.a)
        return patchProxyResult.h;
    }
    // Returns this struct's own address, and 0 after delete().
    return getCPtr(this);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = SetChatEditTypeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253758).a)
      return;
    // An owning instance frees through the wrapper, so a later Cleaner run finds its flag cleared.
    // The address is zeroed in every case.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        SetChatEditTypeReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwn = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  /**
   * Returns 0 for null. Otherwise it prefers the wrapper's pointer, which run() resets to 0 once
   * freed; without a wrapper it uses the struct's own field.
   */
  public static long getCPtr(SetChatEditTypeReqStruct struct) {
    long l;
    if (struct == null) {
      l = 0L;
    } else {
      SetChatEditTypeReqStruct.CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrap;
      l = (customCleanupWrapper != null) ? customCleanupWrapper.swigCPtr : struct.swigCPtr;
    } 
    return l;
  }
  
  /**
   * Address-only, so the static wrapper can free memory without a struct reference.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = SetChatEditTypeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 253761).a)
      SetChatEditTypeModuleJNI.delete_SetChatEditTypeReqStruct(cPtr); 
  }
  
  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = SetChatEditTypeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 253756).a) {
      this.swigCMemOwn = cMemoryOwn;
      SetChatEditTypeReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
      if (customCleanupWrapper != null)
        customCleanupWrapper.swigCMemOwn = cMemoryOwn; 
      super.swigSetCMemOwn(cMemoryOwn);
    } 
  }
  
  public SetChatEditTypeReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class gets the upcast address, while this class keeps cPtr for its own frees.
    super(SetChatEditTypeModuleJNI.SetChatEditTypeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = SetChatEditTypeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 253757).a)
      return; 
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
    if (cMemoryOwn) {
      // The wrapper copies the pointer and flag rather than holding this, so the Cleaner can still
      // fire.
      this.cleanupWrap = new SetChatEditTypeReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      SetChatEditTypeModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  public SetChatEditTypeReqStruct() {
    // Allocates a new native request that this object owns.
    this(SetChatEditTypeModuleJNI.new_SetChatEditTypeReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = SetChatEditTypeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253764).a) {}
  }
  
  /**
   * Static so that it holds no reference to the outer struct, which would stop the Cleaner from
   * ever running.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public transient long swigCPtr;
    
    protected transient boolean swigCMemOwn;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 253755).a) {
        long l = this.swigCPtr;
        if (l != 0L) {
          if (this.swigCMemOwn) {
            // Clearing the flag before freeing makes a second run() skip deleteInner.
            this.swigCMemOwn = false;
            SetChatEditTypeReqStruct.deleteInner(l);
          } 
          this.swigCPtr = 0L;
        } 
      } 
    }
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 253754).a)
        return; 
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
  }
}
