/*
 * Wraps a native default hint text request and manages only its lifetime; the field accessors
 * declared in SetDefaultHintTextModuleJNI are not called from this class. The no-argument
 * constructor allocates a native struct and owns it, while the pointer constructor can adopt
 * memory that Java does or does not own. Owning instances register a CustomCleanupWrapper with the
 * module's Cleaner, delete() runs that same wrapper before calling the ReqStruct base, and getCPtr
 * reads the wrapper's pointer when one exists.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetDefaultHintTextReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private transient long swigCPtr;
  
  private transient boolean swigCMemOwnDerived;
  
  public SetDefaultHintTextReqStruct(long cPtr, boolean cMemoryOwn) {
    // The ReqStruct base is built from the native upcast of cPtr, so it holds its own pointer
    // value. If the redirect returns early, swigCPtr stays 0 and no wrapper or Cleaner is set up.
    super(SetDefaultHintTextModuleJNI.SetDefaultHintTextReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 254302).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    // The wrapper is a static nested class and holds no reference to this object, which the
    // Cleaner needs in order to ever see the object become unreachable.
    if (cMemoryOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      SetDefaultHintTextModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  private transient SetDefaultHintTextReqStruct.CustomCleanupWrapper cleanupWrap;
  
  public SetDefaultHintTextReqStruct() {
    this(SetDefaultHintTextModuleJNI.new_SetDefaultHintTextReqStruct(), true);
    if (changeQuickRedirect != null)
      PatchProxy.a(this, changeQuickRedirect, false, 254312); 
  }
  
  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 254308);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  // Frees the native object at most once, either from delete() or from the Cleaner.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 254300).a)
        return; 
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
    
    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254301).a)
        return; 
      // Zeroing swigCMemOwn before deleteInner and swigCPtr afterwards makes a second run, from
      // delete() or the Cleaner, free nothing.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          SetDefaultHintTextReqStruct.deleteInner(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }
  
  public static long getCPtr(SetDefaultHintTextReqStruct struct) {
    long l;
    if (struct == null) {
      l = 0L;
    } else if (struct.cleanupWrap != null) {
      l = struct.cleanupWrap.swigCPtr;
    } else {
      l = struct.swigCPtr;
    } 
    return l;
  }
  
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 254306).a)
      return; 
    SetDefaultHintTextModuleJNI.delete_SetDefaultHintTextReqStruct(cPtr);
  }
  
  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 254309).a)
      return; 
    // Copying the flag into the wrapper makes swigSetCMemOwn(false) stop the Cleaner from freeing
    // the struct; setting true has no effect on cleanup when no wrapper was created.
    this.swigCMemOwnDerived = cMemoryOwn;
    if (this.cleanupWrap != null)
      this.cleanupWrap.swigCMemOwn = cMemoryOwn; 
    super.swigSetCMemOwn(cMemoryOwn);
  }
  
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254310).a)
      return; 
    // The lock keeps two concurrent delete() calls from both reaching the wrapper. Once swigCPtr
    // is 0 a repeat call skips straight to super.delete().
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        SetDefaultHintTextReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
        if (cleanupWrap != null)
          cleanupWrap.run(); 
        this.swigCMemOwnDerived = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
}
