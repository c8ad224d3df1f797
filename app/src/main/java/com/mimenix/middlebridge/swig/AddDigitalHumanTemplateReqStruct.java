/*
 * Wraps a native AddDigitalHumanTemplate request struct. The object reads and writes its fields
 * through AddDigitalHumanTemplateModuleJNI and passes an upcast pointer to the DraftReqStruct
 * base. When the object owns the native memory, a static nested CustomCleanupWrapper holding the
 * pointer and an ownership flag is registered with a Cleaner. Both delete() and the Cleaner free
 * the struct through that wrapper's run(), which clears its state so a second call does nothing.
 * swigSetCMemOwn keeps the wrapper's flag in step with this object's, so giving up ownership also
 * cancels the deferred free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddDigitalHumanTemplateReqStruct extends DraftReqStruct {
  /**
   * Checked at the start of every method. A set redirect whose PatchProxy.a result has its a flag
   * true replaces the method body with that result.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  
  public transient volatile Object robustFieldMap;
  
  /**
   * The unconverted native pointer that every field accessor passes to JNI. delete() resets it to
   * 0.
   */
  private transient long swigCPtr;
  
  /**
   * Records whether this subclass level, separately from the base class, must free the request
   * struct.
   */
  private transient boolean swigCMemOwnDerived;
  
  /**
   * Present only when the object was built as owner. It is shared with the Cleaner, so it is the
   * one place where the native free happens.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  
  /**
   * Allocates a new native struct and takes ownership of it.
   */
  public AddDigitalHumanTemplateReqStruct() {
    this(AddDigitalHumanTemplateModuleJNI.new_AddDigitalHumanTemplateReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = AddDigitalHumanTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null)
      PatchProxy.a(this, changeQuickRedirect, false, 184895); 
  }
  
  /**
   * Wrapping an existing pointer through this constructor always takes ownership, so the Cleaner
   * will free that pointer once this object is unreachable.
   */
  public AddDigitalHumanTemplateReqStruct(long cPtr) {
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = AddDigitalHumanTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null)
      PatchProxy.a(cPtr, this, changeQuickRedirect, false, 184886); 
  }
  
  public AddDigitalHumanTemplateReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base receives the upcast pointer, while the original cPtr is kept below for this class's
    // own accessors.
    super(AddDigitalHumanTemplateModuleJNI.AddDigitalHumanTemplateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = AddDigitalHumanTemplateReqStruct.changeQuickRedirect;
    // If the patch handles construction, swigCPtr stays 0 and cleanupWrap stays null, so delete()
    // frees nothing at this level.
    if (changeQuickRedirect != null && 
      PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 184883).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    // A non-owning wrapper, such as one over memory owned elsewhere, gets no cleanup and never
    // frees the pointer.
    if (cMemoryOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      AddDigitalHumanTemplateModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  public String getDigital_human_group_id() {
    ChangeQuickRedirect changeQuickRedirect = AddDigitalHumanTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 184884);
      if (patchProxyResult.a)
        return (String)patchProxyResult.b; 
    } 
    // Reads through swigCPtr directly, so after delete() it passes 0 to JNI.
    return AddDigitalHumanTemplateModuleJNI.AddDigitalHumanTemplateReqStruct_digital_human_group_id_get(this.swigCPtr, this);
  }
  
  public boolean getIs_clear_container_tracker() {
    ChangeQuickRedirect changeQuickRedirect = AddDigitalHumanTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 184885);
      if (patchProxyResult.a)
        return patchProxyResult.e; 
    } 
    return AddDigitalHumanTemplateModuleJNI.AddDigitalHumanTemplateReqStruct_is_clear_container_tracker_get(this.swigCPtr, this);
  }
  
  /**
   * Goes through getCPtr, so after delete() this reports 0.
   */
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = AddDigitalHumanTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 184889);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  public long getStart_time() {
    ChangeQuickRedirect changeQuickRedirect = AddDigitalHumanTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 184896);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return AddDigitalHumanTemplateModuleJNI.AddDigitalHumanTemplateReqStruct_start_time_get(this.swigCPtr, this);
  }
  
  /**
   * Null gives 0. An owning struct over pointer P returns the wrapper's P, and returns 0 once
   * delete() has run the wrapper. A non-owning struct has no wrapper and returns its own swigCPtr.
   * Unlike the other methods, this one has no redirect check.
   */
  public static long getCPtr(AddDigitalHumanTemplateReqStruct struct) {
    long l;
    if (struct == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrap;
      l = (customCleanupWrapper != null) ? customCleanupWrapper.swigCPtr : struct.swigCPtr;
    } 
    return l;
  }
  
  /**
   * Static so the cleanup wrapper can free the struct without holding a reference to this object.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = AddDigitalHumanTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 184887).a)
      AddDigitalHumanTemplateModuleJNI.delete_AddDigitalHumanTemplateReqStruct(cPtr); 
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = AddDigitalHumanTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(this, changeQuickRedirect, false, 184893).a)
      return; 
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        // The wrapper is null when ownership was switched on through swigSetCMemOwn after a
        // non-owning construction. In that case nothing is freed at this level.
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwnDerived = false;
      } 
      this.swigCPtr = 0L;
    } 
    // Runs even when swigCPtr is already 0, so repeated delete() calls still reach the base each
    // time.
    super.delete();
  }
  
  public Draft getOrigin_draft() {
    ChangeQuickRedirect changeQuickRedirect = AddDigitalHumanTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 184890);
      if (patchProxyResult.a)
        return (Draft)patchProxyResult.b; 
    } 
    long l = AddDigitalHumanTemplateModuleJNI.AddDigitalHumanTemplateReqStruct_origin_draft_get(this.swigCPtr, this);
    // A 0 pointer maps to null. Any other value yields a new Draft built with true as its second
    // argument, so each call returns a separate Java object.
    return (l == 0L) ? null : new Draft(l, true);
  }
  
  public void setDigital_human_group_id(String value) {
    ChangeQuickRedirect changeQuickRedirect = AddDigitalHumanTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(value, this, changeQuickRedirect, false, 184888).a)
      return; 
    AddDigitalHumanTemplateModuleJNI.AddDigitalHumanTemplateReqStruct_digital_human_group_id_set(this.swigCPtr, this, value);
  }
  
  public void setIs_clear_container_tracker(boolean value) {
    ChangeQuickRedirect changeQuickRedirect = AddDigitalHumanTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(value, this, changeQuickRedirect, false, 184894).a)
      return; 
    AddDigitalHumanTemplateModuleJNI.AddDigitalHumanTemplateReqStruct_is_clear_container_tracker_set(this.swigCPtr, this, value);
  }
  
  public void setOrigin_draft(Draft draft) {
    ChangeQuickRedirect changeQuickRedirect = AddDigitalHumanTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(draft, this, changeQuickRedirect, false, 184892).a)
      return; 
    // Draft.getCPtr supplies the raw pointer, and the Draft object itself is passed alongside it.
    AddDigitalHumanTemplateModuleJNI.AddDigitalHumanTemplateReqStruct_origin_draft_set(this.swigCPtr, this, Draft.getCPtr(draft), draft);
  }
  
  public void setStart_time(long value) {
    ChangeQuickRedirect changeQuickRedirect = AddDigitalHumanTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(value, this, changeQuickRedirect, false, 184882).a)
      return; 
    AddDigitalHumanTemplateModuleJNI.AddDigitalHumanTemplateReqStruct_start_time_set(this.swigCPtr, this, value);
  }
  
  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = AddDigitalHumanTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 184891).a)
      return; 
    this.swigCMemOwnDerived = cMemoryOwn;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null)
      customCleanupWrapper.swigCMemOwn = cMemoryOwn; 
    super.swigSetCMemOwn(cMemoryOwn);
  }
  
  /**
   * Static nested, so it holds no reference to the struct and lets the Cleaner's referent become
   * unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && 
        PatchProxy.a(this, changeQuickRedirect, false, 184881).a)
        return; 
      long l = this.swigCPtr;
      if (l != 0L) {
        // The flag is cleared before freeing, so a repeated run() never frees the pointer twice.
        // The pointer is zeroed even when the wrapper is not owner, so getCPtr reports 0
        // afterwards.
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          AddDigitalHumanTemplateReqStruct.deleteInner(l);
        } 
        this.swigCPtr = 0L;
      } 
    }
    
    /**
     * If the patch handles construction, both fields keep their defaults of 0 and false, and run()
     * does nothing.
     */
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 184880).a) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
      } 
    }
  }
}
