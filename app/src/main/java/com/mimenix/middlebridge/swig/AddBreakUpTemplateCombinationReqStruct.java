/*
 * Wraps a native break-up template combination request that carries a SegmentCombinationParam, and
 * tracks which side frees the native object. The constructors either allocate and own a new native
 * object, adopt an address as owned, or adopt it with a given ownership flag. Owning instances
 * register a CustomCleanupWrapper, so the memory is released by delete or by the cleaner, and the
 * zeroed wrapper address keeps the second path from freeing it again. getParams and setParams
 * reach the nested param through native calls keyed on this struct's own address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddBreakUpTemplateCombinationReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  public transient volatile Object robustFieldMap;
  
  private transient CustomCleanupWrapper cleanupWrap;
  
  private transient long swigCPtr;
  
  /**
   * Ownership at this class's level; the base class receives the same flag through its constructor
   * and through swigSetCMemOwn.
   */
  private transient boolean swigCMemOwnDerived;
  
  public AddBreakUpTemplateCombinationReqStruct() {
    this(AddBreakUpTemplateCombinationModuleJNI.new_AddBreakUpTemplateCombinationReqStruct(), true);
    // The hotfix proxy is consulted, but there is nothing to skip here.
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 184270).a);
  }
  
  /**
   * Assumes ownership, so a cleaner is registered and will free cPtr; memory owned elsewhere needs
   * the two-argument form with false.
   */
  public AddBreakUpTemplateCombinationReqStruct(long cPtr) {
    this(cPtr, true);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 184267).a);
  }
  
  /**
   * If the redirect ends construction early, the address stays 0, ownership stays false and no
   * cleaner is registered.
   */
  public AddBreakUpTemplateCombinationReqStruct(long cPtr, boolean cMemOwn) {
    super(AddBreakUpTemplateCombinationModuleJNI.AddBreakUpTemplateCombinationReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 184263).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemOwn;
    if (cMemOwn) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
      this.cleanupWrap = customCleanupWrapper;
      AddBreakUpTemplateCombinationModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  /**
   * Without a redirect this equals getCPtr(this), so it becomes 0 after an owning delete.
   */
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 184269);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  /**
   * Wraps the returned address with ownership false, so the returned object is told not to own the
   * params. An address of 0 gives null, and each call builds a new wrapper object.
   */
  public SegmentCombinationParam getParams() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 184265);
      if (patchProxyResult.a)
        return (SegmentCombinationParam)patchProxyResult.b; 
    } 
    // Uses swigCPtr, which delete() resets to 0, so a call made after delete passes address 0 to
    // native code.
    long l = AddBreakUpTemplateCombinationModuleJNI.AddBreakUpTemplateCombinationReqStruct_params_get(this.swigCPtr, this);
    return (l == 0L) ? null : new SegmentCombinationParam(l, false);
  }
  
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 184268).a)
      return; 
    AddBreakUpTemplateCombinationModuleJNI.delete_AddBreakUpTemplateCombinationReqStruct(cPtr);
  }
  
  /**
   * Prefers the wrapper's address because run() zeroes it. For example, an owned struct at 8192
   * returns 8192 before delete() and 0 after. Null or non-owning structs fall to 0 or swigCPtr
   * respectively.
   */
  public static long getCPtr(AddBreakUpTemplateCombinationReqStruct struct) {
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
  
  /**
   * Freeing through the wrapper zeroes its address, so a later cleaner run cannot delete the
   * native object twice. The base class's delete runs last, on every call.
   */
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 184266).a)
      return; 
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        if (this.cleanupWrap != null)
          this.cleanupWrap.run(); 
        this.swigCMemOwnDerived = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  /**
   * Writes through this struct's own swigCPtr, the same address that getParams reads from.
   */
  public void setParams(SegmentCombinationParam param) {
    if (changeQuickRedirect != null && PatchProxy.a(param, this, changeQuickRedirect, false, 184264).a)
      return; 
    AddBreakUpTemplateCombinationModuleJNI.AddBreakUpTemplateCombinationReqStruct_params_set(this.swigCPtr, this, SegmentCombinationParam.getCPtr(param), param);
  }
  
  /**
   * Copies the flag into the wrapper, because the cleaner consults only the wrapper's copy; no
   * wrapper exists if the struct was built without ownership.
   */
  public void swigSetCMemOwn(boolean cMemOwn) {
    if (changeQuickRedirect != null && PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 184262).a)
      return; 
    this.swigCMemOwnDerived = cMemOwn;
    if (this.cleanupWrap != null)
      this.cleanupWrap.swigCMemOwnDerived = cMemOwn; 
    super.swigSetCMemOwn(cMemOwn);
  }
  
  /**
   * Static nested, so it keeps no reference to the struct and cannot hold it reachable from the
   * cleaner.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwnDerived;
    
    public transient long swigCPtr;
    
    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 184260).a)
        return; 
      this.swigCMemOwnDerived = cMemOwn;
      this.swigCPtr = cPtr;
    }
    
    /**
     * Ownership is cleared before the native delete and the address is zeroed after it, so
     * repeated runs become no-ops.
     */
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 184261).a)
        return; 
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwnDerived) {
          this.swigCMemOwnDerived = false;
          AddBreakUpTemplateCombinationReqStruct.deleteInner(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }
}
