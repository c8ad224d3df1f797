/*
 * Exposes a native request struct carrying three image paths (damage, miss and permission) as Java
 * getters and setters. Each accessor forwards to SetDecodeFallbackPlaceHolderModuleJNI with the
 * stored raw pointer. Construction either allocates a new native struct or adopts an existing
 * pointer. Owning instances get a CustomCleanupWrapper registered with the module's Cleaner so the
 * native memory is freed when this object is collected. delete() frees earlier through that same
 * wrapper and then calls the DraftReqStruct base, and swigSetCMemOwn keeps the ownership flags of
 * this class, the wrapper and the base in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetDecodeFallbackPlaceHolderReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private transient long swigCPtr;
  
  private transient boolean swigCMemOwnDerived;
  
  public transient volatile Object robustFieldMap;
  
  public SetDecodeFallbackPlaceHolderReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer produced by the native upcast, not cPtr. If the redirect
    // check returns early, swigCPtr stays 0 and cleanupWrap stays null, so no Cleaner is
    // registered.
    super(SetDecodeFallbackPlaceHolderModuleJNI.SetDecodeFallbackPlaceHolderReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 254273).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    // Only this constructor creates a wrapper, and only when it owns the memory. Because the
    // wrapper is a static nested class it holds no reference to this object, which lets the
    // Cleaner see this object become unreachable.
    if (cMemoryOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      SetDecodeFallbackPlaceHolderModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  private transient SetDecodeFallbackPlaceHolderReqStruct.CustomCleanupWrapper cleanupWrap;
  
  /**
   * Adopting a pointer through this constructor takes ownership, so the struct is later freed by
   * delete() or by the Cleaner. Use the two-argument constructor with false for memory that stays
   * owned elsewhere.
   */
  public SetDecodeFallbackPlaceHolderReqStruct(long cPtr) {
    this(cPtr, true);
    if (changeQuickRedirect != null)
      PatchProxy.a(cPtr, this, changeQuickRedirect, false, 254275); 
  }
  
  public SetDecodeFallbackPlaceHolderReqStruct() {
    this(SetDecodeFallbackPlaceHolderModuleJNI.new_SetDecodeFallbackPlaceHolderReqStruct(), true);
    if (changeQuickRedirect != null)
      PatchProxy.a(this, changeQuickRedirect, false, 254284); 
  }
  
  public void setDamageImagePath(String value) {
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 254281).a)
      return; 
    // The setters and getters pass swigCPtr, not getCPtr(this): they use the pointer the
    // constructor stored until delete() sets it to 0.
    SetDecodeFallbackPlaceHolderModuleJNI.SetDecodeFallbackPlaceHolderReqStruct_damageImagePath_set(this.swigCPtr, this, value);
  }
  
  public String getDamageImagePath() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 254282);
      if (patchProxyResult.a)
        return (String)patchProxyResult.b; 
    } 
    return SetDecodeFallbackPlaceHolderModuleJNI.SetDecodeFallbackPlaceHolderReqStruct_damageImagePath_get(this.swigCPtr, this);
  }
  
  // Frees the native object at most once, either from delete() or from the Cleaner.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 254271).a)
        return; 
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
    
    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254272).a)
        return; 
      // swigCMemOwn is cleared before the native delete and swigCPtr is zeroed after it, so any
      // later call does nothing. A wrapper whose ownership was revoked zeroes its pointer without
      // freeing anything.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          SetDecodeFallbackPlaceHolderReqStruct.deleteInner(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }
  
  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 254279).a)
      return; 
    // The wrapper's flag is updated too, so after swigSetCMemOwn(false) the Cleaner no longer
    // frees the struct. The call then reaches the base, which keeps its own flag.
    this.swigCMemOwnDerived = cMemoryOwn;
    if (this.cleanupWrap != null)
      this.cleanupWrap.swigCMemOwn = cMemoryOwn; 
    super.swigSetCMemOwn(cMemoryOwn);
  }
  
  public String getPermissionImagePath() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 254285);
      if (patchProxyResult.a)
        return (String)patchProxyResult.b; 
    } 
    return SetDecodeFallbackPlaceHolderModuleJNI.SetDecodeFallbackPlaceHolderReqStruct_permissionImagePath_get(this.swigCPtr, this);
  }
  
  public void setPermissionImagePath(String value) {
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 254280).a)
      return; 
    SetDecodeFallbackPlaceHolderModuleJNI.SetDecodeFallbackPlaceHolderReqStruct_permissionImagePath_set(this.swigCPtr, this, value);
  }
  
  public void setMissImagePath(String value) {
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 254276).a)
      return; 
    SetDecodeFallbackPlaceHolderModuleJNI.SetDecodeFallbackPlaceHolderReqStruct_missImagePath_set(this.swigCPtr, this, value);
  }
  
  public String getMissImagePath() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 254274);
      if (patchProxyResult.a)
        return (String)patchProxyResult.b; 
    } 
    return SetDecodeFallbackPlaceHolderModuleJNI.SetDecodeFallbackPlaceHolderReqStruct_missImagePath_get(this.swigCPtr, this);
  }
  
  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 254278);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  /**
   * For owning instances the wrapper's pointer is the live one: for a struct at P this returns P
   * until the wrapper runs and 0 afterwards. null gives 0, and a non-owning instance gives
   * swigCPtr.
   */
  public static long getCPtr(SetDecodeFallbackPlaceHolderReqStruct struct) {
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
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 254277).a)
      return; 
    SetDecodeFallbackPlaceHolderModuleJNI.delete_SetDecodeFallbackPlaceHolderReqStruct(cPtr);
  }
  
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254283).a)
      return; 
    // Runs under this object's lock, so two delete() calls cannot both free the struct. The
    // wrapper runs only while this class still owns the memory; then swigCPtr is zeroed and
    // super.delete() handles the base class's part.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        SetDecodeFallbackPlaceHolderReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
        if (cleanupWrap != null)
          cleanupWrap.run(); 
        this.swigCMemOwnDerived = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
}
