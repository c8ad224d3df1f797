/*
 * Wraps a native request object whose record, params and source_type fields are read and written
 * through AddTailLeaderModuleJNI using the stored pointer. Construction either creates a new
 * native object or adopts a pointer, hands the parent an upcast pointer, and registers a cleanup
 * wrapper when it owns the memory. delete(), swigSetCMemOwn, getCPtr and the cleaner all work
 * through that wrapper's flag and pointer. As a result the native object is freed at most once,
 * and not at all after ownership is given away. Methods that check the PatchProxy.a result skip
 * their body, or return its value, when its flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddTailLeaderReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  /**
   * This ownership flag covers this class's own pointer and is kept apart from the parent's
   * ownership state. swigSetCMemOwn updates both.
   */
  private transient boolean swigCMemOwnDerived;
  
  public transient volatile Object robustFieldMap;
  
  /**
   * Set only when this object owns the memory. The same instance is registered with the cleaner,
   * so delete() and collection both free through it.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  
  /**
   * Sends native code both the params object's pointer and the object itself.
   */
  public void setParams(TailLeaderAddParam params) {
    if (changeQuickRedirect == null || !PatchProxy.a(params, this, changeQuickRedirect, false, 186452).a)
      AddTailLeaderModuleJNI.AddTailLeaderReqStruct_params_set(this.swigCPtr, this, TailLeaderAddParam.getCPtr(params), params);
  }
  
  public TailLeaderAddParam getParams() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 186450);
      if (patchProxyResult.a)
        return (TailLeaderAddParam)patchProxyResult.b; 
    } 
    long paramsPtr = AddTailLeaderModuleJNI.AddTailLeaderReqStruct_params_get(this.swigCPtr, this);
    // Returns null when native code reports a 0 pointer. Otherwise a new wrapper is built on every
    // call, with the ownership argument false.
    return (paramsPtr == 0L) ? null : new TailLeaderAddParam(paramsPtr, false);
  }
  
  public void setRecord(boolean record) {
    if (changeQuickRedirect == null || !PatchProxy.a(record, this, changeQuickRedirect, false, 186456).a)
      AddTailLeaderModuleJNI.AddTailLeaderReqStruct_record_set(this.swigCPtr, this, record);
  }
  
  public boolean getRecord() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 186460);
      if (patchProxyResult.a)
        return patchProxyResult.e; 
    } 
    return AddTailLeaderModuleJNI.AddTailLeaderReqStruct_record_get(this.swigCPtr, this);
  }
  
  public void setSource_type(int sourceType) {
    if (changeQuickRedirect == null || !PatchProxy.a(sourceType, this, changeQuickRedirect, false, 186459).a)
      AddTailLeaderModuleJNI.AddTailLeaderReqStruct_source_type_set(this.swigCPtr, this, sourceType);
  }
  
  public int getSource_type() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 186457);
      if (patchProxyResult.a)
        return patchProxyResult.g; 
    } 
    return AddTailLeaderModuleJNI.AddTailLeaderReqStruct_source_type_get(this.swigCPtr, this);
  }
  
  /**
   * Frees through the shared wrapper only while this side owns the memory. It then zeroes swigCPtr
   * before the parent releases its part, so a second call only reaches super.delete().
   */
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 186461).a) {
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwnDerived) {
          if (this.cleanupWrap != null)
            this.cleanupWrap.run(); 
          this.swigCMemOwnDerived = false;
        } 
        this.swigCPtr = 0;
      } 
      super.delete();
    } 
  }
  
  public AddTailLeaderReqStruct() {
    // Takes ownership of the freshly created native object, so the cleaner frees it if delete() is
    // never called.
    this(AddTailLeaderModuleJNI.new_AddTailLeaderReqStruct(), true);
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 186462);
    } 
  }
  
  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 186458).a) {
      this.swigCMemOwnDerived = cMemoryOwn;
      CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
      if (customCleanupWrapper != null)
        customCleanupWrapper.swigCMemOwn = cMemoryOwn; 
      super.swigSetCMemOwn(cMemoryOwn);
    } 
  }
  
  public AddTailLeaderReqStruct(long cPtr) {
    // Adopting a raw pointer through this constructor assumes ownership, so the cleaner will free
    // that pointer once this object is collected.
    this(cPtr, true);
    if (changeQuickRedirect != null) {
      PatchProxy.a(cPtr, this, changeQuickRedirect, false, 186453);
    } 
  }
  
  public AddTailLeaderReqStruct(long cPtr, boolean cMemoryOwn) {
    // The parent stores the upcast pointer, while the accessors above use the unconverted cPtr
    // kept in swigCPtr.
    super(AddTailLeaderModuleJNI.AddTailLeaderReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 186451).a) {
      return;
    } 
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      AddTailLeaderModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  /**
   * A null struct yields 0. An owning struct reports the wrapper's pointer, which run() zeroes
   * after freeing, so after delete() this returns 0. A non-owning struct has no wrapper and
   * reports its own field.
   */
  public static long getCPtr(AddTailLeaderReqStruct struct) {
    long l;
    if (struct == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrap;
      l = (customCleanupWrapper != null) ? customCleanupWrapper.swigCPtr : struct.swigCPtr;
    } 
    return l;
  }
  
  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 186455);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  // Frees the native object once, and only if this side owns it.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 186449).a) {
        return;
      }
      // The flag is cleared before freeing and the pointer zeroed afterwards. Any later call,
      // whether from delete() or from the cleaner, therefore becomes a no-op.
      long ptr = this.swigCPtr;
      if (ptr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          AddTailLeaderReqStruct.deleteInner(ptr);
        }
        this.swigCPtr = 0L;
      }
    }
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 186448).a) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
      } 
    }
  }
  
  /**
   * The wrapper's run() calls this after clearing its own flag. Calling it with a pointer that a
   * struct still holds would leave that struct pointing at freed memory.
   */
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 186454).a)
      AddTailLeaderModuleJNI.delete_AddTailLeaderReqStruct(cPtr); 
  }
}
