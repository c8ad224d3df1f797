/*
 * Java handle for a native track-fragment cut request, layered over ReqStruct. The field accessors
 * live in the module's native declarations, and this class manages only the address and ownership.
 * An owned handle frees its object through a cleanup wrapper, called either from delete() or by
 * the Cleaner after the handle is collected. swigSetCMemOwn keeps the local flag, the wrapper and
 * the base in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CutTrackFragmentReqStruct extends ReqStruct {
  private transient long swigCPtr;

  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;
  
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * Allocates a fresh native request and takes ownership of it.
   */
  public CutTrackFragmentReqStruct() {
    this(CutTrackFragmentModuleJNI.new_CutTrackFragmentReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = CutTrackFragmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206174).a) {
    }
  }
  
  /**
   * Answers through getCPtr, so after delete() it returns zero.
   */
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = CutTrackFragmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 206167);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    }
    return getCPtr(this);
  }
  
  /**
   * Synchronized, so concurrent calls run the owned branch only once. This layer's object is freed
   * before super.delete() handles the base layer. A repeated call finds swigCPtr at zero and only
   * forwards to the base.
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = CutTrackFragmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206172).a)
      return; 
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
  
  /**
   * A null argument gives zero. An owned handle answers from its wrapper, whose address becomes
   * zero after it has freed the object. A non-owned handle answers from its own field.
   */
  public static long getCPtr(CutTrackFragmentReqStruct struct) {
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
    ChangeQuickRedirect changeQuickRedirect = CutTrackFragmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 206164).a)
      return; 
    CutTrackFragmentModuleJNI.delete_CutTrackFragmentReqStruct(cPtr);
  }
  
  /**
   * Setting false disowns the object. delete() then skips the wrapper, and the Cleaner's run frees
   * nothing. Both local copies are set before the base is told, so every layer agrees.
   */
  @Override
  public void swigSetCMemOwn(boolean cMemOwn) {
    ChangeQuickRedirect changeQuickRedirect = CutTrackFragmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 206170).a)
      return; 
    this.swigCMemOwn = cMemOwn;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null)
      customCleanupWrapper.swigCMemOwn = cMemOwn; 
    super.swigSetCMemOwn(cMemOwn);
  }
  
  /**
   * ReqStruct gets the upcast address. Only owned handles register a cleanup wrapper, so a
   * non-owned handle never frees cPtr.
   */
  public CutTrackFragmentReqStruct(long cPtr, boolean cMemOwn) {
    super(CutTrackFragmentModuleJNI.CutTrackFragmentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
    ChangeQuickRedirect changeQuickRedirect = CutTrackFragmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 206158).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemOwn;
    if (cMemOwn) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
      this.cleanupWrap = customCleanupWrapper;
      CutTrackFragmentModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  /**
   * Static, so the Cleaner's thunk holds no reference to the outer handle and cannot keep it
   * reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean swigCMemOwn;

    public transient long swigCPtr;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206157).a)
        return; 
      long l = this.swigCPtr;
      if (l != 0L) {
        if (this.swigCMemOwn) {
          // Clearing the flag first makes a second run, from delete() and then the Cleaner, skip
          // deleteInner.
          this.swigCMemOwn = false;
          CutTrackFragmentReqStruct.deleteInner(l);
        } 
        this.swigCPtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 206156).a)
        return; 
      this.swigCMemOwn = cMemOwn;
      this.swigCPtr = cPtr;
    }
  }
}
