/*
 * Holds a native request struct through a JNI pointer, with DraftReqStruct as the superclass
 * holding the upcast pointer. An owning instance registers a CustomCleanupWrapper through
 * AdjustGlobalVideoEffectParamsModuleJNI.registerCleaner, which uses sun.misc.Cleaner. The native
 * struct is then deleted once this object becomes unreachable, unless delete() has already run
 * that runnable. Ownership is kept in three places: swigCMemOwnDerived, the runnable's ownsMemory
 * and the superclass, and swigSetCMemOwn updates all three. getParams and setParams reach the
 * params field through native accessors.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdjustGlobalVideoEffectParamsReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * This is the native address for this class; the params accessors read it directly and delete()
   * zeroes it.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  public AdjustGlobalVideoEffectParamsReqStruct(long cPtr, boolean cMemOwnDerived) {
    super(AdjustGlobalVideoEffectParamsModuleJNI.AdjustGlobalVideoEffectParamsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwnDerived);
    if (changeQuickRedirect == null || (!PatchProxy.a(cPtr, cMemOwnDerived, this, changeQuickRedirect, false, 187785).a)) {
      this.swigCMemOwnDerived = cMemOwnDerived;
      swigCPtr = cPtr;
      if (cMemOwnDerived)
        AdjustGlobalVideoEffectParamsModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwnDerived));
      else cleanupWrap = null;
    }
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult which = PatchProxy.a(this, changeQuickRedirect, false, 187791);
      if (which.a)
        return which.h;
    }
    return getCPtr(this);
  }
  // Deletes the native object at most once, and only while it is still owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean ownsMemory;
    public transient long cPtr;
    @Override
    public final void run() {
      if (quickRedirect == null || (!PatchProxy.a(this, quickRedirect, false, 187783).a)) {
        if (cPtr != 0)
          if (this.ownsMemory) {
            this.ownsMemory = false;
            AdjustGlobalVideoEffectParamsReqStruct.deleteInner(this.cPtr);
          } 
        // cPtr is zeroed even when nothing was owned, so getCPtr reports 0 after any run.
        this.cPtr = 0L;
      } 
    }
    public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
      if (quickRedirect == null || (!PatchProxy.a(cPtr, ownsMemory, this, quickRedirect, false, 187782).a)) {
        this.ownsMemory = ownsMemory;
        this.cPtr = cPtr;
      } 
    }
  }
    public AdjustGlobalVideoEffectParamsReqStruct() {
    // Allocates a new native struct and takes ownership, so cleanup will free it.
    this(AdjustGlobalVideoEffectParamsModuleJNI.new_AdjustGlobalVideoEffectParamsReqStruct(), true);
    if (changeQuickRedirect == null || (!PatchProxy.a(this, changeQuickRedirect, false, 187792).a)) {}
  }

    public AdjustGlobalVideoEffectParamsReqStruct(long cPtr) {
    this(cPtr, true);
    if (changeQuickRedirect == null || (!PatchProxy.a(cPtr, this, changeQuickRedirect, false, 187787).a)) {}
  }

    public static long getCPtr(AdjustGlobalVideoEffectParamsReqStruct obj) {
    return (obj == null) ? 0L : ((obj.cleanupWrap != null) ? obj.cleanupWrap.cPtr : obj.swigCPtr);
  }
  private transient CustomCleanupWrapper cleanupWrap;
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect == null || (!PatchProxy.a(cPtr, null, changeQuickRedirect, true, 187790).a))
      AdjustGlobalVideoEffectParamsModuleJNI.delete_AdjustGlobalVideoEffectParamsReqStruct(cPtr); 
  }
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect == null || (!PatchProxy.a(this, changeQuickRedirect, false, 187786).a)) {
      if (this.swigCPtr != 0L) {
        // Only an owner runs the runnable; a borrowed struct just loses its pointer here and is
        // left to whatever owns it.
        if (this.swigCMemOwnDerived) {
          if (cleanupWrap != null)
            cleanupWrap.run(); 
          this.swigCMemOwnDerived = false;
        } 
        this.swigCPtr = 0L;
      } 
      super.delete();
    } 
  }
  
  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect == null || (!PatchProxy.a(own, this, changeQuickRedirect, false, 187784).a)) {
      this.swigCMemOwnDerived = own;
      // If own is false, the runnable keeps its pointer but skips the native delete when it later
      // runs.
      if (cleanupWrap != null)
        cleanupWrap.ownsMemory = own; 
      super.swigSetCMemOwn(own);
    } 
  }
  
  public AdjustEffectParams getParams() {
    if (changeQuickRedirect != null) {
      PatchProxyResult which = PatchProxy.a(this, changeQuickRedirect, false, 187789);
      if (which.a)
        return (AdjustEffectParams)which.b; 
   } 
    long cPtr = AdjustGlobalVideoEffectParamsModuleJNI.AdjustGlobalVideoEffectParamsReqStruct_params_get(this.swigCPtr, this);
    // The params object is built with false, so it does not own what it points to and never frees
    // it.
    return (cPtr == 0L) ? null : new AdjustEffectParams(cPtr, false);
  }
  
  public void setParams(AdjustEffectParams value) {
    if (changeQuickRedirect == null || (!PatchProxy.a(value, this, changeQuickRedirect, false, 187788).a))
      AdjustGlobalVideoEffectParamsModuleJNI.AdjustGlobalVideoEffectParamsReqStruct_params_set(this.swigCPtr, this, AdjustEffectParams.getCPtr(value), value); 
  }
}
