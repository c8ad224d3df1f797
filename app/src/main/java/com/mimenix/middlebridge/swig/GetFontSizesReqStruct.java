/*
 * Wraps a native font-size request. The constructor keeps the raw address and, for owned objects,
 * registers a cleanup wrapper with a Cleaner. delete() and the Cleaner share that wrapper, so the
 * native object is freed at most once. getCPtr and getObjPointer report the address and fall to 0
 * once it is released. swigSetCMemOwn mirrors the ownership flag into the wrapper. Each method
 * except getCPtr first asks the patch hook and returns early if it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetFontSizesReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  
  private transient long swigCPtr;
  
  private transient boolean swigCMemOwn;
  
  private transient CustomCleanupWrapper cleanupWrapper;
  
  public GetFontSizesReqStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the natively upcast address; this class keeps the address passed in.
    super(GetFontSizesModuleJNI.GetFontSizesReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 216700).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    // A Cleaner is registered only for owned objects.
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      GetFontSizesModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 216702).a)
      return; 
    // Once swigCPtr is 0 this block is skipped, so repeat calls just reach super.delete().
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwn = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  /**
   * Null gives 0; otherwise the wrapper's pointer, P before delete() and 0 after, or swigCPtr when
   * there is no wrapper.
   */
  public static long getCPtr(GetFontSizesReqStruct struct) {
    long l;
    CustomCleanupWrapper customCleanupWrapper = null;
    if (struct == null) {
      l = 0L;
    } else {
      customCleanupWrapper = struct.cleanupWrapper;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.pointer;
      } else {
        l = struct.swigCPtr;
      } 
    } 
    return l;
  }
  
  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    if (patchRedirect != null && PatchProxy.a(cMemoryOwn, this, patchRedirect, false, 216698).a)
      return; 
    // Writing the flag into the wrapper makes a later Cleaner run honour a transfer of ownership
    // by skipping the native delete.
    this.swigCMemOwn = cMemoryOwn;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    if (customCleanupWrapper != null)
      customCleanupWrapper.owned = cMemoryOwn; 
    super.swigSetCMemOwn(cMemoryOwn);
  }
  
  /**
   * Static nested, so it never keeps the request alive and the Cleaner can fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean owned;
    
    public transient long pointer;
    
    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (patchRedirect != null && PatchProxy.a(pointer, owned, this, patchRedirect, false, 216696).a)
        return; 
      this.owned = owned;
      this.pointer = pointer;
    }
    
    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 216697).a)
        return; 
      if (this.pointer != 0L) {
        // owned is dropped before freeing and pointer zeroed after, so repeated runs free once.
        if (this.owned) {
          this.owned = false;
          GetFontSizesReqStruct.releaseNative(this.pointer);
        } 
        this.pointer = 0L;
      } 
    }
  }
  
  public static void releaseNative(long cPtr) {
    if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 216704).a)
      return; 
    GetFontSizesModuleJNI.delete_GetFontSizesReqStruct(cPtr);
  }
  
  @Override
  public long getObjPointer() {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, patchRedirect, false, 216706);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    // Returns the subclass address, not the upcast one held by the base class.
    return getCPtr(this);
  }
  
  public GetFontSizesReqStruct() {
    // Allocates a new native request owned by this instance.
    this(GetFontSizesModuleJNI.new_GetFontSizesReqStruct(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 216707).a);
  }
}
