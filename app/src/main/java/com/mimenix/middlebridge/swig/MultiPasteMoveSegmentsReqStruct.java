/*
 * Wraps a native multi paste-move request so Java code can create it, read and write its params
 * member, and free it. Each constructor either creates the native object or adopts an address. It
 * gives DraftReqStruct the upcast address and keeps the derived address here. An owning instance
 * registers a CustomCleanupWrapper with sun.misc.Cleaner through createCleaner, so the native
 * object is freed when the Java object becomes unreachable, unless delete() has already run the
 * same wrapper. swigSetCMemOwn updates the ownership flags of this class, the wrapper and the base
 * class together.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MultiPasteMoveSegmentsReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Derived-type address as given, distinct from the upcast address stored by the base class.
   */
  private transient long swigCPtr;
  /**
   * Ownership flag for this layer; the base class keeps its own, and swigSetCMemOwn sets both.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Present only for an owning instance; the same object is the Cleaner action and the eager
   * release used by delete().
   */
  private transient CustomCleanupWrapper cleanupWrap;
  
  public MultiPasteMoveSegmentsReqStruct(long paramLong, boolean paramBoolean) {
    // The upcast must run inside the super call, before any field here exists.
    super(MultiPasteMoveSegmentsModuleJNI.MultiPasteMoveSegmentsReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect changeQuickRedirect = MultiPasteMoveSegmentsReqStruct.changeQuickRedirect;
    // If a redirect is installed and reports the call handled, the body is skipped and the fields
    // stay at their defaults.
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 235730).a)
      return; 
    this.swigCPtr = paramLong;
    this.swigCMemOwnDerived = paramBoolean;
    // Only owners get a wrapper; a borrowed address (paramBoolean false) is never freed from Java.
    if (paramBoolean) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(paramLong, paramBoolean);
      this.cleanupWrap = customCleanupWrapper;
      // The wrapper refers only to the address and flag, never to this, which the Cleaner needs in
      // order to ever fire.
      MultiPasteMoveSegmentsModuleJNI.createCleaner(this, customCleanupWrapper);
      return;
    } 
    this.cleanupWrap = null;
  }
  
  /**
   * Frees by raw address alone, so the wrapper can call it after this instance has been collected.
   */
  public static void deleteInner(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = MultiPasteMoveSegmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, null, changeQuickRedirect, true, 235735).a)
      return; 
    MultiPasteMoveSegmentsModuleJNI.delete_MultiPasteMoveSegmentsReqStruct(paramLong);
  }
  
  /**
   * Returns 0 for null. For an owner, the wrapper's copy is used because run() zeroes it. For
   * example, an owner of address P reports P before delete() and 0 after it.
   */
  public static long getCPtr(MultiPasteMoveSegmentsReqStruct paramMultiPasteMoveSegmentsReqStruct) {
    long l;
    if (paramMultiPasteMoveSegmentsReqStruct == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = paramMultiPasteMoveSegmentsReqStruct.cleanupWrap;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.swigCPtr;
      } else {
        l = paramMultiPasteMoveSegmentsReqStruct.swigCPtr;
      } 
    } 
    return l;
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = MultiPasteMoveSegmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235733).a)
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
    // Always reached, so the base class releases its own handle even when this layer had nothing
    // to free.
    super.delete();
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = MultiPasteMoveSegmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 235736);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  @Override
  public void swigSetCMemOwn(boolean paramBoolean) {
    ChangeQuickRedirect changeQuickRedirect = MultiPasteMoveSegmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramBoolean, this, changeQuickRedirect, false, 235729).a)
      return; 
    // With ownership cleared, a later Cleaner run only zeroes the wrapper's pointer. An instance
    // built as non-owner has no wrapper, so setting the flag to true arranges no release.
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
        if (PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 235727).a)
          return; 
      } 
      this.swigCMemOwn = param1Boolean;
      this.swigCPtr = param1Long;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235728).a)
        return; 
      long l = this.swigCPtr;
      if (l != 0L) {
        // Flag cleared before deleteInner so a second run, eager or from the Cleaner, cannot free
        // the same address again.
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          MultiPasteMoveSegmentsReqStruct.deleteInner(l);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }
  
  public MultiPasteMoveSegmentsReqStruct() {
    // Creates a new native request and owns it.
    this(MultiPasteMoveSegmentsModuleJNI.new_MultiPasteMoveSegmentsReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = MultiPasteMoveSegmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235737).a)
      return; 
  }
  
  public MultiPasteMoveSegmentsReqStruct(long paramLong) {
    // Adopts an existing address and takes ownership of it.
    this(paramLong, true);
    ChangeQuickRedirect changeQuickRedirect = MultiPasteMoveSegmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, this, changeQuickRedirect, false, 235734).a)
      return; 
  }
  
  public MultiSegmentsPasteMoveParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = MultiPasteMoveSegmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 235732);
      if (patchProxyResult.a)
        return (MultiSegmentsPasteMoveParam)patchProxyResult.b; 
    } 
    // Uses this.swigCPtr directly; the result is a non-owning wrapper that never frees the member,
    // and null when native code returns 0.
    long l = MultiPasteMoveSegmentsModuleJNI.MultiPasteMoveSegmentsReqStruct_params_get(this.swigCPtr, this);
    return (l == 0L) ? null : new MultiSegmentsPasteMoveParam(l, false);
  }
  
  public void setParams(MultiSegmentsPasteMoveParam paramMultiSegmentsPasteMoveParam) {
    ChangeQuickRedirect changeQuickRedirect = MultiPasteMoveSegmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramMultiSegmentsPasteMoveParam, this, changeQuickRedirect, false, 235731).a)
      return; 
    // A null argument is passed as address 0 through getCPtr, together with the Java object
    // itself.
    MultiPasteMoveSegmentsModuleJNI.MultiPasteMoveSegmentsReqStruct_params_set(this.swigCPtr, this, MultiSegmentsPasteMoveParam.getCPtr(paramMultiSegmentsPasteMoveParam), paramMultiSegmentsPasteMoveParam);
  }
}
