/*
 * Wraps a native request struct for updating a text-to-video title, with
 * UpdateTextToVideoTitleModuleJNI doing allocation, deletion and access to its
 * UpdateTextToVideoTitleParam. An owning instance registers a CustomCleanupWrapper with a Cleaner,
 * and delete() runs that wrapper directly. The wrapper zeroes its pointer and ownership after
 * freeing, so the later path finds nothing to do. Most methods first ask the static
 * changeQuickRedirect hook through PatchProxy and return at once when it handles the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTextToVideoTitleReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Set only when this instance owns native memory. It is the object the Cleaner will run, and
   * getCPtr reads its pointer first.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  public transient volatile Object robustFieldMap;
  /**
   * Pointer as given to the constructor, while the base keeps the upcast value. It is zeroed by
   * delete().
   */
  private transient long swigCPtr;
  /**
   * This subclass's ownership flag, kept equal to the wrapper's ownsCMem by swigSetCMemOwn.
   */
  private transient boolean swigCMemOwnDerived;

  // Frees the native struct once, either from delete() or from the registered Cleaner.
  private static final class CustomCleanupWrapper implements Runnable {
    public transient long cPtr;
    protected transient boolean ownsCMem;
    
    public static ChangeQuickRedirect quickRedirect;
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 274164).a)
        return; 
      // Example: the first run with cPtr nonzero and ownsCMem true frees the struct and leaves
      // both cleared. A second run sees cPtr 0 and returns.
      long l = this.cPtr;
      if (l != 0L) {
        if (this.ownsCMem) {
          this.ownsCMem = false;
          UpdateTextToVideoTitleReqStruct.deleteInner(l);
        } 
        this.cPtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long cPtr, boolean ownsCMem) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, ownsCMem, this, changeQuickRedirect, false, 274163).a)
        return; 
      this.ownsCMem = ownsCMem;
      this.cPtr = cPtr;
    }
  }
  
  public UpdateTextToVideoTitleReqStruct() {
    // Allocates a fresh native struct and claims ownership, so a Cleaner is registered for it.
    this(UpdateTextToVideoTitleModuleJNI.new_UpdateTextToVideoTitleReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = UpdateTextToVideoTitleReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 274172).a);
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextToVideoTitleReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 274171);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    // After delete() on an owning struct this returns 0, because the wrapper's pointer was zeroed.
    return getCPtr(this);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextToVideoTitleReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 274167).a)
      return; 
    // The wrapper is run only when this subclass still owns the memory. The pointer is zeroed
    // either way, so later calls skip this block.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwnDerived = false;
      } 
      this.swigCPtr = 0L;
    } 
    // Called last, so the base class clears its upcast handle after the derived pointer is gone.
    super.delete();
  }
  
  public UpdateTextToVideoTitleParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextToVideoTitleReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 274169);
      if (patchProxyResult.a)
        return (UpdateTextToVideoTitleParam)patchProxyResult.b; 
    } 
    // A native 0 means no params and becomes null.
    long l = UpdateTextToVideoTitleModuleJNI.UpdateTextToVideoTitleReqStruct_params_get(this.swigCPtr, this);
    // Wrapped without ownership: no Cleaner is attached, and the native param remains this
    // struct's to free.
    return (l == 0L) ? null : new UpdateTextToVideoTitleParam(l, false);
  }
  
  /**
   * Priority is null giving 0, then the wrapper's pointer, then swigCPtr. A deleted owning struct
   * yields 0 here.
   */
  public static long getCPtr(UpdateTextToVideoTitleReqStruct struct) {
    long l;
    if (struct == null) {
      l = 0L;
    } else if (struct.cleanupWrap != null) {
      l = struct.cleanupWrap.cPtr;
    } else {
      l = struct.swigCPtr;
    } 
    return l;
  }
  
  /**
   * Static, so CustomCleanupWrapper needs no reference to the struct. Such a reference would keep
   * the struct reachable and stop the Cleaner from firing.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextToVideoTitleReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 274170).a)
      return; 
    UpdateTextToVideoTitleModuleJNI.delete_UpdateTextToVideoTitleReqStruct(cPtr);
  }
  
  public void setParams(UpdateTextToVideoTitleParam params) {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextToVideoTitleReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(params, this, changeQuickRedirect, false, 274173).a)
      return; 
    // Sends the param's raw pointer from UpdateTextToVideoTitleParam.getCPtr, which is 0 for a
    // null param, together with the Java object.
    UpdateTextToVideoTitleModuleJNI.UpdateTextToVideoTitleReqStruct_params_set(this.swigCPtr, this, UpdateTextToVideoTitleParam.getCPtr(params), params);
  }
  
  @Override
  public void swigSetCMemOwn(boolean cMemOwn) {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextToVideoTitleReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 274165).a)
      return; 
    // Updates the derived flag, the wrapper and the base together. Passing false before collection
    // makes the Cleaner leave the native memory alone.
    this.swigCMemOwnDerived = cMemOwn;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null)
      customCleanupWrapper.ownsCMem = cMemOwn; 
    super.swigSetCMemOwn(cMemOwn);
  }
  
  public UpdateTextToVideoTitleReqStruct(long cPtr) {
    // Takes ownership of an existing pointer, so this struct becomes responsible for freeing it.
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = UpdateTextToVideoTitleReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 274168).a);
  }
  
  public UpdateTextToVideoTitleReqStruct(long cPtr, boolean cMemOwn) {
    // The base is built from the upcast pointer before the derived fields exist. If the hook
    // handles the call, swigCPtr stays 0 and no Cleaner is registered.
    super(UpdateTextToVideoTitleModuleJNI.UpdateTextToVideoTitleReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
    ChangeQuickRedirect changeQuickRedirect = UpdateTextToVideoTitleReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 274166).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemOwn;
    // Only owning instances register a Cleaner. Non-owning wrappers hold the pointer without ever
    // freeing it.
    if (cMemOwn) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
      this.cleanupWrap = customCleanupWrapper;
      UpdateTextToVideoTitleModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrap = null;
    } 
  }
}
