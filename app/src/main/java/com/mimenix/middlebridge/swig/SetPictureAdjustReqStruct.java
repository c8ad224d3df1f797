/*
 * Wraps one native picture-adjust request so Java code can read and write its params field and
 * control when the native object is freed. A constructor either allocates a new native request or
 * adopts a given pointer. When it owns that memory, it registers a CustomCleanupWrapper as a
 * cleaner; the wrapper holds the pointer and an ownership flag. Freeing always goes through the
 * wrapper's run, reached either from an explicit delete or from the cleaner after collection, and
 * run zeroes its state so the later path finds nothing to do. swigSetCMemOwn keeps the ownership
 * flags of this class, the wrapper and the base class in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetPictureAdjustReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  public transient volatile Object robustFieldMap;
  
  /**
   * Set only when the object was built owning its native memory; null otherwise.
   */
  private transient SetPictureAdjustReqStruct.CustomCleanupWrapper cleanupWrap;
  
  /**
   * Unconverted address of the native request, used for this class's own native calls; set to 0 by
   * delete.
   */
  private transient long swigCPtr;
  
  /**
   * Whether this class frees the native request; kept apart from the ownership state held by the
   * base class.
   */
  private transient boolean swigCMemOwnDerived;
  
  /**
   * Prefers the wrapper's pointer, so a struct already freed by delete or by its cleaner reports 0
   * rather than a stale address, and null gives 0. Example: an owning struct at 100 gives 100
   * until delete, then 0.
   */
  public static long getCPtr(SetPictureAdjustReqStruct struct) {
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
   * Reads the native params field. A result of 0 becomes null; any other value becomes a new
   * ApplyEffectParam built with the ownership flag false.
   */
  public ApplyEffectParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = SetPictureAdjustReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 257200);
      if (patchProxyResult.a)
        return (ApplyEffectParam)patchProxyResult.b; 
    } 
    long l = SetPictureAdjustModuleJNI.SetPictureAdjustReqStruct_params_get(this.swigCPtr, this);
    return (l == 0L) ? null : new ApplyEffectParam(l, false);
  }
  
  /**
   * Synchronized, so two concurrent delete calls run one after the other and the second sees
   * swigCPtr already 0. Freeing goes through the wrapper rather than deleteInner, which clears the
   * wrapper so the registered cleaner later does nothing. Example: for an owning struct at 100,
   * run frees 100 and zeroes the wrapper, then swigCPtr becomes 0.
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = SetPictureAdjustReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 257198).a)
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
    // Reached on every path, including unowned or already deleted objects, and only after this
    // class's own state is cleared.
    super.delete();
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = SetPictureAdjustReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 257202);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  /**
   * Hands native code both the raw params pointer and the params object itself, with swigCPtr as
   * the target request.
   */
  public void setParams(ApplyEffectParam params) {
    ChangeQuickRedirect changeQuickRedirect = SetPictureAdjustReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(params, this, changeQuickRedirect, false, 257197).a)
      return; 
    SetPictureAdjustModuleJNI.SetPictureAdjustReqStruct_params_set(this.swigCPtr, this, ApplyEffectParam.getCPtr(params), params);
  }
  
  /**
   * The wrapper's flag must change too, because run consults it rather than swigCMemOwnDerived:
   * setting false stops the cleaner from freeing the pointer. A wrapper exists only if the object
   * was built owning, so setting true on an unowned object registers no cleaner.
   */
  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = SetPictureAdjustReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 257195).a)
      return; 
    this.swigCMemOwnDerived = cMemoryOwn;
    CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
    if (cleanupWrap != null)
      cleanupWrap.ownsMemory = cMemoryOwn; 
    super.swigSetCMemOwn(cMemoryOwn);
  }
  
  /**
   * Allocates a new native request and takes ownership of it.
   */
  public SetPictureAdjustReqStruct() {
    this(SetPictureAdjustModuleJNI.new_SetPictureAdjustReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = SetPictureAdjustReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null )
      PatchProxy.a(this, changeQuickRedirect, false, 257203); 
  }
  
  /**
   * Adopts cPtr as owned, so delete or the cleaner will free it.
   */
  public SetPictureAdjustReqStruct(long cPtr) {
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = SetPictureAdjustReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 257199).a)
      return; 
  }
  
  /**
   * The base class gets the upcast pointer while swigCPtr keeps cPtr itself. When cMemoryOwn is
   * false, no wrapper or cleaner is created, and this class does not free cPtr.
   */
  public SetPictureAdjustReqStruct(long cPtr, boolean cMemoryOwn) {
    super(SetPictureAdjustModuleJNI.SetPictureAdjustReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = SetPictureAdjustReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 257196).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      this.cleanupWrap = customCleanupWrapper;
      // The wrapper is a static nested class holding only the pointer and flag, so the cleaner
      // does not keep this object reachable.
      SetPictureAdjustModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  /**
   * Frees the native request at cPtr; in this class it is called only from
   * CustomCleanupWrapper.run, which skips 0 and repeat calls.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = SetPictureAdjustReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 257201).a)
      return; 
    SetPictureAdjustModuleJNI.delete_SetPictureAdjustReqStruct(cPtr);
  }
  
  /**
   * Cleanup action shared by delete and the cleaner, keeping its own copy of the pointer and
   * ownership flag.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean ownsMemory;
    
    public transient long pointer;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 257194).a)
        return; 
      // Clearing ownsMemory before the native delete and pointer after it makes any second run,
      // such as the cleaner firing after delete, do nothing.
      long l = this.pointer;
      if (l != 0L) {
        if (this.ownsMemory) {
          this.ownsMemory = false;
          SetPictureAdjustReqStruct.deleteInner(l);
        } 
        this.pointer = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 257193).a)
        return; 
      this.ownsMemory = ownsMemory;
      this.pointer = pointer;
    }
  }
}
