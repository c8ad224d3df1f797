/*
 * Wraps one native apply-adjust-to-all request, exposing its params field and managing when the
 * native object is freed. Construction either allocates a new native request or adopts a pointer.
 * When the object owns that pointer, it registers a CustomCleanupWrapper as a cleaner; the wrapper
 * carries the pointer and an ownership flag. Both explicit delete and the cleaner free memory
 * through the wrapper's run, which zeroes the wrapper so whichever comes second does nothing.
 * swigSetCMemOwn updates the ownership flag in this class, the wrapper and the base class
 * together.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetPictureAdjustToAllReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  public transient volatile Object robustFieldMap;
  
  /**
   * Non-null only for objects constructed as owners of their native memory.
   */
  private transient SetPictureAdjustToAllReqStruct.CustomCleanupWrapper cleanupWrap;
  
  /**
   * Address of the native request before upcasting, used for this class's native calls; 0 once
   * deleted.
   */
  private transient long swigCPtr;
  
  /**
   * Ownership flag for this class's level, separate from the base class's own.
   */
  private transient boolean swigCMemOwnDerived;
  
  /**
   * Takes the wrapper's pointer when a wrapper exists, so an owned struct freed by delete or its
   * cleaner yields 0. Without a wrapper it yields swigCPtr, and a null struct yields 0. Example:
   * an owning struct created at 200 yields 200, then 0 after delete.
   */
  public static long getCPtr(SetPictureAdjustToAllReqStruct struct) {
    long l;
    if (struct == null) {
      l = 0L;
    } else {
      // The cleanup wrapper's pointer is cleared once the native object is freed.
      CustomCleanupWrapper cleanupWrap = struct.cleanupWrap;
      l = cleanupWrap != null ? cleanupWrap.pointer : struct.swigCPtr;
    } 
    return l;
  }
  
  /**
   * Reads the params field natively. A result of 0 is returned as null; otherwise it is wrapped in
   * a new SetAdjustToAllParams with ownership flag false.
   */
  public SetAdjustToAllParams getParams() {
    ChangeQuickRedirect changeQuickRedirect = SetPictureAdjustToAllReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 257228);
      if (patchProxyResult.a)
        return (SetAdjustToAllParams)patchProxyResult.b; 
    } 
    long l = SetPictureAdjustToAllModuleJNI.SetPictureAdjustToAllReqStruct_params_get(this.swigCPtr, this);
    return (l == 0L) ? null : new SetAdjustToAllParams(l, false);
  }
  
  /**
   * Synchronized so that concurrent delete calls serialize, and the later one finds swigCPtr at 0.
   * Deleting through the wrapper instead of deleteInner leaves the wrapper zeroed, so the cleaner
   * has nothing left to free. Example: for an owning struct at 200, run frees 200 and clears the
   * wrapper, swigCPtr is set to 0, and super.delete follows.
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = SetPictureAdjustToAllReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 257222).a)
      return; 
    long l = this.swigCPtr;
    if (l != 0L) {
      if (this.swigCMemOwnDerived) {
        CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
        if (cleanupWrap != null)
          cleanupWrap.run(); 
        this.swigCMemOwnDerived = false;
      } 
      this.swigCPtr = 0L;
    } 
    // Called whether or not anything was freed above, after this class has cleared its own
    // pointer.
    super.delete();
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = SetPictureAdjustToAllReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 257226);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  /**
   * Passes the target swigCPtr, the params pointer from SetAdjustToAllParams.getCPtr, and the
   * params object itself to native code.
   */
  public void setParams(SetAdjustToAllParams params) {
    ChangeQuickRedirect changeQuickRedirect = SetPictureAdjustToAllReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(params, this, changeQuickRedirect, false, 257225).a)
      return; 
    SetPictureAdjustToAllModuleJNI.SetPictureAdjustToAllReqStruct_params_set(this.swigCPtr, this, SetAdjustToAllParams.getCPtr(params), params);
  }
  
  /**
   * run reads the wrapper's ownsMemory, not swigCMemOwnDerived, so both must change: passing false
   * means the cleaner will not free the pointer. Only objects built owning have a wrapper, so
   * passing true for an unowned object adds no cleaner.
   */
  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = SetPictureAdjustToAllReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 257220).a)
      return; 
    this.swigCMemOwnDerived = cMemoryOwn;
    CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
    if (cleanupWrap != null)
      cleanupWrap.ownsMemory = cMemoryOwn; 
    super.swigSetCMemOwn(cMemoryOwn);
  }
  
  /**
   * Creates a new native request and owns it.
   */
  public SetPictureAdjustToAllReqStruct() {
    this(SetPictureAdjustToAllModuleJNI.new_SetPictureAdjustToAllReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = SetPictureAdjustToAllReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null )
      PatchProxy.a(this, changeQuickRedirect, false, 257227); 
  }
  
  /**
   * Treats cPtr as owned, so delete or the cleaner frees it.
   */
  public SetPictureAdjustToAllReqStruct(long cPtr) {
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = SetPictureAdjustToAllReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 257223).a)
      return; 
  }
  
  /**
   * The upcast pointer goes to the base class and swigCPtr keeps cPtr unchanged. With cMemoryOwn
   * false, no wrapper is built and no cleaner registered, so this class never frees cPtr.
   */
  public SetPictureAdjustToAllReqStruct(long cPtr, boolean cMemoryOwn) {
    super(SetPictureAdjustToAllModuleJNI.SetPictureAdjustToAllReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = SetPictureAdjustToAllReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 257221).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      this.cleanupWrap = customCleanupWrapper;
      // The wrapper is a static nested class without a reference to this object, so registering it
      // does not keep this object alive.
      SetPictureAdjustToAllModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  /**
   * Deletes the native request at cPtr; within this class its only caller is
   * CustomCleanupWrapper.run, which filters out 0 and repeat calls.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = SetPictureAdjustToAllReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 257224).a)
      return; 
    SetPictureAdjustToAllModuleJNI.delete_SetPictureAdjustToAllReqStruct(cPtr);
  }
  
  /**
   * Runnable used both by delete and by the cleaner; it keeps its own pointer and ownership flag.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean ownsMemory;
    
    public transient long pointer;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 257219).a)
        return; 
      // Resetting ownsMemory before the native delete and pointer afterwards turns a second run
      // into a no-op. This is what happens when the cleaner fires after an explicit delete.
      long l = this.pointer;
      if (l != 0L) {
        if (this.ownsMemory) {
          this.ownsMemory = false;
          SetPictureAdjustToAllReqStruct.deleteInner(l);
        } 
        this.pointer = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 257218).a)
        return; 
      this.ownsMemory = ownsMemory;
      this.pointer = pointer;
    }
  }
}
