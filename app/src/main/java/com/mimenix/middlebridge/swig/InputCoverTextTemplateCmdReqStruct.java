/*
 * Wraps a native InputCoverTextTemplateCmd request, a DraftReqStruct subtype, and lets Java read
 * and write its params field. Construction stores the raw pointer and passes the upcast pointer to
 * DraftReqStruct. For owned memory, it also registers a CustomCleanupWrapper with Cleaner through
 * InputCoverTextTemplateCmdModuleJNI. Release goes through that wrapper from either delete() or
 * the Cleaner, so the native delete runs at most once. getParams and setParams hand swigCPtr
 * straight to the JNI accessors, so after delete() they pass pointer 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InputCoverTextTemplateCmdReqStruct extends DraftReqStruct {
  private transient CustomCleanupWrapper cleanupWrap;
  
  private transient long swigCPtr;
  
  public transient volatile Object robustFieldMap;
  
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private transient boolean swigCMemOwnDerived;
  
  public InputCoverTextTemplateCmdReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
    // DraftReqStruct receives the upcast pointer, while swigCPtr keeps the one passed in.
    super(InputCoverTextTemplateCmdModuleJNI.InputCoverTextTemplateCmdReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
    ChangeQuickRedirect changeQuickRedirect = InputCoverTextTemplateCmdReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 224511).a) {
      this.swigCMemOwnDerived = swigCMemOwnDerived;
      this.swigCPtr = swigCPtr;
      // Only owned memory gets a wrapper and a Cleaner. A borrowed pointer is left for its owner
      // to free.
      if (swigCMemOwnDerived) {
        this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
        InputCoverTextTemplateCmdModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
        this.cleanupWrap = null;
      } 
    } 
  }
  
  // Frees the native object at most once, and only while it is owned.
  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean owned;
    
    public transient long pointer;
    
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = InputCoverTextTemplateCmdReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224508).a) {
        this.owned = cMemoryOwn;
        this.pointer = cPtr;
      } 
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = InputCoverTextTemplateCmdReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224509).a)
        return; 
      // A zero pointer means release already happened, so a second run from delete() or the
      // Cleaner stops here.
      if (this.pointer == 0L)
        return; 
      if (this.owned) {
        // Clearing owned before deleting makes the free a one-time step.
        this.owned = false;
        InputCoverTextTemplateCmdReqStruct.deleteInner(this.pointer);
      } 
      // Zeroed even when not owned, so an instance that gave up ownership just forgets the
      // pointer.
      this.pointer = 0L;
    }
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = InputCoverTextTemplateCmdReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224513).a)
      return; 
    // Example: an instance from the no-argument constructor is owned. The first delete() runs the
    // wrapper, which frees the object and zeroes its pointer, then clears the flag and swigCPtr. A
    // later delete() goes straight to super.delete().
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
  
  // Prefers the cleanup wrapper's pointer, which is cleared once the native object is freed.
  public static long getCPtr(InputCoverTextTemplateCmdReqStruct struct) {
    long l;
    if (struct == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrap;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.pointer;
      } else {
        l = struct.swigCPtr;
      } 
    } 
    return l;
  }
  
  @Override
  public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
    ChangeQuickRedirect changeQuickRedirect = InputCoverTextTemplateCmdReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 224510).a)
      return; 
    this.swigCMemOwnDerived = swigCMemOwnDerived;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null)
      customCleanupWrapper.owned = swigCMemOwnDerived; 
    super.swigSetCMemOwn(swigCMemOwnDerived);
  }
  
  /**
   * Static so the static wrapper can free by pointer without keeping this instance reachable.
   */
  public static void deleteInner(long l) {
    ChangeQuickRedirect changeQuickRedirect = InputCoverTextTemplateCmdReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(l, null, changeQuickRedirect, true, 224515).a)
      return; 
    InputCoverTextTemplateCmdModuleJNI.delete_InputCoverTextTemplateCmdReqStruct(l);
  }
  
  /**
   * Adopts an existing pointer as owned, so the Cleaner and delete() will free it. The caller must
   * not free it as well.
   */
  public InputCoverTextTemplateCmdReqStruct(long l) {
    this(l, true);
    ChangeQuickRedirect changeQuickRedirect = InputCoverTextTemplateCmdReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null)
      PatchProxy.a(l, this, changeQuickRedirect, false, 224514); 
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = InputCoverTextTemplateCmdReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 224517);
      if (result.a)
        return result.h; 
    } 
    return getCPtr(this);
  }
  
  public InputCoverTextTemplateCmdReqStruct() {
    // Allocates a new native request that this object owns.
    this(InputCoverTextTemplateCmdModuleJNI.new_InputCoverTextTemplateCmdReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = InputCoverTextTemplateCmdReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null)
      PatchProxy.a(this, changeQuickRedirect, false, 224518); 
  }
  
  /**
   * This request is identified by swigCPtr, not getCPtr(this). The param is passed both as its own
   * pointer and as the object.
   */
  public void setParams(TextTemplateInputStrCmdParam param) {
    ChangeQuickRedirect changeQuickRedirect = InputCoverTextTemplateCmdReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(param, this, changeQuickRedirect, false, 224516).a)
      return; 
    InputCoverTextTemplateCmdModuleJNI.InputCoverTextTemplateCmdReqStruct_params_set(this.swigCPtr, this, TextTemplateInputStrCmdParam.getCPtr(param), param);
  }
  
  public TextTemplateInputStrCmdParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = InputCoverTextTemplateCmdReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 224512);
      if (result.a)
        return (TextTemplateInputStrCmdParam)result.b; 
    } 
    // A 0 result becomes null. Otherwise each call builds a new Java wrapper with ownership false,
    // so two calls give distinct objects for the same native params.
    long l = InputCoverTextTemplateCmdModuleJNI.InputCoverTextTemplateCmdReqStruct_params_get(this.swigCPtr, this);
    return (l == 0L) ? null : new TextTemplateInputStrCmdParam(l, false);
  }
}
