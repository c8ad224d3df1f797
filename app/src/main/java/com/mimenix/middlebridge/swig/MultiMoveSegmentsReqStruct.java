/*
 * Wraps a native multi-segment move request so Java code can create it, read and write its params
 * member, and free it. A constructor either creates the native object or adopts a given address.
 * It passes an upcast address to DraftReqStruct and keeps the derived address for itself. When the
 * instance owns the object, a CustomCleanupWrapper holding its own copy of the address and
 * ownership flag is handed to registerCleanup. delete() runs that same wrapper right away and then
 * clears the pointer, and swigSetCMemOwn keeps the ownership flags of this class, the wrapper and
 * the base class in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MultiMoveSegmentsReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Derived-type native address exactly as passed in; the base class receives the upcast address
   * instead, so the two values may differ.
   */
  private transient long swigCPtr;
  /**
   * Ownership flag for this derived layer only; the base class tracks its own flag, which
   * swigSetCMemOwn keeps aligned.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Non-null only for an instance constructed as owner; this one wrapper serves as both the
   * deferred cleanup and the eager release in delete().
   */
  private transient CustomCleanupWrapper cleanupWrap;
  
  public MultiMoveSegmentsReqStruct(long paramLong, boolean paramBoolean) {
    // The upcast has to happen inside the super call, before any field of this class is assigned.
    super(MultiMoveSegmentsModuleJNI.MultiMoveSegmentsReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect changeQuickRedirect = MultiMoveSegmentsReqStruct.changeQuickRedirect;
    // When a redirect is installed and the proxy reports the call as handled, the rest of the body
    // is skipped and the fields keep their defaults.
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 235684).a)
      return; 
    this.swigCPtr = paramLong;
    this.swigCMemOwnDerived = paramBoolean;
    // Only an owning instance gets a wrapper; with paramBoolean false the address is borrowed and
    // nothing in this class ever frees it.
    if (paramBoolean) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(paramLong, paramBoolean);
      this.cleanupWrap = customCleanupWrapper;
      // The wrapper is a static nested class holding only the address and flag, with no reference
      // back to this instance, so it can still run after this object is unreachable.
      MultiMoveSegmentsModuleJNI.registerCleanup(this, customCleanupWrapper);
      return;
    } 
    this.cleanupWrap = null;
  }
  
  /**
   * Static and keyed only by a raw address, so the wrapper can free the native object without
   * needing a wrapper instance.
   */
  public static void deleteInner(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = MultiMoveSegmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, null, changeQuickRedirect, true, 235688).a)
      return; 
    MultiMoveSegmentsModuleJNI.delete_MultiMoveSegmentsReqStruct(paramLong);
  }
  
  /**
   * Returns 0 for null. For an owning instance the wrapper's copy takes priority because run()
   * zeroes it. For example, an owner of address P reports P before delete() and 0 afterwards, even
   * though the base class may still hold its own value.
   */
  public static long getCPtr(MultiMoveSegmentsReqStruct paramMultiMoveSegmentsReqStruct) {
    long l;
    if (paramMultiMoveSegmentsReqStruct == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = paramMultiMoveSegmentsReqStruct.cleanupWrap;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.swigCPtr;
      } else {
        l = paramMultiMoveSegmentsReqStruct.swigCPtr;
      } 
    } 
    return l;
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = MultiMoveSegmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235685).a)
      return; 
    long l = this.swigCPtr;
    if (l != 0L) {
      if (this.swigCMemOwnDerived) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
          customCleanupWrapper.run();
        } 
        this.swigCMemOwnDerived = false;
      } 
      this.swigCPtr = 0L;
    } 
    // Runs even when this layer had nothing to release, so the base class always gets to drop its
    // own handle.
    super.delete();
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = MultiMoveSegmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 235690);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  @Override
  public void swigSetCMemOwn(boolean paramBoolean) {
    ChangeQuickRedirect changeQuickRedirect = MultiMoveSegmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramBoolean, this, changeQuickRedirect, false, 235683).a)
      return; 
    // Clearing ownership here makes a later wrapper run only zero its pointer without calling
    // deleteInner. Setting it on an instance built as non-owner has no wrapper to update, so no
    // release is arranged.
    this.swigCMemOwnDerived = paramBoolean;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null)
      customCleanupWrapper.swigCMemOwn = paramBoolean; 
    super.swigSetCMemOwn(paramBoolean);
  }
  
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 235681).a)
          return; 
      } 
      this.swigCMemOwn = param1Boolean;
      this.swigCPtr = param1Long;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235682).a)
        return; 
      long l = this.swigCPtr;
      if (l != 0L) {
        // The flag is cleared before deleteInner so that a repeated run cannot free the same
        // address twice; the pointer is zeroed whether or not a free happened.
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          MultiMoveSegmentsReqStruct.deleteInner(l);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }
  
  public MultiMoveSegmentsReqStruct() {
    // Creates a fresh native object and takes ownership of it, so it is released by delete() or by
    // the registered cleanup.
    this(MultiMoveSegmentsModuleJNI.new_MultiMoveSegmentsReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = MultiMoveSegmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235691).a)
      return; 
  }
  
  public MultiMoveSegmentsReqStruct(long paramLong) {
    // Adopts an existing native address as owner, so this instance becomes responsible for freeing
    // it.
    this(paramLong, true);
    ChangeQuickRedirect changeQuickRedirect = MultiMoveSegmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, this, changeQuickRedirect, false, 235686).a)
      return; 
  }
  
  public MultiSegmentsMoveParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = MultiMoveSegmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 235689);
      if (patchProxyResult.a)
        return (MultiSegmentsMoveParam)patchProxyResult.b; 
    } 
    // Reads through this.swigCPtr directly. The result is wrapped as non-owning, so the returned
    // object never frees the member, and a native result of 0 becomes null.
    long l = MultiMoveSegmentsModuleJNI.MultiMoveSegmentsReqStruct_params_get(this.swigCPtr, this);
    return (l == 0L) ? null : new MultiSegmentsMoveParam(l, false);
  }
  
  public void setParams(MultiSegmentsMoveParam paramMultiSegmentsMoveParam) {
    ChangeQuickRedirect changeQuickRedirect = MultiMoveSegmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramMultiSegmentsMoveParam, this, changeQuickRedirect, false, 235687).a)
      return; 
    // Passes both the raw address and the Java object; a null argument reaches native code as
    // address 0 through getCPtr.
    MultiMoveSegmentsModuleJNI.MultiMoveSegmentsReqStruct_params_set(this.swigCPtr, this, MultiSegmentsMoveParam.getCPtr(paramMultiSegmentsMoveParam), paramMultiSegmentsMoveParam);
  }
}
