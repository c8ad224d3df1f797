/*
 * Java side of a native quick-edit result request whose one field is a JSON string, read and
 * written through getResultJson and setResultJson. Construction keeps the pointer, gives its
 * upcast form to DraftReqStruct and, for owned memory, registers a cleanup runnable with the
 * module's Cleaner helper. delete(), that runnable and swigSetCMemOwn share the pointer and
 * ownership flag, so the native object is freed once by whichever runs first. getCPtr prefers the
 * runnable's pointer, which drops to zero once the object is freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ApplyQuickEditResultReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private transient long swigCPtr;
  
  public transient volatile Object robustFieldMap;
  
  private transient boolean swigCMemOwnDerived;
  
  public ApplyQuickEditResultReqStruct(long cPtr, boolean cMemoryOwn) {
    super(ApplyQuickEditResultModuleJNI.ApplyQuickEditResultReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = ApplyQuickEditResultReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 189767).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    // Only owned memory gets a registered runnable; with cMemoryOwn false, cleanupWrap is null and
    // this class leaves the native object alone.
    if (cMemoryOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      ApplyQuickEditResultModuleJNI.registerCleaner(this, this.cleanupWrap);
      return;
    } 
    this.cleanupWrap = null;
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = ApplyQuickEditResultReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 189772);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  /**
   * Passing just a pointer means this wrapper takes ownership of it.
   */
  public ApplyQuickEditResultReqStruct(long cPtr) {
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = ApplyQuickEditResultReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 189770).a);
  }
  
  // Frees the native object at most once, whether run by delete() or by the Cleaner.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwnDerived;
    
    /**
     * A copy of the pointer, not a link to the struct, so the Cleaner's runnable does not stop the
     * struct from being collected.
     */
    public transient long swigCPtr;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189765).a)
        return; 
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwnDerived) {
          this.swigCMemOwnDerived = false;
          ApplyQuickEditResultReqStruct.deleteInner(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 189764).a)
        return; 
      this.swigCMemOwnDerived = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
  }
  
  /**
   * Set only when the struct was constructed owning its memory; getCPtr and delete() test it for
   * null.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  
  public static long getCPtr(ApplyQuickEditResultReqStruct struct) {
    // Example: an owned struct after delete() yields 0 from its runnable, an unowned struct yields
    // its stored swigCPtr, and null yields 0.
    return (struct == null) ? 0L : ((struct.cleanupWrap != null) ? struct.cleanupWrap.swigCPtr : struct.swigCPtr);
  }
  
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = ApplyQuickEditResultReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 189771).a)
      return; 
    ApplyQuickEditResultModuleJNI.delete_ApplyQuickEditResultReqStruct(cPtr);
  }
  
  public ApplyQuickEditResultReqStruct() {
    this(ApplyQuickEditResultModuleJNI.new_ApplyQuickEditResultReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = ApplyQuickEditResultReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189773).a);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = ApplyQuickEditResultReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189769).a)
      return; 
    // Running the shared runnable clears its pointer and flag as well, so the later Cleaner run
    // frees nothing a second time.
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
  
  public String getResultJson() {
    ChangeQuickRedirect changeQuickRedirect = ApplyQuickEditResultReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 189774);
      if (patchProxyResult.a)
        return (String)patchProxyResult.b; 
    } 
    // The JSON text comes back from the native field as a Java String; no pointer wrapping is
    // needed, unlike the Draft field of the draft request.
    return ApplyQuickEditResultModuleJNI.ApplyQuickEditResultReqStruct_resultJson_get(this.swigCPtr, this);
  }
  
  public void setResultJson(String resultJson) {
    ChangeQuickRedirect changeQuickRedirect = ApplyQuickEditResultReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(resultJson, this, changeQuickRedirect, false, 189768).a)
      return; 
    // The string goes straight to the native setter together with this struct and its raw pointer.
    ApplyQuickEditResultModuleJNI.ApplyQuickEditResultReqStruct_resultJson_set(this.swigCPtr, this, resultJson);
  }
  
  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = ApplyQuickEditResultReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 189766).a)
      return; 
    // Both the struct's flag and the runnable's copy are updated, since delete() reads one and the
    // Cleaner's run reads the other; false in both means neither path frees the object.
    this.swigCMemOwnDerived = cMemoryOwn;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null)
      customCleanupWrapper.swigCMemOwnDerived = cMemoryOwn; 
    super.swigSetCMemOwn(cMemoryOwn);
  }
}
