/*
 * Wraps a native request struct behind a JNI pointer and extends DraftReqStruct, whose constructor
 * receives the pointer after a native upcast. When the wrapper owns the native memory, the
 * constructor creates a CustomCleanupWrapper and passes it to
 * AdjustEnableModuleJNI.registerCleaner. An explicit delete() runs that same runnable sooner, and
 * its zeroed pointer and cleared flag keep the struct from being freed twice. Most methods first
 * offer the call to the patch redirect hook and skip their own body when the hook reports the call
 * handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdjustEnableReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;
  /**
   * True while this object must free the native struct; delete() clears it and swigSetCMemOwn
   * changes it.
   */
  private transient boolean swigCMemOwnDerived;

  public AdjustEnableReqStruct(long cPtr, boolean cMemOwnDerived) {
    // The superclass keeps the upcast pointer, so its handle is tracked apart from swigCPtr.
    super(AdjustEnableModuleJNI.AdjustEnableReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwnDerived);
    if (changeQuickRedirect == null || (!PatchProxy.a(cPtr, cMemOwnDerived, this, changeQuickRedirect, false, 187760).a)) {
      this.swigCMemOwnDerived = cMemOwnDerived;
      swigCPtr = cPtr;
      // Only an owning wrapper gets a cleanup runnable; for a borrowed pointer cleanupWrap stays
      // null and collection frees nothing.
      if (cMemOwnDerived)
        AdjustEnableModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwnDerived));
      else cleanupWrap = null;
    }
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult which = PatchProxy.a(this, changeQuickRedirect, false, 187766);
      if (which.a)
        return which.h;
    }
    return getCPtr(this);
  }
  // Deletes the native object at most once, and only while it is still owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean ownsMemory;
    public transient long cPtr;
    @Override
    public final void run() {
      if (quickRedirect == null || (!PatchProxy.a(this, quickRedirect, false, 187758).a)) {
        if (cPtr != 0)
          if (this.ownsMemory) {
            // Ownership is cleared before the native delete, so a later run by the cleaner after
            // delete() skips the delete.
            this.ownsMemory = false;
            AdjustEnableReqStruct.deleteInner(this.cPtr);
          } 
        this.cPtr = 0L;
      } 
    }
    public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
      if (quickRedirect == null || (!PatchProxy.a(cPtr, ownsMemory, this, quickRedirect, false, 187757).a)) {
        this.ownsMemory = ownsMemory;
        this.cPtr = cPtr;
      } 
    }
  }
    public AdjustEnableReqStruct() {
    this(AdjustEnableModuleJNI.new_AdjustEnableReqStruct(), true);
    if (changeQuickRedirect == null || (!PatchProxy.a(this, changeQuickRedirect, false, 187767).a)) {}
  }

    public AdjustEnableReqStruct(long cPtr) {
    // A bare pointer is taken as owned, so this wrapper will free it.
    this(cPtr, true);
    if (changeQuickRedirect == null || (!PatchProxy.a(cPtr, this, changeQuickRedirect, false, 187763).a)) {}
  }

    public static long getCPtr(AdjustEnableReqStruct obj) {
    // A null object gives 0. An owner reports the runnable's pointer, which is 0 once cleanup has
    // run, and a borrowed view reports swigCPtr.
    return (obj == null) ? 0L : ((obj.cleanupWrap != null) ? obj.cleanupWrap.cPtr : obj.swigCPtr);
  }
  private transient CustomCleanupWrapper cleanupWrap;
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect == null || (!PatchProxy.a(cPtr, null, changeQuickRedirect, true, 187764).a))
      AdjustEnableModuleJNI.delete_AdjustEnableReqStruct(cPtr); 
  }
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect == null || (!PatchProxy.a(this, changeQuickRedirect, false, 187762).a)) {
      // The struct is freed through the runnable before the flags are cleared, and super.delete()
      // is always called; a second call finds swigCPtr 0 and only repeats the superclass call.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwnDerived) {
          if (cleanupWrap != null)
            cleanupWrap.run(); 
          this.swigCMemOwnDerived = false;
        } 
        this.swigCPtr = 0L;
      } 
      super.delete();
    } 
  }
  
  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect == null || (!PatchProxy.a(own, this, changeQuickRedirect, false, 187759).a)) {
      this.swigCMemOwnDerived = own;
      // Keeping the runnable's flag in step matters: with own false, a later cleaner run or
      // delete() leaves the native struct alone.
      if (cleanupWrap != null)
        cleanupWrap.ownsMemory = own; 
      super.swigSetCMemOwn(own);
    } 
  }
  
  public AdjustEnableParam getParams() {
    if (changeQuickRedirect != null) {
      PatchProxyResult which = PatchProxy.a(this, changeQuickRedirect, false, 187765);
      if (which.a)
        return (AdjustEnableParam)which.b; 
   } 
    long cPtr = AdjustEnableModuleJNI.AdjustEnableReqStruct_params_get(this.swigCPtr, this);
    // A 0 result maps to null; otherwise the returned param is built with false, so it does not
    // own its pointer and dropping it frees nothing.
    return (cPtr == 0L) ? null : new AdjustEnableParam(cPtr, false);
  }
  
  public void setParams(AdjustEnableParam value) {
    if (changeQuickRedirect == null || (!PatchProxy.a(value, this, changeQuickRedirect, false, 187761).a))
      AdjustEnableModuleJNI.AdjustEnableReqStruct_params_set(this.swigCPtr, this, AdjustEnableParam.getCPtr(value), value); 
  }
}
