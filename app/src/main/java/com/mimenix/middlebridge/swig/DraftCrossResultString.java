/*
 * Java handle for a native string-carrying result object: it adds a string field to the
 * DraftCrossResultBase wrapper and talks to the native side through FetcherModuleJNI. A
 * constructor either creates a new native object and owns it, or adopts a given pointer. It keeps
 * that pointer itself and hands the base a natively upcast copy. An owning instance also builds a
 * CustomCleanupWrapper with the same pointer and registers it through setupCleanup; delete() frees
 * through that wrapper, whose run() frees at most once. Every method first offers the call to the
 * static changeQuickRedirect hook.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftCrossResultString extends DraftCrossResultBase {
  /**
   * Shared patch hook: when non-null, each method passes its arguments to PatchProxy.a, and if the
   * returned result's flag a is set it returns that result's value and skips its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient boolean swigCMemOwnDerived;
  private transient long swigCPtr;
  /**
   * Set only when this instance was constructed as owner; getCPtr prefers its pointer over
   * swigCPtr.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultString.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 208470);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  public DraftCrossResultString(long swigCPtr, boolean swigCMemOwnDerived) {
    // The base receives the pointer produced by the native upcast and stores it separately from
    // the swigCPtr set below, so the two classes each release their own pointer.
    super(FetcherModuleJNI.DraftCrossResultString_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultString.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 208464);
      if (patchProxyResult.a)
        return; 
    } 
    this.swigCPtr = swigCPtr;
    this.swigCMemOwnDerived = swigCMemOwnDerived;
    if (swigCMemOwnDerived) {
      FetcherModuleJNI.setupCleanup(this, this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived));
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  /**
   * Gives 0 for null, then the cleanup wrapper's pointer when there is one, else swigCPtr. Because
   * run() zeroes the wrapper's copy, an owned object at pointer p reports p before cleanup and 0
   * after, even though swigCPtr itself may still hold p.
   */
  public static long getCPtr(DraftCrossResultString obj) {
    long ptr;
    if (obj == null) {
      ptr = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrap;
      if (customCleanupWrapper != null) {
        ptr = customCleanupWrapper.swigCPtr;
      } else {
        ptr = obj.swigCPtr;
      } 
    } 
    return ptr;
  }
  
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 208460);
        if (patchProxyResult.a)
          return; 
      } 
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 208461);
        if (patchProxyResult.a)
          return; 
      } 
      long l = this.swigCPtr;
      if (l != 0L) {
        if (this.swigCMemOwn) {
          // Ownership is cleared before freeing and the pointer zeroed after, so a second run
          // finds 0 and does nothing. For example, a first run with p and owned true frees p, and
          // a repeat call is a no-op.
          this.swigCMemOwn = false;
          DraftCrossResultString.deleteInner(l);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }
  
  /**
   * Creates and owns (true) a new native object from the state's enum value, code, message and
   * result. A null state throws NullPointerException at swigValue(), before anything native is
   * allocated.
   */
  public DraftCrossResultString(DraftCrossResultState state, int code, String message, String result) {
    this(FetcherModuleJNI.new_DraftCrossResultString__SWIG_0(state.swigValue(), code, message, result), true);
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultString.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(state, code, message, result, this, changeQuickRedirect, false, 208463);
      if (patchProxyResult.a)
        return; 
    } 
  }
  
  public DraftCrossResultString() {
    this(FetcherModuleJNI.new_DraftCrossResultString__SWIG_1(), true);
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultString.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 208471).a);
  }
  
  @Override
  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultString.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 208469);
      if (patchProxyResult.a)
        return (SWIGTYPE_p_void)patchProxyResult.b; 
    } 
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultString.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 208467).a)
      return; 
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
  
  public void setResult(String result) {
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultString.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(result, this, changeQuickRedirect, false, 208465).a)
      return; 
    FetcherModuleJNI.DraftCrossResultString_result_set(this.swigCPtr, this, result);
  }
  
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultString.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 208468).a)
      return; 
    FetcherModuleJNI.delete_DraftCrossResultString(cPtr);
  }
  
  public String getResult() {
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultString.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 208466);
      if (patchProxyResult.a)
        return (String)patchProxyResult.b; 
    } 
    return FetcherModuleJNI.DraftCrossResultString_result_get(this.swigCPtr, this);
  }
  
  @Override
  public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultString.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 208462).a)
      return; 
    this.swigCMemOwnDerived = swigCMemOwnDerived;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null)
      customCleanupWrapper.swigCMemOwn = swigCMemOwnDerived; 
    super.swigSetCMemOwn(swigCMemOwnDerived);
  }
}
