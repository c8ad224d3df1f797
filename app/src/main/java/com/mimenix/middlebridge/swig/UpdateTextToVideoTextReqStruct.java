/*
 * Wraps a native request struct for updating text-to-video text, keeping its raw pointer and
 * sending creation, deletion and params field access through UpdateTextToVideoTextModuleJNI. An
 * owning instance gets a CustomCleanupWrapper that is registered as a Cleaner, and delete() runs
 * that same wrapper early. The wrapper clears its state after freeing, so whichever runs first
 * frees the struct and the other does nothing. getParams and setParams read and write the nested
 * UpdateTextToVideoTextParam through this object's pointer. Methods other than getCPtr first check
 * the static changeQuickRedirect hook, and most of them return early when PatchProxy reports the
 * call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTextToVideoTextReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Non-null only for instances built with ownership. It is shared with the Cleaner, and getCPtr
   * prefers its cPtr over swigCPtr.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  public transient volatile Object robustFieldMap;
  /**
   * Pointer as passed to the constructor. The base class gets the upcast pointer instead. delete()
   * sets this to 0.
   */
  private transient long swigCPtr;
  /**
   * Ownership flag for this subclass. swigSetCMemOwn keeps it equal to cleanupWrap.ownsCMem.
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
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 274123).a)
        return; 
      // ownsCMem is cleared before deleteInner and cPtr is zeroed after it, so a second run from
      // delete() or the Cleaner does nothing. A pointer held without ownership is dropped without
      // being freed.
      long l = this.cPtr;
      if (l != 0L) {
        if (this.ownsCMem) {
          this.ownsCMem = false;
          UpdateTextToVideoTextReqStruct.deleteInner(l);
        } 
        this.cPtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long cPtr, boolean ownsCMem) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, ownsCMem, this, changeQuickRedirect, false, 274122).a)
        return; 
      this.ownsCMem = ownsCMem;
      this.cPtr = cPtr;
    }
  }
  
  /**
   * Allocates a new native struct and passes true, so the two-argument constructor registers a
   * Cleaner for it.
   */
  public UpdateTextToVideoTextReqStruct() {
    this(UpdateTextToVideoTextModuleJNI.new_UpdateTextToVideoTextReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = UpdateTextToVideoTextReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 274131).a);
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextToVideoTextReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 274130);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    // Reads the pointer through getCPtr, so an owning struct returns 0 once its wrapper has run,
    // even before swigCPtr is cleared.
    return getCPtr(this);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextToVideoTextReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 274127).a)
      return; 
    // Only an owning instance runs the wrapper and frees memory. A non-owning one just forgets its
    // pointer, and repeat calls skip everything except super.delete().
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwnDerived = false;
      } 
      this.swigCPtr = 0L;
    } 
    // Runs last, so DraftReqStruct clears its own upcast handle after the derived struct has been
    // handled.
    super.delete();
  }
  
  public UpdateTextToVideoTextParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextToVideoTextReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 274132);
      if (patchProxyResult.a)
        return (UpdateTextToVideoTextParam)patchProxyResult.b; 
    } 
    // The hidden Java object is passed along with the pointer. A native result of 0 becomes Java
    // null.
    long l = UpdateTextToVideoTextModuleJNI.UpdateTextToVideoTextReqStruct_params_get(this.swigCPtr, this);
    // The param is built with cMemOwn false, so it registers no Cleaner. Its native memory stays
    // under this struct.
    return (l == 0L) ? null : new UpdateTextToVideoTextParam(l, false);
  }
  
  /**
   * A null struct gives 0. For an owning struct the wrapper's pointer is returned, so after its
   * wrapper has run the result is 0. A non-owning struct returns swigCPtr.
   */
  public static long getCPtr(UpdateTextToVideoTextReqStruct struct) {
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
   * Static, so that CustomCleanupWrapper, a static nested class, can free memory without holding
   * the struct. Holding it would keep the struct reachable, and the Cleaner could never fire.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextToVideoTextReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 274129).a)
      return; 
    UpdateTextToVideoTextModuleJNI.delete_UpdateTextToVideoTextReqStruct(cPtr);
  }
  
  public void setParams(UpdateTextToVideoTextParam params) {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextToVideoTextReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(params, this, changeQuickRedirect, false, 274125).a)
      return; 
    // Sends the param's raw pointer together with the Java object. How the native side copies or
    // shares it is decided there.
    UpdateTextToVideoTextModuleJNI.UpdateTextToVideoTextReqStruct_params_set(this.swigCPtr, this, UpdateTextToVideoTextParam.getCPtr(params), params);
  }
  
  @Override
  public void swigSetCMemOwn(boolean cMemOwn) {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextToVideoTextReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 274124).a)
      return; 
    // Sets three ownership flags together: the derived flag, the wrapper's ownsCMem and the base
    // flag. Setting false before collection makes the Cleaner skip the free.
    this.swigCMemOwnDerived = cMemOwn;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null)
      customCleanupWrapper.ownsCMem = cMemOwn; 
    super.swigSetCMemOwn(cMemOwn);
  }
  
  public UpdateTextToVideoTextReqStruct(long cPtr) {
    // Takes ownership of an existing native pointer, so the caller must not free it too.
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = UpdateTextToVideoTextReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 274128).a);
  }
  
  public UpdateTextToVideoTextReqStruct(long cPtr, boolean cMemOwn) {
    // The base receives the upcast pointer before this class stores cPtr. If the hook handles the
    // call, swigCPtr stays 0 and cleanupWrap stays null.
    super(UpdateTextToVideoTextModuleJNI.UpdateTextToVideoTextReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
    ChangeQuickRedirect changeQuickRedirect = UpdateTextToVideoTextReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 274126).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemOwn;
    // Only owning instances get a Cleaner. A non-owning instance, such as one wrapping a borrowed
    // pointer, never frees memory itself.
    if (cMemOwn) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
      this.cleanupWrap = customCleanupWrapper;
      UpdateTextToVideoTextModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrap = null;
    } 
  }
}
