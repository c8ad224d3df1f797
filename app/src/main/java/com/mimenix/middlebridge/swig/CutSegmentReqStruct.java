/*
 * Java handle for a native cut-segment request with a single own field, a params object, layered
 * over DraftReqStruct. Ownership is tracked in two places, this class's flag and its cleanup
 * wrapper, and swigSetCMemOwn keeps both in step with the base. Owned instances free the native
 * object through the wrapper, called either from delete() or by the Cleaner after the handle is
 * collected. getCPtr prefers the wrapper's address, which drops to zero once the wrapper has run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CutSegmentReqStruct extends DraftReqStruct {
  private transient long swigCPtr;
  /**
   * Kept apart from the base class's own ownership flag, so each layer releases only what it owns.
   * It is cleared once this layer has freed its object.
   */
  private transient boolean swigCMemOwnDerived;

  private transient CustomCleanupWrapper cleanupWrap;
  
  public transient volatile Object robustFieldMap;
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * An owned handle creates a cleanup wrapper and registers it. A non-owned handle leaves
   * cleanupWrap null, so neither delete() nor the Cleaner frees cPtr.
   */
  public CutSegmentReqStruct(long cPtr, boolean cMemOwn) {
    super(CutSegmentModuleJNI.CutSegmentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
    ChangeQuickRedirect changeQuickRedirect = CutSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 206119).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemOwn;
    if (cMemOwn) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
      this.cleanupWrap = customCleanupWrapper;
      CutSegmentModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean swigCMemOwn;

    public transient long swigCPtr;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206117).a)
        return; 
      long l = this.swigCPtr;
      if (l != 0L) {
        if (this.swigCMemOwn) {
          // The flag is cleared before freeing, so a second run, for example from delete() and
          // then the Cleaner, skips deleteInner and only zeroes the address.
          this.swigCMemOwn = false;
          CutSegmentReqStruct.deleteInner(l);
        } 
        this.swigCPtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 206116).a)
        return; 
      this.swigCMemOwn = cMemOwn;
      this.swigCPtr = cPtr;
    }
  }
  
  /**
   * Allocates a fresh native request and takes ownership of it.
   */
  public CutSegmentReqStruct() {
    this(CutSegmentModuleJNI.new_CutSegmentReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = CutSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206126).a) {
    }
  }
  
  /**
   * Answers through getCPtr, so after delete() it returns zero whether or not the handle was
   * owned.
   */
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = CutSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 206125);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    }
    return getCPtr(this);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = CutSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206121).a)
      return; 
    // This layer's object is freed first, and the base layer follows in super.delete(). A second
    // call skips straight to the base.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwnDerived = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  /**
   * Wraps the field's address with ownership false, so the returned object never frees that memory
   * itself. A zero address yields null instead of a handle.
   */
  public SegmentCutCopyParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = CutSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 206120);
      if (patchProxyResult.a)
        return (SegmentCutCopyParam)patchProxyResult.b; 
    }
    long l = CutSegmentModuleJNI.CutSegmentReqStruct_params_get(this.swigCPtr, this);
    SegmentCutCopyParam segmentCutCopyParam;
    if (l == 0L) {
      segmentCutCopyParam = null;
    } else {
      segmentCutCopyParam = new SegmentCutCopyParam(l, false);
    } 
    return segmentCutCopyParam;
  }
  
  /**
   * A null argument gives zero. An owned handle answers from its wrapper, which is zeroed when it
   * frees the object. A non-owned handle answers from its own field.
   */
  public static long getCPtr(CutSegmentReqStruct struct) {
    long l;
    if (struct == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrap;
      if (customCleanupWrapper != null)
        return customCleanupWrapper.swigCPtr; 
      l = struct.swigCPtr;
    } 
    return l;
  }
  
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = CutSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 206123).a)
      return; 
    CutSegmentModuleJNI.delete_CutSegmentReqStruct(cPtr);
  }
  
  /**
   * Sends the raw address of param, taken from SegmentCutCopyParam.getCPtr, together with the
   * param object itself.
   */
  public void setParams(SegmentCutCopyParam param) {
    ChangeQuickRedirect changeQuickRedirect = CutSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(param, this, changeQuickRedirect, false, 206124).a)
      return; 
    long l = this.swigCPtr;
    CutSegmentModuleJNI.CutSegmentReqStruct_params_set(l, this, SegmentCutCopyParam.getCPtr(param), param);
  }
  
  /**
   * Passing false disowns the native object. delete() then skips the wrapper, and the Cleaner's
   * run only zeroes its address, so no layer here frees it. Both local flags are set before the
   * base call, so all layers agree.
   */
  @Override
  public void swigSetCMemOwn(boolean cMemOwn) {
    ChangeQuickRedirect changeQuickRedirect = CutSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 206118).a)
      return; 
    this.swigCMemOwnDerived = cMemOwn;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null)
      customCleanupWrapper.swigCMemOwn = cMemOwn; 
    super.swigSetCMemOwn(cMemOwn);
  }
  
  /**
   * Shorthand that always takes ownership of cPtr.
   */
  public CutSegmentReqStruct(long cPtr) {
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = CutSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 206122).a) {
    }
  }
}
